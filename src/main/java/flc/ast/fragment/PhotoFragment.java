/*
 * Runs the photo tab, where the user chooses a size and then a source image. Tapping one of four
 * preset icons stores its name, millimetre and pixel sizes through SPUtil, sets isReady and opens
 * a bottom dialog offering album, shoot or cancel. The start icon opens the same dialog with
 * isReady false and the stored name cleared. Shoot switches to a second dialog. Both album entries
 * open the picture picker with kind 8, and shoot opens ShootActivity; each screen receives isReady
 * through a static field. Both dialogs are built once in initView and use this fragment as their
 * click listener, so one switch handles page and dialog buttons.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.activity.PhotoRecordActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelSizeActivity;
import flc.ast.activity.ShootActivity;
import flc.ast.databinding.FragmentPhotoBinding;

import hfzz.jysd.ljbb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class PhotoFragment extends BaseNoModelFragment<FragmentPhotoBinding> {

    private Dialog myPhotoDialog;
    private Dialog myShootDialog;
    /**
     * True only after a preset size was chosen; the start icon resets it, and it is copied to the
     * next screen's static flag when leaving through a dialog.
     */
    private boolean isReady = false;

    private void photoDialog() {
        myPhotoDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo, null);
        myPhotoDialog.setContentView(inflate);
        // Not cancelable, so the back key and outside taps leave it open; only its own three
        // buttons close it.
        myPhotoDialog.setCancelable(false);
        Window window = myPhotoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // 90 percent of the screen width, so 1080 px gives 972. With bottom gravity, y lifts the
        // dialog 80 px above the bottom edge.
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 80;
        window.setAttributes(p);
        TextView tvAlbum = inflate.findViewById(R.id.tvDialogPhotoAlbum);
        TextView tvShoot = inflate.findViewById(R.id.tvDialogPhotoShoot);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogPhotoCancel);
        tvAlbum.setOnClickListener(this);
        tvShoot.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void shootDialog() {
        myShootDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_shoot, null);
        myShootDialog.setContentView(inflate);
        // Unlike the first dialog, this one is cancelable, and it is stretched to the full screen
        // width with no bottom offset.
        myShootDialog.setCancelable(true);
        Window window = myShootDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 1);
        window.setAttributes(p);
        ImageView ivAlbum = inflate.findViewById(R.id.ivDialogShootAlbum);
        ImageView ivShoot = inflate.findViewById(R.id.ivDialogShootShoot);
        ivAlbum.setOnClickListener(this);
        ivShoot.setOnClickListener(this);
    }

    /**
     * Stores the chosen size under three keys and shows the source dialog. Kinds 1 and 3 pass the
     * same dimensions and differ only in the name string.
     */
    private void readyData(String tvSize, String mm, String px) {
        isReady = true;
        SPUtil.putString(mContext, "PHOTO_NAME", tvSize);
        SPUtil.putString(mContext, "PHOTO_MM", mm);
        SPUtil.putString(mContext, "PHOTO_PX", px);
        myPhotoDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivPhotoRecord.setOnClickListener(this);
        mDataBinding.ivPhotoStart.setOnClickListener(this);
        mDataBinding.tvPhotoSizeMore.setOnClickListener(this);
        mDataBinding.ivPhotoKind1.setOnClickListener(this);
        mDataBinding.ivPhotoKind2.setOnClickListener(this);
        mDataBinding.ivPhotoKind3.setOnClickListener(this);
        mDataBinding.ivPhotoKind4.setOnClickListener(this);

        photoDialog();
        shootDialog();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvPhotoSizeMore:
                // The size list screen gets its own ready flag, set to true before it starts.
                SelSizeActivity.isReady = true;
                startActivity(SelSizeActivity.class);
                break;
            case R.id.ivPhotoKind1:
                readyData(getString(R.string.sel_size_text5), "35x48mm", "413x566px");
                break;
            case R.id.ivPhotoKind2:
                readyData(getString(R.string.sel_size_text11), "22x32mm", "260x378px");
                break;
            case R.id.ivPhotoKind3:
                readyData(getString(R.string.sel_size_text13), "35x48mm", "413x566px");
                break;
            case R.id.ivPhotoKind4:
                readyData(getString(R.string.sel_size_text15), "76x102mm", "897x1204px");
                break;
            // Both album entries act the same; kind 8 sets the photo flow apart from the edit
            // tab's tool kinds 0 to 7.
            case R.id.tvDialogPhotoAlbum:
                myPhotoDialog.dismiss();
                SelPictureActivity.isReady = isReady;
                SelPictureActivity.kind = 8;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.ivDialogShootAlbum:
                myShootDialog.dismiss();
                SelPictureActivity.isReady = isReady;
                SelPictureActivity.kind = 8;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tvDialogPhotoShoot:
                myPhotoDialog.dismiss();
                // Only one dialog is on screen at a time: the source dialog closes before the
                // shoot dialog opens.
                myShootDialog.show();
                break;
            case R.id.tvDialogPhotoCancel:
                myPhotoDialog.dismiss();
                break;
            case R.id.ivPhotoStart:
                isReady = false;
                // Only the name is cleared; the millimetre and pixel values from an earlier preset
                // stay stored.
                SPUtil.putString(mContext, "PHOTO_NAME", "");
                myPhotoDialog.show();
                break;
            case R.id.ivDialogShootShoot:
                myShootDialog.dismiss();
                ShootActivity.isReady = isReady;
                startActivity(ShootActivity.class);
                break;
            case R.id.ivPhotoRecord:
                startActivity(PhotoRecordActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
