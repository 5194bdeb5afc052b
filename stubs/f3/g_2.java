// Stand-in for Firebase's app: initialisation keeps the one app of the process.
package f3;

import android.content.Context;

public final class g_2 {
    public static g_2 a;
    public final Context b;

    private g_2(Context context) {
        b = context;
    }

    public static synchronized g_2 e(Context context) {
        if (a == null) {
            a = new g_2(context.getApplicationContext());
        }
        return a;
    }
}
