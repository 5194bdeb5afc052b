/*
 * For a track format, it tells whether the format is supported, gives a behavior value and creates
 * a parser.
 */
package subtitle;

import media.TrackFormat;

public interface SubtitleParserFactory {
    boolean supportsFormat(TrackFormat format);

    int getBehavior(TrackFormat format);

    SubtitleParser create(TrackFormat format);
}
