/*
 * Lists the saved images in the photoRecord folder under the app's files directory as a
 * three-column grid. Tapping one opens it in PreviewActivity, and the clear icon deletes them all
 * after a confirmation dialog. listRecord holds the paths from the last scan: getRecord rebuilds
 * it on every onResume and after a clear, and the clear icon reads its size to decide whether the
 * confirmation is worth showing.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.storage.DirUtil;
import app.storage.StoragePaths;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityPhotoRecordBinding;

import hfzz.jysd.ljbb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class PhotoRecordActivity extends BaseAc<ActivityPhotoRecordBinding> {

    private Dialog myClearDialog;
    private RecordAdapter recordAdapter;
    /**
     * Paths found by the latest getRecord scan, in listing order; the clear icon checks its size,
     * so it must be refilled whenever the folder changes.
     */
    private List<String> listRecord = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_photo_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPhotoRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivPhotoRecordClear.setOnClickListener(this);
        mDataBinding.rvRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.isEdit = true;
        // The confirmation dialog is built once here and afterwards only shown or dismissed.
        clearDialog();
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the clear confirmation, centred and as wide as the screen. Back cannot close it, so
     * its cancel and confirm icons, both sent to onClickCallback, are the only way out.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);

        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.widthPixels * 1); //设置宽度

        dialogWindow.setAttributes(lp);
        ImageView ivDialogClearCancel = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);

        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                // Deletes everything in the record folder before the progress dialog appears; the
                // grid still holds the old paths until the delayed getRecord rescans.
                DirUtil.deleteAllInDir(StoragePaths.getFilesDirPath() + "/photoRecord");
                showDialog(getString(R.string.clear_ing));
                // After 500 ms the progress dialog closes and the folder is rescanned, so the view
                // switches to the no-data image once the files are gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getRecord();
                    }
                }, 500);
                break;
            case R.id.ivPhotoRecordClear:
                // With no recorded files there is nothing to delete, so the confirmation is never
                // shown.
                if (listRecord.size() == 0) {
                    return;
                }
                myClearDialog.show();
                break;
        }
    }

    /**
     * Rebuilds listRecord from a fresh folder listing and picks which view to show. With at least
     * one file the adapter gets the list and the grid replaces the no-data image; otherwise only
     * the two visibilities flip.
     */
    private void getRecord() {
        listRecord.clear();
        List<File> files = DirUtil.listFiles(StoragePaths.getFilesDirPath() + "/photoRecord");
        if (files.size() > 0) {
            for (File f : files) {
                listRecord.add(f.getPath());
            }
        }
        if (listRecord.size() > 0) {
            recordAdapter.setList(listRecord);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivPhotoRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
            mDataBinding.ivPhotoRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on every resume picks up files added or removed while another screen was in
        // front.
        getRecord();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PreviewActivity takes its input from these static fields, so they are set before it
        // starts; the path comes from the adapter's current list at the tapped position.
        PreviewActivity.isPreview = true;
        PreviewActivity.imgPath = recordAdapter.getItem(position);
        startActivity(PreviewActivity.class);
    }

}
