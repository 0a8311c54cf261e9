/*
 * Lets the user put a colored, semi-transparent background behind an image and save the result.
 * initData loads the image at the static imgPath, fills the color list with black preselected,
 * puts the seek bar at its maximum of 90, and applies the color through setColor. Picking a color
 * or releasing the seek bar recolors rlBackgroundView. Saving renders that view to a bitmap,
 * stores it twice and returns to the home screen. oldPosition, color and the seek bar progress
 * together hold the current selection.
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
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityBackgroundBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class BackgroundActivity extends BaseAc<ActivityBackgroundBinding> {

    /**
     * Set by the caller before starting the activity; when it is empty initData returns early,
     * leaving the image and color list empty.
     */
    public static String imgPath = "";

    private BgColorAdapter colorAdapter;
    /**
     * Starts at 0 to match the first list entry, which is created checked.
     */
    private int oldPosition = 0;
    /**
     * Current color as "#RRGGBB"; setColor reads it to build the background.
     */
    private String color = "";

    @Override
    public int onCreate() {
        return R.layout.activity_background;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // 点击返回
        mDataBinding.ivBackgroundBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点击保存
        mDataBinding.ivBackgroundSave.setOnClickListener(this);
        // 列表
        mDataBinding.rvColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new BgColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // 判空
        if (TextUtils.isEmpty(imgPath)) return;
        // 图片
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // 列表添加数据
        List<MyColorBean> mDataList = new ArrayList<>();
        mDataList.add(new MyColorBean("#000000", true));
        mDataList.add(new MyColorBean("#FFFFFF", false));
        mDataList.add(new MyColorBean("#E12D2D", false));
        mDataList.add(new MyColorBean("#FFA8A8", false));
        mDataList.add(new MyColorBean("#FFB652", false));
        mDataList.add(new MyColorBean("#FFF62C", false));
        mDataList.add(new MyColorBean("#79BA56", false));
        mDataList.add(new MyColorBean("#35B9B0", false));
        mDataList.add(new MyColorBean("#3F68BC", false));
        mDataList.add(new MyColorBean("#9F45F1", false));
        mDataList.add(new MyColorBean("#E85C90", false));
        mDataList.add(new MyColorBean("#C0C0C0", false));
        mDataList.add(new MyColorBean("#CA58C9", false));
        mDataList.add(new MyColorBean("#8A72E1", false));
        mDataList.add(new MyColorBean("#46D5AF", false));
        mDataList.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(mDataList);
        // 进度条
        mDataBinding.sbBackground.setMax(90);
        // 90 is the fully opaque end; setColor only adds alpha below it.
        mDataBinding.sbBackground.setProgress(90);
        // 选中颜色
        color = "#000000";
        setColor(90);
        // 进度条监听
        mDataBinding.sbBackground.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Recolors only when the drag ends, not on every progress step.
                setColor(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBackgroundSave: {
                // 点击保存
                saveImg();
            }
            break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 点击颜色
        colorAdapter.getItem(oldPosition).checked = false;
        colorAdapter.notifyItemChanged(oldPosition);
        // 记录位置
        oldPosition = position;
        // 选中刷新
        colorAdapter.getItem(oldPosition).checked = true;
        colorAdapter.notifyItemChanged(oldPosition);
        // 选中颜色
        color = colorAdapter.getItem(oldPosition).getColor();
        // A newly picked color always starts fully opaque, so the slider is reset to match.
        mDataBinding.sbBackground.setProgress(90);
        setColor(90);
    }

    // 点击保存
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // 子线程
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The saved image is whatever rlBackgroundView shows, background color included.
                Bitmap bitmap = BitmapIo.viewToBitmap(mDataBinding.rlBackgroundView);
                BitmapIo.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                // The same bitmap is written to the album and to a generated .png path under
                // /editRecord.
                BitmapIo.save(bitmap, FileUtil.generateFilePath("/editRecord", ".png"), Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String unused) {
                // Runs once doBackground emits its single value, closing the dialog opened at the
                // start.
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

    /**
     * Below 90, puts progress + 10 in front of the hex color as a two-digit alpha; for example
     * progress 40 and "#E12D2D" give "#50E12D2D", which Color.parseColor reads as alpha 0x50.
     * Since progress + 10 is 10 to 99 there, the string always has eight hex digits. At 90 the
     * six-digit color is used as is, fully opaque.
     */
    private void setColor(int progress) {
        String colorStr = color;
        // 按进度拼接透明度
        if (progress < 90) {
            if (progress + 10 < 100) {
                colorStr = "#" + (progress + 10) + color.replace("#", "");
            }
        }
        mDataBinding.rlBackgroundView.setBackgroundColor(Color.parseColor(colorStr));
    }
}
