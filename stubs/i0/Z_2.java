// Stand-in for media3 PlaybackInfo: timeline (a), playing item (b), state (e), offload sleep (o), buffered (p), total buffered (q) and position (r) in us.
package i0;

public final class Z_2 {
    public final d0_2 a;
    public final B_2 b;
    public final int e;
    public boolean o;
    public long p;
    public long q;
    public final long r;

    public Z_2(d0_2 a, B_2 b, int e, long r) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.r = r;
    }

    private Z_2 copy(B_2 item, int state, boolean offloadSleep) {
        // Only these fields are copied; media3's PlaybackInfo carries many more, such as the
        // error.
        Z_2 info = new Z_2(a, item, state, r);
        info.o = offloadSleep;
        info.p = p;
        info.q = q;
        return info;
    }

    public Z_2 g(int state) {
        return copy(b, state, o);
    }

    // Leaves offload sleep.
    public Z_2 a() {
        return copy(b, e, false);
    }

    public Z_2 b(B_2 item) {
        return copy(item, e, o);
    }
}
