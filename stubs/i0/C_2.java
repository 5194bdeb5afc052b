// Stand-in for media3 ExoPlayerImpl: app-thread state (v0) over the internal player (z), which plays through MediaPlayer.
package i0;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Random;

public final class C_2 {
    public final d0.l_2 A = new d0.l_2();
    public final ArrayList D = new ArrayList<>();
    public final boolean E = true;
    public final u0.n F;
    public final d0.u_2 x = new d0.u_2(new Handler(Looper.myLooper()));
    public final j0.f_2 G = new j0.f_2(x);
    public final y0.c_2 I = new y0.f_2();
    public final a O = new a();
    public final e P = new e();
    public final Object w = new x0.o_2();
    public final I_2 z;
    public boolean U;
    public int V;
    public u0.Z_2 a0_3 = new u0.Z_2(new int[0], new Random());
    public Z_2 v0 = new Z_2(new d0_2(new ArrayList(), a0_3), new B_2(new Object(), null), 1, 0);
    public AudioTrack d0_3;
    public Surface f0;
    public Object q0;

    public C_2(p_2 builder) {
        F = (u0.n) builder.d.get();
        z = new I_2(builder.a, this);
        ((y0.f_2) I).b.q.add(new y0.b_2(G));
    }

    // Must be called on the thread that made the player.
    public void j0() {
        if (Looper.myLooper() != x.a.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public int M(Z_2 info) {
        return Math.max(0, info.a.b.indexOf(info.b));
    }

    public long I() {
        return z.a();
    }

    // The media length in ms, -9223372036854775807 while unknown.
    public long L() {
        return z.b();
    }

    public long J(Z_2 info) {
        return info.r;
    }

    public Pair<Integer, Long> U(d0_2 timeline, int windowIndex, long positionMs) {
        if (timeline.q() || windowIndex == -1) {
            return null;
        }
        return Pair.create(windowIndex, d0.x_2.O(positionMs == -9223372036854775807L ? 0 : positionMs));
    }

    public Z_2 T(Z_2 info, d0_2 timeline, Pair<Integer, Long> position) {
        if (position == null) {
            return new Z_2(timeline, info.b, info.e, 0);
        }
        return new Z_2(timeline, (B_2) timeline.b.get(position.first), info.e, position.second);
    }

    public void g0(Z_2 info, int operationAcks, int changeReason, boolean itemTransition,
            int transitionReason, long discontinuityPositionUs, int oldIndex, boolean repeat) {
        // Only stores the info, while media3's update also tells listeners of each change.
        v0 = info;
    }

    public int P() {
        return v0.e;
    }

    public void W() {
        if (v0.e != 1) {
            return;
        }
        v0 = v0.g(v0.a.q() ? 4 : 2);
        V++;
        z.w.d(0);
    }

    public void f0(int command, int reason, boolean playWhenReady) {
        // Only forwards the request to the playback thread, while media3 also updates the held
        // playback info and the listeners.
        z.w.a(1, playWhenReady && command != -1).b();
    }

    // Surface callbacks: the stand-in draws no video, so there are none to remove.
    public void Y() {
    }

    void k0(int state) {
        v0 = v0.g(state);
        A.e(4, listener -> listener.a(state));
    }

    void l0(Exception error) {
        v0 = v0.g(1);
        A.e(10, listener -> listener.b(error));
    }
}
