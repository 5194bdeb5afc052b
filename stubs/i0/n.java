// Stand-in for media3's supplier lambdas: kinds 0 and 1 give the value held, kind 2 whether the internal player is released.
package i0;

import java.util.function.Supplier;

public final class n implements Supplier<Object> {
    private final int kind;
    private final Object value;

    public n(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return kind == 2 ? (Object) ((I_2) value).O : value;
    }
}
