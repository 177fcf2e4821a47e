/*
 * Gives DiskCacheFactory a directory inside the app's cache dir, by default
 * "image_manager_disk_cache" capped at 250 MB. The directory is worked out each time build asks
 * for it.
 */
package app.cache;

import android.content.Context;

import java.io.File;

public final class InternalCacheFactory extends DiskCacheFactory {
  private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
  // 250 MB of cache.
  private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;

  public InternalCacheFactory(final Context context) {
    this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
  }

  public InternalCacheFactory(final Context context, final String cacheName, final long diskCacheSize) {
    super(
            new DirectoryProvider() {
              @Override
              public File getDirectory() {
                final File cacheDirectory = context.getCacheDir();
                // A null cacheName uses the cache dir itself; a null cache dir returns null, so
                // build creates no cache.
                return cacheDirectory == null ? null : cacheName != null ? new File(cacheDirectory, cacheName) : cacheDirectory;
              }
            },
            diskCacheSize
    );
  }
}
