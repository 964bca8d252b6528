/*
 * Robolectric tests that drive the start screen, the language picker and several later screens,
 * checking which activity is launched next, what lands in shared preferences and which locale each
 * screen ends up with. The static helpers idle, next and closeAd are imported by the other
 * activity tests. Under Robolectric each test starts with empty preferences, so each test begins
 * in the first-run state. It stays there until a language is saved within that test.
 */
package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.adsdk.extras.StartOneActivity;
import plugin.adsdk.service.AdHelper;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;

@RunWith(RobolectricTestRunner.class)
public class LanguageScreenTest {
    /**
     * Advances the main looper's clock by 50 ms and runs every task posted or delayed within that
     * window; clicks whose effects are posted rather than run inline need this before their
     * results can be asserted.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Reads the preferences file by the name the app is expected to write to (mode 0 is
     * MODE_PRIVATE), so the assertions on SELECT_LANGUAGE depend on this name matching the app's.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.image.generator.speakercleaner", 0);
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call consumes one
     * launch and returns null once none are left.
     */
    static String next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Closes the interstitial that the activity started. */
    static void closeAd(Activity from) {
        // Consumes the next started intent, so it must be called before next() on the same
        // activity or next() would take the ad's intent instead.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the ad activity from the intercepted intent and taps its close button; the
        // following idle lets the dismissal callback run so the calling screen can launch its next
        // activity.
        Robolectric.buildActivity(AdActivity.class, intent).setup().get()
                .findViewById(android.R.id.closeButton).performClick();
        idle();
    }

    /**
     * Compares constant states because drawables inflated from the same resource share one; the
     * row must already be laid out, otherwise findViewHolderForAdapterPosition returns null and
     * this throws.
     */
    private static boolean checked(RecyclerView list, int row) {
        ImageView box = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.emptycheckboxr);
        return box.getDrawable().getConstantState()
                == list.getContext().getDrawable(R.drawable.checkicon).getConstantState();
    }

    @Test
    public void startShowsAnInterstitialThenTheLanguageScreen() {
        // Static ad state outlives a single test, so it is reset before preloading to keep an
        // interstitial from an earlier test out of this one.
        AdHelper.currentIndex = 0;
        AdHelper.interstitial = null;
        AdHelper.preloadAds(RuntimeEnvironment.getApplication());
        // Lets the preload finish so an interstitial is ready when Start is clicked; closeAd then
        // asserts an AdActivity was started.
        idle();
        StartOneActivity start = Robolectric.buildActivity(StartOneActivity.class).setup().get();
        TextView button = start.findViewById(R.id.btnStart);
        assertEquals("Start", button.getText().toString());
        button.performClick();
        closeAd(start);
        assertEquals(LanguageScreenActivity.class.getName(), next(start));
    }

    @Test
    public void firstRunPickMovesTheCheckAndDoneSavesItAndOpensTheMainScreen() {
        LanguageScreenActivity screen = Robolectric.buildActivity(LanguageScreenActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.languagerecycle);
        // Twenty-one languages, with German at adapter position 2 as the following asserts show.
        assertEquals(21, list.getAdapter().getItemCount());
        // On first run Done stays hidden until a row is picked and the back arrow is gone
        // entirely.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.lanuagedone).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lv_back).getVisibility());
        View german = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("German(Deutsch)", ((TextView) german.findViewById(R.id.languagetype)).getText().toString());
        assertSame(screen.getDrawable(R.drawable.germany).getConstantState(),
                ((ImageView) german.findViewById(R.id.imageicon)).getDrawable().getConstantState());
        assertFalse(checked(list, 2));

        german.performClick();
        idle();
        assertTrue(checked(list, 2));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lanuagedone).getVisibility());
        screen.findViewById(R.id.lanuagedone).performClick();
        // Done stores both the language code and its native name under separate keys.
        assertEquals("de", prefs().getString("SELECT_LANGUAGE", null));
        assertEquals("Deutsch", prefs().getString("SELECT_LANGUAGE_NAME", null));
        assertEquals(MainsActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());

        // Done with no new pick keeps the saved language.
        screen = Robolectric.buildActivity(LanguageScreenActivity.class).setup().get();
        list = screen.findViewById(R.id.languagerecycle);
        // The saved "de" is enough to pre-check row 2 on a freshly built screen, and Done then
        // keeps it unchanged.
        assertTrue(checked(list, 2));
        screen.findViewById(R.id.lanuagedone).performClick();
        assertEquals("de", prefs().getString("SELECT_LANGUAGE", null));
        assertEquals("Deutsch", prefs().getString("SELECT_LANGUAGE_NAME", null));
    }

    @Test
    public void backOnFirstRunSavesEnglishAndLaterShowsTheInterstitialFirst() {
        LanguageScreenActivity screen = Robolectric.buildActivity(LanguageScreenActivity.class).setup().get();
        // Back on first run falls back to English and goes straight to the main screen with no ad
        // in between.
        screen.onBackPressed();
        assertEquals("en", prefs().getString("SELECT_LANGUAGE", null));
        assertEquals(MainsActivity.class.getName(), next(screen));

        screen = Robolectric.buildActivity(LanguageScreenActivity.class).setup().get();
        // Once a language is saved the back arrow is shown, and tapping it launches an
        // interstitial before the main screen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lv_back).getVisibility());
        screen.findViewById(R.id.lv_back).performClick();
        idle();
        closeAd(screen);
        assertEquals(MainsActivity.class.getName(), next(screen));
    }

    @Test
    public void theSavedLanguageReachesEveryScreen() {
        // commit writes synchronously, so the value is in place before each activity below
        // attaches its context.
        prefs().edit().putString("SELECT_LANGUAGE", "de").commit();
        for (Class<? extends Activity> type : new Class[] {LanguageScreenActivity.class, MainsActivity.class,
                SettingsActivity.class, FaqActivity.class}) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // The simple class name is the failure message, identifying which screen did not pick
            // up the saved locale.
            assertEquals(type.getSimpleName(), "de",
                    activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }
}
