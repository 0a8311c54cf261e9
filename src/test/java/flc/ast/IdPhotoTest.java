/*
 * Drives the ID-photo flow from the photo tab. A picture is picked from the album or shot with the
 * camera, passes the scan screen and the size choice, and reaches the make screen with its cut-out
 * figure. The result screen then saves a single photo and a 4x2 sheet into photoRecord. A gold
 * figure on green is drawn so that the cut-out and the saved files can be checked by pixel colour.
 * The camera test feeds that picture to CameraView through the cameraview.frame system property,
 * cleared in finally. Another test checks that leaving the scan screen before its delayed step
 * starts nothing.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static android.os.Environment.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;

import app.storage.StoragePaths;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.*;
import flc.ast.activity.*;
import hfzz.jysd.ljbb.R;
import java.io.*;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

/** ID photos from the album and by camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class IdPhotoTest {
    /**
     * FIG is the figure's gold. RED is the background the saved photo is expected to have after
     * the fourth background colour (index 3) is tapped.
     */
    static final int FIG = 0xFFFFC000, RED = 0xFFFF0000;

    /** A gold figure on green, in the album. */
    private static File figure() throws IOException {
        // Written to DCIM, where the album list is expected to find it.
        File file = new File(getExternalStoragePublicDirectory(DIRECTORY_DCIM), "fig.png");
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF20A040);
        Canvas c = new Canvas(b);
        // The clip confines drawColor to x 100-200 and y 60-340 of the 300x400 picture: a gold
        // block centred across, with green all round it.
        c.clipRect(100, 60, 200, 340);
        c.drawColor(FIG);
        // The DCIM folder may not exist in a fresh test environment, so it is made before the file
        // is opened.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static HomeActivity photoTab() {
        // Granted before the activity is built, so permission checks for reading images and using
        // the camera pass without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePhoto).performClick();
        return home;
    }

    private static void dialogTap(int id) {
        // Always looks in the most recently shown dialog, so callers must tap in the order the
        // dialogs open.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the first album picture; the album screen then starts the scan. */
    private static SelPictureActivity tapFirst(HomeActivity home) {
        // Choosing the album in the source dialog starts the picture list screen.
        dialogTap(R.id.tvDialogPhotoAlbum);
        SelPictureActivity sel = Screens.next(home, SelPictureActivity.class);
        android.view.ViewGroup list = sel.findViewById(R.id.rvSelPictureList);
        // The list is filled after a scan, so the test waits until it has at least one item view
        // before tapping.
        Screens.waitFor(() -> list.getChildCount() > 0);
        Screens.tapItem(list, 0);
        return sel;
    }

    private static Activity pickFirst(HomeActivity home) {
        return Screens.next(tapFirst(home), DiscriminateActivity.class);
    }

    /** The class of the next screen a starts. */
    private static String started(Activity a) {
        Intent[] i = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // waitFor gives up after 20 s.
        Screens.waitFor(() -> (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        return i[0].getComponent().getClassName();
    }

    private static Bitmap shown(Activity a, int id) {
        // Expects the ImageView to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void albumPhotoWithPresetOrChosenSizeAndNoPerson() throws Exception {
        figure();
        HomeActivity home = photoTab();
        // The first preset kind fixes the size beforehand, so after the scan the flow goes
        // straight to the make screen, at 413x566 px (35x48 mm).
        home.findViewById(R.id.ivPhotoKind1).performClick();
        PhotoMakeActivity make = Screens.next(pickFirst(home), PhotoMakeActivity.class);
        assertEquals("413px/35mm", text(make, R.id.tvPhotoMakeWidth));
        assertEquals("566px/48mm", text(make, R.id.tvPhotoMakeHeight));
        // (0,0) lies on the green outside the figure, so a fully transparent 0 there shows the
        // green was removed.
        assertEquals(0, shown(make, R.id.ivPhotoMakeImg).getPixel(0, 0)); // the background cut away
        // Fourth background colour; the saved photo's corner is checked against RED below.
        Screens.tapItem(make.findViewById(R.id.rvPhotoMakeBgColor), 3);
        make.findViewById(R.id.llPhotoMakeClothing).performClick();
        Screens.tapItem(make.findViewById(R.id.rvPhotoMakeClothing), 0);
        // Runs work posted to the main looper, so the screenshot shows the chosen background and
        // clothing.
        ShadowLooper.idleMainLooper();
        Screens.screenshot(make, "photo_make");
        make.findViewById(R.id.tvPhotoMakeNext).performClick();
        PhotoResultActivity result = Screens.next(make, PhotoResultActivity.class);
        Screens.screenshot(result, "photo_result_single");
        File records = new File(StoragePaths.getFilesDirPath() + "/photoRecord");
        result.findViewById(R.id.ivPhotoResultSave).performClick();
        // Saving returns to the home screen.
        assertEquals(HomeActivity.class.getName(), started(result));
        // Only one record exists at this point, so index 0 is the single photo.
        Bitmap single = BitmapFactory.decodeFile(records.listFiles()[0].getPath());
        assertEquals(RED, single.getPixel(2, 2));
        // A fifth of the way down and half across is expected to fall on the figure, as in the
        // source, where a fifth down is y 80, inside 60-340, and the middle x 150 is inside
        // 100-200.
        assertEquals(FIG, single.getPixel(single.getWidth() / 2, single.getHeight() / 5));

        // The second kind switches the result to a sheet of copies, saved as a second record.
        result.findViewById(R.id.ivPhotoResultKind2).performClick();
        ShadowLooper.idleMainLooper();
        Screens.screenshot(result, "photo_result_sheet");
        result.findViewById(R.id.ivPhotoResultSave).performClick();
        assertEquals(HomeActivity.class.getName(), started(result));
        File[] saved = records.listFiles();
        Arrays.sort(saved); // named by time
        // After the sort, index 0 is the single photo saved earlier and index 1 the sheet.
        Bitmap sheet = BitmapFactory.decodeFile(saved[1].getPath());
        // 328 = 8 + 4 x (3 + 72 + 3) + 8, so the sheet's width divided by 328 gives its pixels per
        // dp.
        float dp = sheet.getWidth() / 328f; // 4x2 tiles 72x100dp, 3dp margins, 8dp white padding
        // (4, 4) dp lies inside the 8 dp padding, so it must be white.
        assertEquals(Color.WHITE, sheet.getPixel((int) (4 * dp), (int) (4 * dp)));
        for (int i = 0; i < 8; i++) { // tile corners: red
            // Tile i is in column i % 4 and row i / 4; its left edge is at 8 + 3 + 78 x column dp
            // and its top at 8 + 3 + 106 x row dp. Adding 4 dp gives a point just inside its
            // top-left corner. Example: i = 5 is column 1, row 1, so the point is (93, 121) dp.
            assertEquals(RED, sheet.getPixel((int) ((15 + 78 * (i % 4)) * dp), (int) ((15 + 106 * (i / 4)) * dp)));
        }

        // "start", no size: the size list first
        home.findViewById(R.id.ivPhotoStart).performClick();
        // With no preset kind chosen, the scan leads to the size list instead of the make screen.
        SelSizeActivity size = Screens.next(pickFirst(home), SelSizeActivity.class);
        size.findViewById(R.id.tvSelSizeKind2).performClick();
        // The first item under the second size tab is 25 mm wide (295 px), as asserted on the make
        // screen.
        Screens.tapItem(size.findViewById(R.id.rvSelSizeList), 0);
        make = Screens.next(size, PhotoMakeActivity.class);
        assertEquals("295px/25mm", text(make, R.id.tvPhotoMakeWidth));

        // One plain colour: no person
        Screens.albumPicture("plain.png", 300, 400, Color.BLUE, Color.BLUE).setLastModified(System.currentTimeMillis() + 60_000);
        home.findViewById(R.id.ivPhotoStart).performClick();
        Activity disc = pickFirst(home);
        // The scan reports that no person was found by toast, stays open and starts nothing.
        Screens.waitFor(() -> disc.getString(R.string.no_dist_human).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(disc.isFinishing());
        assertNull(shadowOf(disc).getNextStartedActivity());
    }

    @Test
    public void leavingTheScanEarlyStartsNoSegmentationAndStopsTheScanLine() throws Exception {
        figure();
        HomeActivity home = photoTab();
        home.findViewById(R.id.ivPhotoKind1).performClick();
        // Takes the intent the picture list would start, without starting it, so the scan screen
        // can be built by hand below.
        Intent intent = shadowOf(tapFirst(home)).getNextStartedActivity();
        // create() alone: setup() idles the looper past the 2000 ms delay
        ActivityController<DiscriminateActivity> scan = Robolectric.buildActivity(DiscriminateActivity.class, intent).create();
        scan.get().findViewById(R.id.ivDiscriminateBack).performClick();
        // Back and destroy end the screen before its delayed step has run.
        scan.destroy();
        android.view.View line = scan.get().findViewById(R.id.ivDiscriminateScanLine);
        // The scan line's position at the moment the screen is gone; it must not change after
        // this.
        float y = line.getTranslationY();
        // Three seconds passes the 2000 ms delay, so any step or animation still scheduled would
        // run now and move the line or start a screen.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(y, line.getTranslationY(), 0f);
        assertNull(shadowOf(scan.get()).getNextStartedActivity());
    }

    @Test
    public void cameraPhotoKeepsTheChosenSizeAfterMoreSizes() throws Exception {
        // The camera reads its frame from this file path, the gold figure; the property is cleared
        // in finally so other tests see no frame.
        System.setProperty("cameraview.frame", figure().getPath());
        try {
            HomeActivity home = photoTab();
            home.findViewById(R.id.tvPhotoSizeMore).performClick();
            // The size list started here is only checked and never built, so no size is chosen
            // through it.
            assertEquals(SelSizeActivity.class.getName(), started(home));
            home.findViewById(R.id.ivPhotoStart).performClick();
            dialogTap(R.id.tvDialogPhotoShoot);
            // Shoot in the source dialog, then the shoot button of the second dialog, leads to the
            // camera screen.
            dialogTap(R.id.ivDialogShootShoot);
            ShootActivity shoot = Screens.next(home, ShootActivity.class);
            assertEquals(shoot.getString(R.string.shoot_title), text(shoot, R.id.tvShootTitle));
            shoot.findViewById(R.id.ivShootFlash).performClick();
            shoot.findViewById(R.id.tvShootReversal).performClick();
            CameraView cam = shoot.findViewById(R.id.cameraView);
            // After one tap each, flash is expected to be on as a torch and the camera to face the
            // front.
            assertTrue(cam.getFlash() == Flash.TORCH && cam.getFacing() == Facing.FRONT);
            Screens.screenshot(shoot, "shoot");
            shoot.findViewById(R.id.ivShootStart).performClick();
            ShootResultActivity res = Screens.next(Screens.next(shoot, DiscriminateActivity.class),
                    ShootResultActivity.class);
            Bitmap cut = shown(res, R.id.ivShootResultImg);
            // The cut is transparent at (0,0) and gold at the centre (150,200), so it has the
            // figure's 300x400 frame with the green removed.
            assertTrue(cut.getPixel(0, 0) == 0 && cut.getPixel(150, 200) == FIG);
            Screens.screenshot(res, "shoot_result");
            res.findViewById(R.id.ivShootResultSave).performClick();
            Screens.waitFor(() -> res.getString(R.string.save_suc).equals(ShadowToast.getTextOfLatestToast()));
            File[] album = getExternalStoragePublicDirectory(DIRECTORY_PICTURES).listFiles();
            // The saved album file must match the cut on screen pixel for pixel.
            assertTrue(BitmapFactory.decodeFile(album[0].getPath()).sameAs(cut));

            res.findViewById(R.id.ivShootResultStart).performClick();
            // Starting from the shoot result goes to the size list, where the first item gives the
            // 25 mm width checked below.
            SelSizeActivity size = Screens.next(res, SelSizeActivity.class);
            Screens.tapItem(size.findViewById(R.id.rvSelSizeList), 0);
            PhotoMakeActivity make = Screens.next(size, PhotoMakeActivity.class);
            assertEquals("295px/25mm", text(make, R.id.tvPhotoMakeWidth));
            assertNotNull(shown(make, R.id.ivPhotoMakeImg));
        } finally {
            System.clearProperty("cameraview.frame");
        }
    }
}
