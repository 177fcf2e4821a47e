/*
 * Retrofit call adapter that exposes a Call as LiveData carrying a ResponseResult. adapt wraps the
 * call in LiveDataCall, which enqueues it when an observer first becomes active; the callback
 * turns either a response or a failure into a ResponseResult and posts it, so observers receive it
 * on the main thread. Each LiveData runs its call at most once, and later observers see the last
 * posted value.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;

import java.lang.reflect.Type;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ResponseResult<R>>> {
    public Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        // The body type Retrofit converts into, as extracted by the factory from LiveData's type
        // argument.
        return responseType;
    }

    @Override
    public LiveData<ResponseResult<R>> adapt(Call<R> call) {

        try {
            return new LiveDataCall<>(call);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    class LiveDataCall<R> extends LiveData {
        private final Call<R> call;
        private AtomicBoolean started = new AtomicBoolean(false);

        public LiveDataCall(Call<R> call) {
            this.call = call;
        }

        // The call is started only once, on the first active observer
        @Override
        public void onActive() {
            super.onActive();
            // compareAndSet keeps a later re-activation, after all observers left, from enqueuing
            // the same Call again, which Retrofit refuses for an already executed call.
            if (started.compareAndSet(false, true)) {
                call.enqueue(new LiveDataCallback<>(this));
            }
        }

        class LiveDataCallback<R> implements Callback<R> {
            private LiveDataCall<R> liveDataCall;

            public LiveDataCallback(LiveDataCall liveDataCall) {
                this.liveDataCall = liveDataCall;
            }

            @Override
            public void onFailure(Call<R> call, Throwable throwable) {
                // Only the throwable's message is kept, and it may be null.
                liveDataCall.postFailure(ResponseResult.onFailure(throwable.getMessage()));
            }

            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                liveDataCall.postSuccess(ResponseResult.onResponse(response));
            }
        }

        /**
         * postValue works from Retrofit's callback thread; if several values are posted before the
         * main thread runs, only the last is delivered.
         */
        private void postSuccess(Object object) {
            postValue(object);
        }

        private void postFailure(Object object) {
            postValue(object);
        }

    }
}
