// Stand-in for androidx's IconCompat: its type (1, a bitmap) and data.
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int a;
    public Object b;

    public IconCompat(int type) {
        a = type;
    }
}
