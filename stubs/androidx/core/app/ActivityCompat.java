// Stand-in for androidx.core's ActivityCompat, which is served only as an AAR: the members the
// app calls, handed on to the platform's own permission calls.
package androidx.core.app;

import android.app.Activity;

/**
 * Both methods skip androidx's API-level check and call the platform directly.
 */
public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
