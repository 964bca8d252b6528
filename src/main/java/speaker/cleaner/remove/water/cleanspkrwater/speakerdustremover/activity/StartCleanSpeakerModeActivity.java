/*
 * Plays a sine tone at the frequency from the "frequency" intent extra while showing cleaning
 * progress, then opens CleanSpeakerDoneActivity. onResume builds a static-mode AudioTrack, writes
 * the generated stereo buffer into it and starts playback, and a main-thread handler then polls
 * the playback head to update a percentage label and a circular bar. Back, the stop button and the
 * back icon release the track and show a dialog: Finish goes through an interstitial and closes,
 * Continue rebuilds the track and starts over. The audioTrack field is shared by all these paths
 * and is nulled on release, so each user checks it for null first.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import adapter.AppOpenAdManager;

import app.popup.test.SoundTestActivity;

import databinding.CleanSpeakerModeBinding;
import databinding.DialogCleaningBinding;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

public final class StartCleanSpeakerModeActivity extends SoundTestActivity {
  private AudioTrack audioTrack;
  private int toneProgress;
  private CleanSpeakerModeBinding binding;
  private final String TAG = StartCleanSpeakerModeActivity.class.getSimpleName();
  private final int sampleRate = 44100;
  /**
   * 44100 * 90 = 3,969,000 shorts, which is 1,984,500 stereo frames; the same number is reused as
   * the progress target in frames.
   */
  private final int count = sampleRate * 90;
  /**
   * Bound to the main looper so posted callbacks can touch views; onStop, onDestroy and finishing
   * clear it.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int frequency;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate, so the exclusion is registered before the base activity
    // initialises.
    AppOpenAdManager.addExcludedActivity(this);

    super.onCreate(savedInstanceState);
    binding = CleanSpeakerModeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public void onStop() {
    // Releasing and clearing callbacks here stops the polling chain from reading a released track
    // or launching the done screen after the activity leaves the screen.
    releaseMediaPlayer();
    handler.removeCallbacksAndMessages(null);
    super.onStop();
  }

  @Override
  public void onDestroy() {
    releaseMediaPlayer();
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * For frequency 441, sampleRate / frequency is 100 frames per cycle, so frame 25 gives sin(pi/2)
   * and the full-scale value 32767.
   */
  private short[] generateSoundSamples(double frequency) {
    short[] buffer = new short[count];
    for (int i = 0; i < buffer.length; i += 2) { // Generate only every other sample
      // With frequency 0 the divisor is infinite, so every sample is 0 and the track is silent.
      // i counts interleaved shorts, so the phase advances by the frame index i / 2.
      short sample = (short) (Math.sin(2 * Math.PI * (i / 2) / (sampleRate / frequency)) * Short.MAX_VALUE);
      buffer[i] = sample;
      buffer[i + 1] = sample; // Duplicate for stereo
    }
    return buffer;
  }

  /**
   * returns screen width.
   */
  private int getScreenWidth(final Activity activity) {

    final Point size = new Point();
    activity.getWindowManager().getDefaultDisplay().getSize(size);
    return size.x;

  }

  @Override
  public void onResume() {
    super.onResume();
    // Drops any track left from an earlier resume before initializeViews assigns a new one.
    releaseMediaPlayer();
    initializeViews();
  }

  private void initAudioTrack() {
    // Two bytes per 16-bit short, so the 3,969,000 shorts need 7,938,000 bytes.
    int bufferSize = count * 2; // 16-bit PCM

    AudioTrack audioTrack = new AudioTrack(
        AudioManager.STREAM_MUSIC,
        sampleRate,
        AudioFormat.CHANNEL_OUT_STEREO,
        AudioFormat.ENCODING_PCM_16BIT,
        bufferSize,
        AudioTrack.MODE_STATIC
    );

    // Set the looping points for continuous playback of the first half of the buffer
    audioTrack.setLoopPoints(0, count / 4, -1);
    this.audioTrack = audioTrack;
  }

  private void initializeViews() {

    bannerAd();

    // Without the extra the frequency is 0, giving a silent track while progress still runs.
    frequency = getIntent().getIntExtra("frequency", 0);

    // The track must exist before updateFrequency writes and plays it; polling starts only
    // afterwards.
    initAudioTrack();
    updateFrequency(frequency);
    updateMediaPlayerUi();

    binding.tvLay.setSelected(true);
    binding.tvSock.setSelected(true);

    // Both controls do the same thing: stop sound and ask whether to finish or continue.
    binding.btnStopCleaning.setOnClickListener(view -> onFirstActionClick(this, view));
    binding.ivBack.setOnClickListener(view -> onSecondActionClick(this, view));
  }


  private static void onFirstActionClick(StartCleanSpeakerModeActivity activity, View view) {
    activity.releaseMediaPlayer();
    activity.showDialogCleaning();
  }

  private static void onSecondActionClick(StartCleanSpeakerModeActivity activity, View view) {
    activity.releaseMediaPlayer();
    activity.showDialogCleaning();
  }

  private void onMediaPlayerCompletion() {
    releaseMediaPlayer();
  }

  private void playSound(double frequency) {
    short[] buffer = generateSoundSamples(frequency);
    try {
      AudioTrack audioTrack = this.audioTrack;
      if (audioTrack != null) {
        // Static mode needs the data written before play; the whole buffer goes in one call, and
        // any failure is swallowed, leaving no sound.
        audioTrack.write(buffer, 0, count);
        audioTrack.play();
      }
    } catch (Exception e) {
      e.getMessage();
    }
  }

  private void releaseMediaPlayer() {
    // Nulling the field after release makes every later null check skip the dead track.
    AudioTrack audioTrack = this.audioTrack;
    if (audioTrack != null) {
      audioTrack.release();
      this.audioTrack = null;
    }
  }

  @Override
  public void onBackPressed() {
    releaseMediaPlayer();
    showDialogCleaning();
  }

  private float remap(float x, float A, float B, float C, float D) {
    float E = B - A;
    float F = D - C;

    // With x = 1,984,500 on 0..3,969,000 mapped to 0..100, offset is 50. A zero-width input range
    // would divide by zero.
    float offset = (x - A) * F / E;
    float result = C + offset;
    return result;
  }

  private void showDialogCleaning() {
    try {
      Dialog dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Not cancelable, so only Finish or Continue closes it.
      dialog.setCancelable(false);
      DialogCleaningBinding dialogBinding = DialogCleaningBinding.inflate(getLayoutInflater());
      dialog.setContentView(dialogBinding.getRoot());

      if (dialog.getWindow() != null) {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      if (dialog.getWindow() != null) {
        // 90% of the screen width, e.g. 1080 px gives 972 px.
        dialog.getWindow().setLayout(((int) (getScreenWidth(this) * .90)), LinearLayout.LayoutParams.WRAP_CONTENT);
      }

      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      layoutParams.copyFrom(dialog.getWindow() != null ? dialog.getWindow().getAttributes() : null);
      layoutParams.gravity = Gravity.CENTER;
      layoutParams.x = 0;
      layoutParams.y = 0;
      if (dialog.getWindow() != null) {
        dialog.getWindow().setAttributes(layoutParams);
      }

      dialogBinding.btnFinish.setOnClickListener(view -> releaseAndShowInterstitial(this, dialog, view));
      dialogBinding.btnContinue.setOnClickListener(view -> restartCleaning(this, dialog, view));

      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void releaseAndShowInterstitial(StartCleanSpeakerModeActivity activity, Dialog dialog, View view) {
    AudioTrack audioTrack = activity.audioTrack;
    if (audioTrack != null) {
      audioTrack.release();
      activity.audioTrack = null;
    }

    // Finishing happens inside the callback handed to showInterstitial, not directly here.
    activity.showInterstitial(() -> finishCleaningFromDialog(activity, dialog));
  }

  public static void finishCleaningFromDialog(StartCleanSpeakerModeActivity activity, Dialog dialog) {
    activity.releaseMediaPlayer();
    // Stops the progress chain so it cannot start the done screen after finish.
    activity.handler.removeCallbacksAndMessages(null);
    activity.binding.ltaLoader.setVisibility(View.GONE);
    activity.finish();
    dialog.dismiss();
  }

  private static void restartCleaning(StartCleanSpeakerModeActivity activity, Dialog dialog, View view) {
    // Re-reads the frequency, builds a fresh track and posts a new polling chain, so progress
    // restarts from the new track's head position.
    activity.initializeViews();
    dialog.dismiss();
  }

  private void updateFrequency(int frequency) {
    toneProgress = frequency;
    playSound(frequency);
  }

  private void updateMediaPlayerUi() {
    handler.postDelayed(() -> updateProgressUi(this), 1000);
  }

  private static void updateProgressUi(StartCleanSpeakerModeActivity activity) {
    try {
      AudioTrack audioTrack = activity.audioTrack;
      // A released or missing track reads as position 0, so the label shows 0% and polling
      // continues.
      float playbackPosition = audioTrack != null ? audioTrack.getPlaybackHeadPosition() : 0.0f;

      final float MANUAL_DURATION = activity.count; // total sample count

      // Head position 1,984,500 frames maps to 50%; 3,969,000 or more reaches 100.
      float percentageCompleted = activity.remap(
          playbackPosition,
          0,
          MANUAL_DURATION,
          0,
          100
      );

      // The text shows the value clamped to 0..100, the progress bar gets the raw value
      float shownPercentage = percentageCompleted;
      if (percentageCompleted < 0) {
        shownPercentage = 0;
      } else if (percentageCompleted > 100) {
        shownPercentage = 100;
      }

      activity.binding.tvPercentage.setText((int) shownPercentage + activity.getString(R.string.done));
      activity.binding.circularProgressBar.setProgressWithAnimation(percentageCompleted);

      // At 100% the track is released, the frequency is forwarded to the done screen and this
      // activity closes.
      if (percentageCompleted >= 100) {
        activity.onMediaPlayerCompletion();
        Intent intent = new Intent(activity, CleanSpeakerDoneActivity.class);
        intent.putExtra("frequency", activity.frequency);
        activity.startActivity(intent);
        activity.finish();
      } else {
        // This 800 ms plus the 1000 ms in updateMediaPlayerUi makes each poll about 1.8 seconds
        // apart.
        activity.handler.postDelayed(activity::updateMediaPlayerUi, 800);
      }
    } catch (Exception e) {
      e.getMessage();
      e.printStackTrace();
    }
  }
}
