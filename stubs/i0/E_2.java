// Stand-in for media3's media-source-list update message: the new holders (a).
package i0;

import java.util.List;

public final class E_2 {
    public final List a;

    public E_2(List a, u0.Z_2 shuffleOrder, int windowIndex, long positionUs) {
        this.a = a;
    }
}
