// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class E3_2 {
    public static final Flag a = new Flag("E3_2.a", true),
            d = new Flag("E3_2.d", false),
            c = new Flag("E3_2.c", true);
}
