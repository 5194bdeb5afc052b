// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class d4_2 {
    public static final Flag a = new Flag("d4_2.a", true);
}
