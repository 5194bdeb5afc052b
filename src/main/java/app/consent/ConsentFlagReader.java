/*
 * Combines a second set of kind-selected configuration reads with fixed answers for seeking,
 * view-model creation and list pooling, plus a helper that packs a list of bundles and a long into
 * parcel bytes. get() follows the same pattern as ConsentFlagProvider: a null-checked supplier
 * call, then one flag read and cast per kind. startSeek does nothing and read always returns -1,
 * while reset empties a list in place.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsentFlagReader implements ConfigSource, seek.Seeker, androidx.lifecycle.O_2, pool.ObjectResetter {
    public static ConsentFlagReader instance;
    public final int kind;

    public ConsentFlagReader(int kind) {
        this.kind = kind;
    }

    /**
     * Each list element is converted by a BundleMapper built with 10 and collected under key "c";
     * value goes under "d". A null list throws NullPointerException at list.size(), an empty list
     * yields an empty "c" entry, and an element the mapper turns into a non-Bundle throws
     * ClassCastException.
     */
    public static byte[] marshallBundles(long value, List list) {
        convert.BundleMapper mapper = new convert.BundleMapper(10);
        ArrayList bundles = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            bundles.add((Bundle) mapper.apply(iterator.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", bundles);
        bundle.putLong("d", value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        // marshall() has to run before recycle(), because recycling hands the Parcel back to the
        // pool and its contents can no longer be relied on.
        parcel.recycle();
        return bytes;
    }

    @Override
    public androidx.lifecycle.M_2 b(Class modelClass) {
        // Ignores modelClass and returns a new EmptyViewModel on every call.
        return new model.EmptyViewModel();
    }

    @Override
    public extractor.SeekMap createSeekMap() {
        // duration unknown
        return new extractor.UnseekableSeekMap(-9223372036854775807L);
    }

    @Override
    public Object get() {
        // Kinds 0 to 19 have branches; all others take default. Kinds 0, 1, 11, 14, 15, 17 and 19
        // narrow a Long to int, keeping its low 32 bits. Kinds 2, 3, 4, 7 and 12 return a String
        // flag, which may be null. The Boolean kinds throw NullPointerException on a null flag.
        switch (this.kind) {
            case 0:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.l.a()).longValue();
            case 1:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.k.a()).longValue();
            case 2:
                S2_2.q.get().getClass();
                return (String) U2_2.D.a();
            case 3:
                S2_2.q.get().getClass();
                return (String) U2_2.f.a();
            case 4:
                S2_2.q.get().getClass();
                return (String) U2_2.u.a();
            case 5: {
                r3_2.q.get().getClass();
                Boolean value = (Boolean) t3_2.b.a();
                value.getClass();
                return value;
            }
            case 6: {
                r3_2.q.get().getClass();
                Boolean value = (Boolean) t3_2.a.a();
                value.getClass();
                return value;
            }
            case 7:
                S2_2.q.get().getClass();
                return (String) U2_2.e.a();
            case 8: {
                O3_2.q.get().getClass();
                Boolean value = (Boolean) Q3.c.a();
                value.getClass();
                return value;
            }
            case 9: {
                l3_2.q.get().getClass();
                Boolean value = (Boolean) n3_2.b.a();
                value.getClass();
                return value;
            }
            case 10: {
                a4_2.q.get().getClass();
                Boolean value = (Boolean) c4_2.a.a();
                value.getClass();
                return value;
            }
            case 11:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.K.a()).longValue();
            case 12:
                S2_2.q.get().getClass();
                return (String) U2_2.y.a();
            case 13: {
                V3_2.q.get().getClass();
                Boolean value = (Boolean) X3_2.d.a();
                value.getClass();
                return value;
            }
            case 14:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.O.a()).longValue();
            case 15:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.S.a()).longValue();
            case 16: {
                V3_2.q.get().getClass();
                Boolean value = (Boolean) X3_2.c.a();
                value.getClass();
                return value;
            }
            case 17:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.M.a()).longValue();
            case 18: {
                k3_2.q.get().getClass();
                Boolean value = (Boolean) m3_2.b.a();
                value.getClass();
                return value;
            }
            case 19:
                S2_2.q.get().getClass();
                return (int) ((Long) U2_2.J.a()).longValue();
            default: {
                C3_2.q.get().getClass();
                Boolean value = (Boolean) E3_2.c.a();
                // booleanValue() only forces the null check; its result is discarded and the boxed
                // value is returned.
                value.booleanValue();
                return value;
            }
        }
    }

    @Override
    public void reset(Object list) {
        ((List) list).clear();
    }

    @Override
    public void startSeek(long position) {}

    @Override
    public long read(extractor.ExtractorInput input) {
        // Returns -1 for every call without reading from input.
        return -1L;
    }
}
