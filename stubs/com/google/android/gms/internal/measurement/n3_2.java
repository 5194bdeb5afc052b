// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final Flag b = new Flag("n3_2.b", true);
}
