package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import flc.ast.fragment.EditFragment;
import flc.ast.fragment.PhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void opensOnTheEditTabAndSwitchesToThePhotoTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EditFragment edit = null;
        PhotoFragment photo = null;
        for (android.app.Fragment f : home.getFragmentManager().getFragments()) {
            if (f instanceof EditFragment) edit = (EditFragment) f;
            if (f instanceof PhotoFragment) photo = (PhotoFragment) f;
        }
        assertTrue(edit.isVisible());
        assertFalse(photo.isVisible());
        home.findViewById(hfzz.jysd.ljbb.R.id.tvHomePhoto).performClick();
        assertTrue(photo.isVisible());
        assertFalse(edit.isVisible());
        assertEquals(View.VISIBLE, home.findViewById(hfzz.jysd.ljbb.R.id.ivRecordNoData).getVisibility());
    }
}
