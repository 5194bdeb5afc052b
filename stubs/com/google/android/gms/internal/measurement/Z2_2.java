// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final java.util.function.Supplier<b3_2> q = b3_2::new;
}
