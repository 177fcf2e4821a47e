package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import executor.TaskExecutor;
import executorhooks.LazyRegistry;

public final class MainExecutors {

    public static TaskExecutor getMainExecutor() {
        return LazyRegistry.resolve(mainExecutor);
    }

    /**
     * The holder class is initialized only when call() first reads executor, so the main-looper
     * Handler is built then, not when MainExecutors loads.
     */
    public static final TaskExecutor mainExecutor =
            LazyRegistry.lazy(new Callable<TaskExecutor>() {
                @Override
                public TaskExecutor call() {
                    return MainExecutorHolder.executor;
                }
            });

    public static final class MainExecutorHolder {
        public static final TaskExecutor executor = new LoginBinding(new Handler(Looper.getMainLooper()),
                false);
    }
}
