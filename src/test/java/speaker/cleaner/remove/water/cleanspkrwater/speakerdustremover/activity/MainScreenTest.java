/*
 * Robolectric tests of the main screen: its tabs swap fragments in one container, back opens an
 * exit sheet, the sound tab plays test tones with a bottom progress bar, the tips tab switches
 * lists, and the headset tab opens a Bluetooth dialog. A fresh MainsActivity is taken through its
 * full lifecycle before every test. The helpers click a view and read the result after idling the
 * main looper. Time-based behaviour such as the playback timer and track completion is driven by
 * advancing the looper's clock rather than by waiting.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.LanguageScreenTest.idle;
import static speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.LanguageScreenTest.next;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.AdAudioAdapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.HeadsetCleanFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.PhoneSpeakerCleanerFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.SoundFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.TipsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept, not just the activity, so a test can later drive lifecycle steps such as pause, stop
     * and restart.
     */
    private ActivityController<MainsActivity> controller;
    private MainsActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainsActivity.class).setup();
        main = controller.get();
    }

    /**
     * Clicks a tab, idles so the fragment transaction commits, and returns whatever fragment now
     * fills the container.
     */
    private Fragment tab(int id) {
        main.findViewById(id).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Background drawables from the same resource share a constant state, so this identity check
     * tells which style a tab currently has.
     */
    private boolean shows(View view, int drawable) {
        return view.getBackground().getConstantState() == main.getDrawable(drawable).getConstantState();
    }

    /**
     * The position must be laid out on screen; otherwise the view holder is null and this throws.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void tabsSwitchAndBackOpensTheExitSheet() {
        // The cleaner fragment is the one shown before any tab is clicked.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                instanceof PhoneSpeakerCleanerFragment);
        assertTrue(tab(R.id.tabSound) instanceof SoundFragment);
        assertTrue(tab(R.id.tabHeadset) instanceof HeadsetCleanFragment);
        assertTrue(tab(R.id.tabTips) instanceof TipsFragment);
        tab(R.id.tabCleaner).requireView().findViewById(R.id.btnCleanSpeaker).performClick();
        assertEquals(CleanSpeakerSelectModeActivity.class.getName(), next(main));

        // Back does not finish the activity; it shows the exit sheet, where Stay dismisses it and
        // Exit finishes the activity.
        main.onBackPressed();
        assertTrue(main.exitSheet.isShowing());
        main.exitSheet.findViewById(R.id.btnStay).performClick();
        assertFalse(main.exitSheet.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        main.exitSheet.findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void soundTestPlaysPausesResumesAndHidesTheBarAtTheEnd() {
        // Every media source reports a 3000 ms duration and a 0 ms preparation delay, so playback
        // starts at once and completes after three seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        View root = tab(R.id.tabSound).requireView();
        RecyclerView list = root.findViewById(R.id.rvAudioList);
        assertEquals(7, list.getAdapter().getItemCount());
        // Position 0 is an ad frame, not an audio row.
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof AdAudioAdapter.FrameAdHolder);
        assertEquals("Mid Range test", ((TextView) row(list, 2, R.id.tvAudioName)).getText().toString());
        View bar = root.findViewById(R.id.soundLayout);
        assertEquals(View.GONE, bar.getVisibility());

        row(list, 2, R.id.icPlayStop).performClick();
        idle();
        // The player is a static field on SoundFragment, so the test reads it directly to check
        // state.
        MediaPlayer player = SoundFragment.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Mid Range test", ((TextView) root.findViewById(R.id.songNameTv)).getText().toString());
        ImageView icon = (ImageView) row(list, 2, R.id.icPlayStop);
        assertSame(main.getDrawable(R.drawable.ic_audiostop).getConstantState(), icon.getDrawable().getConstantState());
        // One second of looper time moves the bar's timer from 00:00 to 00:01, showing it is
        // refreshed from the player's position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:01", ((TextView) root.findViewById(R.id.soundTimeTv)).getText().toString());

        // Tapping the row icon again pauses without hiding the bar; the bar's own button then
        // resumes the same player instance rather than creating a new one.
        row(list, 2, R.id.icPlayStop).performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, bar.getVisibility());
        root.findViewById(R.id.pauseBtn).performClick();
        idle();
        assertTrue(player.isPlaying());
        assertSame(player, SoundFragment.mediaPlayer);
        icon = (ImageView) row(list, 2, R.id.icPlayStop);
        assertSame(main.getDrawable(R.drawable.ic_audiostop).getConstantState(), icon.getDrawable().getConstantState());

        // Another 3000 ms passes the reported duration, and completion hides the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.GONE, bar.getVisibility());

        // Starts playback again, then runs a full background-and-return cycle; the player ends in
        // the END state, so it is released somewhere in that cycle.
        row(list, 2, R.id.icPlayStop).performClick();
        player = SoundFragment.mediaPlayer;
        controller.pause().stop().restart().start().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void tipsTabsShowTheirListsAndMarkTheActiveTab() throws InterruptedException {
        View root = tab(R.id.tabTips).requireView();
        RecyclerView list = root.findViewById(R.id.rvTipsList);
        View speaker = root.findViewById(R.id.tvSpeaker), mic = root.findViewById(R.id.tvMicrophone),
                headphone = root.findViewById(R.id.tvHeadphone);
        assertEquals(3, list.getAdapter().getItemCount());
        // Speaker is the active tab by default: it has the dark blue background while the others
        // have black.
        assertTrue(shows(speaker, R.drawable.bg_round_darkblue_15) && shows(mic, R.drawable.bg_round_black_15));
        assertEquals(main.getString(R.string.tipsSpeaker1title),
                ((TextView) row(list, 0, R.id.tvTitle)).getText().toString());
        ImageView picture = (ImageView) row(list, 0, R.id.ivImage);
        // Polls at most 100 times at 20 ms, about two seconds, and idles each round so Glide's
        // result, delivered on the main thread, can reach the view.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes on its own threads
            idle();
        }
        assertNotNull(picture.getDrawable());

        mic.performClick();
        idle();
        // The microphone list has six tips and the headphone list three, with tips1title first.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(shows(mic, R.drawable.bg_round_darkblue_15) && shows(speaker, R.drawable.bg_round_black_15));
        headphone.performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.tips1title), ((TextView) row(list, 0, R.id.tvTitle)).getText().toString());
        assertTrue(shows(headphone, R.drawable.bg_round_darkblue_15) && shows(mic, R.drawable.bg_round_black_15));
    }

    @Test
    public void headsetActionsOpenTheBluetoothDialog() {
        View root = tab(R.id.tabHeadset).requireView();
        // Each of the three actions opens a dialog; getLatestDialog returns the most recently
        // shown one, and Cancel must close it before the next action is tried.
        for (int action : new int[] {R.id.tvPro, R.id.tvTestHeadset, R.id.btnAutoCleanHeadset}) {
            root.findViewById(action).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnCancel).performClick();
            assertFalse(dialog.isShowing());
        }
        root.findViewById(R.id.tvTestHeadset).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Open Bluetooth both dismisses the dialog and launches the system Bluetooth settings.
        dialog.findViewById(R.id.btnOpenBluetooth).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }
}
