// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class w3_2 {
    public static final java.util.function.Supplier<y3_2> q = y3_2::new;
}
