// Stand-in for media3's spatializer state listener.
package x0;

import android.media.Spatializer;

public abstract class j_2 implements Spatializer.OnSpatializerStateChangedListener {
}
