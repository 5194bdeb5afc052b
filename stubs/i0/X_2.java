// Stand-in for media3 MediaSourceList.MediaSourceHolder: its media source (a) and uid (b).
package i0;

public final class X_2 {
    public final u0.a_2 a;
    public final Object b = new Object();

    public X_2(u0.a_2 a, boolean useLazyPreparation) {
        // Ignores useLazyPreparation and stores the source as given; media3 wraps it in a
        // MaskingMediaSource.
        this.a = a;
    }
}
