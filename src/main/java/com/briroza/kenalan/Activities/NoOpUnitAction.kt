/*
 * Stateless singleton callback whose invoke returns Unit with no effect, for example in
 * CardDetailSeekerRequest.
 */
package com.briroza.kenalan.Activities

internal object NoOpUnitAction : Function0<Unit> {
    override fun invoke() = Unit
}
