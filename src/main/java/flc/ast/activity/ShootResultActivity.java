/*
 * Shows a bitmap handed over in the static myBitmap and writes it at once to a temporary PNG,
 * keeping that path in imgPath. Save writes the same bitmap to the album, again finishes this
 * screen, and start opens the next step. The next step is PhotoMakeActivity when the static
 * isReady is true and SelSizeActivity otherwise, and each receives imgPath through its static
 * field.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootResultBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.storage.BitmapIo;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {
    /**
     * Read on every initData; when null nothing is shown or written, and imgPath stays empty.
     */
    public static Bitmap myBitmap;
    public static boolean isReady;

    /**
     * Stays empty until the temporary save from initData finishes, so pressing start before then
     * hands on an empty path.
     */
    private String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initView() {
        mDataBinding.ivShootResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShootResultSave.setOnClickListener(this);
        mDataBinding.ivShootResultAgain.setOnClickListener(this);
        mDataBinding.ivShootResultStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (myBitmap == null) {
            return;
        }

        mDataBinding.ivShootResultImg.setImageBitmap(myBitmap);
        // This first save goes to /mTemp, not the album, and only sets imgPath.
        saveImg(false);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivShootResultAgain:
                finish();
                break;
            case R.id.ivShootResultStart:
                Class clz;
                if (isReady) {
                    PhotoMakeActivity.imgPath = imgPath;
                    clz = PhotoMakeActivity.class;
                } else {
                    // This branch runs only when isReady is false, so SelSizeActivity.isReady
                    // always receives false here.
                    SelSizeActivity.isReady = isReady;
                    SelSizeActivity.imgPath = imgPath;
                    clz = SelSizeActivity.class;
                }
                startActivity(clz);
                break;
            case R.id.ivShootResultSave:
                saveImg(true);
                break;
        }
    }

    private void saveImg(final boolean toAlbum) {
        showDialog(getString(R.string.ready_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // An album save leaves filePath empty, and accept ignores it then, so imgPath
                // keeps the earlier temporary path.
                String filePath = "";
                if (toAlbum) {
                    BitmapIo.saveToAlbum(myBitmap, Bitmap.CompressFormat.PNG);
                } else {
                    filePath = FileUtil.generateFilePath("/mTemp", ".png");
                    BitmapIo.save(myBitmap, filePath, Bitmap.CompressFormat.PNG);
                }
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String filePath) {
                dismissDialog();

                if (toAlbum) {
                    ToastUtils.showShort(R.string.save_suc);
                } else {
                    imgPath = filePath;
                }
            }
        });
    }
}
