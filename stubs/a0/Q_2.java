// Stand-in for media3 Player.Listener: the playback state changes and errors a listener hears.
package a0;

public interface Q_2 {
    void a(int playbackState);

    void b(Exception error);
}
