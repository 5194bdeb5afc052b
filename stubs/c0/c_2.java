// Stand-in for media3 CueGroup: the empty group (b).
package c0;

public final class c_2 {
    public static final c_2 b = new c_2();
}
