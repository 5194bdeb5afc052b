// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class D3_2 {
    public static final java.util.function.Supplier<F3_2> q = F3_2::new;
}
