// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class V3_2 {
    public static final java.util.function.Supplier<X3_2> q = X3_2::new;
}
