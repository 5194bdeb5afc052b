// Stand-in for media3 AudioFocusManager without focus handling: c gives the player command (1 play, -1 do not play).
package i0;

public final class e {
    public Object c;

    public int c(int playbackState, boolean playWhenReady) {
        // Ignores playbackState and never returns 0, media3's wait-for-focus command.
        return playWhenReady ? 1 : -1;
    }

    // No focus is ever requested here, so there is none to abandon.
    public void a() {
    }
}
