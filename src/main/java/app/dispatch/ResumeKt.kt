/*
 * Resumes a dispatched task's continuation according to a mode: through the delegate's dispatcher,
 * inline on the thread's unconfined event loop, or directly. dispatchResume picks the path, and
 * runUnconfinedLoop and resumeCore carry it out; resumeCore turns the taken state into a success
 * or failure Result.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

internal fun isDispatchedMode(mode: Int): Boolean = mode == 2

internal fun isCancellableMode(mode: Int) = mode == 1 || mode == 2

internal fun <T> DispatchedTask<T>.dispatchResume(mode: Int) {
    // 非直接执行模式、委托为 DispatchedContinuation 且可取消模式一致时，使用委托的调度器来进行调度
    val delegate = delegate
    val undispatched = mode == 4
    // The dispatcher is used only when the mode is not 4, the delegate is a DispatchedContinuation
    // and both modes agree on cancellability: mode 1 with resumeMode 2 qualifies, but mode 0 with
    // resumeMode 1 falls through to resumeCore.
    if (!undispatched && delegate is DispatchedContinuation<*> && isCancellableMode(mode) == isCancellableMode(this.resumeMode)) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, this)
        } else {  // 当前不需要调度
            // 直接执行协程
            runUnconfinedLoop()
        }
        return
    }
    resumeCore(this, delegate, undispatched)
}

/**
 * 在当前线程的事件循环中执行任务
 * @receiver DispatchedTask<T>
 */
internal fun <T> DispatchedTask<T>.runUnconfinedLoop() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // If an unconfined loop is already active on this thread, the task joins its queue instead of
    // starting a nested one.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
        return
    }
    eventLoop.incrementUseCount(true)
    try {
        resumeCore(this, delegate, true)
        // Drains tasks queued by nested resumes before finally releases the use count.
        while (eventLoop.processUnconfinedEvent()) { /* loop */
        }
    } catch (e: Throwable) {
        handleFatalException(e, null)
    } finally {
        eventLoop.decrementUseCount(true)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> resumeCore(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) Result.failure(exception) else Result.success(task.getSuccessfulResult(state))
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<T>
        val context = dispatched.context
        // An undispatched resume runs the inner continuation under the delegate's thread context,
        // and finally restores that context even when the resume throws.
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } else {
        delegate.resumeWith(result)
    }
}
