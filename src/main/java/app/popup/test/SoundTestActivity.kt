/*
 * Provides an open base activity, built on AdService, that holds a fixed list of audio test
 * entries, opens settings and an anchored overflow popup, and sets up locale and window styling.
 * openCustomPopup inflates the popup layout and dims this activity's window while the popup is
 * shown, restoring it on dismiss. It places the popup under the tapped icon and wires four rows to
 * actions that each close the popup afterwards. The popup is passed to the row listeners through a
 * shared Ref.ObjectRef holder. The locale comes from LocaleHelper when the base context is
 * attached, and onCreate forces left-to-right layout with a transparent status bar.
 */
package app.popup.test

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import kotlin.jvm.internal.Ref
import plugin.adsdk.service.AdService
import plugin.adsdk.service.AppUtils
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.LanguageScreenActivity
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.SettingsActivity
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.AudioItem

/**
 * Open so screens can inherit the audio list, the popup and the window setup together.
 */
open class SoundTestActivity : AdService() {

    // List of audio items
    val audioList = listOf(
        AudioItem(1, R.raw.bass_boosted_test, "Bass boosted test", "Should be on distortion", "(Category : high pitch)", "00:00:18"),
        AudioItem(2, R.raw.mid_range_test, "Mid Range test", "Should sound clear and nice ", "(Category : Medium pitch )", "00:00:22"),
        AudioItem(3, R.raw.high_range_test, "High range test", "You should here all drum details ....", "(Category : High pitch )", "00:00:33"),
        AudioItem(4, R.raw.sound_quality_test, "Sound quality test", "Dose your amp, sound card and head...", "(Category : Medium pitch )", "0:01:55"),
        AudioItem(5, R.raw.frequency_range_test, "Frequency range test", "Should be no distortion in the sweep", "(Category : Medium pitch )", "0:00:19"),
        AudioItem(6, R.raw.channel_levels, "Channel levels", "Left and right speaker are at equal level..", "(Category : Medium pitch )", "0:00:14")
    )

    // Method to open the settings screen
    fun openSettings(view: AppCompatImageView, baseActivity: AdService) {
        // The view argument is not read; baseActivity only serves as the Intent's package context.
        startActivity(Intent(baseActivity, SettingsActivity::class.java))
    }

    // Method to open a custom popup window
    fun openCustomPopup(view: AppCompatImageView, baseActivity: AdService) {
        // A mutable holder shared with the row listeners; they read element when clicked, so they
        // dismiss whichever popup was last stored here.
        val popupWindow = Ref.ObjectRef<PopupWindow>()
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_histroy_more, null)
        popupWindow.element = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isOutsideTouchable = true
        }

        // This focusable instance is the one configured and shown below; being focusable lets it
        // take key events and touches.
        popupWindow.element = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
        }

        // Set the background to transparent
        popupWindow.element!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Apply dim background
        val overlay: FrameLayout = popupView.findViewById(R.id.overlay)
        overlay.visibility = View.VISIBLE


        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener below must undo this.
        val layoutParams = window.attributes
        layoutParams.alpha = 0.5f  // 0.5 for 50% transparency
        window.attributes = layoutParams


        // Runs on every dismissal, including the dismiss calls in the row handlers, so the window
        // always returns to full opacity.
        popupWindow.element!!.setOnDismissListener {
            val layoutParams = window.attributes
            layoutParams.alpha = 1.0f
            window.attributes = layoutParams
        }

        val location = IntArray(2)

        // এই লাইনটি বর্তমান ভিউটির অবস্থান window coordinates এ পাবে
        view.getLocationInWindow(location)

        // Y স্থানাঙ্ক পাবতে চাইলে এটি কাজ করবে
        val yPosition = location[1]
        println("Position Y:$yPosition")

        // The threshold is two thirds of the screen height; for a 2400 px screen it is 1600, so an
        // icon at y 1800 gets the popup lifted 350 px, while one at y 300 shows it directly below.
        val screenHeight = this.resources.displayMetrics.heightPixels
        val threeIntoTwo = (screenHeight * 2) / 3
        println("Height:$threeIntoTwo")
        if (yPosition > threeIntoTwo) {
            popupWindow.element!!.showAsDropDown(view, 0, -350) // Shift the popup up when the icon is low on the screen
        } else {
            popupWindow.element!!.showAsDropDown(view, 0, 0) // Display directly below the icon
        }
        // Handle button actions in the popup
        popupView.findViewById<ConstraintLayout>(R.id.constraintPP).setOnClickListener {
            // Tapping this row starts LanguageScreenActivity and then closes the popup.
            startActivity(Intent(baseActivity, LanguageScreenActivity::class.java))
            popupWindow.element!!.dismiss()
        }

        popupView.findViewById<ConstraintLayout>(R.id.constraintLanguage).setOnClickListener(
            onLanguageClick(baseActivity, popupWindow)
        )
        popupView.findViewById<ConstraintLayout>(R.id.constraintShare).setOnClickListener(
            onShareClick(baseActivity, popupWindow)
        )
        popupView.findViewById<ConstraintLayout>(R.id.constraintRate).setOnClickListener(
            onRateClick(baseActivity, popupWindow)
        )

        // Selected state lets these labels scroll when their layout uses marquee ellipsizing.
        popupView.findViewById<TextView>(R.id.textView).setSelected(true)
        popupView.findViewById<TextView>(R.id.tvShare).setSelected(true)
        popupView.findViewById<TextView>(R.id.tvRate).setSelected(true)
        popupView.findViewById<TextView>(R.id.tvRate1).setSelected(true)
    }

    // Popup action for the share item, then closes the popup
    private fun onShareClick(
        baseActivity: AdService,
        popupWindow: Ref.ObjectRef<PopupWindow>,
    ) =
        View.OnClickListener {
            // Each listener factory captures the same holder, so the dismiss reaches the popup
            // that is actually on screen.
            AppUtils.shareApp(baseActivity)
            popupWindow.element!!.dismiss()
        }

    // Popup action for the language item, then closes the popup
    private fun onLanguageClick(
        baseActivity: AdService,
        popupWindow: Ref.ObjectRef<PopupWindow>,
    ) =
        View.OnClickListener {
            AppUtils.openLanguageOption(baseActivity)
            popupWindow.element!!.dismiss()
        }

    // Popup action for the rate item, then closes the popup
    private fun onRateClick(
        baseActivity: AdService,
        popupWindow: Ref.ObjectRef<PopupWindow>,
    ) =
        View.OnClickListener {
            AppUtils.rateApp(baseActivity)
            popupWindow.element!!.dismiss()
        }


    // Set language method
    fun setLanguage(context: Context): Context {
        // A missing SELECT_LANGUAGE key falls back to "en"; the code also becomes the process
        // default locale.
        val prefs = getSharedPreferences("com.image.generator.speakercleaner", MODE_PRIVATE)
        val languageCode: String = prefs.getString("SELECT_LANGUAGE", null) ?: "en"
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        // Both the locale and the layout direction follow the stored language before a new context
        // is built from this configuration.
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so resources are resolved through the context LocaleHelper.wrap
        // returns from the first inflation on.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces left-to-right layout on the window regardless of the locale's own direction.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // OR keeps the flags already set; layout fullscreen lets content draw under the status
        // bar, which is made transparent below.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.statusBarColor = Color.TRANSPARENT

    }

    override fun onResume() {
        super.onResume()
        LocaleHelper.wrap(this)
    }


}
