/*
 * Checks that DoctorsFragmentArgs.fromBundle returns the stored page text as is, under a plain
 * Application.
 */
package doctors;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoctorsFragmentArgsTest {

    @Test
    public void pageIsReadFromTheBundleAndAMissingPageReadsAsTheTextNull() {
        Bundle bundle = new Bundle();
        bundle.putString("page", "-4");
        assertEquals("-4", DoctorsFragmentArgs.fromBundle(bundle).getPage());
        // A Bundle without a page gives the text "null", not a null reference.
        assertEquals("null", DoctorsFragmentArgs.fromBundle(new Bundle()).getPage());
    }
}
