package es.cynovex.privchat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's manifest and resources reach Robolectric: the app's package, and a string by the numeric id the code names. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void appPackageAndPinnedStringResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("es.cynovex.privchat", context.getPackageName());
        // RepeatPickerContent names this label by its number; public.xml pins it
        assertEquals("Avisos", context.getString(2131689500));
        assertEquals(2131689500, R.string.agenda_reminders_label);
    }
}
