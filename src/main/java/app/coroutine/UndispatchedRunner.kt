/*
 * Runs block, wrapping anything it throws as ExceptionalCompletion, and returns the suspended
 * marker unchanged. Otherwise U's result suspends on WAITING_CHILDREN, rethrows an exceptional
 * cause, or is unboxed.
 */
package app.coroutine

import jobs.CompletionStates
import jobs.ExceptionalCompletion
import kotlinx.coroutines.internal.s_2
import suspension.SuspendMarker

inline fun <T> s_2.runUndispatched(state: s_2?, block: s_2?.(s_2) -> T): Any? =
    runCatching { block(state, this) }.getOrElse { ExceptionalCompletion(false, it) }.let { if (it === SuspendMarker.COROUTINE_SUSPENDED) it else { val res = U(it); if (res === CompletionStates.WAITING_CHILDREN) return SuspendMarker.COROUTINE_SUSPENDED; if (res is ExceptionalCompletion) throw res.cause; CompletionStates.unbox(res) } }
