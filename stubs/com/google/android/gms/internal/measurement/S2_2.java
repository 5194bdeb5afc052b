// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class S2_2 {
    public static final java.util.function.Supplier<U2_2> q = U2_2::new;
}
