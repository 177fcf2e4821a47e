/*
 * Supplies an RxJava main-thread Scheduler backed by the Android main Looper, registered through
 * RxAndroidPlugins so that installed hooks can replace it.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainExecutors {

    public static Scheduler getMainExecutor() {
        // Because this goes through onMainThreadScheduler on every call, a hook set later still
        // takes effect.
        return RxAndroidPlugins.onMainThreadScheduler(mainExecutor);
    }

    public static final Scheduler mainExecutor =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() {
                    return MainExecutorHolder.executor;
                }
            });

    public static final class MainExecutorHolder {
        public static final Scheduler executor = AndroidSchedulers.from(Looper.getMainLooper(),
                false);
    }
}
