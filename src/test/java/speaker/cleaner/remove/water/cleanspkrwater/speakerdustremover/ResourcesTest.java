package speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void inflatesTheLanguageRowThroughTheMergedResources() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.select_language, null);
        assertTrue(row.findViewById(R.id.languagelayout) instanceof LinearLayout);
        assertTrue(row.findViewById(R.id.imageicon) instanceof ImageView);
        assertTrue(row.findViewById(R.id.languagetype) instanceof TextView);
        assertTrue(row.findViewById(R.id.emptycheckboxr) instanceof ImageView);
        // library R classes carry the merged ids
        assertEquals(R.attr.colorPrimary, com.karumi.dexter.R.attr.colorPrimary);
        assertEquals(R.styleable.ActionBar.length, androidx.appcompat.R.styleable.ActionBar.length);
    }
}
