/*
 * Builds a collage from the image paths in the static listPath. setPic loads each image, scaled to
 * half the screen, in a background step. It then copies the bitmaps into mBmpList and posts adding
 * them to the puzzle view. initData fills a horizontal list with the layouts for that image count
 * and sets a first layout chosen by count. Picking another layout replaces the view's layout and
 * re-adds the same bitmaps. Save captures the puzzle view, writes it to the album and under
 * /editRecord, then opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivitySplitBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.storage.BitmapIo;

public class SplitActivity extends BaseAc<ActivitySplitBinding> {

    /**
     * Both the layouts offered and the number of pieces in every layout come from this list's
     * size.
     */
    public static List<String> listPath = new ArrayList<>();

    /**
     * Filled in listPath order when the background step ends. Every later layout change re-adds
     * pieces from this list.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    /**
     * Holds only the first layout set in initData; later picks go straight to the view and do not
     * update this field.
     */
    private PuzzleLayout puzzleLayout;

    @Override
    public int onCreate() {
        return R.layout.activity_split;
    }

    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSplitSave.setOnClickListener(this);
        // setPic only starts the load; pieces are added once it ends.
        setPic();
    }

    @Override
    public void initData() {
        mDataBinding.rvSplitLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter adapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        adapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        adapter.setListener(this::onPuzzleLayoutSelected);
        mDataBinding.rvSplitLayout.setAdapter(adapter);

        // Two or three images use type 0 and any other count uses type 1, both with theme 0. For
        // example, four images give type 1. In the pick handler, NumberSlantLayout maps to type 0
        // and NumberStraightLayout to type 1.
        int kind = listPath.size() == 2 || listPath.size() == 3 ? 0 : 1;
        puzzleLayout = PuzzleUtils.getPuzzleLayout(kind, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSplitSave:
                saveImg();
                break;
        }
    }

    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            // Filled in the background and handed to mBmpList on the UI thread, which reads it.
            private final List<Bitmap> loaded = new ArrayList<>();

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each piece targets half the screen; a 1080×2340 screen gives 540×1170.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                for (String path : listPath) {
                    Bitmap b = getScaleBitmap(path, w, h);
                    loaded.add(b);
                }

                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // mBmpList is filled only here, once, in listPath order.
                mBmpList.addAll(loaded);
                // Adding is queued on the view's message queue instead of running inline in this
                // callback.
                mDataBinding.puzzleView.post(new SetPicRunnable());
            }
        });
    }

    private Bitmap getScaleBitmap(String path, int w, int h) {
        try {
            // submit().get() blocks the calling thread, so this must run inside the background
            // step. If Glide fails, the file is decoded directly and scaled to exactly w×h; a file
            // that can't be decoded gives null, an empty area.
            return Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .submit(w, h).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }

        Bitmap decoded = BitmapFactory.decodeFile(path);
        return decoded == null ? null : Bitmap.createScaledBitmap(decoded, w, h, true);
    }

    /**
     * A layout of neither Number type falls back to type 0, theme 0. If a layout is picked before
     * loading ends, mBmpList is still empty and the new layout gets no pieces.
     */
    private void onPuzzleLayoutSelected(PuzzleLayout puzzleLayout) {
        int theme = 0;
        int type = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            theme = ((NumberSlantLayout) puzzleLayout).getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            theme = ((NumberStraightLayout) puzzleLayout).getTheme();
            type = 1;
        }
        mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme));

        mDataBinding.puzzleView.addPieces(mBmpList);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The view is captured as shown, and the same bitmap is written twice: once to the
                // album and once as a PNG under /editRecord.
                Bitmap bmpScreen = BitmapIo.viewToBitmap(mDataBinding.puzzleView);

                BitmapIo.saveToAlbum(bmpScreen, Bitmap.CompressFormat.PNG);

                String filePath = FileUtil.generateFilePath("/editRecord", ".png");
                BitmapIo.save(bmpScreen, filePath, Bitmap.CompressFormat.PNG);

                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                // HomeActivity opens only after both writes have finished.
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Posted once by setPic; it adds the loaded bitmaps to whatever layout the view holds when it
     * runs.
     */
    class SetPicRunnable implements Runnable {
        @Override
        public void run() {
            mDataBinding.puzzleView.addPieces(mBmpList);
        }
    }
}
