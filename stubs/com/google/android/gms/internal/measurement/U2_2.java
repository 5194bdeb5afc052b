// Stand-in for a Play services flag set.
package com.google.android.gms.internal.measurement;

public final class U2_2 {
    public static final Flag c = new Flag("U2_2.c", 100L),
            E = new Flag("U2_2.E", 3600L),
            A = new Flag("U2_2.A", null),
            B = new Flag("U2_2.B", ""),
            X = new Flag("U2_2.X", ""),
            i = new Flag("U2_2.i", ""),
            l = new Flag("U2_2.l", 1000L),
            k = new Flag("U2_2.k", 500L),
            D = new Flag("U2_2.D", ""),
            f = new Flag("U2_2.f", ""),
            u = new Flag("U2_2.u", ""),
            e = new Flag("U2_2.e", ""),
            K = new Flag("U2_2.K", 10L),
            y = new Flag("U2_2.y", ""),
            O = new Flag("U2_2.O", 20L),
            S = new Flag("U2_2.S", 60000L),
            M = new Flag("U2_2.M", 5L),
            J = new Flag("U2_2.J", 30L);
}
