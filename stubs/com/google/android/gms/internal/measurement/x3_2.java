// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class x3_2 {
    public static final java.util.function.Supplier<z3_2> q = z3_2::new;
}
