/*
 * Wraps a lambda in a named class and hands every invoke straight to the wrapped action.
 */
package app.ui

class UnitFunctionWrapper(
    private val action: () -> Unit
) : () -> Unit by action
