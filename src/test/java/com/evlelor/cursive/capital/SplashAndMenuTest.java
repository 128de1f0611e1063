/*
 * Tests the path from the launcher to a letter page. The manifest's launch intent must name
 * SplashScreen, which must start Menu after its timer and then finish. Menu must lay out all 26
 * letter buttons on screen with their icons. Each button must start FingerPaint with the letter's
 * number while Menu stays open. The letters helper is shared with FingerPaintTest, which opens
 * pages through it.
 */
package com.evlelor.cursive.capital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashAndMenuTest {

    @Test
    public void launcherOpensSplashWhichOpensMenuAndFinishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        assertFalse(splash.isFinishing());

        Intent next = null;
        // Polls 60 times at 100 ms, about 6 s of real time, until the splash has started
        // something; if nothing appears, next stays null and the assertion below fails.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("Menu was not opened", next);
        assertEquals(Menu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuShowsTheLettersInRowsOfSevenSevenSevenFiveOnScreen() {
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        View root = menu.getWindow().getDecorView();
        ImageButton[] letters = letters(menu);
        TreeMap<Integer, Integer> rows = new TreeMap<>();
        for (int i = 0; i < 26; i++) {
            ImageButton b = letters[i];
            // Buttons are grouped by their exact top, so each row must be perfectly aligned. The
            // TreeMap orders rows from top to bottom, and 26 letters give "[7, 7, 7, 5]".
            rows.merge(b.getTop(), 1, Integer::sum);
            int[] at = new int[2];
            b.getLocationInWindow(at);
            // Window coordinates are used so that each button's right and bottom edges are checked
            // against the decor view's size.
            assertTrue("letter " + i + " off screen",
                    at[1] + b.getHeight() <= root.getHeight() && at[0] + b.getWidth() <= root.getWidth());
            int icon = menu.getResources().getIdentifier("icon" + (char) ('a' + i), "drawable", menu.getPackageName());
            assertEquals(icon, shadowOf(b.getBackground()).getCreatedFromResId());
        }
        assertEquals("[7, 7, 7, 5]", rows.values().toString());
    }

    @Test
    public void eachLetterOpensFingerPaintWithItsNumberAndMenuStaysToComeBackTo() {
        for (int i = 0; i < 26; i++) {
            Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
            letters(menu)[i].performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(FingerPaint.class.getName(), started.getComponent().getClassName());
            // The extra is 1-based text, so letter A (i = 0) sends "1".
            assertEquals(String.valueOf(i + 1), started.getStringExtra("Alpha"));
            assertFalse("letter " + i, menu.isFinishing());
        }
    }

    /**
     * The array is ordered A to Z so that index i matches the letter 'a' + i used in the icon and
     * cap resource names.
     */
    static ImageButton[] letters(Menu m) {
        return new ImageButton[] {m.imbA, m.imbB, m.imbC, m.imbD, m.imbE, m.imbF, m.imbG, m.imbH, m.imbI,
            m.imbJ, m.imbK, m.imbL, m.imbM, m.imbN, m.imbO, m.imbP, m.imbQ, m.imbR, m.imbS, m.imbT,
            m.imbU, m.imbV, m.imbW, m.imbX, m.imbY, m.imbZ};
    }
}
