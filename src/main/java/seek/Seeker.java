/*
 * Reads from an extractor input, builds a SeekMap and starts seeks to a position.
 */
package seek;

import extractor.ExtractorInput;
import extractor.SeekMap;

public interface Seeker {
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long position);
}
