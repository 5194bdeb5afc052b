// Stand-in for a media3 media source: the media item (a) read through the data source factory (b).
package u0;

public final class a_2 {
    public final a0.D_2 a;
    public final w2.m_2 b;

    a_2(a0.D_2 item, w2.m_2 factory) {
        a = item;
        b = factory;
    }
}
