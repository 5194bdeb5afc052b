// Stand-in for Guava's ImmutableList: a fixed list with its size in s.
package Y2;

import java.util.AbstractList;

public final class Z_2 extends AbstractList<Object> {
    public static final Z_2 t = new Z_2();
    public final int s;
    private final Object[] items;

    Z_2(Object... items) {
        this.items = items;
        s = items.length;
    }

    @Override
    public Object get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return s;
    }
}
