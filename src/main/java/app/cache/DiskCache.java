package app.cache;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Key;

/**
 * Keys are Key values and entries are Resource objects. setMaxSize takes an int,
 * while DiskCacheFactory stores a long.
 */
public interface DiskCache {

    /**
     * An interface used to write to the disk cache.
     */
    interface Writer {

        /**
         * Writes the given data.
         *
         * @param data The resource for writing data to cache
         */
        void write(Resource<?> data);
    }

    /**
     * Returns the cached data for the given key.
     */
    Resource<?> get(Key key);

    void edit(Writer writer);

    void setMaxSize(int maxSize);

    void clear();

    Resource<?> put(Key key, Resource<?> dataRewinder);
}
