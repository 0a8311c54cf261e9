/*
 * Robolectric tests for the sticker, text, background and puzzle editors. Each test writes
 * solid-colour album pictures, opens the editor through HomeActivity and the album via album(),
 * and acts on the editor. save() then taps save, waits for HomeActivity and decodes the single
 * file left in the editRecord folder. Pixel counts and single-pixel reads against RED, BLUE and
 * GREEN show what was drawn where.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import app.storage.StoragePaths;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import flc.ast.activity.*;
import hfzz.jysd.ljbb.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7, 8, 9 and 4: stickers, text, background colour and puzzle, each saved as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorTest {
    /**
     * Opaque ARGB values. RED is also what the editors' colour lists give at position 2, as the
     * text test shows.
     */
    private static final int RED = 0xFFE12D2D, BLUE = 0xFF3F68BC, GREEN = 0xFF79BA56;

    @Before
    public void grant() {
        // Granted before every test, since the album only lists pictures when read permission is
        // held, as AlbumTest's empty-grid case shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** Home > the edit button > taps the album items; returns the album screen. */
    private static SelPictureActivity album(int button, int... items) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        SelPictureActivity sel = Screens.next(home, SelPictureActivity.class);
        ViewGroup list = sel.findViewById(R.id.rvSelPictureList);
        // Waits until the grid has exactly as many children as taps requested, so each caller must
        // have written that many pictures first.
        Screens.waitFor(() -> list.getChildCount() == items.length);
        for (int i : items) {
            Screens.tapItem(list, i);
        }
        return sel;
    }

    /** Taps save, waits for home, returns the one saved edit record (deleted) and checks the album got it. */
    private static Bitmap save(Activity editor, int saveId, int albumBefore) {
        editor.findViewById(saveId).performClick();
        Screens.next(editor, HomeActivity.class);
        File[] saved = new File(StoragePaths.getFilesDirPath() + "/editRecord").listFiles();
        // Exactly one record must exist. This holds because each earlier save in the same test
        // deleted its record below.
        assertEquals(1, saved.length);
        // Callers pass 0 on a test's first save, so the source pictures are not counted among the
        // direct entries of Pictures.
        assertEquals(albumBefore + 1, albumCount());
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        // Deleted so that the next save in the same test again finds just one record.
        saved[0].delete();
        return png;
    }

    private static void shot(Activity ac, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.screenshot(ac, name);
    }

    private static int albumCount() {
        // listFiles returns null when the folder does not exist, and that counts as 0.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? 0 : files.length;
    }

    /**
     * Counts pixels exactly equal to color over all columns, from row top inclusive to row bottom
     * exclusive; blended edge pixels don't match.
     */
    private static int count(Bitmap bm, int color, int top, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < bm.getWidth(); x++) {
                n += bm.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void stickersAreSavedOverThePicture() throws Exception {
        Screens.albumPicture("a.png", 300, 300, BLUE, BLUE);
        StickerActivity ac = Screens.next(album(R.id.tvEditSticker, 0), StickerActivity.class);
        ViewGroup stickers = ac.findViewById(R.id.stickerRecycler);
        Screens.tapItem(stickers, 0);
        Screens.tapItem(stickers, 1);
        shot(ac, "sticker");
        Bitmap png = save(ac, R.id.ivStickerSave, 0);
        Bitmap first = null;
        // Each sticker's centre colour must cover more than 500 pixels. The loop ends with first
        // holding tz_1, whose width sets the edge below.
        for (int res : new int[] {R.drawable.tz_2, R.drawable.tz_1}) {
            first = BitmapFactory.decodeResource(ac.getResources(), res);
            assertTrue(count(png, first.getPixel(first.getWidth() / 2, first.getHeight() / 2), 0, png.getHeight()) > 500);
        }
        // The picture around them, and no help frame where the first sticker's left edge is.
        int edge = png.getWidth() / 2 - first.getWidth() / 2;
        for (int x = edge - 2; x <= edge + 2; x++) {
            assertEquals(BLUE, png.getPixel(x, png.getHeight() / 2 - 40));
        }
    }

    @Test
    public void textNeedsWordsAndIsSavedInItsColour() throws Exception {
        Screens.albumPicture("a.png", 300, 300, BLUE, BLUE);
        TextActivity ac = Screens.next(album(R.id.tvEditText, 0), TextActivity.class);
        ac.findViewById(R.id.ivTextSave).performClick();
        // Saving with no text shows this toast and must not leave the screen.
        assertEquals(ac.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast());
        // Runs a second of queued work, so a delayed navigation would already have happened before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, shadowOf(ac).getNextStartedActivity());

        ((EditText) ac.findViewById(R.id.etText)).setText("WWW");
        Screens.tapItem(ac.findViewById(R.id.rvColorList), 2);
        shot(ac, "text");
        Bitmap png = save(ac, R.id.ivTextSave, 0);
        int h = png.getHeight();
        // Red appears inside a 50-pixel band around the middle and nowhere above or below it: the
        // text is drawn vertically centred in the picked colour.
        assertTrue(count(png, RED, h / 2 - 25, h / 2 + 25) > 50);
        assertEquals(0, count(png, RED, 0, h / 2 - 25) + count(png, RED, h / 2 + 25, h));
    }

    @Test
    public void backgroundFillsTheTransparentPartAndFades() throws Exception {
        // The reads below find the transparent colour where lx points and BLUE where rx points.
        Screens.albumPicture("a.png", 200, 200, BLUE, Color.TRANSPARENT);
        BackgroundActivity ac = Screens.next(album(R.id.tvEditBackground, 0), BackgroundActivity.class);
        Screens.tapItem(ac.findViewById(R.id.rvColorList), 2);
        shot(ac, "background");
        RectF img = ((ImageViewTouchBase) ac.findViewById(R.id.imageViewTouch)).getBitmapRect();
        // Quarter points inside the picture as shown on screen, later read at the same coordinates
        // on the saved PNG.
        int lx = (int) (img.left + img.width() / 4), rx = (int) (img.right - img.width() / 4), y = (int) img.centerY();
        Bitmap png = save(ac, R.id.ivBackgroundSave, 0);
        assertEquals(RED, png.getPixel(lx, y));
        assertEquals(BLUE, png.getPixel(rx, y));

        SeekBar bar = ac.findViewById(R.id.sbBackground);
        bar.setProgress(40);
        // setProgress alone does not fire onStopTrackingTouch, so the listener is called by hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // The album keeps earlier saves while records are deleted, so the expected count before is
        // 1 here and 2 next.
        png = save(ac, R.id.ivBackgroundSave, 1);
        // Progress 40 gives alpha 0x50 (80) on the filled part, while the opaque BLUE part stays
        // unchanged.
        assertEquals(0x50, Color.alpha(png.getPixel(lx, y)));
        assertEquals(BLUE, png.getPixel(rx, y));
        // Another colour starts opaque again.
        Screens.tapItem(ac.findViewById(R.id.rvColorList), 1);
        assertEquals(Color.WHITE, save(ac, R.id.ivBackgroundSave, 2).getPixel(lx, y));
    }

    @Test
    public void puzzleSavesThePicturesInTheChosenLayout() throws Exception {
        int[] colors = {RED, GREEN, BLUE};
        for (int i = 0; i < 3; i++) {
            // Modified times 9000, 8000 and 7000 make RED the newest, so album item 0 is RED, item
            // 1 GREEN and item 2 BLUE.
            Screens.albumPicture(i + ".png", 200, 300, colors[i], colors[i]).setLastModified(9000 - i * 1000);
        }
        SelPictureActivity sel = album(R.id.tvEditSplit, 0, 1, 2);
        sel.findViewById(R.id.ivSelPictureNext).performClick();
        SplitActivity ac = Screens.next(sel, SplitActivity.class);
        // The puzzle view fills asynchronously. Waiting for all three colours keeps the save from
        // catching a half-filled layout.
        Screens.waitFor(() -> {
            Bitmap shown = app.storage.BitmapIo.viewToBitmap(ac.findViewById(R.id.puzzleView));
            return count(shown, RED, 0, shown.getHeight()) > 0 && count(shown, GREEN, 0, shown.getHeight()) > 0
                    && count(shown, BLUE, 0, shown.getHeight()) > 0;
        });
        // Layout item 3 puts RED at top left, GREEN at top right and BLUE across the bottom, as
        // the three reads show.
        Screens.tapItem(ac.findViewById(R.id.rvSplitLayout), 3);
        shot(ac, "puzzle");
        Bitmap png = save(ac, R.id.ivSplitSave, 0);
        int w = png.getWidth(), h = png.getHeight();
        assertEquals(RED, png.getPixel(w / 4, h / 4));
        assertEquals(GREEN, png.getPixel(w * 3 / 4, h / 4));
        assertEquals(BLUE, png.getPixel(w / 2, h * 3 / 4));
    }
}
