// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class X3_2 {
    public static final Flag a = new Flag("X3_2.a", true),
            f = new Flag("X3_2.f", false),
            g = new Flag("X3_2.g", true),
            d = new Flag("X3_2.d", false),
            c = new Flag("X3_2.c", true);
}
