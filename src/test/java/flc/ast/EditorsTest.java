/*
 * Robolectric tests for the graffiti, crop, cut and filter editors, all working on one 200 by 100
 * picture made in setUp. open goes from HomeActivity through the album to an editor by finding the
 * picture's path. saved taps save and returns only the edit records that newly appeared. Each test
 * then compares pixels with the picture's two colours; the reads show RED in the right half and
 * BLUE in the left.
 */
package flc.ast;

import static android.graphics.Color.BLUE;
import static android.graphics.Color.RED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.StoragePaths;
import com.chad.library.adapter.base.BaseQuickAdapter;
import flc.ast.activity.*;
import hfzz.jysd.ljbb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The picture editors reached from the Edit tab: graffiti, crop, cut and filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    /**
     * Decoded once, for the sameAs checks where an editor should return the picture unchanged.
     */
    private Bitmap picture;
    private String path;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        // RED and BLUE here are the android.graphics.Color constants, not the editors' palette red
        // 0xFFE12D2D.
        path = Screens.albumPicture("p.png", 200, 100, RED, BLUE).getPath();
        picture = BitmapFactory.decodeFile(path);
    }

    @Test
    public void graffitiStrokeInTheChosenColourAndWidthIsErasedWhereTheEraserWent() throws Exception {
        GraffitiActivity g = open(R.id.tvEditGraffiti, GraffitiActivity.class);
        Screens.tapItem(g.findViewById(R.id.rvColorList), 2);
        ((SeekBar) g.findViewById(R.id.sbGraffitiBrush)).setProgress(10); // width 25
        View v = g.findViewById(R.id.myDrawingView);
        int w = v.getWidth(), y = v.getHeight() / 2;
        // Strokes across the middle 80 percent of the width, then runs the eraser over the right
        // half, from w/2 to w.
        stroke(v, w / 10, w * 9 / 10, y);
        g.findViewById(R.id.ivGraffitiEraser).performClick();
        stroke(v, w / 2, w, y);
        shot(g, "graffiti");

        Bitmap out = saved(g, R.id.ivGraffitiSave).get(0);
        int red = Color.parseColor("#E12D2D");
        // At w/5, inside the stroke: palette red at y and y + 10, which fall within a 25-wide
        // stroke, and the picture's BLUE at y + 16, just outside it.
        assertEquals(red, out.getPixel(w / 5, y));
        assertEquals(red, out.getPixel(w / 5, y + 10));
        assertEquals(BLUE, out.getPixel(w / 5, y + 16));
        // At 3w/4 the eraser removed the stroke, so the picture's own RED shows again.
        assertEquals(RED, out.getPixel(w * 3 / 4, y));
    }

    @Test
    public void cropToOneToOneCutsTheMiddleSquareAndTheOriginalKeepsAll() throws Exception {
        CropActivity c = open(R.id.tvEditCorp, CropActivity.class);
        ViewGroup list = c.findViewById(R.id.rvCropList);
        Screens.tapItem(list, 1);
        // After tapping item 1, item 0 shows cj_ys and item 1 shows cj_zya.
        assertTrue(icon(list, 0, R.drawable.cj_ys) && icon(list, 1, R.drawable.cj_zya));
        shot(c, "crop");
        Bitmap square = saved(c, R.id.ivCropSave).get(0);
        // 1:1 on a 200 by 100 picture keeps the centred 100 by 100 square, x 50 to 149. Square x 1
        // is therefore picture x 51, in the BLUE half, and square x 98 is picture x 148, in the
        // RED half.
        assertEquals(Arrays.asList(100, 100), Arrays.asList(square.getWidth(), square.getHeight()));
        assertEquals(BLUE, square.getPixel(1, 50));
        assertEquals(RED, square.getPixel(98, 50));

        c = open(R.id.tvEditCorp, CropActivity.class);
        Screens.tapItem(c.findViewById(R.id.rvCropList), 1);
        Screens.tapItem(c.findViewById(R.id.rvCropList), 0);
        // Returning to item 0 after 1:1 saves the picture unchanged.
        assertTrue(saved(c, R.id.ivCropSave).get(0).sameAs(picture));
    }

    @Test
    public void cutSavesFourTilesByDefaultNineAfterNineAndFourAgainAfterFour() throws Exception {
        CutActivity c = open(R.id.tvEditCut, CutActivity.class);
        shot(c, "cut");
        int blue = 0;
        for (Bitmap t : saved(c, R.id.ivCutSave)) {
            // Four tiles of 100 by 50 each, a quarter of the picture. Equal opposite corners show
            // each tile is one colour, and the left two are BLUE.
            assertEquals(Arrays.asList(100, 50), Arrays.asList(t.getWidth(), t.getHeight()));
            int px = t.getPixel(0, 0);
            assertEquals(px, t.getPixel(99, 49));
            blue += px == BLUE ? 1 : 0;
        }
        assertEquals(2, blue);

        c = open(R.id.tvEditCut, CutActivity.class);
        c.findViewById(R.id.ivCutNine).performClick();
        // Tapping nine gives nine tiles; tapping nine and then four gives four again.
        assertEquals(9, saved(c, R.id.ivCutSave).size());

        c = open(R.id.tvEditCut, CutActivity.class);
        c.findViewById(R.id.ivCutNine).performClick();
        c.findViewById(R.id.ivCutFour).performClick();
        assertEquals(4, saved(c, R.id.ivCutSave).size());
    }

    @Test
    public void filterChangesTheSavedPixelsAndTheOriginalItemUndoesIt() throws Exception {
        FilterActivity f = open(R.id.tvEditFilter, FilterActivity.class);
        filter(f, 4);
        shot(f, "filter");
        Bitmap out = saved(f, R.id.ivFilterSave).get(0);
        // Filter 4 turns BLUE 0xFF0000FF into YELLOW 0xFFFFFF00 and RED into CYAN, consistent with
        // each RGB channel becoming 255 minus itself.
        assertEquals(Color.YELLOW, out.getPixel(10, 50));
        assertEquals(Color.CYAN, out.getPixel(190, 50));

        f = open(R.id.tvEditFilter, FilterActivity.class);
        filter(f, 4);
        // Item 0 restores the unfiltered picture.
        Screens.tapItem(f.findViewById(R.id.rvFilterList), 0);
        assertTrue(saved(f, R.id.ivFilterSave).get(0).sameAs(picture));
    }

    /** Home, Edit tab item, the picture picked in the album: the editor it opens. */
    private <T extends Activity> T open(int item, Class<T> cls) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(item).performClick();
        SelPictureActivity sel = Screens.next(home, SelPictureActivity.class);
        RecyclerView grid = sel.findViewById(R.id.rvSelPictureList);
        List<?> data = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        // The album may also hold pictures saved by earlier steps, so the picture is found by its
        // path rather than by position.
        Screens.waitFor(() -> data.contains(path));
        Screens.tapItem(grid, data.indexOf(path));
        return Screens.next(sel, cls);
    }

    /** Taps save, awaits HomeActivity and returns the new edit records (as many new album files). */
    private List<Bitmap> saved(Activity editor, int save) {
        // Snapshots taken before saving. Records are not deleted here, so new ones are found by
        // difference.
        List<String> records = files(StoragePaths.getFilesDirPath() + "/editRecord");
        int album = files(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()).size();
        editor.findViewById(save).performClick();
        Screens.next(editor, HomeActivity.class);
        List<Bitmap> out = new ArrayList<>();
        for (String f : files(StoragePaths.getFilesDirPath() + "/editRecord")) {
            if (!records.contains(f)) out.add(BitmapFactory.decodeFile(f));
        }
        // Each new record must come with exactly one new entry in Pictures.
        assertEquals(album + out.size(),
                files(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()).size());
        return out;
    }

    private static List<String> files(String dir) {
        List<String> out = new ArrayList<>();
        String[] names = new File(dir).list();
        // list returns null for a missing folder, and that is treated as empty.
        for (String n : names == null ? new String[0] : names) out.add(dir + "/" + n);
        return out;
    }

    private static void shot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.screenshot(a, name);
    }

    private static void stroke(View v, int x0, int x1, int y) {
        long t = SystemClock.uptimeMillis();
        // Down, one move to the midpoint, then up, 10 ms apart and at a constant y.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y, 0));
    }

    private static boolean icon(ViewGroup list, int position, int res) {
        // The item's first child must be an ImageView holding a BitmapDrawable, or the casts
        // throw.
        ImageView iv = (ImageView) ((ViewGroup) list.getChildAt(position)).getChildAt(0);
        return ((BitmapDrawable) iv.getDrawable()).getBitmap()
                .sameAs(((BitmapDrawable) list.getContext().getDrawable(res)).getBitmap());
    }

    /** Taps filter n and waits until the preview shows it. */
    private void filter(FilterActivity f, int n) {
        Screens.tapItem(f.findViewById(R.id.rvFilterList), n);
        ImageView iv = f.findViewById(R.id.imageViewTouch);
        // The filter is applied asynchronously. Waiting until the preview differs from the source
        // keeps a save from catching the old bitmap.
        Screens.waitFor(() -> !((BitmapDrawable) iv.getDrawable()).getBitmap().sameAs(picture));
    }
}
