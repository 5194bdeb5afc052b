// Stand-in for Capacitor's Logger.
package R2;

import android.util.Log;

public final class z_2 {
    public static void g(String message) {
        // Always logs, unlike Capacitor's Logger, which checks its logging setting first.
        Log.d("Capacitor", message);
    }

    public static void j(String message) {
        Log.e("Capacitor", message);
    }

    public static void k(String message, Throwable error) {
        Log.e("Capacitor", message, error);
    }
}
