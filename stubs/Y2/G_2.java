// Stand-in for Guava's ImmutableList factory: w(item) is the one-item list.
package Y2;

public final class G_2 {
    public static Z_2 w(Object item) {
        return new Z_2(item);
    }
}
