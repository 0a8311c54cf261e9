/*
 * Fills the external Pictures tree with ten pictures of known age, then goes from HomeActivity's
 * buttons into SelPictureActivity. It checks the grid's newest-first order and the path each
 * follow-up screen receives through its static field. open waits for the grid's asynchronous load,
 * tap forwards to Screens.tapItem, and items reads the adapter's data. A second test runs without
 * storage permissions and expects an empty grid.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.*;
import flc.ast.adapter.SelectAdapter;
import hfzz.jysd.ljbb.R;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The album as the buttons of both tabs open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

    /**
     * BUTTONS and SCREENS are parallel arrays: button k must open screen k, and the test taps
     * album item k for it.
     */
    private static final int[] BUTTONS = {R.id.tvEditGraffiti, R.id.tvEditCorp, R.id.tvEditCut,
            R.id.tvEditFilter, R.id.tvEditSticker, R.id.tvEditText, R.id.tvEditBackground};
    private static final Class<?>[] SCREENS = {GraffitiActivity.class, CropActivity.class, CutActivity.class,
            FilterActivity.class, StickerActivity.class, TextActivity.class, BackgroundActivity.class};

    /**
     * Paths in newest-first order; index 0 is the file written last in the loop, p0.png.
     */
    private final List<String> newest = new ArrayList<>();

    @Test
    public void newestFirstTheTappedOneReachesEachScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        new File(pictures, "sub").mkdirs();
        for (int i = 0; i < 10; i++) { // newer, smaller name; every other one in Pictures(/sub)
            File file = Screens.albumPicture("p" + (9 - i) + ".png", 60, 60, 0xFF102030 * (i + 1), 0xFF333333);
            if (i % 2 == 1) {
                assertTrue(file.renameTo(file = new File(pictures, (i == 3 ? "sub/" : "") + file.getName())));
            }
            // Each file is one minute newer than the one before, so i = 9 is the newest and ends
            // up at index 0.
            file.setLastModified(1_600_000_000_000L + i * 60_000L);
            newest.add(0, file.getPath());
        }
        // A file that is not a picture. The later check for exactly ten items shows it is left
        // out, while the picture under sub is included.
        assertTrue(new File(pictures, "note.txt").createNewFile());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        for (int k = 0; k < BUTTONS.length; k++) {
            home.findViewById(BUTTONS[k]).performClick();
            SelPictureActivity album = open(home);
            tap(album, k);
            Screens.next(album, SCREENS[k].asSubclass(Activity.class));
            // imgPath is a static field, so for k = 2 the cut screen must have received the
            // third-newest path.
            assertEquals(newest.get(k), SCREENS[k].getField("imgPath").get(null));
        }

        home.findViewById(R.id.tvEditSplit).performClick();
        SelPictureActivity album = open(home);
        tap(album, 1, 1, 0); // a second tap unpicks
        album.findViewById(R.id.ivSelPictureNext).performClick();
        // With only item 0 still picked, Next starts no screen.
        assertNull(shadowOf(album).getNextStartedActivity());
        tap(album, 1, 2, 3, 4, 5, 6, 7, 8, 9); // the tenth pick is refused
        Screens.screenshot(album, "album");
        album.findViewById(R.id.ivSelPictureNext).performClick();
        Screens.next(album, SplitActivity.class);
        // Picks 0 to 8 remain after the refused tenth, so the puzzle gets the nine newest paths in
        // order.
        assertEquals(newest.subList(0, 9), SplitActivity.listPath);

        home.findViewById(R.id.tvHomePhoto).performClick();
        home.findViewById(R.id.ivPhotoStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPhotoAlbum).performClick();
        album = open(home);
        tap(album, 3);
        Screens.next(album, DiscriminateActivity.class);
        // The photo tab's album route passes a file Uri string for item 3, not a plain path; kind
        // is expected to be 2.
        assertEquals(Uri.fromFile(new File(newest.get(3))).toString(), DiscriminateActivity.imgUri);
        assertEquals(2, DiscriminateActivity.kind);
    }

    @Test
    public void withoutPermissionTheGridStaysEmpty() throws Exception {
        Screens.albumPicture("a.png", 60, 60, 0xFFFF0000, 0xFFFF0000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvEditFilter).performClick();
        SelPictureActivity album = Screens.next(home, SelPictureActivity.class);
        // The sleep gives the background load time to finish before the main looper is drained. An
        // empty grid then means nothing was found, not that nothing had loaded yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(items(album).isEmpty());
    }

    private SelPictureActivity open(Activity from) {
        SelPictureActivity album = Screens.next(from, SelPictureActivity.class);
        // Waits for all ten items, then demands the exact newest-first order.
        Screens.waitFor(() -> items(album).size() == 10);
        assertEquals(newest, items(album));
        return album;
    }

    private static void tap(Activity album, int... positions) {
        for (int i : positions) {
            Screens.tapItem(album.findViewById(R.id.rvSelPictureList), i);
        }
    }

    private static List<String> items(Activity album) {
        RecyclerView list = album.findViewById(R.id.rvSelPictureList);
        return ((SelectAdapter) list.getAdapter()).getData();
    }
}
