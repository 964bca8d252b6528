/*
 * Shows a tabbed list of tips in three categories: speaker, microphone and headphone. onCreateView
 * builds the binding, asks the host activity to load a small native ad into native_ad_container,
 * and wires the views with the speaker tab active. Each tab click repaints the three tab
 * backgrounds so only the chosen tab uses the dark blue drawable. It then builds that category's
 * Tips from string and drawable resources and puts a fresh TipsAdapter on the list. The host
 * activity must be a SoundTestActivity (imported as BaseActivity), because the ad, settings and
 * adapter calls all cast requireActivity() to it.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment

import app.ui.adapter.TipsAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.popup.test.SoundTestActivity as BaseActivity
import databinding.FragmentTipsBinding
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Tips

class TipsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every method that reads it must run after that point.
     */
    private lateinit var binding: FragmentTipsBinding
    /**
     * Replaced on each tab switch; an earlier adapter is not reused.
     */
    private var adapter: TipsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTipsBinding.inflate(layoutInflater)
        inflater.inflate(R.layout.fragment_tips, container, false)
        (requireActivity() as BaseActivity).nativeAdSmall(binding.root.findViewById(R.id.native_ad_container))

        // Must come after binding is assigned, since initializeViews reads binding's views.
        initializeViews()
        // Mark the tab labels as selected once the layout is up
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvSpeaker.isSelected = true
            binding.tvHeadphone.isSelected = true
            binding.tvMicrophone.isSelected = true
        }, 300)

        // The returned root is the binding's view, the one whose children were wired above.
        return binding.root
    }

    /**
     * Sets the layout manager before any adapter is attached, then sets up the same initial state
     * showSpeakerTips would: speaker dark blue, the others black, speaker list loaded.
     */
    private fun initializeViews() {
        binding.clMenu.setOnClickListener(this::openSettingsClick)
        binding.rvTipsList.layoutManager = LinearLayoutManager(requireActivity())
        binding.tvSpeaker.background =
            getDrawable(requireActivity(), R.drawable.bg_round_darkblue_15)
        binding.tvMicrophone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        binding.tvHeadphone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        // Loads the speaker list first so the list matches the tab painted dark blue above.
        setListSpeaker()
        binding.tvSpeaker.setOnClickListener(this::showSpeakerTips)
        binding.tvMicrophone.setOnClickListener(this::showMicTips)
        binding.tvHeadphone.setOnClickListener(this::showHeadPhoneTips)
    }

    /**
     * Builds three tips numbered 1 to 3. getString resolves each text when the method runs, so a
     * tab switch reloads the strings from resources.
     */
    private fun setListSpeaker() {
        val tipsList =
            listOf(
                Tips(
                    1,
                    getString(R.string.tipsSpeaker1title), getString(R.string.tipsSpeaker1titledesc), R.drawable.speaker_tip_1
                ),
                Tips(
                    2,
                    getString(R.string.tipsSpeaker2title), getString(R.string.tipsSpeaker2titledesc), R.drawable.speaker_tip_2
                ),
                Tips(
                    3,
                    getString(R.string.tipsSpeaker3title), getString(R.string.tipsSpeaker3titledesc), R.drawable.speaker_tip_3
                )
            )
        updateRecyclerView(tipsList)
    }

    /**
     * Builds six microphone tips numbered 1 to 6, using drawables tip_1 to tip_6.
     */
    private fun setListMic() {

        val tipsList =
            listOf(
                Tips(
                    1,
                    getString(R.string.tipsmic1title), getString(R.string.tipsmic1titledesc), R.drawable.tip_1
                ),
                Tips(
                    2,
                    getString(R.string.tipsmic2title), getString(R.string.tipsmic2titledesc), R.drawable.tip_2
                ),
                Tips(
                    3,
                    getString(R.string.tipsmic3title), getString(R.string.tipsmic3titledesc), R.drawable.tip_3
                ),
                Tips(
                    4,
                    getString(R.string.tipsmic4title), getString(R.string.tipsmic4titledesc), R.drawable.tip_4
                ),
                Tips(
                    5,
                    getString(R.string.tipsmic5title), getString(R.string.tipsmic5titledesc), R.drawable.tip_5
                ),
                Tips(
                    6,
                    getString(R.string.tipsmic6title), getString(R.string.tipsmic6titledesc), R.drawable.tip_6
                )
            )
        updateRecyclerView(tipsList)
    }

    /**
     * Builds three headphone tips numbered 1 to 3, using drawables h1 to h3.
     */
    private fun setListHeadPhone() {
        val tipsList =
            listOf(
                Tips(
                    1,
                    getString(R.string.tips1title), getString(R.string.tips1titledesc), R.drawable.h1
                ),
                Tips(
                    2,
                    getString(R.string.tips2title), getString(R.string.tips2titledesc), R.drawable.h2
                ),
                Tips(
                    3,
                    getString(R.string.tips3title), getString(R.string.tips3titledesc), R.drawable.h3
                )
            )
        updateRecyclerView(tipsList)
    }

    /**
     * Every call makes a new TipsAdapter for the given list and sets it on rvTipsList, so the
     * shown rows are replaced outright rather than merged with the old list.
     */
    private fun updateRecyclerView(data: List<Tips>) {
        adapter =
            TipsAdapter(requireActivity() as BaseActivity, data)
        binding.rvTipsList.adapter = adapter
    }

    /**
     * The three show methods follow one pattern: the chosen tab gets bg_round_darkblue_15, the
     * other two get bg_round_black_15, then that tab's list loads. The clicked view v is not read.
     */
    private fun showHeadPhoneTips(v: View) {
        binding.tvSpeaker.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        binding.tvMicrophone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        binding.tvHeadphone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_darkblue_15)
        setListHeadPhone()
    }

    private fun showMicTips(v: View) {
        binding.tvSpeaker.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        binding.tvMicrophone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_darkblue_15)
        binding.tvHeadphone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        setListMic()
    }

    private fun showSpeakerTips(v: View) {
        binding.tvSpeaker.background =
            getDrawable(requireActivity(), R.drawable.bg_round_darkblue_15)
        binding.tvMicrophone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        binding.tvHeadphone.background =
            getDrawable(requireActivity(), R.drawable.bg_round_black_15)
        setListSpeaker()
    }

    /**
     * Passes clMenu as the anchor and the same activity, cast again, as the second argument to
     * openSettings.
     */
    private fun openSettingsClick(view: View) {
        (requireActivity() as BaseActivity).openSettings(binding.clMenu, requireActivity() as BaseActivity)
    }
}
