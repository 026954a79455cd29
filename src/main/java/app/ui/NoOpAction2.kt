package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Shared action that does nothing.
 */
object NoOpAction2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
