/*
 * A SeekMap that always answers not seekable and returns the duration it was built with, unchanged
 * and unchecked.
 */
package extractor;

public final class UnseekableSeekMap implements SeekMap {
    private final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
