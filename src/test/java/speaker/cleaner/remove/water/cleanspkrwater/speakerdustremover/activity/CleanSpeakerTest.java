/*
 * Tests the speaker cleaning screens: mode selection, the cleaning screen, its stop dialog and the
 * done screen. The cleaning screen plays a looping tone and tracks progress from the play head.
 * ToneShadow replaces parts of AudioTrack so each test can inspect the samples and loop count the
 * screen writes, and can set the play head itself. resetTrack clears the track and play head
 * before every test. Progress is driven by setting ToneShadow.head and advancing the main looper's
 * clock with idle.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;
import android.widget.TextView;

import adapter.AppOpenAdManager;

import com.google.android.gms.ads.AdActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CleanSpeakerTest.ToneShadow.class)
public class CleanSpeakerTest {
    /** Play-head frames at which the cleaning reaches 100 %. */
    private static final int FULL = 44100 * 90;

    /** Keeps the samples written to the last track and lets the test move its play head. */
    @Implements(AudioTrack.class)
    public static class ToneShadow extends ShadowAudioTrack {
        /**
         * Holds the last track that wrote samples; a new value after a restart shows that a new
         * track was created.
         */
        static AudioTrack track;
        static short[] samples;
        /**
         * Returned as the play head, so tests choose how far playback has got.
         */
        static int head;
        static int loops;
        @RealObject AudioTrack real;

        /**
         * Captures the buffer and reports every sample as written.
         */
        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            track = real;
            samples = data;
            return size;
        }

        @Implementation
        protected int native_set_loop(int start, int end, int count) {
            // Records the loop count passed by the screen; -1 asks AudioTrack to loop without end.
            loops = count;
            return AudioTrack.SUCCESS;
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            return head;
        }
    }

    @Before
    public void resetTrack() {
        // These static fields outlive a test, so the captured track and the play head are reset.
        ToneShadow.track = null;
        ToneShadow.head = 0;
    }

    private static StartCleanSpeakerModeActivity clean(Intent extras) {
        // The extras are copied into an explicit intent for the cleaning screen, which is then
        // created, started and resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartCleanSpeakerModeActivity.class).putExtras(extras);
        return Robolectric.buildActivity(StartCleanSpeakerModeActivity.class, intent).setup().get();
    }

    private static void idle(int millis) {
        // Advances the main looper's clock by the given time and runs whatever becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Also consumes the intent, so each call checks the next started activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachModeStartsTheCleaningWithItsOwnFrequency() {
        CleanSpeakerSelectModeActivity modes = Robolectric.setupActivity(CleanSpeakerSelectModeActivity.class);
        modes.findViewById(R.id.btnWaterMode).performClick();
        // The water and dust buttons each pass their own frequency constant as the "frequency"
        // extra.
        assertEquals(CleanSpeakerSelectModeActivity.WATER_FREQUENCY, next(modes, StartCleanSpeakerModeActivity.class).getIntExtra("frequency", -1));
        modes.findViewById(R.id.btnDustMode).performClick();
        assertEquals(CleanSpeakerSelectModeActivity.DUST_FREQUENCY, next(modes, StartCleanSpeakerModeActivity.class).getIntExtra("frequency", -1));
    }

    @Test
    public void cleaningLoopsTheToneFollowsThePlayHeadAndOpensTheDoneScreen() {
        // 441 Hz has a period of 100 frames: peaks at frames 25 and 125, a trough at frame 75.
        StartCleanSpeakerModeActivity screen = clean(new Intent().putExtra("frequency", 441));
        AudioTrack track = ToneShadow.track;
        // Playback starts as soon as the screen is set up.
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        assertEquals(44100, track.getSampleRate());
        assertEquals(2, track.getChannelCount());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, track.getAudioFormat());
        assertEquals(-1, ToneShadow.loops);
        short[] samples = ToneShadow.samples;
        assertEquals(FULL, samples.length);
        // Samples are interleaved across two channels, so frame n sits at indices 2n and 2n+1:
        // frame 25 at 50 and 51, frame 50 at 100, frame 75 at 150 and frame 125 at 250.
        assertEquals(Short.MAX_VALUE, samples[50]);
        assertEquals(Short.MAX_VALUE, samples[51]);
        assertEquals(0, samples[100]);
        assertEquals(-Short.MAX_VALUE, samples[150]);
        assertEquals(Short.MAX_VALUE, samples[250]);
        // The cleaning screen excludes itself from app-open ads while it runs.
        assertTrue(AppOpenAdManager.excludedActivities.contains(screen.getComponentName().toString()));

        // A play head at one tenth of FULL is 10 % progress, shown as text and on the progress bar
        // after the next update.
        ToneShadow.head = FULL / 10;
        idle(4000);
        assertEquals("10" + screen.getString(R.string.done), ((TextView) screen.findViewById(R.id.tvPercentage)).getText().toString());
        assertEquals(10f, ((CircularProgressBar) screen.findViewById(R.id.circularProgressBar)).getProgress(), 0.01f);

        // At FULL, the track is released and the done screen opens with the same frequency while
        // this screen finishes.
        ToneShadow.head = FULL;
        idle(2000);
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertEquals(441, next(screen, CleanSpeakerDoneActivity.class).getIntExtra("frequency", -1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAFrequencyTheToneIsSilent() {
        // Without a frequency extra, every written sample is zero.
        clean(new Intent());
        for (short sample : ToneShadow.samples) {
            assertEquals(0, sample);
        }
    }

    @Test
    public void stopBackArrowAndBackOpenTheDialogWhereContinueRestartsAndFinishCloses() {
        StartCleanSpeakerModeActivity screen = clean(new Intent().putExtra("frequency", 165));
        // The stop button, the back arrow and the system back press are each expected to release
        // the track and show the same dialog.
        for (Runnable stop : Arrays.<Runnable>asList(
                screen.findViewById(R.id.btnStopCleaning)::performClick,
                screen.findViewById(R.id.ivBack)::performClick,
                screen::onBackPressed)) {
            AudioTrack playing = ToneShadow.track;
            stop.run();
            assertEquals(AudioTrack.STATE_UNINITIALIZED, playing.getState());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Continue closes the dialog and plays on a new track.
            dialog.findViewById(R.id.btnContinue).performClick();
            assertFalse(dialog.isShowing());
            assertNotSame(playing, ToneShadow.track);
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, ToneShadow.track.getPlayState());
        }
        screen.findViewById(R.id.btnStopCleaning).performClick();
        // Finish does not close the screen at once. An interstitial starts after a second, and the
        // screen finishes only after the ad closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFinish).performClick();
        idle(1000);
        Intent ad = next(screen, AdActivity.class);
        assertFalse(screen.isFinishing());
        Robolectric.buildActivity(AdActivity.class, ad).setup().get().findViewById(android.R.id.closeButton).performClick();
        idle(1000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneScreenCleansAgainWithTheSameFrequencyOrReturnsToTheMainScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CleanSpeakerDoneActivity.class).putExtra("frequency", 165);
        CleanSpeakerDoneActivity done = Robolectric.buildActivity(CleanSpeakerDoneActivity.class, intent).setup().get();
        // Clean again reuses the frequency that the done screen received.
        done.findViewById(R.id.btnCleanAgain).performClick();
        assertEquals(165, next(done, StartCleanSpeakerModeActivity.class).getIntExtra("frequency", -1));
        // Home opens the main screen and finishes the done screen.
        done.findViewById(R.id.btnHome).performClick();
        next(done, MainsActivity.class);
        assertTrue(done.isFinishing());
    }
}
