// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    public static final java.util.function.Supplier<c4_2> q = c4_2::new;
}
