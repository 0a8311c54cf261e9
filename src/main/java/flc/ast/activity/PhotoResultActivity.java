/*
 * Shows the photo at the static imgPath both as a single print and as a sheet of eight copies,
 * with size labels built from the PHOTO_PX and PHOTO_MM preferences that SelSizeActivity stores
 * when a size is picked. The two kind icons set isKind and toggle which panel is visible. Saving
 * renders the chosen container to a PNG file in a background task and then opens HomeActivity. The
 * caller must set imgPath before starting this screen, because initData reads it only once.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPhotoResultBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PhotoResultActivity extends BaseAc<ActivityPhotoResultBinding> {

    /**
     * Path of the image to lay out, set by the launching screen; an empty value makes initData
     * skip both labels and all image loads.
     */
    public static String imgPath = "";
    private boolean isKind = false;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivPhotoResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivPhotoResultSave.setOnClickListener(this);
        mDataBinding.ivPhotoResultKind1.setOnClickListener(this);
        mDataBinding.ivPhotoResultKind2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.tvPhotoResultWidth.setText(getPxMm(true));
        mDataBinding.tvPhotoResultHeight.setText(getPxMm(false));
        // The same file goes into the single view and into each of the eight sheet slots, each
        // through its own Glide request.
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSingle);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet1);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet2);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet3);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet4);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet5);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet6);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet7);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoResultSheet8);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPhotoResultKind1:
                // isKind chooses which container saveImg captures: false captures the single photo
                // and true captures the sheet.
                isKind = false;
                // The two icons swap drawables to mark which kind is active.
                mDataBinding.ivPhotoResultKind1.setImageResource(R.drawable.an_dzz);
                mDataBinding.ivPhotoResultKind2.setImageResource(R.drawable.an_pbza);
                mDataBinding.llPhotoResultSinglePanel.setVisibility(View.VISIBLE);
                mDataBinding.llPhotoResultSheetPanel.setVisibility(View.GONE);
                break;
            case R.id.ivPhotoResultKind2:
                isKind = true;
                mDataBinding.ivPhotoResultKind1.setImageResource(R.drawable.an_dzza);
                mDataBinding.ivPhotoResultKind2.setImageResource(R.drawable.an_pbz);
                mDataBinding.llPhotoResultSinglePanel.setVisibility(View.GONE);
                mDataBinding.llPhotoResultSheetPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPhotoResultSave:
                saveImg();
                break;
        }
    }

    /**
     * Builds one size label from stored strings such as "295x413px" and "25x35mm", split on "x".
     * For the width it takes the first parts, giving "295px/25mm". For the height it joins the
     * second parts, which already carry their units, with "x/" between them. Both preferences must
     * contain an "x", or index 1 is out of range.
     */
    private String getPxMm(boolean isPx) {
        String photoPx = SPUtil.getString(mContext, "PHOTO_PX", "");
        String photoMm = SPUtil.getString(mContext, "PHOTO_MM", "");
        String[] pxS = photoPx.split("x");
        String[] mmS = photoMm.split("x");
        StringBuilder stringBuilder = new StringBuilder();
        if (isPx) {
            stringBuilder.append(pxS[0]);
            stringBuilder.append("px/");
            stringBuilder.append(mmS[0]);
            stringBuilder.append("mm");
        } else {
            stringBuilder.append(pxS[1]);
            stringBuilder.append("x/");
            stringBuilder.append(mmS[1]);
        }
        return stringBuilder.toString();
    }

    /**
     * The background step captures the sheet or the single frame, as isKind says, writes it as PNG
     * to a newly generated path under photoRecord and emits that path. accept then closes the
     * loading dialog, shows the saved toast and opens HomeActivity.
     */
    private void saveImg() {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = BitmapIo.viewToBitmap(isKind ? mDataBinding.llPhotoResultSheet : mDataBinding.flPhotoResultSingle);
                BitmapIo.compress(bitmap, Bitmap.CompressFormat.PNG);
                String desFilePath = FileUtil.generateFilePath("/photoRecord", ".png");
                BitmapIo.save(bitmap, desFilePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(desFilePath);
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }
        });
    }

}
