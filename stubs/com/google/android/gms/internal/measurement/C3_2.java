// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class C3_2 {
    public static final java.util.function.Supplier<E3_2> q = E3_2::new;
}
