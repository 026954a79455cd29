/*
 * invoke passes each Int unchanged to callback and returns its Unit.
 */
package app.ui

/**
 * Hands the billing setup code on to callback, giving the lambda a named class type.
 */
class IntCallbackAdapter2(val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(value: Int) = callback(value)
}
