package coroutine.util

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs this block with [receiver] directly in the caller's thread, inside the thread context of
 * [completion], and resumes [completion] unless the block suspended.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The value returned here is passed back in finally, so the earlier state is restored even
        // when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Only in the case when the callee threw an exception before first suspension
        // we resume the coroutine with the exception (same as other coroutine builders).
        // Otherwise, the exception must have been handled by the callee.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes completion on its own later. Resuming it here too would complete
    // it twice.
    if (value === COROUTINE_SUSPENDED) return
    actualCompletion.resumeWith(Result.success(value as T))
}

/**
 * Runs [block] with [receiver] in the caller's thread and completes this scope with its result.
 * Returns [COROUTINE_SUSPENDED] when the block suspended or the scope still waits for children,
 * otherwise the unboxed final state; a failed final state is rethrown.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> ScopeCoroutine<T>.startCoroutineUninterceptedOrReturn(
    receiver: R,
    block: suspend R.() -> T): Any? {
    initParentJob()
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        // A throw becomes a CompletedExceptionally value, so it goes through the same final-state check as a normal
        // return.
        CompletedExceptionally(e)
    }
    if (result !== COROUTINE_SUSPENDED) {
        val state = makeCompletingOnce(result)
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            return state.unboxState()
        }
    }
    return COROUTINE_SUSPENDED
}
