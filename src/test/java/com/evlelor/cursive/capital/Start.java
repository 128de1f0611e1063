/*
 * Follows the launch chain one activity at a time. It builds the activity named by the current
 * intent, saves a screenshot of it, and then waits for that activity to start another. Each next
 * intent becomes the input of the following round. The chain ends when an activity starts nothing
 * within 5 s, because intent is then left null.
 */
package com.evlelor.cursive.capital;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric as its Android host, as when its icon is tapped: the
 * manifest's launcher activity opens, its timer runs, and the activity that it starts opens.
 * Each screen reached is saved as a PNG under target/screens. Run it with the README's start
 * command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The class is loaded by the component's name; asSubclass throws a ClassCastException
            // if that class is not an Activity.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            screenshot(screen);
            // The splash's timer is a plain thread that sleeps in real time.
            long end = System.currentTimeMillis() + 5000;
            // The assignment inside the condition means a timeout leaves intent null, which ends
            // the outer loop.
            while ((intent = shadowOf(screen).getNextStartedActivity()) == null
                    && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
        }
    }

    private static void screenshot(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory and named after the activity's simple
        // class name, so a new run overwrites the earlier image.
        File file = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getLocalClassName() + ": " + file.getAbsolutePath());
    }
}
