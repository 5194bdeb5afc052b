// Stand-in for media3 Util: SDK level (a), device description (e) and O, milliseconds to microseconds.
package d0;

import android.os.Build;

public final class x_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    // The unset time (-9223372036854775807) and the end-of-source marker pass through unchanged.
    public static long O(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
