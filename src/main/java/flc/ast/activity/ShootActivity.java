/*
 * Runs a camera screen that takes one picture, scales it down to at most the screen area and
 * writes it as a PNG under /mTemp. It then opens DiscriminateActivity with that file's URI. Camera
 * setup waits for permission: initData asks for CAMERA, and only the granted callback calls
 * initCameraView. Screens pass values through public static fields set just before startActivity,
 * so the static isReady read here is copied into the next screen on both the capture and album
 * paths. Clicks toggle the torch, switch the lens, take a picture or open the album picker.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootBinding;

import hfzz.jysd.ljbb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

import app.storage.BitmapIo;

public class ShootActivity extends BaseAc<ActivityShootBinding> {
    /**
     * Never assigned in this class; its value is forwarded unchanged to DiscriminateActivity or
     * SelPictureActivity.
     */
    public static boolean isReady;

    /**
     * Starts false; each flash click flips it and sets both the icon and the camera flash from the
     * new value, so the two stay in step.
     */
    private boolean isFlash = false;

    /**
     * Called only from the permission callback, so without camera permission no mode, size or
     * listener is ever set.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Tying the camera view to this activity's lifecycle lets it open and close the camera
        // with the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);

        // Two selectors, combined with SizeSelectors.and, choose the picture size. One is built
        // from the screen area and one keeps only sizes whose width equals the screen width. For a
        // 1080×2340 screen the area is 2,527,200 and the width filter is 1080.
        final int width = DensityUtil.getWith(mContext);
        SizeSelector areaSelector = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * width);
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == width);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, widthSelector));

        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult pictureResult) {
                // The dialog stays up until accept in the background save below dismisses it.
                showDialog(getString(R.string.ready_ing));

                // Cap the bitmap at the screen resolution
                Size size = pictureResult.getSize();
                int rawW = size.getWidth();
                int rawH = size.getHeight();

                final int maxW = DensityUtil.getWith(mContext);
                final int maxH = DensityUtil.getHeight(mContext);
                // Compares areas, not sides. A 3000×4000 result (12,000,000) on a 1080×2340 screen
                // (2,527,200) becomes 1080×2340, taking the screen's proportions. A 1000×2000
                // result (2,000,000) keeps its own size.
                if (rawW * rawH > maxW * maxH) {
                    rawW = maxW;
                    rawH = maxH;
                }

                // Final copies are needed because the anonymous callback below reads them.
                final int w = rawW;
                final int h = rawH;

                pictureResult.toBitmap(w, h, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // The PNG goes under /mTemp, and the emitted value is the file's
                                // URI string rather than its path.
                                String filePath = FileUtil.generateFilePath("/mTemp", ".png");
                                BitmapIo.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                                Uri uri = UriUtil.path2Uri(mContext, filePath);
                                emitter.onNext(uri.toString());
                            }

                            @Override
                            public void accept(String s) {
                                dismissDialog();
                                // The next screen reads kind 0, isReady and the URI from its
                                // static fields, so all three are set before it starts.
                                DiscriminateActivity.kind = 0;
                                DiscriminateActivity.isReady = isReady;
                                DiscriminateActivity.imgUri = s;
                                startActivity(DiscriminateActivity.class);
                            }
                        });
                    }
                });
            }
        });
    }


    @Override
    public int onCreate() {
        return R.layout.activity_shoot;
    }

    @Override
    public void initView() {
        mDataBinding.tvShootBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShootFlash.setOnClickListener(this);
        mDataBinding.tvShootAlbum.setOnClickListener(this);
        mDataBinding.tvShootReversal.setOnClickListener(this);
        mDataBinding.ivShootStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing or empty PHOTO_NAME preference falls back to the default shoot title.
        String title = SPUtil.getString(mContext, "PHOTO_NAME", "");
        mDataBinding.tvShootTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.shoot_title) : title);
        // Only onGranted is handled, so a refusal leaves the camera view unconfigured.
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper
                .permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }
                }).request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivShootFlash:
                // The torch stays lit while on, rather than firing only at capture.
                isFlash = !isFlash;
                mDataBinding.ivShootFlash.setImageResource(isFlash ? R.drawable.icon_sgd : R.drawable.icon_sgda);
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.ivShootStart:
                // The picture arrives later in the listener's onPictureTaken, which does the
                // scaling and saving.
                mDataBinding.cameraView.takePicture();
                break;
            case R.id.tvShootAlbum:
                SelPictureActivity.isReady = isReady;
                // The album path uses kind 8 on SelPictureActivity, while the capture path uses
                // kind 0 on DiscriminateActivity.
                SelPictureActivity.kind = 8;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tvShootReversal:
                Facing facing = mDataBinding.cameraView.getFacing();
                // Any facing other than BACK switches to BACK.
                mDataBinding.cameraView.setFacing(facing == Facing.BACK ? Facing.FRONT : Facing.BACK);
                break;
        }
    }
}
