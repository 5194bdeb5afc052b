// Stand-in for androidx.browser CustomTabsSession: the browser's service component (a) and the session binder (b).
package T3;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;

public final class w_2 {
    public final ComponentName a;
    public final IBinder b = new Binder();

    public w_2(ComponentName a) {
        this.a = a;
    }
}
