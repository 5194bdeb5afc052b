// Stand-in for media3 MediaItem.LocalConfiguration: the Uri to play.
package a0;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class z_2 {
    public final Uri a;

    public z_2(Uri uri, String mimeType, w_2 drm, List streamKeys, String cacheKey,
            ImmutableList subtitles, Object tag, long imageDurationMs) {
        // Only the Uri is kept; media3 keeps the other arguments too.
        a = uri;
    }
}
