package app.cache;

import java.io.File;

import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

/**
 * Returns null instead of a cache when no usable directory exists, so callers of build() must
 * handle null.
 */
public class DiskCacheFactory implements com.bumptech.glide.load.engine.cache.DiskCache.Factory {
  public final long maxSize;
  public final DirectoryProvider directoryProvider;

  public interface DirectoryProvider {
    /** Returns the directory in which to place the cache. */
    File getDirectory();
  }

  /**
   * Creates a disk cache factory that places the cache in the given directory, and has a maximum
   * size of the given number of bytes.
   *
   * @param directoryProvider Returns the directory in which to place the cache.
   * @param maxSize The maximum size for the cache in bytes.
   */
  public DiskCacheFactory(final DirectoryProvider directoryProvider, final long maxSize) {
    this.maxSize = maxSize;
    this.directoryProvider = directoryProvider;
  }

  @Override
  public com.bumptech.glide.load.engine.cache.DiskCache build() {
    final File cacheDir = directoryProvider.getDirectory();

    // mkdirs is tried only when the path is not already a directory. A plain file at that path
    // makes both checks fail and yields null.
    return cacheDir == null
            ? null
            : (!cacheDir.isDirectory() && !cacheDir.mkdirs()
            ? null
            : DiskLruCacheWrapper.create(cacheDir, maxSize));
  }
}
