package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.*;

import app.storage.StoragePaths;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.*;
import flc.ast.activity.*;
import hfzz.jysd.ljbb.R;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** ID photos: from the album (preset size or none) and by camera, through to PhotoMake. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdPhotoTest {
    static final int FIG = 0xFFFFC000, RED = 0xFFFF0000;

    /** A gold figure on a plain green background. */
    private static File figure(File file) throws IOException {
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF20A040);
        Canvas c = new Canvas(b);
        c.clipRect(100, 60, 200, 340);
        c.drawColor(FIG);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static HomeActivity photoTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePhoto).performClick();
        return home;
    }

    private static void dialogTap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity pickFirst(HomeActivity home) {
        dialogTap(R.id.tvDialogPhotoAlbum);
        SelPictureActivity sel = Screens.next(home, SelPictureActivity.class);
        android.view.ViewGroup list = sel.findViewById(R.id.rvSelPictureList);
        Screens.waitFor(() -> list.getChildCount() > 0);
        Screens.tapItem(list, 0);
        return Screens.next(sel, DiscriminateActivity.class);
    }

    private static File[] files(String dir) {
        File[] f = new File(dir).listFiles();
        return f == null ? new File[0] : f;
    }

    @Test
    public void albumPhotoWithPresetOrChosenSizeAndNoPerson() throws Exception {
        figure(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "fig.png"));
        HomeActivity home = photoTab();
        home.findViewById(R.id.ivPhotoKind1).performClick();
        PhotoMakeActivity make = Screens.next(pickFirst(home), PhotoMakeActivity.class);
        assertEquals("389px/35mm", text(make, R.id.tvPhotoMakeWidth));
        assertEquals("566px/48mm", text(make, R.id.tvPhotoMakeHeight));
        Bitmap cut = ((BitmapDrawable) ((ImageView) make.findViewById(R.id.ivPhotoMakeImg)).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(cut.getPixel(0, 0)));
        assertEquals(FIG, cut.getPixel(cut.getWidth() / 2, cut.getHeight() / 5));
        Screens.tapItem(make.findViewById(R.id.rvPhotoMakeBgColor), 3);
        make.findViewById(R.id.llPhotoMakeClothing).performClick();
        Screens.tapItem(make.findViewById(R.id.rvPhotoMakeClothing), 0);
        Screens.screenshot(make, "photo_make");
        make.findViewById(R.id.tvPhotoMakeNext).performClick();
        PhotoResultActivity result = Screens.next(make, PhotoResultActivity.class);
        Screens.screenshot(result, "photo_result_single");
        String records = StoragePaths.getFilesDirPath() + "/photoRecord";
        result.findViewById(R.id.ivPhotoResultSave).performClick();
        Screens.waitFor(() -> files(records).length == 1);
        Bitmap single = BitmapFactory.decodeFile(files(records)[0].getPath());
        assertEquals(RED, single.getPixel(2, 2));
        assertEquals(FIG, single.getPixel(single.getWidth() / 2, single.getHeight() / 5));
        assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        result.findViewById(R.id.ivPhotoResultKind2).performClick();
        Screens.screenshot(result, "photo_result_sheet");
        result.findViewById(R.id.ivPhotoResultSave).performClick();
        Screens.waitFor(() -> files(records).length == 2);
        File sheetFile = null;
        for (File f : files(records)) {
            Bitmap b = BitmapFactory.decodeFile(f.getPath());
            if (b.getWidth() != single.getWidth()) {
                float dp = b.getWidth() / 328f;
                for (int i = 0; i < 8; i++) { // each tile's corner shows the red background
                    assertEquals(RED, b.getPixel((int) ((15 + 78 * (i % 4)) * dp), (int) ((15 + 106 * (i / 4)) * dp)));
                }
                assertEquals(Color.WHITE, b.getPixel((int) (4 * dp), (int) (4 * dp)));
                sheetFile = f;
            }
        }
        assertNotNull(sheetFile);

        // "start" with no size: the size list (second tab) before PhotoMake.
        home.findViewById(R.id.ivPhotoStart).performClick();
        SelSizeActivity size = Screens.next(pickFirst(home), SelSizeActivity.class);
        size.findViewById(R.id.tvSelSizeKind2).performClick();
        Screens.tapItem(size.findViewById(R.id.rvSelSizeList), 0);
        make = Screens.next(size, PhotoMakeActivity.class);
        assertEquals("295px/25mm", text(make, R.id.tvPhotoMakeWidth));
        assertEquals("413px/35mm", text(make, R.id.tvPhotoMakeHeight));

        // One plain colour: no person, a toast, the screen stays.
        File plain = Screens.albumPicture("plain.png", 300, 400, Color.BLUE, Color.BLUE);
        plain.setLastModified(System.currentTimeMillis() + 60_000);
        home.findViewById(R.id.ivPhotoStart).performClick();
        Activity disc = pickFirst(home);
        Screens.waitFor(() -> disc.getString(R.string.no_dist_human).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(disc.isFinishing());
        assertNull(shadowOf(disc).getNextStartedActivity());
    }
}
