// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class n4_2 {
    public static final java.util.function.Supplier<p4_2> q = p4_2::new;
}
