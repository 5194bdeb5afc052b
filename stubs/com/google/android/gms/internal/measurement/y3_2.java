// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class y3_2 {
    public static final Flag a = new Flag("y3_2.a", true);
}
