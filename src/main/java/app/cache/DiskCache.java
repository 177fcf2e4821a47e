package app.cache;

import app.data.DataRewinder;

import app.home.HomeItemHost;

/**
 * Keys are HomeItemHost values and entries are DataRewinder objects. setMaxSize takes an int,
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
         * @param data The data rewinder for writing data to cache
         */
        void write(DataRewinder<?> data);
    }

    /**
     * Returns the cached data for the given key.
     */
    DataRewinder<?> get(HomeItemHost key);

    void edit(Writer writer);

    void setMaxSize(int maxSize);

    void clear();

    DataRewinder<?> put(HomeItemHost key, DataRewinder<?> dataRewinder);
}
