/*
 * Shows the image from the static imgPath, fitted to the screen with zoom off, above a horizontal
 * list of ten drawable stickers. Tapping a sticker decodes it and adds it to the sticker edit
 * view. Save first hides the sticker helper frame, then waits 500 ms before capturing
 * stickerImgContainer. The capture is written to the album and under /editRecord, after which
 * HomeActivity opens.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityStickerBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import app.storage.BitmapIo;

public class StickerActivity extends BaseAc<ActivityStickerBinding> {
    /**
     * When empty, initData returns early, so no image is loaded and the sticker list stays empty.
     */
    public static String imgPath = "";

    private StickerAdapter stickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sticker;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivStickerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivStickerSave.setOnClickListener(this);

        mDataBinding.stickerRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerRecycler.setAdapter(stickerAdapter);

        // The activity itself is the item listener, so taps arrive in onItemClickCallback.
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // With scaling off, the base image stays at its fit-to-screen size while stickers are
        // placed over it.
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        // List order sets sticker order, tz_1 through tz_10.
        List<MyStickerBean> recyclerList = new ArrayList<>();
        recyclerList.add(new MyStickerBean(R.drawable.tz_1, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_2, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_3, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_4, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_5, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_6, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_7, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_8, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_9, false));
        recyclerList.add(new MyStickerBean(R.drawable.tz_10, false));
        stickerAdapter.setList(recyclerList);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap decodes the drawable again and adds a new sticker, so tapping the same item
        // twice adds two.
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
        mDataBinding.stickerEditView.addSticker(sticker);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivStickerSave:
                // Hide the sticker helper frame before the view is captured
                mDataBinding.stickerEditView.setShowHelpToolFlag(false);

                // The 500 ms delay gives the view time to redraw without the helper frame before
                // the capture reads it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 500);
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The container is captured, so the base image and every sticker end up in one
                // bitmap.
                Bitmap bmpScreen = BitmapIo.viewToBitmap(mDataBinding.stickerImgContainer);

                BitmapIo.saveToAlbum(bmpScreen, Bitmap.CompressFormat.PNG);

                String filePath = FileUtil.generateFilePath("/editRecord", ".png");
                BitmapIo.save(bmpScreen, filePath, Bitmap.CompressFormat.PNG);

                // The emitted string is empty and accept does not use it; it only signals that
                // both writes are done.
                emitter.onNext("");
            }

            @Override
            public void accept(String filePath) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                // HomeActivity opens after the save toast.
                startActivity(HomeActivity.class);
            }
        });
    }
}
