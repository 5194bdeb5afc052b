// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class Q3 {
    public static final Flag c = new Flag("Q3.c", false);
}
