/*
 * Lets the user type text onto a text sticker placed over a picture, choose the text color, and
 * save the result as a PNG. initView wires the back and save buttons and a horizontal color list;
 * initData loads the picture named by the static imgPath, fills the color list and copies the text
 * field into the sticker. Saving hides the sticker's help box, waits, then draws rlTextView into a
 * bitmap, writes it to the album and to an editRecord file, and opens HomeActivity.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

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
import flc.ast.databinding.ActivityTextBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class TextActivity extends BaseAc<ActivityTextBinding> {

    /**
     * Must be set by the caller before this screen starts; when it is empty initData returns at
     * once, so no picture, color list or text listener is set up.
     */
    public static String imgPath = "";
    private BgColorAdapter colorAdapter;
    /**
     * Index of the color currently marked checked; it starts at 0 because initData creates the
     * first color as the checked one.
     */
    private int oldPosition = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Worked example: with color 0 selected, a click on position 3 unchecks and redraws item
        // 0, stores 3, then checks and redraws item 3, so only one check mark shows; clicking the
        // selected item again unchecks and rechecks it, so it stays selected.
        colorAdapter.getItem(oldPosition).checked = false; //上一个选中项设置为false
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(position).checked = true; //点击到谁那就把谁设置true，显示出选择按钮
        colorAdapter.notifyItemChanged(position);

        // The sticker gets the same color string the adapter parses for that swatch's background.
        mDataBinding.txtStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivTextSave.setOnClickListener(this);
        //颜色
        mDataBinding.rvColorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new BgColorAdapter();
        mDataBinding.rvColorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivTextSave) {
            // Saving is refused with a toast when the field is empty, since the sticker would
            // carry no text.
            if (TextUtils.isEmpty(mDataBinding.etText.getText().toString())) {
                ToastUtils.showShort(R.string.please_input_text);
                return;
            }

            // The help box is hidden first and the save runs 500 ms later, so the sticker can
            // redraw without it before rlTextView is drawn into the bitmap.
            mDataBinding.txtStickerView.setShowHelpBox(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    saveImg();
                }
            }, 500);
        }
    }

    //保存图片
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // The progress dialog stays up until accept runs, which happens after doBackground emits
        // its value.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String fileName) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_suc);
                startActivity(HomeActivity.class);
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                Bitmap bitmap = BitmapIo.viewToBitmap(mDataBinding.rlTextView);
                // The same bitmap is saved twice: once to the photo album and once under a
                // generated editRecord path ending in .png.
                BitmapIo.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                String path = FileUtil.generateFilePath("/editRecord", ".png");
                BitmapIo.save(bitmap, path, Bitmap.CompressFormat.PNG);
                // The empty string only signals completion; accept does not use its fileName
                // argument.
                emitter.onNext("");
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        Glide.with(this).load(imgPath).into(mDataBinding.imageViewTouch);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Scaling is turned off so the picture stays fitted to the screen under the sticker.
        mDataBinding.imageViewTouch.setScaleEnabled(false);

        ArrayList<MyColorBean> colorList = new ArrayList<>();
        // Only the first entry starts checked, matching the initial oldPosition of 0.
        colorList.add(new MyColorBean("#000000", true));
        colorList.add(new MyColorBean("#FFFFFF", false));
        colorList.add(new MyColorBean("#E12D2D", false));
        colorList.add(new MyColorBean("#FFA8A8", false));
        colorList.add(new MyColorBean("#FFB652", false));
        colorList.add(new MyColorBean("#FFF62C", false));
        colorList.add(new MyColorBean("#79BA56", false));
        colorList.add(new MyColorBean("#35B9B0", false));
        colorList.add(new MyColorBean("#3F68BC", false));
        colorList.add(new MyColorBean("#9F45F1", false));
        colorList.add(new MyColorBean("#E85C90", false));
        colorList.add(new MyColorBean("#C0C0C0", false));
        colorList.add(new MyColorBean("#CA58C9", false));
        colorList.add(new MyColorBean("#8A72E1", false));
        colorList.add(new MyColorBean("#46D5AF", false));
        colorList.add(new MyColorBean("#5E8C4F", false));


        colorAdapter.setList(colorList);

        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is copied to the sticker on every change, not just the
                // changed range.
                String editableText = mDataBinding.etText.getText().toString();
                mDataBinding.txtStickerView.setText(editableText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
