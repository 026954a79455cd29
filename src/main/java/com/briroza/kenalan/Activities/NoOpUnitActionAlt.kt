/*
 * Singleton with an empty invoke, usable wherever a Function0<Unit> is required.
 */
package com.briroza.kenalan.Activities

internal object NoOpUnitActionAlt : Function0<Unit> {
    override fun invoke() {}
}
