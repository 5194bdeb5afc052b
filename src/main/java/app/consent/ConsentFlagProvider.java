/*
 * get() returns one configuration value chosen by kind; the other methods give fixed answers for
 * the subtitle, pooling and matching interfaces. No format is supported, parsers cannot be
 * created, and each pool instance is a new ArrayList. The WebView constructor also turns on
 * third-party cookies for that view. Each get() branch first dereferences a supplier result, then
 * reads one flag and casts it to the type that branch returns.
 */
package app.consent;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.ArrayList;

import media.TrackFormat;
import pool.ObjectFactory;
import subtitle.SubtitleParserFactory;
import util.Callback;

public class ConsentFlagProvider implements ConfigSource, SubtitleParserFactory, ObjectFactory, Callback {
    public final int kind; // selects what get() returns

    public ConsentFlagProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 28 has no case of its own, so get() on this instance takes the default branch.
     * Third-party cookies are enabled through the process-wide CookieManager for this one WebView
     * only.
     */
    public ConsentFlagProvider(WebView webview) {
        this.kind = 28;
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed; the array is
     * returned as the PackageInfo holds it.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public Object get() {
        // Kinds 0 to 20 have their own branch; any other value, including 28 and negatives, falls
        // to default. In every branch the getClass() call on q.get() throws NullPointerException
        // if that returns null, so no flag is read without a non-null result.
        switch (this.kind) {
            case 0 -> {
                S2_2.q.get().getClass();
                // The Long is narrowed to int, keeping only the low 32 bits: 4294967297L becomes
                // 1. A null flag throws NullPointerException when unboxed.
                return (int) ((Long) U2_2.c.a()).longValue();
            }
            case 1 -> {
                S2_2.q.get().getClass();
                Long value = (Long) U2_2.E.a();
                // getClass() acts as a null check here: a null flag throws NullPointerException
                // instead of being returned.
                value.getClass();
                return value;
            }
            case 2 -> {
                S2_2.q.get().getClass();
                // String branches return the flag as read, so unlike the Boolean and Long branches
                // a null can be returned.
                return (String) U2_2.A.a();
            }
            case 3 -> {
                S2_2.q.get().getClass();
                return (String) U2_2.B.a();
            }
            case 4 -> {
                S2_2.q.get().getClass();
                return (String) U2_2.X.a();
            }
            case 5 -> {
                S2_2.q.get().getClass();
                return (String) U2_2.i.a();
            }
            case 6 -> {
                r3_2.q.get().getClass();
                Boolean value = (Boolean) t3_2.c.a();
                value.getClass();
                return value;
            }
            case 7 -> {
                Z2_2.q.get().getClass();
                Boolean value = (Boolean) b3_2.c.a();
                value.getClass();
                return value;
            }
            case 8 -> {
                m4_2.q.get().getClass();
                Boolean value = (Boolean) o4_2.a.a();
                value.getClass();
                return value;
            }
            case 9 -> {
                n4_2.q.get().getClass();
                Boolean value = (Boolean) p4_2.a.a();
                value.getClass();
                return value;
            }
            case 10 -> {
                w3_2.q.get().getClass();
                Boolean value = (Boolean) y3_2.a.a();
                value.getClass();
                return value;
            }
            case 11 -> {
                a4_2.q.get().getClass();
                Boolean value = (Boolean) c4_2.b.a();
                value.getClass();
                return value;
            }
            case 12 -> {
                D3_2.q.get().getClass();
                Boolean value = (Boolean) F3_2.a.a();
                value.getClass();
                return value;
            }
            case 13 -> {
                x3_2.q.get().getClass();
                Boolean value = (Boolean) z3_2.a.a();
                value.getClass();
                return value;
            }
            case 14 -> {
                V3_2.q.get().getClass();
                Boolean value = (Boolean) X3_2.a.a();
                value.getClass();
                return value;
            }
            case 15 -> {
                // Kinds 14, 15 and 16 share the same q.get() check and differ only in which X3_2
                // flag they read.
                V3_2.q.get().getClass();
                Boolean value = (Boolean) X3_2.f.a();
                value.getClass();
                return value;
            }
            case 16 -> {
                V3_2.q.get().getClass();
                Boolean value = (Boolean) X3_2.g.a();
                value.getClass();
                return value;
            }
            case 17 -> {
                b4_2.q.get().getClass();
                Boolean value = (Boolean) d4_2.a.a();
                value.getClass();
                return value;
            }
            case 18 -> {
                k3_2.q.get().getClass();
                Boolean value = (Boolean) m3_2.a.a();
                value.getClass();
                return value;
            }
            case 19 -> {
                k3_2.q.get().getClass();
                Boolean value = (Boolean) m3_2.d.a();
                value.getClass();
                return value;
            }
            case 20 -> {
                C3_2.q.get().getClass();
                Boolean value = (Boolean) E3_2.a.a();
                value.getClass();
                return value;
            }
            default -> {
                // Same check as kind 20, but reads flag d of E3_2 instead of a.
                C3_2.q.get().getClass();
                Boolean value = (Boolean) E3_2.d.a();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public subtitle.SubtitleParser create(TrackFormat format) {
        // Throwing matches supportsFormat returning false for every format, so a caller that
        // checks support first never gets here.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public int getBehavior(TrackFormat format) {
        // Returns 1 for every format; the argument is not read.
        return 1;
    }

    @Override
    public Object newInstance() {
        // Each call returns a distinct, empty ArrayList, so no two callers receive the same list.
        return new ArrayList();
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        return false;
    }

    public boolean matches(CharSequence charSequence) {
        // Returns false for every input, including null, without reading it.
        return false;
    }
}
