/*
 * Checks that the app's launcher entry resolves to HomeActivity. It then checks that the activity
 * opens with the edit fragment visible and the photo fragment hidden, and that tapping the photo
 * tab swaps which of the two shows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import flc.ast.fragment.EditFragment;
import flc.ast.fragment.PhotoFragment;

import hfzz.jysd.ljbb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher screen, as Android starts it, with its two tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void launcherOpensOnTheEditTabAndSwitchesToThePhotoTab() throws Exception {
        // Builds the same query a launcher makes, MAIN with the LAUNCHER category, limited to the
        // app's own package; get(0) throws if nothing resolves.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("hfzz.jysd.ljbb");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        assertEquals(HomeActivity.class.getName(), info.activityInfo.name);
        // Started with the launch intent itself, so the activity gets what a launcher would hand
        // it; setup runs it through create, start, resume and visible.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Screens.screenshot(home, "home");

        // The test relies on index 0 holding the edit fragment and index 1 the photo fragment; the
        // instanceof checks below fail if that order changes.
        Fragment edit = home.getFragmentManager().getFragments().get(0);
        Fragment photo = home.getFragmentManager().getFragments().get(1);
        assertTrue(edit instanceof EditFragment && edit.isVisible());
        assertTrue(photo instanceof PhotoFragment && !photo.isVisible());
        // In a fresh test environment no edit records exist, so the no-data view is expected to
        // show.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivRecordNoData).getVisibility());

        home.findViewById(R.id.tvHomePhoto).performClick();
        assertTrue(photo.isVisible());
        assertFalse(edit.isVisible());
    }
}
