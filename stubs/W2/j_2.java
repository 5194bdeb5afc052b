// Stand-in for Play services' TaskCompletionSource.
package W2;

public class j_2 {
    public final o_2 a = new o_2();
}
