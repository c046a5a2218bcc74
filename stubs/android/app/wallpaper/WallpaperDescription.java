// Stand-in: an SDK 36 class that Robolectric's wallpaper shadow names and SDK 35 lacks.
package android.app.wallpaper;

/**
 * Empty here, unlike the platform class, which has members.
 */
public class WallpaperDescription {
}
