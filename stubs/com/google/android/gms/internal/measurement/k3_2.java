// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final java.util.function.Supplier<m3_2> q = m3_2::new;
}
