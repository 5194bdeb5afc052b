// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final Flag c = new Flag("b3_2.c", true);
}
