/*
 * Composes a photo: the image from the static imgPath is shown over a colored background, and
 * clothing images are added on top as stickers. initView creates the color and clothing adapters
 * and initData fills them, so initView must run first. Two tabs switch which list is visible.
 * Color clicks repaint the container background, and clothing clicks add a sticker. "Next" hides
 * the sticker helpers, waits 500 ms and renders rlPhotoMakeContainer to a PNG under "/mTemp". It
 * then passes the file path to PhotoResultActivity through that class's static imgPath.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothingAdapter;
import flc.ast.bean.MyClothingBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPhotoMakeBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class PhotoMakeActivity extends BaseAc<ActivityPhotoMakeBinding> {

    /**
     * The caller sets this before starting the screen; initData stops at once when it is empty.
     */
    public static String imgPath = "";

    private BgColorAdapter colorAdapter;

    private ClothingAdapter clothingAdapter;

    /**
     * Hold the index of the checked item in each list. The color index starts at 0 because the
     * first color is created checked. No clothing item starts checked, so the first clothing click
     * only clears item 0, which is already clear.
     */
    private int oldColorPos = 0;
    private int oldClothingPos = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this callback, so the adapter reference decides which list was
        // clicked.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).checked = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).checked = true;
            colorAdapter.notifyItemChanged(position);

            mDataBinding.rlPhotoMakeContainer.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else {
            if (adapter == clothingAdapter) {

                clothingAdapter.getItem(oldClothingPos).checked = false;
                clothingAdapter.notifyItemChanged(oldClothingPos);
                oldClothingPos = position;
                clothingAdapter.getItem(position).checked = true;
                clothingAdapter.notifyItemChanged(position);

                // Each click decodes the drawable again and adds a new sticker, so clicking the
                // same item twice gives two stickers.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), clothingAdapter.getItem(position).getImg());

                mDataBinding.stickerView.addSticker(bitmap);
            }
        }
    }

    /**
     * Reads the stored "PHOTO_PX" and "PHOTO_MM" strings, which it expects in "<width>x<height>"
     * form, and builds a size label. For example, "295x413" and "25x35" give "295px/25mm" when hor
     * is true and "413x/35" otherwise.
     */
    private String getPxMm(boolean hor) {
        String px = SPUtil.getString(mContext, "PHOTO_PX", "");
        String mm = SPUtil.getString(mContext, "PHOTO_MM", "");
        String[] pxS = px.split("x");
        String[] mmS = mm.split("x");
        if (hor) {
            return pxS[0] + "px/" + mmS[0] + "mm";
        } else {
            return pxS[1] + "x/" + mmS[1];
        }
    }

    /**
     * 保存图片
     */
    private void saveImg() {
        // No dialog is opened here because onClickCallback already showed one before the delay;
        // accept dismisses it.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = BitmapIo.viewToBitmap(mDataBinding.rlPhotoMakeContainer);
                String path = FileUtil.generateFilePath("/mTemp", ".png");
                BitmapIo.save(bitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                // The result screen reads the path from this static field, so the field is set
                // before that screen starts.
                PhotoResultActivity.imgPath = path;
                startActivity(PhotoResultActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mDataBinding.tvPhotoMakeWidth.setText(getPxMm(true));
        mDataBinding.tvPhotoMakeHeight.setText(getPxMm(false));
        Glide.with(this).load(imgPath).into(mDataBinding.ivPhotoMakeImg);

        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#438EDB", true));
        list.add(new MyColorBean("#00BFF3", false));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#FF0000", false));
        list.add(new MyColorBean("#D9001B", false));
        // The adapter already exists here because initView created it.
        colorAdapter.setList(list);

        List<MyClothingBean> list1 = new ArrayList<>();
        list1.add(new MyClothingBean(R.drawable.zf_1, false));
        list1.add(new MyClothingBean(R.drawable.zf_2, false));
        list1.add(new MyClothingBean(R.drawable.zf_3, false));
        list1.add(new MyClothingBean(R.drawable.zf_4, false));
        list1.add(new MyClothingBean(R.drawable.zf_5, false));
        list1.add(new MyClothingBean(R.drawable.zf_6, false));
        list1.add(new MyClothingBean(R.drawable.zf_7, false));
        list1.add(new MyClothingBean(R.drawable.zf_8, false));
        list1.add(new MyClothingBean(R.drawable.zf_9, false));
        list1.add(new MyClothingBean(R.drawable.zf_10, false));
        list1.add(new MyClothingBean(R.drawable.zf_11, false));
        list1.add(new MyClothingBean(R.drawable.zf_12, false));
        clothingAdapter.setList(list1);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPhotoMakeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvPhotoMakeNext.setOnClickListener(this);
        mDataBinding.llPhotoMakeBgColor.setOnClickListener(this);
        mDataBinding.llPhotoMakeClothing.setOnClickListener(this);

        mDataBinding.rvPhotoMakeBgColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new BgColorAdapter();
        mDataBinding.rvPhotoMakeBgColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.rvPhotoMakeClothing.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        clothingAdapter = new ClothingAdapter();
        mDataBinding.rvPhotoMakeClothing.setAdapter(clothingAdapter);
        clothingAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_make;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llPhotoMakeBgColor:
                // The two tabs exclude each other. Each highlights its own icon and text in
                // "#0AD4D2", dims the other to "#40000000" and shows only its own list.
                mDataBinding.ivPhotoMakeBgColor.setImageResource(R.drawable.zjz_bjys);
                mDataBinding.tvPhotoMakeBgColor.setTextColor(Color.parseColor("#0AD4D2"));
                mDataBinding.ivPhotoMakeClothing.setImageResource(R.drawable.zjz_fzqha);
                mDataBinding.tvPhotoMakeClothing.setTextColor(Color.parseColor("#40000000"));
                mDataBinding.rvPhotoMakeBgColor.setVisibility(View.VISIBLE);
                mDataBinding.rvPhotoMakeClothing.setVisibility(View.GONE);
                break;
            case R.id.llPhotoMakeClothing:
                mDataBinding.ivPhotoMakeBgColor.setImageResource(R.drawable.zjz_bjysa);
                mDataBinding.tvPhotoMakeBgColor.setTextColor(Color.parseColor("#40000000"));
                mDataBinding.ivPhotoMakeClothing.setImageResource(R.drawable.zjz_fzqh);
                mDataBinding.tvPhotoMakeClothing.setTextColor(Color.parseColor("#0AD4D2"));
                mDataBinding.rvPhotoMakeBgColor.setVisibility(View.GONE);
                mDataBinding.rvPhotoMakeClothing.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPhotoMakeNext:
                // The sticker help tools are hidden first. The 500 ms delay gives the view time to
                // redraw without them before saveImg captures it.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                showDialog(getString(R.string.save_ing));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImg();
                    }
                }, 500);
                break;
        }
    }
}
