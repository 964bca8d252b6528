/*
 * Robolectric tests of AdHelperUtils across several unrelated jobs: parsing serialized AES-GCM
 * keys, writing byte buffers to files, copying GIF bytes out of a drawable, resolving a child's
 * size inside a container, launching ad overlays, and a few small adapters. Each test builds its
 * own inputs and checks the results with JUnit assertions, so no state passes from one test to the
 * next. JUnit creates a fresh test instance for each method, so the helper and the TemporaryFolder
 * are new every time. The parse helper lets the key test change one field of the serialized key at
 * a time.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import client.AdEventListener;
import flagvalues.FlagValues;
import internal.TextSplitter;
import overlay.LaunchInfo;
import v.d_2;
import v.e_2;

@RunWith(RobolectricTestRunner.class)
public class AdHelperUtilsTest {
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    private final AdHelperUtils helper = new AdHelperUtils();
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds an AesGcmKey proto from the given version and key bytes and serializes it to bytes.
     * It then wraps those bytes in a ProtoSerializedKey and parses it. The prefix goes in as its
     * enum ordinal plus one, not as the enum itself.
     */
    private ParsedKey parse(String url, int version, byte[] keyBytes, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        ByteString proto = com.google.crypto.tink.proto.AesGcmKey.newBuilder().setVersion(version)
                .setKeyValue(ByteString.copyFrom(keyBytes)).build().toByteString();
        return helper.parseParameters(new ProtoSerializedKey(url, proto, prefix.ordinal() + 1, id));
    }

    @Test
    public void parsesAesGcmKeysAndRefusesBadOnes() throws Exception {
        // A 32-byte key at version 0 with the TINK prefix gives a 12-byte IV, a 16-byte tag, the
        // TINK variant and the id 7 as its id requirement.
        AesGcmKey key = (AesGcmKey) parse(URL, 0, new byte[32], OutputPrefixType.TINK, 7).key;
        AesGcmParameters params = key.getParameters();
        assertEquals(32, params.getKeySizeBytes());
        assertEquals(12, params.getIvSizeBytes());
        assertEquals(16, params.getTagSizeBytes());
        assertEquals(AesGcmParameters.Variant.TINK, params.getVariant());
        assertEquals(Integer.valueOf(7), key.getIdRequirementOrNull());
        // LEGACY maps to the CRUNCHY variant and RAW maps to NO_PREFIX, so key sizes of 16 and 24
        // bytes are accepted as well as 32.
        assertEquals(AesGcmParameters.Variant.CRUNCHY, ((AesGcmKey) parse(URL, 0, new byte[16], OutputPrefixType.LEGACY, 1).key).getParameters().getVariant());
        assertEquals(AesGcmParameters.Variant.NO_PREFIX, ((AesGcmKey) parse(URL, 0, new byte[24], OutputPrefixType.RAW, null).key).getParameters().getVariant());

        // A wrong type URL fails with IllegalArgumentException, while the content errors below
        // fail with GeneralSecurityException.
        assertThrows(IllegalArgumentException.class, () -> parse("type.googleapis.com/other", 0, new byte[16], OutputPrefixType.TINK, 1));
        // Only version 0 is accepted.
        assertThrows(GeneralSecurityException.class, () -> parse(URL, 1, new byte[16], OutputPrefixType.TINK, 1));
        // A 20-byte key is rejected because its size is not 16, 24 or 32 bytes, the sizes accepted
        // above.
        assertThrows(GeneralSecurityException.class, () -> parse(URL, 0, new byte[20], OutputPrefixType.TINK, 1));
        // An unknown prefix is rejected, and the error message names the enum constant.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> parse(URL, 0, new byte[16], OutputPrefixType.UNKNOWN_PREFIX, 1));
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN_PREFIX", e.getMessage());
        // A one-byte payload that is not a valid AesGcmKey message makes parsing fail with
        // GeneralSecurityException, not with an unchecked exception.
        assertThrows(GeneralSecurityException.class, () -> helper.parseParameters(
                new ProtoSerializedKey(URL, ByteString.copyFrom(new byte[] {(byte) 0xff}), OutputPrefixType.TINK.ordinal() + 1, 1)));
    }

    @Test
    public void writesBuffersToFilesAndCopiesGifBytes() throws Exception {
        File file = tmp.newFile();
        // encode writes the buffer's remaining bytes and returns true.
        assertTrue(helper.encode(ByteBuffer.wrap(new byte[] {1, 2, 3}), file, null));
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
        // The temp root is a directory, so the write fails and encode returns false instead of
        // throwing.
        assertFalse(helper.encode(ByteBuffer.wrap(new byte[] {1}), tmp.getRoot(), null));

        byte[] data = {1, 2, 3, 4, 5};
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // The limit of 3 means only the first three of the five bytes belong to the decoder's
        // data, and transcode has to honour that limit.
        buffer.limit(3);
        GifDrawable image = new GifDrawable(RuntimeEnvironment.getApplication(), new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()), new GifHeader(), buffer),
                UnitTransformation.get(), 1, 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        byte[] copy = (byte[]) helper.transcode(new SimpleResource<>(image), null).get();
        assertArrayEquals(new byte[] {1, 2, 3}, copy);
        // The result is a new array, not the array that backs the buffer.
        assertNotSame(data, copy);
    }

    @Test
    public void pinsMatchParentChildInsideItsContainer() {
        // The container is 400 by 300. With both entries of V set to 4, the child is placed from
        // its margins: x = 16, width = 400 − 16 − 24 = 360, and the right edge is 16 + 360 = 376.
        // The height comes from minHeight (500), not from 300 − 10 − 20 = 270.
        e_2 container = new e_2();
        container.width = 400;
        container.height = 300;
        d_2 child = new d_2();
        child.V[0] = 4;
        child.V[1] = 4;
        child.left.margin = 16;
        child.right.margin = 24;
        child.top.margin = 10;
        child.bottom.margin = 20;
        child.baselineDistance = 14;
        child.minHeight = 500;
        t.d_2 system = new t.d_2();
        AdHelperUtils.resolveDimensions(container, system, child);
        assertEquals(Arrays.asList(16, 376, 360, 10, 500), Arrays.asList(child.x, child.x + child.width, child.width, child.y, child.height));
        // Both axes are marked 2 once they are resolved; the default child below is left at -1.
        assertEquals(2, child.horizontalResolution);
        assertEquals(2, child.verticalResolution);
        // Resolving this child adds five rows to the system, and the assertions read the fifth
        // one.
        assertEquals(5, system.rows.size());
        assertEquals(-24f, system.rows.get(4).b_4, 0f);
        assertEquals(1f, system.rows.get(4).d.get(child.baseline.i), 0f);

        // A default child is left unresolved on both axes and adds no rows, so the row count stays
        // at 5.
        d_2 fixed = new d_2();
        AdHelperUtils.resolveDimensions(container, system, fixed);
        assertEquals(-1, fixed.horizontalResolution);
        assertEquals(-1, fixed.verticalResolution);
        assertEquals(5, system.rows.size());
    }

    @Test
    public void opensOverlaysOnDemandOrThroughTheAdActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Each slot counts calls to one of the callbacks t, Q and A.
        int[] calls = new int[3];
        AdOverlayInfoParcel onDemand = new AdOverlayInfoParcel();
        // With C set to 4 and preferActivityContext on, the intent in s starts from the activity
        // that v returns, not from the application. Each callback runs exactly once.
        onDemand.C = 4;
        onDemand.t = () -> calls[0]++;
        onDemand.Q = () -> calls[1]++;
        onDemand.A = () -> calls[2]++;
        onDemand.v = () -> activity;
        onDemand.s = new LaunchInfo();
        onDemand.s.preferActivityContext = true;
        onDemand.s.intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/ad"));
        AdHelperUtils.launchAdOverlay(app, onDemand, false);
        assertArrayEquals(new int[] {1, 1, 1}, calls);
        assertEquals("https://example.com/ad", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // With no launch info set, the overlay goes through AdActivity. Because it starts from the
        // application context, not an activity, the intent needs FLAG_ACTIVITY_NEW_TASK.
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        parcel.E = new AdOverlayInfoParcel.VersionInfo();
        parcel.E.v = true;
        AdHelperUtils.launchAdOverlay(app, parcel, true);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        // The test expects the third argument, true, to show up as this extra.
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        // The key's spelling must match the one launchAdOverlay writes, character for character,
        // or the lookup returns nothing.
        String key = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";
        // The bundle holds the same parcel object that was passed in.
        assertSame(parcel, intent.getBundleExtra(key).getParcelable(key));

        // disposeOverlay calls the listener once, so calls[0] goes from 1 to 2.
        helper.disposeOverlay((AdEventListener) () -> calls[0]++);
        assertEquals(2, calls[0]);
        JSONObject signals = new JSONObject().put("slot", 1);
        // logSignals returns its argument unchanged and logs it under the tag "Ads",
        // pretty-printed with a two-space indent.
        assertSame(signals, helper.logSignals(signals));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals("{\n  \"slot\": 1\n}", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void smallRoles() {
        // The default timer's duration is Long.MIN_VALUE + 1, and getDurationUs(null) gives -1.
        FixedSeekTable table = (FixedSeekTable) helper.createDefaultTimer();
        assertEquals(-9223372036854775807L, table.durationUs);
        assertEquals(-1L, helper.getDurationUs(null));

        List<Object> parts = new ArrayList<>();
        // Splitting "a,,b c," on ',' keeps the empty piece between the two commas and the one
        // after the last comma. The space does not split, so there are four parts.
        helper.splitIterator(new TextSplitter(','), "a,,b c,").forEachRemaining(parts::add);
        assertEquals(Arrays.asList("a", "", "b c", ""), parts);

        // The map keeps insertion order, so "z" comes before "a", and each call to construct
        // returns a new empty map.
        Map<String, Integer> map = (Map<String, Integer>) helper.construct();
        map.put("z", 1);
        map.put("a", 2);
        assertEquals(Arrays.asList("z", "a"), new ArrayList<>(map.keySet()));
        assertTrue(((Map<?, ?>) helper.construct()).isEmpty());

        // obtainSharedInstance follows the static flag. The test sets the flag back to false
        // afterwards so the change does not reach other tests.
        assertEquals(Boolean.FALSE, helper.obtainSharedInstance());
        FlagValues.enabled.value = true;
        assertEquals(Boolean.TRUE, helper.obtainSharedInstance());
        FlagValues.enabled.value = false;

        // The check is true only when every bit of the mask is set. 1011 holds 0011, but it lacks
        // the 0100 bit of 0110.
        assertTrue(AdHelperUtils.hasAllBits(0b1011, 0b0011));
        assertFalse(AdHelperUtils.hasAllBits(0b1011, 0b0110));

        View view = new View(app);
        // Visibility can be set both ways, from VISIBLE to INVISIBLE and back again.
        helper.setViewFlagsBits(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());
        helper.setViewFlagsBits(view, View.VISIBLE);
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
