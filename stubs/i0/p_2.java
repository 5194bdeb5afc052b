// Stand-in for media3 ExoPlayer.Builder: context (a), media source factory (d) and load control (f) suppliers, built flag (t).
package i0;

import android.content.Context;

public final class p_2 {
    public final Context a;
    public n d;
    public n f;
    public boolean t;

    public p_2(Context a) {
        this.a = a;
    }
}
