/*
 * Robolectric tests that drive MainActivity through its pager and two option buttons: each test
 * gets a freshly set-up activity and its pager from the instance fields, then checks the pages
 * shown, the wallpaper set from the current page, the share intent and saved JPEG, and that back
 * finishes the activity.
 */
package com.zero.zerocell.jokerhdwallpapers;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new instance for each test, so every test starts from a fresh activity on
     * page 0.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ViewPager pager = activity.findViewById(R.id.ViewPager);

    @Test
    public void start() throws Exception {
        assertEquals(62, pager.getAdapter().getCount());
        for (int i = 0; i < 62; i++) {
            ImageView page = (ImageView) pager.getAdapter().instantiateItem(pager, i);
            // Page i must show drawable el(i+1), so position 0 maps to R.drawable.el1, looked up
            // by reflection on the generated R class.
            assertEquals(R.drawable.class.getField("el" + (i + 1)).getInt(null), shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.faboptions_favorite));
        assertNotNull(activity.findViewById(R.id.faboptions_textsms));
    }

    @Test
    public void browse() {
        // A drag from near the right edge to x=10 starts a swipe, and the page transformer then
        // shrinks the leaving page below full scale.
        pager.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, pager.getWidth() - 10, 100, 0));
        pager.dispatchTouchEvent(obtain(0, 10, ACTION_MOVE, 10, 100, 0));
        assertTrue(pager.getChildAt(0).getScaleX() < 1);
        pager.dispatchTouchEvent(obtain(0, 20, ACTION_UP, 10, 100, 0));
        activity.findViewById(R.id.faboptions_favorite).performClick();
        // Lifting the finger settles the pager on the next page, so the favourite button applies
        // el2.
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.el2));
    }

    @Test
    public void apply() {
        pager.setCurrentItem(4);
        activity.findViewById(R.id.faboptions_favorite).performClick();
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.el5));
        assertEquals("Wallpaper Applied to Homescreen!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void share() throws Exception {
        pager.setCurrentItem(30);
        activity.findViewById(R.id.faboptions_textsms).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Image Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File file = new File(Environment.getExternalStorageDirectory(), "JokerWallpapers/Joker.JPEG");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] jpeg = Files.readAllBytes(file.toPath());
        // The second byte of a JPEG's start-of-image marker, FF D8.
        assertEquals((byte) 0xD8, jpeg[1]);
        int saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(0, 0);
        int page = BitmapFactory.decodeResource(activity.getResources(), R.drawable.el31).getPixel(0, 0);
        // Compares the blue, green and red bytes of the pixel one at a time, allowing a difference
        // of up to 8 for lossy JPEG encoding.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(page >> shift & 255, saved >> shift & 255, 8);
        }
    }

    @Test
    public void back() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
