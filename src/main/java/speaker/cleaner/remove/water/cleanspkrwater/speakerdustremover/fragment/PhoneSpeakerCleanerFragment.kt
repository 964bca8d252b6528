/*
 * Builds the speaker cleaner tab. It inflates the tab's layout, makes its menu icon open the
 * settings popup of the host activity, and gives the clean button a NavigationClickDispatcher.
 * onButtonClick opens the cleaning mode picker.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.handlers.NavigationClickDispatcher
import app.popup.test.SoundTestActivity as BaseActivity
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.CleanSpeakerSelectModeActivity

/**
 * The speaker cleaner tab: its button opens the cleaning mode picker.
 */
class PhoneSpeakerCleanerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false keeps the view unattached, because the fragment manager adds the returned view to
        // the container.
        val view = inflater.inflate(R.layout.fragment_phone_speaker_cleaner, container, false)
        val menu = view.findViewById<AppCompatImageView>(R.id.clMenu)
        // Both casts require the host activity to be a SoundTestActivity, aliased here as
        // BaseActivity; any other host throws ClassCastException on click.
        menu.setOnClickListener {
            (requireActivity() as BaseActivity).openSettings(menu, requireActivity() as BaseActivity)
        }
        view.findViewById<View>(R.id.btnCleanSpeaker).setOnClickListener(NavigationClickDispatcher(5, this))
        return view
    }

    companion object {
        @JvmStatic
        fun onButtonClick(fragment: PhoneSpeakerCleanerFragment, view: View) {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            fragment.startActivity(Intent(fragment.requireActivity(), CleanSpeakerSelectModeActivity::class.java))
        }
    }
}
