// Stand-in for media3 Assertions and Log: l checks state, m checks for null, v logs at info level.
package d0;

import android.util.Log;

public final class b_2 {
    public static void l(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static Object m(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void v(String tag, String message) {
        Log.i(tag, message);
    }
}
