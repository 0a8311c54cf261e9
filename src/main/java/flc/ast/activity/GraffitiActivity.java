/*
 * Lets the user draw over an image loaded from the static imgPath, then saves the result. initData
 * shows the image, builds the pen through initPen and fills a horizontal palette. Palette clicks
 * recolor the one shared PenBrush. The brush and eraser buttons switch that same brush between
 * drawing and erasing and restore each mode's own width. Saving renders the view rlGraffitiView to
 * a PNG, copies it to the album and to a file under "/editRecord", then opens HomeActivity.
 * imgPath must be set before this screen starts, because an empty path skips all setup.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityGraffitiBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    /**
     * The caller sets this before starting the screen; initData stops at once when it is empty.
     */
    public static String imgPath = "";

    private BgColorAdapter colorAdapter;
    private PenBrush penBrush;

    /**
     * Kept apart from eraserWidth so that each mode gets back its own size when the user switches
     * between drawing and erasing.
     */
    private int paintWidth = 15;

    private int eraserWidth = 15;

    /**
     * Index of the checked palette item. It starts at 0 because the first color in initData's list
     * is created checked.
     */
    private int oldPosition = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the old item, checks the new one and refreshes only those two rows, so exactly
        // one swatch stays marked. Clicking the already checked item unchecks it and then checks
        // it again, so it stays marked.
        colorAdapter.getItem(oldPosition).checked = false;
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).checked = true;
        colorAdapter.notifyItemChanged(position);

        // Every palette color is a "#RRGGBB" string, a form that Color.parseColor accepts.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        // The starting color matches the first palette entry, which is the one created checked.
        penBrush.setColor(Color.parseColor("#333333"));
        // paintWidth and eraserWidth stay 15 until a slider moves.
        penBrush.setSize(paintWidth);
        mDataBinding.myDrawingView.setBrush(penBrush);

        //画笔
        mDataBinding.sbGraffitiBrush.setMax(50);
        // Progress 5 maps to 5 * 2 + 5 = 15, which matches the starting widths. It is set before
        // the listener is attached, so it fires no callback.
        mDataBinding.sbGraffitiBrush.setProgress(5);
        mDataBinding.sbGraffitiBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..50 to widths 5..105; for example, progress 20 gives 20 * 2 + 5
                // = 45.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //橡皮
        mDataBinding.sbGraffitiEraser.setMax(50);
        mDataBinding.sbGraffitiEraser.setProgress(5);
        mDataBinding.sbGraffitiEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Uses the same 5..105 mapping as the brush slider and writes the result both to
                // eraserWidth and to the shared brush.
                eraserWidth = progress * 2 + 5;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures rlGraffitiView as it is drawn now. The same bitmap feeds both the album
                // copy and the file copy.
                Bitmap bitmap = BitmapIo.viewToBitmap(mDataBinding.rlGraffitiView);
                BitmapIo.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);

                String path = FileUtil.generateFilePath("/editRecord", ".png");
                BitmapIo.save(bitmap, path, Bitmap.CompressFormat.PNG);
                // Emitting the path is what triggers accept. accept ignores the value, closes the
                // dialog and moves on to HomeActivity.
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        // With no image path nothing is set up: no image, no pen and no palette.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivGraffitiImg);
        // initPen runs before the palette exists, so penBrush is set by the time any palette click
        // tries to recolor it.
        initPen();

        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#333333", true));
        list.add(new MyColorBean("#D8D8D8", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));

        mDataBinding.rvColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new BgColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        // Clicks reach onItemClickCallback, which relies on oldPosition 0 pointing at the
        // pre-checked first entry.
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(list);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivGraffitiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivGraffitiSave.setOnClickListener(this);
        mDataBinding.ivGraffitiBrush.setOnClickListener(this);
        mDataBinding.ivGraffitiEraser.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivGraffitiBrush:
                mDataBinding.ivGraffitiBrush.setImageResource(R.drawable.ty_hb);
                mDataBinding.ivGraffitiEraser.setImageResource(R.drawable.ty_xpa);
                mDataBinding.sbGraffitiBrush.setVisibility(View.VISIBLE);
                mDataBinding.sbGraffitiEraser.setVisibility(View.GONE);
                // Both modes reuse one PenBrush. setSize restores the width last chosen for the
                // mode being entered; for example, brush 45 and eraser 15 each come back as they
                // were.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivGraffitiEraser:
                mDataBinding.ivGraffitiBrush.setImageResource(R.drawable.ty_hba);
                mDataBinding.ivGraffitiEraser.setImageResource(R.drawable.ty_xp);
                mDataBinding.sbGraffitiBrush.setVisibility(View.GONE);
                mDataBinding.sbGraffitiEraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivGraffitiSave:
                saveImg();
                break;
        }
    }
}
