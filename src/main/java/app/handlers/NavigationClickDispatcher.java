/*
 * Routes clicks for the secondary actions of several screens: the kind fixed at construction
 * selects a branch, and that branch casts target to the type it needs. Kinds 0, 1, 2 and 4 and the
 * default branch pass the clicked View to static handlers on the target's class. Kind 3 opens
 * FaqActivity directly from the given SettingsActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.CleanSpeakerSelectModeActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.FaqActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.MainsActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.activity.SettingsActivity;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.HeadsetCleanFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.PhoneSpeakerCleanerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own cases; any other value reaches the default branch, which
     * expects a PhoneSpeakerCleanerFragment.
     */
    public final int kind;
    public final Object target;

    public NavigationClickDispatcher(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ActionHandler.onSecondaryClick((ActionHandler) obj, view);
                break;
            case 1:
                CleanSpeakerSelectModeActivity.onSecondaryClick((CleanSpeakerSelectModeActivity) obj, view);
                break;
            case 2:
                MainsActivity.onSecondaryClick((MainsActivity) obj, view);
                break;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Throws before startActivity is reached if the target is null.
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // An explicit intent that uses the activity as its Context, so it can only start
                // FaqActivity.
                settingsActivity.startActivity(new Intent(settingsActivity, (Class<?>) FaqActivity.class));
                break;
            case 4:
                HeadsetCleanFragment.onManualTestClick((HeadsetCleanFragment) obj, view);
                break;
            default:
                PhoneSpeakerCleanerFragment.onButtonClick((PhoneSpeakerCleanerFragment) obj, view);
                break;
        }
    }
}
