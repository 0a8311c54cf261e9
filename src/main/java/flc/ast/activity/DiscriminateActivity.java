/*
 * Shows the picture at imgUri under a moving scan line and, after a two-second delay, sends it for
 * human body segmentation. The static kind decides where the segmented bitmap goes. It either goes
 * straight to the shoot result screen, or it is saved as a temporary PNG and passed by path to the
 * photo make or size selection screen. Callers set imgUri, kind and isReady in static fields
 * before starting this screen, and the next screen receives its inputs the same way.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDiscriminateBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import callback.ResultCallback;

public class DiscriminateActivity extends BaseAc<ActivityDiscriminateBinding> {

    public static String imgUri = "";

    /**
     * Passed through unchanged to ShootResultActivity or SelSizeActivity; this screen does not
     * read it for anything else.
     */
    public static boolean isReady = false;
    /**
     * 0 opens the shoot result, 1 opens photo making and 2 opens size selection. With any other
     * value, a successful result does nothing.
     */
    public static int kind = 0;

    /**
     * Created right after the animation starts, so a non-null handler means translationAnimator is
     * also set, which onDestroy relies on.
     */
    private Handler handler;
    private ObjectAnimator translationAnimator;


    @Override
    public int onCreate() {
        return R.layout.activity_discriminate;
    }

    @Override
    public void initView() {
        mDataBinding.ivDiscriminateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgUri)) {
            return;
        }
        Glide.with(this).load(imgUri).into(mDataBinding.ivDiscriminateImg);
        mDataBinding.ivDiscriminateImg.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivDiscriminateImg.setScaleEnabled(false);
        startAnima();
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                distHuman();
            }
        }, 2000);
    }

    private void startAnima() {
        translationAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDiscriminateScanLine,
                "translationY", 0f, 1200f, 0f, 1200f);
        translationAnimator.setDuration(5000);
        translationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        translationAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left within the 2000 ms starts no segmentation, and the scan line stops.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            translationAnimator.cancel();
        }
    }

    private void distHuman() {
        // On failure, or on a success with no bitmap, only a toast shows. The screen stays open
        // with the scan line still running.
        ApiManager.humanApi().hmBodySegBmp(this, Uri.parse(imgUri), new ResultCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap data) {
                if (success && data != null) {
                    switch (kind) {
                        case 0:
                            dismissDialog();
                            // The bitmap is handed over in memory through static fields, and no
                            // file is written.
                            ShootResultActivity.isReady = isReady;
                            ShootResultActivity.myBitmap = data;
                            startActivity(ShootResultActivity.class);
                            finish();
                            break;
                        case 1:
                            gotoMake(false, data);
                            break;
                        case 2:
                            gotoMake(true, data);
                            break;
                    }

                } else {
                    ToastUtils.showShort(R.string.no_dist_human);
                }
            }
        });
    }

    /**
     * Writes the bitmap on a background thread so the next screen can load it by path. toSelSize
     * chooses size selection over photo making, and both routes close this screen.
     */
    private void gotoMake(Boolean toSelSize,Bitmap bitmap) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Each call gets a fresh file name under /mTemp.
                String tempPath = FileUtil.generateFilePath("/mTemp", ".png");
                BitmapIo.save(bitmap, tempPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(tempPath);
            }

            @Override
            public void accept(String tempPath) {
                dismissDialog();
                if (toSelSize){
                    SelSizeActivity.isReady = isReady;
                    SelSizeActivity.imgPath = tempPath;
                    startActivity(SelSizeActivity.class);
                }else {
                    PhotoMakeActivity.imgPath = tempPath;
                    startActivity(PhotoMakeActivity.class);
                }
                finish();
            }
        });
    }


}
