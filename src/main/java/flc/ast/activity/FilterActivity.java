/*
 * Lets the user pick one of twelve filters for the image at imgPath, preview the result and save
 * it. The original is decoded once into mImgBitmap. Each filter works on a fresh copy of it, so
 * filters never stack, and the result is kept in mFilterBitmap for saving. Entry 0 restores the
 * original and clears mFilterBitmap. Saving writes the chosen bitmap to the album and to a new
 * /editRecord PNG on a background thread, then opens the home screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.PicFilterAdapter;
import flc.ast.bean.MyPicFilterBean;
import flc.ast.databinding.ActivityFilterBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FilterActivity extends BaseAc<ActivityFilterBinding> {

    /**
     * Set before this screen starts. An empty value skips loading, and onClickCallback then
     * ignores saves.
     */
    public static String imgPath = "";
    private PicFilterAdapter filterAdapter;
    /**
     * mImgBitmap stays unmodified as the source for every filter. mFilterBitmap stays null until a
     * filter other than 0 finishes.
     */
    private Bitmap mImgBitmap, mFilterBitmap;
    /**
     * Index of the checked entry. It starts at 0 because entry 0 is created checked.
     */
    private int oldPosition = 0;


    @Override
    public int onCreate() {
        return R.layout.activity_filter;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivFilterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFilterSave.setOnClickListener(this);

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new PicFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = BitmapIo.getBitmap(imgPath);
        // Glide loads the preview from the path, while mImgBitmap is decoded separately for
        // filtering and saving.
        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        String[] filterStr = getResources().getStringArray(R.array.filters);
        List<MyPicFilterBean> list = new ArrayList<>();
        // Entry order matters because the list position is passed as the filter action, so entry n
        // uses action n. Entry 0 means no filter.
        list.add(new MyPicFilterBean(filterStr[0], R.drawable.kp_ys1, true));
        list.add(new MyPicFilterBean(filterStr[1], R.drawable.filter2,false));
        list.add(new MyPicFilterBean(filterStr[2], R.drawable.filter3,false));
        list.add(new MyPicFilterBean(filterStr[3], R.drawable.filter4,false));
        list.add(new MyPicFilterBean(filterStr[4], R.drawable.filter5,false));
        list.add(new MyPicFilterBean(filterStr[5], R.drawable.filter6,false));
        list.add(new MyPicFilterBean(filterStr[6], R.drawable.filter7,false));
        list.add(new MyPicFilterBean(filterStr[7], R.drawable.filter8,false));
        list.add(new MyPicFilterBean(filterStr[8], R.drawable.filter9,false));
        list.add(new MyPicFilterBean(filterStr[9], R.drawable.filter10,false));
        list.add(new MyPicFilterBean(filterStr[10], R.drawable.filter11,false));
        list.add(new MyPicFilterBean(filterStr[11], R.drawable.filter12,false));

        filterAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        // Without a path, mImgBitmap was never loaded, so there is nothing to save.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivFilterSave:
                Bitmap saveBitmap = mFilterBitmap;
                // With no filter applied, the unfiltered original is saved.
                if (mFilterBitmap == null) {
                    saveBitmap = mImgBitmap;
                }
                saveImg(saveBitmap);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The previous entry is unchecked before the new one is checked, so only one stays
        // highlighted. Tapping the checked entry again unchecks it, rechecks it and reruns its
        // filter.
        MyPicFilterBean itemData = filterAdapter.getItem(oldPosition);
        itemData.checked = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        itemData = filterAdapter.getItem(position);
        itemData.checked = true;
        filterAdapter.notifyItemChanged(oldPosition);
        if (position == 0) {
            // back to the original image, so saving must not keep the last filter
            mFilterBitmap = null;
            Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        } else {
            setFilter(position);
        }
    }

    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The same bitmap is written twice: once to the album and once to a generated path
                // under /editRecord.
                BitmapIo.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                String path = FileUtil.generateFilePath("/editRecord", ".png");
                BitmapIo.save(bitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                // Opens home, without a success toast, once both writes are done.
                startActivity(HomeActivity.class);
            }
        });
    }

    private void setFilter(int action) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The mutable ARGB_8888 copy keeps mImgBitmap untouched. So choosing filter 3
                // after filter 2 applies filter 3 to the original, not to filter 2's output.
                Bitmap mutableBitmap = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap bitmap = Bitmap.createBitmap(mutableBitmap);
                // The action is the list position, from 1 to 11 here, because position 0 never
                // reaches setFilter.
                PhotoProcessing.a(bitmap, action);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // Only a non-null result replaces the preview and becomes what a save writes.
                    mFilterBitmap = bitmap;
                    mDataBinding.imageViewTouch.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }


}
