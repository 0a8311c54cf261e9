/*
 * Lets the user crop an image to one of several aspect ratios and save the crop. initData decodes
 * the bitmap at the static imgPath, shows it fitted to the screen and, once laid out, puts the
 * crop frame over the displayed bitmap. Picking a ratio reshapes the frame using that same bitmap
 * rectangle. Saving maps the frame from view coordinates back to bitmap pixels, cuts that region
 * from mImgBitmap and stores it twice before returning home.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCropBean;
import flc.ast.databinding.ActivityCropBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import matrix.MatrixHelper;

public class CropActivity extends BaseAc<ActivityCropBinding> {

    /**
     * Set before the activity starts; empty skips all loading, so mImgBitmap stays null.
     */
    public static String imgPath = "";

    private CropAdapter cropAdapter;
    private int oldPosition = 0;
    /**
     * Full-resolution source; saveImg cuts the crop from it, so it must be the bitmap
     * imageViewTouch displays.
     */
    private Bitmap mImgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_crop;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // 点击返回
        mDataBinding.ivCropBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点击保存
        mDataBinding.ivCropSave.setOnClickListener(this);
        // 列表
        mDataBinding.rvCropList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter = new CropAdapter();
        mDataBinding.rvCropList.setAdapter(cropAdapter);
        cropAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // 判空
        if (TextUtils.isEmpty(imgPath)) return;
        // 读取
        mImgBitmap = BitmapIo.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Deferred with post because getBitmapRect depends on the view's layout, which is not done
        // yet in initData.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF cropRect = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(cropRect);
            }
        });
        // 添加数据
        List<MyCropBean> mDataList = new ArrayList<>();
        // Ratios are width over height as floats: 2 / 3f is 0.667, while 2 / 3 would be integer 0.
        // The first entry passes -1f instead of a ratio.
        mDataList.add(new MyCropBean(R.drawable.cj_ys, R.drawable.cj_ysa, "原始", -1f, true));
        mDataList.add(new MyCropBean(R.drawable.cj_zy, R.drawable.cj_zya, "1:1", 1f, false));
        mDataList.add(new MyCropBean(R.drawable.cj_zfx, R.drawable.cj_zfxa, "2:3", 2 / 3f, false));
        mDataList.add(new MyCropBean(R.drawable.cj_4_3, R.drawable.cj_4_3a, "4:3", 4 / 3f, false));
        mDataList.add(new MyCropBean(R.drawable.cj_3_4, R.drawable.cj_3_4a, "3:4", 3 / 4f, false));
        cropAdapter.setList(mDataList);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCropSave: {
                // 点击保存
                saveImg();
            }
            break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 刷新按钮
        cropAdapter.getItem(oldPosition).checked = false;
        cropAdapter.notifyItemChanged(oldPosition);
        // 记录点击的位置
        oldPosition = position;
        // 刷新按钮
        cropAdapter.getItem(oldPosition).checked = true;
        cropAdapter.notifyItemChanged(oldPosition);
        // 裁剪
        mDataBinding.cropImgView.applyAspectRatio(mDataBinding.imageViewTouch.getBitmapRect(), cropAdapter.getItem(oldPosition).ratio);
    }


    // 点击保存
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // 子线程
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The crop rect is in view coordinates, while mImgBitmap is in its own pixels.
                RectF cropRect = mDataBinding.cropImgView.getCropRect();
                Matrix imgMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();

                float[] m = new float[9];
                imgMatrix.getValues(m);
                // 映射到源图矩阵
                MatrixHelper matrixHelper = new MatrixHelper(m);
                Matrix matrix = new Matrix();
                matrix.setValues(matrixHelper.inverse().getValues());
                // Inverting the display matrix takes view points back to bitmap pixels: if the
                // image is shown at scale 0.5 shifted right by 20, a frame left edge of 120 maps
                // to (120 - 20) / 0.5 = 200.
                matrix.mapRect(cropRect);
                // 以图片的0点为起点，而不以裁剪框的0点为起点
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                BitmapIo.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                BitmapIo.save(bitmap, FileUtil.generateFilePath("/editRecord", ".png"), Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(String unused) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }
}
