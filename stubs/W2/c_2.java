// Stand-in for Play services' OnCompleteListener.
package W2;

public interface c_2 {
    void a(o_2 task);
}
