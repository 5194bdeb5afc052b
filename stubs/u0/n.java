// Stand-in for media3 DefaultMediaSourceFactory: d(item) makes the item's media source.
package u0;

public final class n {
    private final w2.m_2 factory;

    public n(w2.m_2 factory, C0.m_2 extractors) {
        // The extractors factory is ignored.
        this.factory = factory;
    }

    public a_2 d(a0.D_2 item) {
        return new a_2(item, factory);
    }
}
