/*
 * Places record PNGs in the editRecord and photoRecord folders and checks the screens that list
 * them. The home screen must show the six newest edit records, and each record screen all of them,
 * newest first. A tap must preview the matching file. Clearing must ask first: cancel keeps the
 * files, confirm deletes them and shows the no-data view, and with nothing left no dialog opens.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.StoragePaths;
import flc.ast.activity.*;
import flc.ast.adapter.RecordAdapter;
import hfzz.jysd.ljbb.R;

import java.io.File;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The edit and ID-photo record screens: newest first, preview, clear. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {

    @Test
    public void editRecordsSixNewestAtHomeAllInTheList() throws Exception {
        // Seven edit records, so the home list, which holds six, must drop the oldest.
        List<String> paths = place("/editRecord", 7);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(paths.subList(0, 6), items(home));
        Screens.tapItem(home.findViewById(R.id.rvRecordList), 1);
        PreviewActivity preview = Screens.next(home, PreviewActivity.class);
        // The preview gets the path through a static field; item 1 is the second newest record.
        assertEquals(paths.get(1), PreviewActivity.imgPath);
        assertNotNull(((ImageView) preview.findViewById(R.id.ivPreviewImg)).getDrawable());
        Screens.screenshot(preview, "preview");

        home.findViewById(R.id.tvEditRecord).performClick();
        EditRecordActivity records = Screens.next(home, EditRecordActivity.class);
        Screens.screenshot(records, "edit_records");
        checkRecords(records, paths, R.id.ivEditRecordClear, R.id.ivEditRecordNoData);
    }

    @Test
    public void photoRecordsListPreviewAndClear() throws Exception {
        List<String> paths = place("/photoRecord", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomePhoto).performClick();
        home.findViewById(R.id.ivPhotoRecord).performClick();
        checkRecords(Screens.next(home, PhotoRecordActivity.class), paths,
                R.id.ivPhotoRecordClear, R.id.ivPhotoRecordNoData);
    }

    /** All newest first; a tap previews; clear asks, cancel keeps, confirm deletes; none: no dialog. */
    private static void checkRecords(Activity screen, List<String> paths, int clear, int noData) {
        assertEquals(paths, items(screen));
        Screens.tapItem(screen.findViewById(R.id.rvRecordList), 2);
        Screens.next(screen, PreviewActivity.class);
        assertEquals(paths.get(2), PreviewActivity.imgPath);

        // All the records share one folder; its file count shows whether clear deleted anything.
        File dir = new File(paths.get(0)).getParentFile();
        screen.findViewById(clear).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.ivDialogClearCancel).performClick();
        assertFalse(ask.isShowing());
        assertEquals(paths.size(), dir.list().length);

        screen.findViewById(clear).performClick();
        // Confirms on the dialog found after the first tap, so the test relies on the screen
        // showing that same dialog instance again.
        ask.findViewById(R.id.ivDialogClearRight).performClick();
        // Idles the looper until the no-data view shows, then checks that the folder is empty and
        // the list hidden.
        Screens.waitFor(() -> screen.findViewById(noData).getVisibility() == View.VISIBLE);
        assertEquals(0, dir.list().length);
        assertEquals(View.GONE, screen.findViewById(R.id.rvRecordList).getVisibility());
        // The count of dialogs shown so far; tapping clear on an empty list must not raise it.
        int shown = ShadowDialog.getShownDialogs().size();
        screen.findViewById(clear).performClick();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    private static List<String> items(Activity screen) {
        return ((RecordAdapter) ((RecyclerView) screen.findViewById(R.id.rvRecordList)).getAdapter()).getData();
    }

    /** n PNGs, each newer than the last but with a smaller name; their paths newest first. */
    private static List<String> place(String dir, int n) throws Exception {
        List<String> newest = new ArrayList<>();
        new File(StoragePaths.getFilesDirPath() + dir).mkdirs();
        for (int i = 0; i < n; i++) {
            // Names run r9, r8, r7 and so on while the times rise, so a list ordered by name would
            // come out in the opposite order and fail.
            File file = new File(StoragePaths.getFilesDirPath() + dir, "r" + (9 - i) + ".png");
            // Each picture is written to the album as r.png and moved into the record folder. Its
            // colour is the base plus i x 0x203040, with a grey left half, so the files differ.
            assertTrue(Screens.albumPicture("r.png", 60, 60, 0xFF2080C0 + i * 0x203040, 0xFF333333).renameTo(file));
            // Each file is dated a minute after the one before: i x 60000 ms after a fixed base
            // time.
            file.setLastModified(1_600_000_000_000L + i * 60_000L);
            // Inserting at the front leaves the list newest first.
            newest.add(0, file.getPath());
        }
        return newest;
    }
}
