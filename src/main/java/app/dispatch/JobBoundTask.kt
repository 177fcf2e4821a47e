/*
 * Running this task hands it to its job's queue; the task is always cancellable and carries no
 * trace.
 */
package app.dispatch

// 绑定 Job 对象的任务
abstract class JobBoundTask<out J : Job>(
    @JvmField val job: J
) : DispatchedTask(), SchedulerTask, TraceAware {

    override fun run() {
        (job as JobSupport).enqueueTask(this)
    }

    override fun isCancellable(): Boolean = true

    override fun getTraceId(): TraceInfo? {
        return null
    }
}
