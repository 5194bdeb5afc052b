/*
 * Robolectric tests for ConsentFlagProvider, ConsentFlagReader and ConsentBaseHandler. Flag values
 * come from system properties named with a measurement. prefix and fall back to a default when
 * unset; clearFlags removes every such property after each test. One test shadows CookieManager to
 * see that building a provider from a WebView turns on that view's third-party cookies. The rest
 * pin the fixed answers both classes give in their other roles, and how the base handler checks
 * its owner and returns its components.
 */
package app.consent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /** Robolectric's cookie manager ignores third-party settings; this one keeps them per view. */
    @Implements(CookieManager.class)
    public static class ThirdPartyCookies {
        /**
         * Static and shared by the shadow's one manager, so what setAcceptThirdPartyCookies stores
         * is what later reads see.
         */
        static final Set<WebView> accepted = new HashSet<>();
        static final CookieManager manager = new RoboCookieManager() {
            @Override
            public void setAcceptThirdPartyCookies(WebView view, boolean accept) {
                if (accept) accepted.add(view); else accepted.remove(view);
            }
            @Override
            public boolean acceptThirdPartyCookies(WebView view) { return accepted.contains(view); }
        };

        @Implementation
        protected static CookieManager getInstance() {
            // The same manager comes back from every getInstance call, so the test and the
            // provider touch one set.
            return manager;
        }
    }

    @After
    public void clearFlags() {
        // Without this, a value set in one test would change the defaults another test reads.
        System.getProperties().keySet().removeIf(k -> k.toString().startsWith("measurement."));
    }

    @Test
    @Config(shadows = ThirdPartyCookies.class)
    public void flagsServeTheSetValueElseTheDefault() {
        // Unset, kind 0 gives 100.
        assertEquals(100, new ConsentFlagProvider(0).get());
        // 4294967297 is 2^32 + 1, so its low 32 bits are the 1 expected next.
        System.setProperty("measurement.U2_2.c", "4294967297"); // narrowed to its low 32 bits
        assertEquals(1, new ConsentFlagProvider(0).get());
        // Reader kind 8 is false until measurement.Q3.c says true.
        assertEquals(false, new ConsentFlagReader(8).get());
        System.setProperty("measurement.Q3.c", "true");
        assertEquals(true, new ConsentFlagReader(8).get());

        WebView view = new WebView(RuntimeEnvironment.getApplication());
        assertFalse(CookieManager.getInstance().acceptThirdPartyCookies(view));
        // Construction alone turns third-party cookies on for the view.
        new ConsentFlagProvider(view);
        assertTrue(CookieManager.getInstance().acceptThirdPartyCookies(view));
    }

    @Test
    public void unsetStringFlagGivesNullAndOtherKindsReadTheDefaultFlag() {
        // A string flag with no property set gives null.
        assertNull(new ConsentFlagProvider(2).get());
        System.setProperty("measurement.E3_2.d", "true");
        // Provider kind -1 reads measurement.E3_2.d and reader kind 20 reads measurement.E3_2.c,
        // two keys under the same E3_2 name.
        assertEquals(true, new ConsentFlagProvider(-1).get());
        System.setProperty("measurement.E3_2.c", "false");
        assertEquals(false, new ConsentFlagReader(20).get());
    }

    @Test
    public void providerRolesAnswerAsFixed() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.signed";
        info.signatures = new Signature[] {new Signature("0102")};
        // The shadow package manager installs a package whose signatures are known.
        shadowOf(pm).installPackage(info);
        ConsentFlagProvider provider = new ConsentFlagProvider(0);
        assertArrayEquals(info.signatures, provider.getSignatures(pm, "com.example.signed"));
        // An uninstalled name throws NameNotFoundException, as the package manager does.
        assertThrows(PackageManager.NameNotFoundException.class, () -> provider.getSignatures(pm, "com.example.none"));

        // create with a new TrackFormat throws IllegalStateException, while getBehavior still
        // answers 1.
        assertThrows(IllegalStateException.class, () -> provider.create(new media.TrackFormat()));
        assertEquals(1, provider.getBehavior(new media.TrackFormat()));
        Object list = provider.newInstance();
        assertEquals(new ArrayList<>(), list);
        // The result equals an empty list, yet each call returns a different object.
        assertNotSame(list, provider.newInstance());
        assertFalse(provider.matches("x"));
    }

    @Test
    public void readerRolesAnswerAsFixed() {
        ConsentRecord record = new ConsentRecord("ad_storage");
        record.properties = Map.of("state", "granted");
        // The bytes hold a Bundle with the long under d and the records, each mapped to a Bundle,
        // as a list under c.
        byte[] bytes = ConsentFlagReader.marshallBundles(42L, List.of(record));
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end, so it must go back to 0 before readBundle.
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        assertEquals(42L, bundle.getLong("d"));
        // The mapped record has BundleMapper's layout: the key as a string and the properties as a
        // nested Bundle.
        Bundle mapped = bundle.getParcelableArrayList("c", Bundle.class).get(0);
        assertEquals("ad_storage", mapped.getString("key"));
        assertEquals("granted", mapped.getBundle("properties").getString("state"));

        ConsentFlagReader reader = new ConsentFlagReader(0);
        assertTrue(reader.b(Object.class) instanceof model.EmptyViewModel);
        // The reader's seek map reports not seekable with the duration asserted below, and read
        // takes a null input and returns -1.
        extractor.SeekMap map = reader.createSeekMap();
        assertFalse(map.isSeekable());
        assertEquals(-9223372036854775807L, map.getDurationUs());
        assertEquals(-1L, reader.read(null));
        // A mutable copy, because reset clears the list in place and List.of itself would throw on
        // that.
        List<Object> list = new ArrayList<>(List.of(1, 2));
        reader.reset(list);
        assertTrue(list.isEmpty());
    }

    @Test
    public void baseHandlerChecksAndReturnsItsComponents() {
        ConsentComponents components = new ConsentComponents();
        ConsentBaseHandler handler = new ConsentBaseHandler(components) {};
        assertThrows(IllegalStateException.class, handler::check);
        components.consentHandler = new ConsentHandler(components);
        handler.check();
        components.consentHandler = new ConsentHandler(null); // its own check fails
        // This message is BaseComponent's, so check went on to call the handler's own check.
        assertEquals("Component has no owner", assertThrows(IllegalStateException.class, handler::check).getMessage());

        // Each getter throws while its component is null and afterwards returns that very
        // instance.
        assertThrows(IllegalStateException.class, handler::getStorageHelper);
        assertThrows(IllegalStateException.class, handler::getConsentHelper);
        assertThrows(IllegalStateException.class, handler::getConsentStore);
        components.storageHelper = new StorageHelper(components);
        components.consentHelper = new ConsentHelper(components);
        components.consentStore = new ConsentStore(components);
        assertSame(components.storageHelper, handler.getStorageHelper());
        assertSame(components.consentHelper, handler.getConsentHelper());
        assertSame(components.consentStore, handler.getConsentStore());
    }

    @Test
    public void ownerOfAnotherTypeIsRejected() {
        // The initializer block runs after the constructor, leaving a String as the owner.
        ConsentBaseHandler handler = new ConsentBaseHandler(new ConsentComponents()) {
            { owner = "not components"; }
        };
        // A wrong owner type surfaces as ClassCastException, not IllegalStateException, from check
        // and the getters alike.
        assertThrows(ClassCastException.class, handler::check);
        assertThrows(ClassCastException.class, handler::getStorageHelper);
    }
}
