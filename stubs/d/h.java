// Stand-in for androidx's ActivityResultLauncher for a permission request.
package d;

import android.app.Activity;

public final class h {
    private final Activity activity;
    private final int requestCode;

    public h(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /**
     * Unlike androidx, which returns the result to a registered callback, this stub asks the
     * activity directly, so the result arrives in onRequestPermissionsResult under requestCode.
     */
    public void a(Object permission) {
        activity.requestPermissions(new String[] {(String) permission}, requestCode);
    }
}
