// Stand-in for androidx's ViewModel base class.
package androidx.lifecycle;

public abstract class M_2 {}
