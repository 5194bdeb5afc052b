// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public static final Flag a = new Flag("m3_2.a", true),
            d = new Flag("m3_2.d", false),
            b = new Flag("m3_2.b", true);
}
