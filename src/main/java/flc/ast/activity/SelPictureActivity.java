/*
 * Lists the device's image files and sends a tapped one to the screen selected by the static kind.
 * initData asks for the image-read permission, and loadAlbum runs only once it is granted; it
 * walks the folders in doBackground and fills the adapter in accept. In puzzle mode (kind 2) a tap
 * toggles the path in listPick instead of opening a screen, and the next button passes a copy of
 * the picks on. Data flows between screens only through static fields, so each target's fields are
 * set before startActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

/**
 * The album: image files under the public DCIM and Pictures folders, newest first, in a
 * three-column grid. A tap hands the picture to the screen chosen by kind; kind 2 (the puzzle)
 * collects 2 to 9 pictures and the next button starts SplitActivity with them.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {

    /**
     * Set by the caller before starting. kind: 0 graffiti, 1 crop, 2 puzzle, 3 cut, 4 filter,
     * 5 sticker, 6 text, 7 background, 8 ID photo (DiscriminateActivity). isReady is handed on to
     * DiscriminateActivity (true: a size is already chosen).
     */
    public static int kind;
    public static boolean isReady;

    /**
     * MIN_PICK is the least number of picks the next button accepts; MAX_PICK caps pick and is the
     * second number passed to the count text.
     */
    private static final int MIN_PICK = 2;
    private static final int MAX_PICK = 9;

    private SelectAdapter selectAdapter;
    /**
     * Keeps the pick order; a path never appears twice because a second tap on it removes it.
     */
    private final List<String> listPick = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSelPictureNext.setOnClickListener(this);
        // The next button and the count are shown only in puzzle mode and stay gone for every
        // other kind.
        boolean isPuzzle = kind == 2;
        mDataBinding.ivSelPictureNext.setVisibility(isPuzzle ? View.VISIBLE : View.GONE);
        mDataBinding.tvSelPictureCount.setVisibility(isPuzzle ? View.VISIBLE : View.GONE);
        // Runs before any pick, so the count is formatted with 0 and 9.
        showPickCount();

        mDataBinding.rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectAdapter = new SelectAdapter();
        mDataBinding.rvSelPictureList.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only onGranted is handled; if the permission is refused loadAlbum never runs and the
        // adapter stays empty.
        StkPermissionHelper.permission(imagesPermission())
                .reqPermissionDesc(getString(R.string.get_images_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        loadAlbum();
                    }
                }).request();
    }

    private static String imagesPermission() {
        // On API 33 and above the media permission READ_MEDIA_IMAGES is asked; on older versions
        // READ_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private void loadAlbum() {
        // The folder walk, sort and path list are built in doBackground and emitted once; accept
        // receives that list and updates the views.
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<File> files = new ArrayList<>();
                collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
                collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
                // Sorting after both walks merges DCIM and Pictures into one list; comparing b
                // before a puts the newest first, e.g. times 200 and 100 order the 200 file first.
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(b.lastModified(), a.lastModified());
                    }
                });
                List<String> paths = new ArrayList<>();
                for (File file : files) {
                    paths.add(file.getPath());
                }
                emitter.onNext(paths);
            }

            @Override
            public void accept(List<String> paths) {
                selectAdapter.setList(paths);
                // An empty album hides the grid and shows the no-data text; any result shows the
                // grid instead.
                boolean hasData = !paths.isEmpty();
                mDataBinding.rvSelPictureList.setVisibility(hasData ? View.VISIBLE : View.GONE);
                mDataBinding.tvSelPictureNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
            }
        });
    }

    private static void collectImages(File dir, List<File> out) {
        // A null folder or one that listFiles can't read yields nothing instead of throwing, which
        // also ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subfolders are walked recursively at any depth; only files whose names pass
                // isImage are kept.
                collectImages(child, out);
            } else if (isImage(child.getName())) {
                out.add(child);
            }
        }
    }

    private static boolean isImage(String name) {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "IMG.JPG" matches
        // ".jpg".
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp");
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSelPictureNext) {
            // With fewer than two picks the tap does nothing and gives no message.
            if (listPick.size() < MIN_PICK) {
                return;
            }
            // A copy is handed on, so later picks here don't change the list SplitActivity reads.
            SplitActivity.listPath = new ArrayList<>(listPick);
            startActivity(SplitActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = selectAdapter.getItem(position);
        // A kind outside 0 to 8 falls through every case and the tap does nothing.
        switch (kind) {
            case 0:
                GraffitiActivity.imgPath = path;
                startActivity(GraffitiActivity.class);
                break;
            case 1:
                CropActivity.imgPath = path;
                startActivity(CropActivity.class);
                break;
            case 2:
                pick(path);
                break;
            case 3:
                CutActivity.imgPath = path;
                startActivity(CutActivity.class);
                break;
            case 4:
                FilterActivity.imgPath = path;
                startActivity(FilterActivity.class);
                break;
            case 5:
                StickerActivity.imgPath = path;
                startActivity(StickerActivity.class);
                break;
            case 6:
                TextActivity.imgPath = path;
                startActivity(TextActivity.class);
                break;
            case 7:
                BackgroundActivity.imgPath = path;
                startActivity(BackgroundActivity.class);
                break;
            case 8:
                // This target takes a Uri string instead of a path; its own kind is 1 when isReady
                // is set and 2 otherwise.
                DiscriminateActivity.imgUri = UriUtil.path2Uri(mContext, path).toString();
                DiscriminateActivity.isReady = isReady;
                DiscriminateActivity.kind = isReady ? 1 : 2;
                startActivity(DiscriminateActivity.class);
                break;
        }
    }

    /**
     * A tap on a picked picture unpicks it; a new one is added while fewer than nine are picked.
     */
    private void pick(String path) {
        // Paths match by string equality; a second tap on a picked path removes it.
        if (listPick.contains(path)) {
            listPick.remove(path);
        } else if (listPick.size() < MAX_PICK) {
            listPick.add(path);
        }
        showPickCount();
    }

    private void showPickCount() {
        mDataBinding.tvSelPictureCount.setText(
                getString(R.string.sel_picture_count, listPick.size(), MAX_PICK));
    }
}
