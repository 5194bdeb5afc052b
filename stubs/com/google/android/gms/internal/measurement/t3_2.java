// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final Flag c = new Flag("t3_2.c", true),
            b = new Flag("t3_2.b", false),
            a = new Flag("t3_2.a", true);
}
