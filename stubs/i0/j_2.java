// Stand-in for media3 DefaultLoadControl: the buffer durations, and a(...), the lower-bound check on them.
package i0;

public final class j_2 {
    /**
     * Ignores every argument, with none of media3's checks on the durations.
     */
    public j_2(y0.d_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs) {
    }

    public static void a(int value, int min, String name, String minName) {
        if (value < min) {
            throw new IllegalArgumentException(name + " cannot be less than " + minName);
        }
    }
}
