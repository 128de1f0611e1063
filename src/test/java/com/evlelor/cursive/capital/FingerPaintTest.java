/*
 * Robolectric tests that drive the colouring screen FingerPaint through its own controls. Each
 * test opens a fresh page by clicking a letter in a real Menu and then starting the intent that
 * Menu fired. It finds the drawing view as the first child of LinearLayout01, sends it synthetic
 * touch strokes, and reads the view's result bitmap. Where the page itself should show through,
 * pixels are compared with the view's rubber bitmap. Native graphics mode is needed so that
 * bitmaps are really decoded, drawn, scaled and compared.
 */
package com.evlelor.cursive.capital;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FingerPaintTest {

    /** Opens the colouring page of letter i (0 = A) the way Menu does, by tapping its button. */
    static FingerPaint open(int i) {
        // Menu is set up fully so that its click handler fires a real intent, and FingerPaint is
        // then built from that intent so it gets the same extras Menu put there.
        Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
        SplashAndMenuTest.letters(menu)[i].performClick();
        return Robolectric.buildActivity(FingerPaint.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * This relies on the drawing view being child 0 of the layout; restartRunsTheWholeSetupAgain
     * checks that the layout holds exactly one child.
     */
    static FingerPaint.MyView page(FingerPaint a) {
        return (FingerPaint.MyView) ((LinearLayout) a.findViewById(R.id.LinearLayout01)).getChildAt(0);
    }

    static void click(FingerPaint a, int id) {
        a.findViewById(id).performClick();
    }

    /** Touch down at (x0, y), move to (x1, y), up, in the view's own coordinates. */
    static void stroke(View v, float x0, float x1, float y) {
        // Event times rise through 0, 10, 20 and 30 ms so the sequence is ordered, and the
        // midpoint move gives the path an inner point before it reaches x1.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x1, y, 0));
    }

    @Test
    public void eachLetterShowsItsOwnPageAndTheBanner() {
        for (int i = 0; i < 26; i++) {
            FingerPaint a = open(i);
            // The resource name is built from the index, so i = 2 looks up "capc" in drawable.
            int cap = a.getResources().getIdentifier("cap" + (char) ('a' + i), "drawable", a.getPackageName());
            // The page is expected to be scaled without filtering to full width and ScreenHeight /
            // 100 * 85; the division truncates first, so a height of 850 gives 8 * 85 = 680, not
            // 722.
            Bitmap expected = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(a.getResources(), cap),
                    FingerPaint.ScreenWidth, FingerPaint.ScreenHeight / 100 * 85, false);
            assertTrue("page of letter " + i, expected.sameAs(page(a).result));
            assertTrue(a.findViewById(R.id.adView) instanceof AdView);
        }
    }

    @Test
    public void aStrokeIsCommittedIntoThePageInTheCurrentColour() {
        FingerPaint a = open(0);
        FingerPaint.MyView v = page(a);
        // This point is blank on page A before drawing, and it sits on the stroke's line at y =
        // 20.
        assertEquals(Color.WHITE, v.result.getPixel(60, 20));
        stroke(v, 20, 100, 20);
        // The default colour is blue. The point 40 px below the stroke is outside the default
        // width, so it stays white.
        assertEquals(Color.BLUE, v.result.getPixel(60, 20));
        assertEquals(Color.WHITE, v.result.getPixel(60, 60));
    }

    @Test
    public void eachColourButtonSetsItsColourKeepsTheWidthAndDropsTheFill() {
        FingerPaint a = open(1);
        FingerPaint.MyView v = page(a);
        // The brush dialog is used to pick B2 (width 10 in the next test's table) before any
        // colour is tried, so every stroke here has a known width.
        click(a, R.id.Brush);
        ShadowDialog.getLatestDialog().findViewById(R.id.B2).performClick();
        int[] buttons = {R.id.Blue, R.id.Red, R.id.Green, R.id.Yellow, R.id.Black, R.id.Maroon, R.id.Orange, R.id.Violet};
        // These are the values the page is expected to paint for each button, so Red gives
        // Color.MAGENTA and Black gives Color.GRAY.
        int[] colours = {Color.BLUE, Color.MAGENTA, Color.GREEN, Color.YELLOW, Color.GRAY,
            Color.rgb(69, 0, 0), Color.rgb(218, 70, 0), Color.rgb(115, 49, 207)};
        for (int k = 0; k < 8; k++) {
            // Strokes are 40 px apart, from y = 20 up to y = 300 for k = 7, so strokes of width 10
            // never touch each other.
            int y = 20 + 40 * k;
            // All switches strokes to copying the page, so clicking a colour right after it checks
            // that the colour button brings back plain painting.
            click(a, R.id.All);
            click(a, buttons[k]);
            stroke(v, 10, 60, y);
            // y + 4 is inside the stroke's half width of 5, so it must have the colour.
            assertEquals("button " + k, colours[k], v.result.getPixel(30, y + 4));
            // y + 7 is just outside a stroke of width 10, so it must still match the page; a wider
            // brush would fail here.
            assertEquals("width of button " + k, v.rubber.getPixel(30, y + 7), v.result.getPixel(30, y + 7));
        }
    }

    @Test
    public void brushButtonsSetTheirWidthMarkThemselvesAndCloseTheDialog() {
        FingerPaint a = open(2);
        FingerPaint.MyView v = page(a);
        int[] ids = {R.id.B1, R.id.B2, R.id.B3, R.id.B4, R.id.B5};
        int[] widths = {4, 10, 20, 35, 50};
        int y = 0;
        for (int k = 0; k < 5; k++) {
            // The dialog is reopened every round because choosing a brush must close it.
            click(a, R.id.Brush);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(ids[k]).performClick();
            assertFalse(dialog.isShowing());
            for (int j = 0; j < 5; j++) {
                // Only the brush just chosen may show brush_selected; the other four must be back
                // to plain brush.
                assertEquals(j == k ? R.drawable.brush_selected : R.drawable.brush,
                        shadowOf(dialog.findViewById(ids[j]).getBackground()).getCreatedFromResId());
            }
            // Each stroke sits below the one before it, so earlier strokes never reach the probes:
            // y runs 12, 30, 58, 101, 159.
            y += widths[k] + 8;
            stroke(v, 250, 300, y);
            int half = widths[k] / 2;
            // With width 20, the probes are y + 9, which must be blue, and y + 12, which must
            // match the page. This pins the stroke's half width on each side of y.
            assertEquals("width " + widths[k], Color.BLUE, v.result.getPixel(275, y + half - 1));
            assertEquals("width " + widths[k], v.rubber.getPixel(275, y + half + 2), v.result.getPixel(275, y + half + 2));
        }
    }

    @Test
    public void afterAllOrRubberAStrokeTakesItsPixelsFromThePage() {
        // Each tool gets a freshly opened page, so the blue line of the first run cannot affect
        // the second.
        for (int tool : new int[] {R.id.All, R.id.Rubber}) {
            FingerPaint a = open(3);
            FingerPaint.MyView v = page(a);
            stroke(v, 10, 310, 170);
            assertEquals(Color.BLUE, v.result.getPixel(160, 170));
            click(a, tool);
            // The second stroke goes over the same blue line after All or Rubber has been clicked.
            stroke(v, 10, 310, 170);
            // x runs from 20 to 299 to stay clear of the stroke's ends at 10 and 310; every pixel
            // there must show the page again.
            for (int x = 20; x < 300; x++) {
                assertEquals("x " + x, v.rubber.getPixel(x, 170), v.result.getPixel(x, 170));
            }
        }
    }

    @Test
    public void aCornerZoomsInShowsItselfOnAndASecondTapZoomsOut() {
        FingerPaint a = open(4);
        int[] corners = {R.id.TLZ, R.id.TRZ, R.id.BLZ, R.id.BRZ};
        int[] off = {R.drawable.zoomtopleft, R.drawable.zoomtopright, R.drawable.zoombottomleft, R.drawable.zoombottomright};
        int[] on = {R.drawable.zoomontopleft, R.drawable.zoomontopright, R.drawable.zoomonbottomleft, R.drawable.zoomonbottomright};
        // Each corner sets ZoomIn to its position plus one (TLZ 1 up to BRZ 4). Tapping another
        // corner while zoomed switches corners instead of zooming out, and only the active corner
        // shows its "on" image.
        for (int k = 0; k < 4; k++) {
            click(a, corners[k]);
            assertEquals(k + 1, a.ZoomIn);
            for (int j = 0; j < 4; j++) {
                assertEquals(j == k ? on[j] : off[j], shadowOf(a.findViewById(corners[j]).getBackground()).getCreatedFromResId());
            }
        }
        // BRZ is already the active corner after the loop, so this second tap zooms out to 0 and
        // gives the button back its plain image.
        click(a, R.id.BRZ);
        assertEquals(0, a.ZoomIn);
        assertEquals(R.drawable.zoombottomright, shadowOf(a.findViewById(R.id.BRZ).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aStrokeMadeWhileZoomedLandsUnderTheFinger() {
        int[] corners = {R.id.TLZ, R.id.TRZ, R.id.BLZ, R.id.BRZ};
        int[][] touch = {{20, 20}, {280, 20}, {20, 199}, {280, 199}};
        // These are the page points where each touch should land. For the top-left zoom, touch
        // (20, 20) lands at (10, 10), half the distance from that corner; each other corner keeps
        // its point near its own corner.
        int[][] onPage = {{10, 10}, {300, 10}, {10, 330}, {300, 330}};
        for (int k = 0; k < 4; k++) {
            FingerPaint a = open(5);
            FingerPaint.MyView v = page(a);
            click(a, corners[k]);
            // The stroke is a 30 px horizontal line centred on the touch point.
            stroke(v, touch[k][0] - 15, touch[k][0] + 15, touch[k][1]);
            assertEquals("corner " + k, Color.BLUE, v.result.getPixel(onPage[k][0], onPage[k][1]));
            // The view is rendered as it would be on screen, so the touched point must also look
            // blue, not only be stored as blue in the page.
            Bitmap screen = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(screen));
            assertEquals("corner " + k, Color.BLUE, screen.getPixel(touch[k][0], touch[k][1]));
        }
    }

    @Test
    public void returnClosesThePage() {
        FingerPaint a = open(6);
        click(a, R.id.Return);
        assertTrue(a.isFinishing());
    }

    @Test
    public void mailSharesThePageAsAPngWhoseBlackPartsAreTransparent() throws Exception {
        FingerPaint a = open(7);
        FingerPaint.MyView v = page(a);
        // The permission is granted first so that Mail takes the sharing path; the next test
        // covers the other path.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stroke(v, 10, 310, 200);
        click(a, R.id.Mail);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        // The shared stream is a file URI, so its path leads straight to the saved PNG.
        File file = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "kids"), file.getParentFile());
        assertTrue(file.getName().matches("\\d+\\.png"));
        byte[] bytes = Files.readAllBytes(file.toPath());
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int black = 0;
        // The loop runs over the PNG's own size and reads rubber at the same points, so the PNG
        // must not be larger than rubber.
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                int mask = Color.red(v.rubber.getPixel(x, y));
                // Alpha must equal rubber's red channel: a black mask pixel (red 0) becomes fully
                // transparent, and a red of 255 stays opaque.
                assertEquals(mask, Color.alpha(png.getPixel(x, y)));
                black += mask == 0 ? 1 : 0;
            }
        }
        // Without at least one black pixel, the alpha check could pass on a page with no
        // transparency at all.
        assertTrue(black > 0);
        // Setting full alpha compares only the colour of the stroke at (160, 200), because alpha
        // there comes from the mask.
        assertEquals(Color.BLUE, png.getPixel(160, 200) | 0xFF000000);
    }

    @Test
    public void mailWithoutThePermissionAsksForItAndSharesNothing() {
        FingerPaint a = open(8);
        click(a, R.id.Mail);
        // Without a grant, Mail must request WRITE_EXTERNAL_STORAGE under FingerPaint's own
        // request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        assertEquals(FingerPaint.PERMISSIONS_REQUEST_ACCESS, asked.requestCode);
        // This drains every started intent, so a share sent after some other activity was started
        // is still caught.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_SEND, i.getAction());
        }
        assertFalse(new File(Environment.getExternalStorageDirectory(), "kids").exists());
    }

    @Test
    public void restartRunsTheWholeSetupAgain() {
        FingerPaint a = open(9);
        View before = a.findViewById(R.id.LinearLayout01);
        a.restart();
        LinearLayout layout = a.findViewById(R.id.LinearLayout01);
        // restart must build a new layout object; finding the same view would mean the setup did
        // not run again.
        assertNotEquals(before, layout);
        assertEquals(1, layout.getChildCount());
        // Drawing and zoom must work on the rebuilt view, so the touch and button handlers are
        // wired up again.
        stroke(page(a), 20, 100, 20);
        assertEquals(Color.BLUE, page(a).result.getPixel(60, 20));
        click(a, R.id.TLZ);
        assertEquals(1, a.ZoomIn);
    }
}
