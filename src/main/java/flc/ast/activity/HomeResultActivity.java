/*
 * Shows the static bitmap myBitmap and lets the user either save it or share it. Both actions
 * write the bitmap as a PNG under "/mTemp". Saving also copies it to the album and shows a toast.
 * Sharing turns the file path into a Uri and offers it through a system chooser.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeResultBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class HomeResultActivity extends BaseAc<ActivityHomeResultBinding> {

    /**
     * The caller sets this before starting the screen. When it is null, initData leaves the image
     * view empty, but the buttons are still wired.
     */
    public static Bitmap myBitmap;

    private void saveImg(boolean share) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/mTemp", ".png");
                BitmapIo.save(myBitmap, path, Bitmap.CompressFormat.PNG);
                // Sharing only needs the temporary file, so the album copy is made only for an
                // explicit save.
                if (!share) {
                    BitmapIo.saveToAlbum(myBitmap, Bitmap.CompressFormat.PNG);
                }
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                // The same background save serves both buttons; the flag captured from saveImg's
                // argument decides what happens once the file exists.
                if (share) {
                    sharePicture(path);
                } else {
                    ToastUtils.showShort(R.string.save_suc);
                }
            }
        });
    }

    private void sharePicture(String img) {
        Uri uri = UriUtil.path2Uri(mContext, img);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void initData() {
        if (myBitmap == null) {
            return;
        }
        mDataBinding.imageViewTouch.setImageBitmap(myBitmap);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvHomeResultBack.setOnClickListener(this);
        mDataBinding.tvHomeResultShare.setOnClickListener(this);
        mDataBinding.ivHomeResultSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        boolean share;
        switch (view.getId()) {
            case R.id.ivHomeResultSave:
                share = false;
                break;
            case R.id.tvHomeResultShare:
                share = true;
                break;
            // Back finishes the screen and returns here so that no save starts. Ids not listed
            // also return without saving.
            case R.id.tvHomeResultBack:
                finish();
                return;
            default:
                return;
        }
        saveImg(share);
    }
}
