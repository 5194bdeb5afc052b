// Stand-in for a Play services flags holder.
package com.google.android.gms.internal.measurement;

public final class m4_2 {
    public static final java.util.function.Supplier<o4_2> q = o4_2::new;
}
