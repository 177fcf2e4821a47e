/*
 * Retrofit factory that supplies a LiveDataCallAdapter for service methods whose return type is
 * LiveData, and returns null for any other return type so Retrofit moves on to its other
 * factories.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only LiveData return types are adapted here
        Class<?> rawType = getRawType(type);
        if (rawType != LiveData.class) {
            return null;
        }
        ParameterizedType parameterizedType = (ParameterizedType) type;
        // For LiveData<? extends Foo> the upper bound Foo is taken, and it becomes the body type
        // handed to the adapter.
        Type responseType = getParameterUpperBound(0, parameterizedType);
        return new LiveDataCallAdapter(responseType);
    }
}
