/*
 * Shows the headset-cleaning screen. It inflates its binding, wires up the menu, pro label, test
 * and auto-clean controls, and asks the host activity to fill a small native ad container. Both
 * the pro label and the auto-clean button open a centred, non-cancelable dialog that offers to
 * open Bluetooth settings. The test-headset view gets a NavigationClickDispatcher instead of a
 * lambda. Every use of the host activity casts it to BaseActivity, so any other host throws
 * ClassCastException.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import databinding.DialogHeadsetCleanBinding
import databinding.FragmentHeadsetCleanBinding

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R
import app.popup.test.SoundTestActivity as BaseActivity
import app.handlers.NavigationClickDispatcher

class HeadsetCleanFragment : Fragment() {
    
    /**
     * Assigned in onCreateView, and initializeViews and every click handler read it, so none of
     * them can run before the view is created.
     */
    private lateinit var binding: FragmentHeadsetCleanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shadows the inflater parameter with the fragment's own layoutInflater. The view is
        // inflated with no parent and is not attached.
        val inflater = layoutInflater
        binding = FragmentHeadsetCleanBinding.inflate(inflater, null, false)
        val root = binding.root
        binding.tvPro.isSelected = true
        binding.tvApp.isSelected = true
        // Runs after binding is assigned, because it reads binding directly.
        initializeViews()
        return root
    }

    private fun initializeViews() {
        
        // The cast happens when the click fires, so a host of the wrong type fails only then.
        binding.clMenu.setOnClickListener {
            (requireActivity() as BaseActivity).openSettings(binding.clMenu, requireActivity() as BaseActivity)
        }
        (requireActivity() as BaseActivity).nativeAdSmall(binding.root.findViewById(R.id.native_ad_container));
        binding.tvPro.setOnClickListener { showDialog() }
        // The dispatcher is given this fragment and the number 4 instead of a click lambda.
        binding.tvTestHeadset.setOnClickListener(NavigationClickDispatcher(4, this))
        binding.btnAutoCleanHeadset.setOnClickListener { showDialog() }
    }

    private fun openBluetooth() {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        startActivity(intent)
    }

    /**
     * Builds a new dialog on each call. Because it is non-cancelable, only its two buttons close
     * it. Any exception during setup is printed, and the dialog is then not shown.
     */
    private fun showDialog() {
        try {
            val dialog = Dialog(requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val dialogBinding = DialogHeadsetCleanBinding.inflate(layoutInflater)
            val root = dialogBinding.root
            dialog.setContentView(root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 90% of the screen width, truncated: a 1080 px screen gives 972. Height
            // wraps the content.
            dialog.window?.setLayout((getScreenWidth(requireActivity()) * 0.9).toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            // Copies the window's current attributes, then sets centre gravity with zero offsets,
            // so only position changes.
            val wmlp = WindowManager.LayoutParams()
            wmlp.copyFrom(dialog.window?.attributes)
            wmlp.gravity = Gravity.CENTER
            wmlp.x = 0
            wmlp.y = 0
            dialog.window?.attributes = wmlp
            // Opens Bluetooth settings first and then closes the dialog.
            dialogBinding.btnOpenBluetooth.setOnClickListener {
                openBluetooth()
                dialog.dismiss()
            }
            dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills a Point with the default display's size in pixels and returns its x value as the
     * width.
     */
    private fun getScreenWidth(activity: Activity): Int {
        val point = Point()
        activity.windowManager.defaultDisplay.getSize(point)
        return point.x
    }

    /**
     * Gives view-model factories an empty set of creation extras from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty

    /**
     * Lets code outside the class open a given fragment's dialog, since the companion can reach
     * the private showDialog.
     */
    companion object {
        // The "test headset" action, registered through NavigationClickDispatcher kind 4.
        @JvmStatic
        fun onManualTestClick(fragment: HeadsetCleanFragment, view: View) = fragment.showDialog()
    }
}
