// Stand-in for androidx's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface O_2 {
    M_2 b(Class modelClass);
}
