/*
 * Sets up the settings screen. The FAQ and contact-support views get click dispatchers, and the
 * menu icon opens the popup inherited from the base screen, anchored on that icon.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import app.handlers.ClickDispatcher;
import app.handlers.NavigationClickDispatcher;
import app.popup.test.SoundTestActivity;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

/**
 * Settings: FAQ, contact support, and the menu popup.
 */
public final class SettingsActivity extends SoundTestActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.tvFaq).setOnClickListener(new NavigationClickDispatcher(3, this));
        findViewById(R.id.tvContactSupport).setOnClickListener(new ClickDispatcher(4, this));
        AppCompatImageView menu = findViewById(R.id.ivMenu);
        // The lambda keeps the icon it was created with, so the popup is always anchored on this
        // view.
        menu.setOnClickListener(v -> openCustomPopup(menu, this));
    }
}
