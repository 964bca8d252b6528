/*
 * Robolectric tests of the settings screen: the FAQ list, the contact-support email intent and the
 * overflow menu popup with its four items. Each test gets its own SettingsActivity because JUnit
 * creates a new test instance per method. Launched intents are read back from the activity's
 * shadow.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.LanguageScreenTest.next;

import android.content.Intent;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    /** Opens the menu popup, taps one of its items and returns what that started. */
    private Intent popupItem(int id) {
        settings.findViewById(R.id.ivMenu).performClick();
        // The shadow application records the most recently shown popup window, which is the menu
        // just opened.
        PopupWindow popup = shadowOf(settings.getApplication()).getLatestPopupWindow();
        // While the popup is open the window is dimmed to alpha 0.5, and tapping an item restores
        // it to 1; a delta of 0 demands exact values.
        assertEquals(0.5f, settings.getWindow().getAttributes().alpha, 0f);
        popup.getContentView().findViewById(id).performClick();
        assertEquals(1f, settings.getWindow().getAttributes().alpha, 0f);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void faqListsQuestionsAndAnswers() {
        settings.findViewById(R.id.tvFaq).performClick();
        // The FAQ activity is built from the intent settings actually started, so it receives
        // whatever extras settings put on it.
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, shadowOf(settings).getNextStartedActivity())
                .setup().get();
        RecyclerView list = faq.findViewById(R.id.rvFaq);
        // Four FAQ rows; row 1 must show index 1 of both the question and answer arrays.
        assertEquals(4, list.getAdapter().getItemCount());
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(faq.getResources().getStringArray(R.array.faq_questions)[1],
                ((TextView) row.findViewById(R.id.questiontext)).getText().toString());
        assertEquals(faq.getResources().getStringArray(R.array.faq_answers)[1],
                ((TextView) row.findViewById(R.id.answertext)).getText().toString());
    }

    @Test
    public void contactSupportWritesAnEmail() {
        settings.findViewById(R.id.tvContactSupport).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a bare mailto: with no address; the recipient travels in EXTRA_EMAIL
        // instead.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void menuPopupOpensItsActionsAndRestoresTheWindow() {
        // Each call reopens the popup; constraintPP leads to the language screen, while
        // constraintLanguage opens the system locale settings.
        assertEquals(LanguageScreenActivity.class.getName(), popupItem(R.id.constraintPP).getComponent().getClassName());
        assertEquals(Settings.ACTION_LOCALE_SETTINGS, popupItem(R.id.constraintLanguage).getAction());
        assertEquals(Intent.ACTION_CHOOSER, popupItem(R.id.constraintShare).getAction());
        assertEquals(Intent.ACTION_VIEW, popupItem(R.id.constraintRate).getAction());
    }
}
