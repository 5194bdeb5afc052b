// Stand-in for media3 MediaItem: id, clipping, local configuration (b, which holds the Uri), live and metadata parts.
package a0;

public final class D_2 {
    public final z_2 b;

    public D_2(String id, u_2 clipping, z_2 local, y_2 live, G_2 metadata, A_2 request) {
        // The other arguments are dropped; media3's MediaItem keeps them.
        b = local;
    }
}
