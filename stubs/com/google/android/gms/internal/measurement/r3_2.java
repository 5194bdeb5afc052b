// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final java.util.function.Supplier<t3_2> q = t3_2::new;
}
