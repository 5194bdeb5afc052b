// Stand-in for media3 HandlerWrapper: the Handler (a) and its message calls.
package d0;

import android.os.Handler;

public final class u_2 {
    public final Handler a;

    public u_2(Handler a) {
        this.a = a;
    }

    public t_2 a(int what, Object obj) {
        return new t_2(a.obtainMessage(what, obj));
    }

    public boolean c(Runnable r) {
        return a.post(r);
    }

    public boolean d(int what) {
        return a.sendEmptyMessage(what);
    }
}
