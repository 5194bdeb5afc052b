// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final java.util.function.Supplier<n3_2> q = n3_2::new;
}
