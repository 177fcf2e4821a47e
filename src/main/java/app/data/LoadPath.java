/*
 * Tries a list of decode paths in order until one yields a resource. load borrows an exception
 * list from a pool, and loadWithExceptions fills it with each GlideException thrown by a path. If
 * no path produces a result, one GlideException is raised that carries the failure message and
 * every error collected. The list goes back to the pool whether the load succeeds or throws.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import androidx.core.util.Pools.Pool;

// 依次尝试各解码路径，直到有一条成功
public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final Pool<List<Throwable>> listPool;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
                    Pool<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.listPool = listPool;
        // An empty path list is rejected at construction, so the loop below always has at least
        // one path to try.
        this.decodePaths = Preconditions.checkNotEmpty(decodePaths);
        // Built once from simple class names, e.g. InputStream, Bitmap and Drawable give "Failed
        // LoadPath{InputStream->Bitmap->Drawable}".
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> callback) throws GlideException {
        // The pooled list must be present, because failures from every path are appended to it.
        List<Throwable> throwables = Preconditions.checkNotNull(listPool.acquire());
        try {
            return this.loadWithExceptions(rewinder, options, width, height, callback, throwables);
        } finally {
            // Runs on success and on failure alike, so the borrowed list is returned even when a
            // GlideException escapes.
            listPool.release(throwables);
        }
    }

    public final Resource<Transcode> loadWithExceptions(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> callback, List<Throwable> exceptions) throws GlideException {
        int decodePathsListSize = this.decodePaths.size();
        Resource<Transcode> result = null;

        // Paths are tried in list order, and the first non-null result wins. A GlideException is
        // recorded and the next path is tried; any other exception propagates immediately.
        for (int i = 0; i < decodePathsListSize; i++) {
            DecodePath<Data, ResourceType, Transcode> decodePath = this.decodePaths.get(i);
            try {
                result = decodePath.decode(rewinder, width, height, options, callback);
            } catch (GlideException e) {
                exceptions.add(e);
            }

            // A path that returns null without throwing adds nothing to the exception list; the
            // loop simply moves on to the next path.
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The exception gets its own copy, because the pooled list is handed back to the pool
            // in load's finally block and may be reused.
            throw new GlideException(this.failureMessage, new ArrayList<>(exceptions));
        } else {
            return result;
        }
    }

    @Override
    public String toString() {
        return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
    }
}
