package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover;

import android.app.Application;

// The application named in the manifest; the ad layer starts from here.
public class SpeakerCleanerApp extends Application {
}
