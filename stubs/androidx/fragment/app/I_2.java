// Stand-in for androidx's activity-result contract (kind 2: request one permission).
package androidx.fragment.app;

public class I_2 {
    public final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }
}
