/*
 * Reports whether media can be seeked and gives its duration in microseconds.
 */
package extractor;

public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
