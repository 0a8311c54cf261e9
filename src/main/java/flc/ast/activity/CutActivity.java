/*
 * Crops the image at imgPath using a crop frame over a fixed-scale preview, then cuts the crop
 * into a 2x2 or 3x3 grid of equal tiles. initData loads the bitmap and fits the crop frame to
 * where the image is drawn. The four and nine buttons only switch num and the button images.
 * Saving maps the frame back to bitmap pixels on a background thread, then slices and stores the
 * tiles in the callback. Each tile goes both to the album and to an /editRecord file, and then the
 * home screen opens.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import app.storage.BitmapIo;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityCutBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import split.PictureSplit;
import matrix.MatrixHelper;

public class CutActivity extends BaseAc<ActivityCutBinding> {

    /**
     * Set before this screen starts. initData reads it once, and an empty value skips all loading.
     */
    public static String imgPath = "";
    private Bitmap mImgBitmap;
    /**
     * Tracks which grid button is active, so a second tap on the active one returns early instead
     * of repainting the buttons.
     */
    private boolean isNine = false;

    private List<PictureSplit> pictureSplitList = new ArrayList<>();
    /**
     * Tiles per side: 2 gives four tiles and 3 gives nine. It starts at 2, which matches isNine
     * being false.
     */
    private int num = 2;

    @Override
    public int onCreate() {
        return R.layout.activity_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCutSave.setOnClickListener(this);
        mDataBinding.ivCutFour.setOnClickListener(this);
        mDataBinding.ivCutNine.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = BitmapIo.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // Zoom is turned off so the user cannot change the fit-to-screen transform that saveImg
        // later inverts.
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // This is deferred until after layout because the bitmap's on-screen rect is only known
        // once the view has its size. The crop frame starts out covering the whole shown image.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF r = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(r);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCutFour:
                if (!isNine) {
                    return;
                }
                isNine = false;
                mDataBinding.ivCutFour.setImageResource(R.drawable.an_qt1);
                mDataBinding.ivCutNine.setImageResource(R.drawable.an_qt2a);
                num = 2;
                break;
            case R.id.ivCutNine:
                if (isNine) {
                    return;
                }
                isNine = true;
                mDataBinding.ivCutFour.setImageResource(R.drawable.an_qt1a);
                mDataBinding.ivCutNine.setImageResource(R.drawable.an_qt2);
                num = 3;
                break;
            case R.id.ivCutSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The rect is in view coordinates, and mapRect below changes it in place.
                RectF r = mDataBinding.cropImgView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // getValues fills the nine entries of the 3x3 matrix in row order.
                float[] vals = new float[9];
                imageViewMatrix.getValues(vals);
                // map the crop rect from view coordinates into bitmap coordinates
                MatrixHelper helper = new MatrixHelper(vals).inverse();
                Matrix newMatrix = new Matrix();
                newMatrix.setValues(helper.getValues());
                newMatrix.mapRect(r);
                // The mapped edges are truncated to ints. For example, a rect from 10.7 to 310.2
                // becomes left 10 and width 299.
                emitter.onNext(Bitmap.createBitmap(mImgBitmap, (int) r.left, (int) r.top, (int) r.width(), (int) r.height()));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (null != bitmap) {

                    // Capacity is num*num, which is 4 or 9 tiles.
                    ArrayList<PictureSplit> tiles = new ArrayList<PictureSplit>(num * num);

                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Integer division drops any remainder. A 1000x700 crop with num 3 gives
                    // 333x233 tiles, so the last pixel column and the last pixel row fall in no
                    // tile.
                    int newWidth = width / num;
                    int newHeight = height / num;
                    for (int i = 0; i < num; i++) {
                        for (int j = 0; j <num; j++) {
                            PictureSplit split = new PictureSplit();
                            // Ids run row by row. With num 3, i=1 and j=2 give id 5, cut from x =
                            // 2*newWidth and y = newHeight.
                            split.id = i * num + j;
                            split.bitmap = Bitmap.createBitmap(bitmap, j * newWidth, i * newHeight, newWidth, newHeight);
                            tiles.add(split);

                        }

                    }
                    // The list is replaced rather than appended, so it holds only the tiles from
                    // the latest save.
                    pictureSplitList = tiles;

                    for (PictureSplit tile : pictureSplitList) {
                        // Each tile is written twice: once to the album and once to a new PNG path
                        // generated under the /editRecord folder name.
                        BitmapIo.saveToAlbum(tile.bitmap, Bitmap.CompressFormat.PNG);
                        String path = FileUtil.generateFilePath("/editRecord", ".png");
                        BitmapIo.save(tile.bitmap, path, Bitmap.CompressFormat.PNG);
                    }

                    ToastUtils.showShort(R.string.save_suc);
                    // Runs only when the crop produced a bitmap, and only after every tile has
                    // been written.
                    startActivity(HomeActivity.class);
                }
            }
        });
    }
}
