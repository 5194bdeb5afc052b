// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class b4_2 {
    public static final java.util.function.Supplier<d4_2> q = d4_2::new;
}
