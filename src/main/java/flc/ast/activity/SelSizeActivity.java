/*
 * Offers two lists of seven photo size presets, switched by two tabs, and records the tapped
 * size's name, millimetre and pixel strings in preferences for the later result screen. What
 * follows depends on the static isReady set by the caller. When it is true, a bottom dialog asks
 * for an album pick or a shot, and the shot option opens a second dialog offering the album or
 * ShootActivity. When it is false, the static imgPath goes straight to PhotoMakeActivity. isReady
 * is copied into whichever picker screen starts, so it travels along the flow.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SizeAdapter;
import flc.ast.bean.MySizeBean;
import flc.ast.databinding.ActivitySelSizeBinding;

import hfzz.jysd.ljbb.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class SelSizeActivity extends BaseAc<ActivitySelSizeBinding> {

    /**
     * Bottom sheet with album, shoot and cancel options; it is shown only after a size is tapped
     * while isReady is true.
     */
    private Dialog myPhotoDialog;
    /**
     * Second bottom sheet, reached from the shoot option, that chooses between the album and the
     * camera screen.
     */
    private Dialog myShootDialog;
    /**
     * Static inputs set by the launching screen before start: imgPath is forwarded to
     * PhotoMakeActivity, and isReady decides whether a size tap asks for a picture source first.
     */
    public static String imgPath = "";
    public static boolean isReady;
    private List<MySizeBean> listKind1 = new ArrayList<>();
    private List<MySizeBean> listKind2 = new ArrayList<>();
    private SizeAdapter sizeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_size;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelSizeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvSelSizeKind1.setOnClickListener(this);
        mDataBinding.tvSelSizeKind2.setOnClickListener(this);
        mDataBinding.rvSelSizeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        sizeAdapter = new SizeAdapter();
        mDataBinding.rvSelSizeList.setAdapter(sizeAdapter);
        sizeAdapter.setOnItemClickListener(this);
        // Both dialogs must exist before any size tap or dialog click reaches the handlers that
        // show or dismiss them.
        photoDialog();
        shootDialog();
    }

    @Override
    public void initData() {
        // Both lists share the same millimetre and pixel pairs in the same order, and only the
        // display names differ. Each size string keeps the "WxH" form with a single "x", which
        // PhotoResultActivity splits on.
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text1), "25x35mm", "295x413px"));
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text2), "35x49mm", "413x579px"));
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text3), "22x32mm", "260x378px"));
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text4), "35x45mm", "413x531px"));
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text5), "35x48mm", "413x566px"));
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text7), "35x53mm", "413x625px"));
        listKind1.add(new MySizeBean(getString(R.string.sel_size_text8), "76x102mm", "897x1204px"));

        listKind2.add(new MySizeBean(getString(R.string.sel_size_text9), "25x35mm", "295x413px"));
        listKind2.add(new MySizeBean(getString(R.string.sel_size_text10), "35x49mm", "413x579px"));
        listKind2.add(new MySizeBean(getString(R.string.sel_size_text11), "22x32mm", "260x378px"));
        listKind2.add(new MySizeBean(getString(R.string.sel_size_text12), "35x45mm", "413x531px"));
        listKind2.add(new MySizeBean(getString(R.string.sel_size_text13), "35x48mm", "413x566px"));
        listKind2.add(new MySizeBean(getString(R.string.sel_size_text14), "35x53mm", "413x625px"));
        listKind2.add(new MySizeBean(getString(R.string.sel_size_text15), "76x102mm", "897x1204px"));
        // The first tab's list is shown at start; later tab clicks swap lists through setList.
        sizeAdapter.setList(listKind1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelSizeKind1:
                // The chosen tab gets white text on bt_xz, and the other gets translucent dark
                // text (alpha 0x40) on bt_xza; the adapter's list is then replaced with that tab's
                // presets.
                mDataBinding.tvSelSizeKind1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvSelSizeKind2.setTextColor(Color.parseColor("#40000000"));
                mDataBinding.tvSelSizeKind1.setBackgroundResource(R.drawable.bt_xz);
                mDataBinding.tvSelSizeKind2.setBackgroundResource(R.drawable.bt_xza);
                sizeAdapter.setList(listKind1);
                break;
            case R.id.tvSelSizeKind2:
                mDataBinding.tvSelSizeKind1.setTextColor(Color.parseColor("#40000000"));
                mDataBinding.tvSelSizeKind2.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvSelSizeKind1.setBackgroundResource(R.drawable.bt_xza);
                mDataBinding.tvSelSizeKind2.setBackgroundResource(R.drawable.bt_xz);
                sizeAdapter.setList(listKind2);
                break;
            // The album buttons in both dialogs lead to the same SelPictureActivity setup, handing
            // over isReady and kind through its static fields before launching it.
            case R.id.tvDialogPhotoAlbum:
                myPhotoDialog.dismiss();
                SelPictureActivity.isReady = isReady;
                SelPictureActivity.kind = 8;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.tvDialogPhotoShoot:
                myPhotoDialog.dismiss();
                // Shoot does not open the camera directly; it swaps this dialog for the second
                // one.
                myShootDialog.show();
                break;
            case R.id.tvDialogPhotoCancel:
                myPhotoDialog.dismiss();
                break;
            case R.id.ivDialogShootAlbum:
                myShootDialog.dismiss();
                SelPictureActivity.isReady = isReady;
                SelPictureActivity.kind = 8;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.ivDialogShootShoot:
                myShootDialog.dismiss();
                ShootActivity.isReady = isReady;
                startActivity(ShootActivity.class);
                break;
        }
    }

    /**
     * Anchored at the bottom, 90% of the screen width and lifted 80 px off the bottom edge, since
     * with BOTTOM gravity lp.y is an offset from that edge. On a 1080 px wide screen, for example,
     * the dialog is 972 px wide. Back cannot dismiss it, so one of its three buttons must close
     * it.
     */
    private void photoDialog() {
        myPhotoDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_photo, null);
        myPhotoDialog.setContentView(inflate);
        myPhotoDialog.setCancelable(false);

        Window dialogWindow = myPhotoDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.widthPixels * 0.9);
        lp.y = 80;
        dialogWindow.setAttributes(lp);
        TextView tvDialogPhotoAlbum = inflate.findViewById(R.id.tvDialogPhotoAlbum);
        TextView tvDialogPhotoShoot = inflate.findViewById(R.id.tvDialogPhotoShoot);
        TextView tvDialogPhotoCancel = inflate.findViewById(R.id.tvDialogPhotoCancel);

        tvDialogPhotoAlbum.setOnClickListener(this);
        tvDialogPhotoShoot.setOnClickListener(this);
        tvDialogPhotoCancel.setOnClickListener(this);
    }

    /**
     * Full screen width at the bottom; its two icons share onClickCallback with every other click
     * on this screen.
     */
    private void shootDialog() {
        myShootDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_shoot, null);
        myShootDialog.setContentView(inflate);
        // Unlike the photo dialog, this one has no cancel button, so back closes it.
        myShootDialog.setCancelable(true);

        Window dialogWindow = myShootDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.widthPixels * 1);
        dialogWindow.setAttributes(lp);
        ImageView ivDialogShootAlbum = inflate.findViewById(R.id.ivDialogShootAlbum);
        ImageView ivDialogShootShoot = inflate.findViewById(R.id.ivDialogShootShoot);

        ivDialogShootAlbum.setOnClickListener(this);
        ivDialogShootShoot.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Preferences keep only the last tapped size, because each tap overwrites all three keys.
        // Tapping the first item of the first list stores "25x35mm" and "295x413px", which
        // PhotoResultActivity later shows as "295px/25mm" for the width.
        MySizeBean mySizeBean = sizeAdapter.getItem(position);
        SPUtil.putString(mContext, "PHOTO_NAME", mySizeBean.getName());
        SPUtil.putString(mContext, "PHOTO_MM", mySizeBean.mmSize);
        SPUtil.putString(mContext, "PHOTO_PX", mySizeBean.pxSize);
        // With isReady false no picture is chosen here, so the static imgPath must already point
        // at an image.
        if (isReady) {
            myPhotoDialog.show();
        } else {
            PhotoMakeActivity.imgPath = imgPath;
            startActivity(PhotoMakeActivity.class);
        }
    }

}
