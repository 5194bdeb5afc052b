// Stand-in for androidx's ActivityResultCallback.
package d;

public interface b {
    void a(Object result);
}
