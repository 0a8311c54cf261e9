package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;

import app.storage.StoragePaths;
import flc.ast.activity.HomeResultActivity;
import hfzz.jysd.ljbb.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** HomeResultActivity: save to the album, share through the system chooser, back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeResultTest {

    @Test
    public void savesSharesAndGoesBack() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        // One yellow pixel on the blue makes the sameAs checks below catch a flipped or shifted
        // copy, not only a wrong colour.
        bmp.setPixel(5, 5, Color.YELLOW);
        // Set before the activity is built, because the picture reaches the activity through this
        // static field and not through the intent.
        HomeResultActivity.myBitmap = bmp;
        HomeResultActivity ac = Robolectric.buildActivity(HomeResultActivity.class).setup().get();
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File temp = new File(StoragePaths.getFilesDirPath() + "/mTemp");

        ac.findViewById(R.id.ivHomeResultSave).performClick();
        // waitFor idles the main looper until the success toast appears, so the folders are listed
        // only after saving reports success.
        Screens.waitFor(() -> ac.getString(R.string.save_suc).equals(ShadowToast.getTextOfLatestToast()));
        for (File dir : new File[] {album, temp}) {
            // listFiles()[0] expects the saved picture to be the first entry of each folder; an
            // empty folder throws here.
            assertTrue(BitmapFactory.decodeFile(dir.listFiles()[0].getPath()).sameAs(bmp));
        }

        ac.findViewById(R.id.tvHomeResultShare).performClick();
        Intent[] chooser = new Intent[1];
        // The one-cell array lets the lambda keep the intent it polls, since a lambda can capture
        // only effectively final locals.
        Screens.waitFor(() -> (chooser[0] = shadowOf(ac).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + "image/*", send.getAction() + send.getType());
        // Reading the stream Uri's path as a file path only works for a file Uri; the parent check
        // then shows the shared file lies in mTemp.
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(temp, shared.getParentFile());
        assertTrue(BitmapFactory.decodeFile(shared.getPath()).sameAs(bmp));

        ac.findViewById(R.id.tvHomeResultBack).performClick();
        assertTrue(ac.isFinishing());
    }
}
