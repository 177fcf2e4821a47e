package coroutine.util

import app.dispatch.vywwv_2
import app.dispatch.wyw_2
import dwvvwwvww.wdwwvd_2
import wdvdyw.dydvwmydv_2
import wdvdyw.wmmyvw_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs this block with [receiver] directly in the caller's thread, inside the thread context of
 * [completion], and resumes [completion] unless the block suspended.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val actualCompletion = wdwwvd_2.wvdddyd(completion)
    val value = try {
        val context = completion.context
        // The value returned here is passed back in finally, so the earlier state is restored even
        // when the block throws.
        val oldValue = wmmyvw_2.dvdwmmyw(context, null)
        try {
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            wmmyvw_2.wvdddyd(context, oldValue)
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
fun <T, R> dydvwmydv_2<T>.startCoroutineUninterceptedOrReturn(
    receiver: R,
    block: suspend R.() -> T): Any? {
    mdv()
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        // A throw becomes a wyw_2 value, so it goes through the same final-state check as a normal
        // return.
        wyw_2(e)
    }
    if (result !== COROUTINE_SUSPENDED) {
        val state = wmwddyvdw(result)
        if (state !== vywwv_2.wvvvmvm) {
            if (state is wyw_2) {
                throw state.wvdddyd
            }
            return vywwv_2.wywyd(state)
        }
    }
    return COROUTINE_SUSPENDED
}
