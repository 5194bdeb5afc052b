// Stand-in for media3 SimpleCache: the cache directory (a).
package g0;

import java.io.File;

public final class p_2 {
    public final File a;

    /**
     * Ignores the evictor and creates nothing on disk.
     */
    public p_2(File dir, m_2 evictor) {
        a = dir;
    }
}
