// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class c4_2 {
    public static final Flag b = new Flag("c4_2.b", false),
            a = new Flag("c4_2.a", true);
}
