/*
 * Plays bundled audio tracks picked from a list and shows a bottom sound bar with the track title,
 * a play/pause button and an elapsed-time label refreshed once a second. onCreateView binds the
 * layout by hand and then calls initializeViews. That method wires the adapter's selection
 * callbacks and the pause button into playAudio, pauseAudio and resumeAudio, and track completion
 * goes to stopAudio. The single MediaPlayer sits in a companion field, so every instance of this
 * fragment shares it. A main-thread Handler reposts UpdateRunnable to tick the timer, and the
 * lifecycle callbacks stop or release the player and hide the bar.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment

import app.ui.adapter.AudioAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.popup.test.SoundTestActivity as BaseActivity
import databinding.FragmentSoundBinding
import databinding.SoundLayoutBinding
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.AudioItem

class SoundFragment : Fragment() {
    /**
     * Bound to the main looper so UpdateRunnable runs on the UI thread, where it is allowed to set
     * the timer text.
     */
    private val updateHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so a single removeCallbacks call cancels whichever tick playAudio,
     * resumeAudio or the runnable itself last posted.
     */
    private val updateRunnable = UpdateRunnable()
    private lateinit var binding: FragmentSoundBinding
    var adapter: AudioAdapter? = null
    /**
     * Index of the current track in the adapter list; it stays -1 until playAudio stores the
     * tapped position.
     */
    var position: Int = -1

    companion object {
        /**
         * JvmField exposes this as a plain static field; being in the companion, it outlives any
         * single fragment view.
         */
        @JvmField
        var mediaPlayer: MediaPlayer? = null
    }

    /**
     * Reads binding, so it must run only after onCreateView assigns it; onResume calls it again,
     * which replaces the adapter and listeners.
     */
    private fun initializeViews() {
        binding.clMenu.setOnClickListener {
            (requireActivity() as BaseActivity).openSettings(binding.clMenu, requireActivity() as BaseActivity)
        }
        // Initialize your views and RecyclerView
        val listUri = (requireActivity() as BaseActivity).audioList
        adapter = AudioAdapter((requireActivity() as BaseActivity), listUri,
            object : AudioAdapter.AudioSelectionListener {
                override fun onAudioSelected(audioList: List<AudioItem>, position: Int) {
                    playAudio(audioList, position)
                }

                // Toggles like the pause button: a playing track is paused, anything else goes to
                // resumeAudio.
                override fun onAudioDeselected() {

                    if (mediaPlayer?.isPlaying == true) {
                        pauseAudio()
                    } else {
                        resumeAudio()
                    }
                }
            })
        binding.rvAudioList.adapter = adapter
        binding.rvAudioList.layoutManager = LinearLayoutManager(requireActivity())
        binding.soundLayout.pauseBtn.setOnClickListener {
            onPlayPauseClicked()

        }
    }

    /**
     * Each new track fully replaces the old one: the previous player is stopped and released and
     * its tick cancelled before a fresh player is built.
     */
    private fun playAudio(listUri: List<AudioItem>, position: Int) {
        this.position = position
        mediaPlayer?.stop()
        mediaPlayer?.release()
        updateHandler.removeCallbacks(updateRunnable)

        // Throws IndexOutOfBoundsException if position is outside the list. MediaPlayer.create
        // returns null when creation fails, and then the apply block below is skipped, leaving the
        // bar unchanged.
        mediaPlayer = MediaPlayer.create(requireActivity(), listUri[position].resourceId)
        mediaPlayer?.apply {
            setOnCompletionListener {
                stopAudio() // Call stopAudio to handle stopping and hiding the layout
            }
            start()

            // Show and set up the sound layout
            binding.soundLayout.root.visibility = View.VISIBLE
            binding.soundLayout.songNameTv.text = listUri[position].title
            binding.soundLayout.pauseBtn.setBackgroundResource(R.drawable.ic_audiostop)
            // The first tick fires one second after start and then reschedules itself.
            updateHandler.postDelayed(updateRunnable, 1000)
            // The adapter is told which row is active and playing, and notifyDataSetChanged then
            // redraws every row.
            adapter?.setSelectedPosition(position, true)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Restarts the current player from where it paused and restarts the one-second tick chain that
     * pauseAudio cancelled.
     */
    private fun resumeAudio() {
        mediaPlayer?.start()
        binding.soundLayout.pauseBtn.setBackgroundResource(R.drawable.ic_audiostop)
        adapter?.setSelectedPosition(position, true)
        updateHandler.postDelayed(updateRunnable, 1000)
        adapter?.notifyDataSetChanged()
    }

    /**
     * pause keeps the playback position, and cancelling the tick freezes the timer label at its
     * last value.
     */
    private fun pauseAudio() {
        mediaPlayer?.pause()
        updateHandler.removeCallbacks(updateRunnable)
        binding.soundLayout.pauseBtn.setBackgroundResource(R.drawable.ic_audioplay)
        adapter?.setSelectedPosition(position, false)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Nulling the field makes later isPlaying checks read as not playing, so the next toggle goes
     * to resumeAudio.
     */
    private fun stopAudio() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        updateHandler.removeCallbacks(updateRunnable)
        binding.soundLayout.root.visibility = View.GONE
        adapter?.setSelectedPosition(-1, false)

    }

    /**
     * Converts milliseconds to mm:ss; for example, 75500 ms gives 75 s, which is minutes 1 and
     * seconds 15, shown as "01:15". It reposts itself only while a player exists, so the chain
     * ends once mediaPlayer is null.
     */
    private inner class UpdateRunnable : Runnable {
        override fun run() {
            mediaPlayer?.apply {
                val currentPosition = currentPosition
                val minutes = currentPosition / 1000 / 60
                val seconds = currentPosition / 1000 % 60
                binding.soundLayout.soundTimeTv.text = String.format("%02d:%02d", minutes, seconds)
                updateHandler.postDelayed(this@UpdateRunnable, 1000)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment returns the root for the
        // framework to attach.
        val view = layoutInflater.inflate(R.layout.fragment_sound, null, false)
        // Bind the layout by hand; the id of the first missing view is reported
        var missingId = R.id.clMenu
        val clMenu = ViewBindings.findChildViewById(view, R.id.clMenu) as AppCompatImageView?
        if (clMenu != null) {
            missingId = R.id.clMiddleLayout
            if ((ViewBindings.findChildViewById(view, R.id.clMiddleLayout) as ConstraintLayout?) != null) {
                missingId = R.id.clPremium
                if ((ViewBindings.findChildViewById(view, R.id.clPremium) as ConstraintLayout?) != null) {
                    missingId = R.id.ivPremium
                    if ((ViewBindings.findChildViewById(view, R.id.ivPremium) as AppCompatImageView?) != null) {
                        missingId = R.id.rvAudioList
                        val rvAudioList = ViewBindings.findChildViewById(view, R.id.rvAudioList) as RecyclerView?
                        if (rvAudioList != null) {
                            missingId = R.id.soundLayout
                            val soundLayout = ViewBindings.findChildViewById<View>(view, R.id.soundLayout)
                            if (soundLayout != null) {
                                // Children of soundLayout are tracked separately, and their names
                                // are resolved through soundLayout's resources.
                                var missingChildId = R.id.pauseBtn
                                val pauseBtn = ViewBindings.findChildViewById(soundLayout, R.id.pauseBtn) as ImageView?
                                if (pauseBtn != null) {
                                    missingChildId = R.id.songNameTv
                                    val songNameTv = ViewBindings.findChildViewById(soundLayout, R.id.songNameTv) as TextView?
                                    if (songNameTv != null) {
                                        missingChildId = R.id.soundIcon
                                        if ((ViewBindings.findChildViewById(soundLayout, R.id.soundIcon) as AppCompatImageView?) != null) {
                                            missingChildId = R.id.soundTimeTv
                                            val soundTimeTv = ViewBindings.findChildViewById(soundLayout, R.id.soundTimeTv) as TextView?
                                            if (soundTimeTv != null) {
                                                // soundIcon must exist but is not kept; the nested
                                                // binding holds only the root, the button and the
                                                // two labels.
                                                val soundLayoutBinding = SoundLayoutBinding(
                                                    soundLayout as ConstraintLayout, pauseBtn, songNameTv, soundTimeTv
                                                )
                                                // clMiddleLayout, clPremium, ivPremium, toolsBar,
                                                // tvApp and tvPro are only checked for presence; the
                                                // binding keeps clMenu, the list and the sound bar.
                                                missingId = R.id.toolsBar
                                                if ((ViewBindings.findChildViewById(view, R.id.toolsBar) as ConstraintLayout?) != null) {
                                                    missingId = R.id.tvApp
                                                    if ((ViewBindings.findChildViewById(view, R.id.tvApp) as AppCompatTextView?) != null) {
                                                        missingId = R.id.tvPro
                                                        if ((ViewBindings.findChildViewById(view, R.id.tvPro) as AppCompatTextView?) != null) {
                                                            binding = FragmentSoundBinding(
                                                                view as ConstraintLayout, clMenu, rvAudioList, soundLayoutBinding
                                                            )
                                                            // Safe to call at this point only because binding
                                                            // has just been assigned on the line above.
                                                            initializeViews()
                                                            return binding.root // Return the root view of the layout
                                                        }
                                                    }
                                                }
                                                throw NullPointerException(
                                                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                                )
                                            }
                                        }
                                    }
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: " + soundLayout.resources.getResourceName(missingChildId)
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // The adapter and listeners are rebuilt on every resume, the player is released, and its
        // reference and pending tick are cleared.
        initializeViews()

        mediaPlayer?.release()
        mediaPlayer = null
        updateHandler.removeCallbacks(updateRunnable)
        // The bar is hidden to match the cleared player, so the screen always returns with no
        // track shown.
        binding.soundLayout.root.visibility = View.GONE

    }

    /**
     * The player is stopped but not released here; release happens on resume, on the next track or
     * in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        // A stopped MediaPlayer cannot be restarted by start alone, but onResume releases it
        // before any play control can reach it again.
        mediaPlayer?.stop()
        binding.soundLayout.root.visibility = View.GONE
    }

    /**
     * View models made through this fragment's default factory receive no creation extras, such as
     * the fragment's arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Decides by the player's current state, not by the icon; with no player, it falls through to
     * resumeAudio.
     */
    private fun onPlayPauseClicked() {
        if (mediaPlayer?.isPlaying == true) {
            pauseAudio()
        } else {
            resumeAudio()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop is called only while playing, release whenever a player exists, and the tick is
        // cancelled so the runnable does not fire after destruction.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
        }
        updateHandler.removeCallbacks(updateRunnable)
    }
}
