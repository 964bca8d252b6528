/*
 * Runs Robolectric tests on the ad-side components. They check that the metadata listener keeps
 * only non-null metadata and only while Flags.storeMetadata is on. They check ResultApplier and
 * ConfigBuilder's required fields, and that ClosedCaptionTracks builds text tracks for the caption
 * formats.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdComponentsTest {

    @Test
    public void storesMetadataOnlyWhileTheFlagIsOn() {
        MetadataOwner owner = new MetadataOwner();
        MetadataListener listener = new MetadataListener(owner);
        JSONObject first = new JSONObject();
        listener.onMetadataReady(first);
        // A null passed after a stored object leaves that object in place, as the assertSame below
        // shows.
        listener.onMetadataReady(null);
        assertSame(first, owner.metadata);
        // The flag is a static value shared with other tests, so the finally block turns it back
        // on even if the assertion fails.
        Flags.storeMetadata.value = false;
        try {
            listener.onMetadataReady(new JSONObject());
            assertSame(first, owner.metadata);
        } finally {
            Flags.storeMetadata.value = true;
        }
    }

    @Test
    public void appliesProviderAndBuildsComponents() {
        CacheTarget target = new CacheTarget();
        CacheProvider provider = new CacheProvider();
        // apply hands back the same target it wrapped, and the provider ends up stored on that
        // target.
        assertSame(target, new ResultApplier(target).apply(provider));
        assertSame(provider, target.provider);

        AppContext context = new AppContext();
        ConfigBuilder builder = new ConfigBuilder(context);
        // build checks eventSink before reporter, and each message names the missing component's
        // class.
        assertEquals("app.ads.EventSink must be set", assertThrows(IllegalStateException.class, builder::build).getMessage());
        builder.eventSink = new EventSink();
        assertEquals("app.ads.Reporter must be set", assertThrows(IllegalStateException.class, builder::build).getMessage());
        builder.reporter = new Reporter();
        Marker clock = new Marker();
        UpdateSource updater = new UpdateSource();
        // The setters return the builder, so they chain before build. The built set keeps the
        // exact objects it was given.
        ComponentSet set = builder.setClock(clock).setUpdater(updater).build();
        assertSame(context, set.context);
        assertSame(clock, set.clock);
        assertSame(updater, set.updater);
        assertSame(builder.eventSink, set.eventSink);
    }

    /**
     * The language and channel are set to fixed values, so the assertions can check that they
     * reach the created formats unchanged.
     */
    private static TrackFormat format(String mimeType, String id) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = mimeType;
        builder.id = id;
        builder.language = "en";
        builder.accessibilityChannel = 2;
        return new TrackFormat(builder);
    }

    @Test
    public void createsOneTextTrackPerCaptionFormat() {
        List<Integer> tracks = new ArrayList<>();
        List<TrackFormat> formats = new ArrayList<>();
        // The fake output encodes each request as id times 10 plus type and collects every format
        // it is given.
        ExtractorOutput output = (id, type) -> {
            tracks.add(id * 10 + type);
            return formats::add;
        };
        ClosedCaptionTracks captions = new ClosedCaptionTracks(Arrays.asList(format("application/cea-608", null), format("application/cea-708", "cc")));
        captions.createTracks(output, new TrackInput("1/", 100, 2));
        // 1003 decodes as id 100 and type 3, and 1023 as id 102 and type 3. One track is made for
        // each caption format.
        assertEquals(Arrays.asList(1003, 1023), tracks);
        // The first format had a null id, so its id comes from the prefix "1/" followed by the
        // track id 100. The second format's explicit "cc" is kept.
        assertEquals("1/100", formats.get(0).id);
        assertEquals("cc", formats.get(1).id);
        assertEquals("application/cea-708", formats.get(1).sampleMimeType);
        assertEquals(2, formats.get(1).accessibilityChannel);
        assertEquals("en", formats.get(1).language);
        assertEquals(2, captions.outputs.length);

        // text/vtt is not one of the two caption types above. createTracks rejects it with
        // IllegalArgumentException, and the message names the mime type.
        ClosedCaptionTracks bad = new ClosedCaptionTracks(Arrays.asList(format("text/vtt", "x")));
        assertEquals("Invalid closed caption mime type provided: text/vtt",
                assertThrows(IllegalArgumentException.class, () -> bad.createTracks(output, new TrackInput("", 1, 1))).getMessage());
    }
}
