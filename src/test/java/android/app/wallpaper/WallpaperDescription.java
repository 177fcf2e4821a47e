package android.app.wallpaper;

/**
 * Host shim for tests only: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 type,
 * which the sdk 35 framework jar lacks, so WallpaperManager could not even load (the detail
 * screen's "set as wallpaper"). Nothing uses it beyond the name.
 */
public final class WallpaperDescription {
}
