/*
 * Lists the saved edit records, which are the files in the editRecord folder under the app's files
 * directory, as a three-column grid. The user can open one or delete them all. onResume rebuilds
 * the list from disk, so files saved by other screens appear on return. Clearing goes through a
 * confirmation dialog built once in initView. Confirming deletes the folder's contents, shows a
 * progress dialog for 500 ms and then reloads the list.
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
import flc.ast.databinding.ActivityEditRecordBinding;

import hfzz.jysd.ljbb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class EditRecordActivity extends BaseAc<ActivityEditRecordBinding> {

    private Dialog myClearDialog;
    /**
     * getRecord rebuilds this list. Its size decides whether the clear button opens the dialog.
     */
    private List<String> listRecord = new ArrayList<>();
    private RecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivEditRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivEditRecordClear.setOnClickListener(this);

        mDataBinding.rvRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.isEdit = true;
        // The dialog must exist before any click reaches onClickCallback, which shows and
        // dismisses it.
        clearDialog();
    }

    @Override
    public void initData() {
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        // Back presses and outside taps cannot close it; only the cancel and confirm images
        // dismiss it.
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // The factor of 1 makes the dialog as wide as the screen.
        p.width = (int) (d.widthPixels * 1);
        window.setAttributes(p);

        ImageView ivDialogClearCancel = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        // Both dialog buttons share this activity's onClickCallback with the toolbar clear button,
        // which tells them apart by view id.
        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                // This is the same path that getRecord lists, so the reload after deletion finds
                // no files.
                String dirPath = StoragePaths.getFilesDirPath() + "/editRecord";
                DirUtil.deleteAllInDir(dirPath);
                showDialog(getString(R.string.clear_ing));
                Handler handler = new Handler();
                // The 500 ms delay only keeps the progress dialog visible; deleteAllInDir has
                // already returned by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        getRecord();
                    }
                }, 500);
                break;
            case R.id.ivEditRecordClear:
                // There is nothing to clear, so the dialog is not shown.
                if (listRecord.size() == 0) {
                    return;
                }
                myClearDialog.show();
                break;
        }
    }

    private void getRecord() {
        listRecord.clear();
        String dirPath = StoragePaths.getFilesDirPath() + "/editRecord";
        // Each file's full path becomes one list entry, in the order listFiles returns them.
        List<File> filesDir = DirUtil.listFiles(dirPath);
        if (filesDir.size() > 0) {
            for (File file : filesDir) {
                listRecord.add(file.getPath());
            }
        }

        // setList runs only when files exist. With none, the grid is hidden and the empty image is
        // shown, so stale items left in the adapter are not visible.
        if (listRecord.size() > 0) {
            recordAdapter.setList(listRecord);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivEditRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
            mDataBinding.ivEditRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start, and this is the only
        // place the list is loaded.
        getRecord();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path comes from the adapter, which matches listRecord whenever the grid is visible.
        PreviewActivity.isPreview = true;
        PreviewActivity.imgPath = recordAdapter.getItem(position);
        startActivity(PreviewActivity.class);
    }

}
