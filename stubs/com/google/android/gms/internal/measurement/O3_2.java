// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class O3_2 {
    public static final java.util.function.Supplier<Q3> q = Q3::new;
}
