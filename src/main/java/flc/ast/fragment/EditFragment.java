/*
 * Runs the edit tab. Each tool button opens the picture picker with a numeric tool kind, the
 * record button opens the full record screen, and a three-column grid shows saved edit records. On
 * every onResume the grid is rebuilt from the files under the editRecord directory, using the
 * adapter created in initView, and tapping an item opens the preview with that file's path. Data
 * reaches the next screens through static fields set just before each startActivity call, and
 * initData creates the mTemp directory.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.storage.DirUtil;
import app.storage.StoragePaths;

import flc.ast.activity.EditRecordActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.FragmentEditBinding;

import hfzz.jysd.ljbb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class EditFragment extends BaseNoModelFragment<FragmentEditBinding> {
    /**
     * Full list of record paths found on disk; the adapter receives only its first entries.
     */
    private List<String> listRecord = new ArrayList<>();
    private RecordAdapter recordAdapter;

    private void getRecord() {
        // Cleared first because this runs on every resume; without it, paths would pile up on each
        // return to the tab.
        listRecord.clear();
        ArrayList<File> files = DirUtil.listFiles(StoragePaths.getFilesDirPath() + "/editRecord");
        if (files.size() > 0) {
            for (File file : files) {
                listRecord.add(file.getPath());
            }
        }
        if (listRecord.size() > 0) {
            // show at most the six newest records
            List<String> records = new ArrayList<>();
            // Math.min caps the copy: with 10 files it takes indices 0 to 5, and with 2 files it
            // takes both.
            for (int i = 0; i < Math.min(6, listRecord.size()); i++) {
                records.add(listRecord.get(i));
            }
            recordAdapter.setList(records);
            // Exactly one of the list and the empty-state image is visible at a time.
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecordList.setVisibility(View.GONE);
            mDataBinding.ivRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    private void gotoSelPicture(int kind) {
        // The kind reaches the picker in this static field rather than an Intent extra, so it is
        // set before the start call.
        SelPictureActivity.kind = kind;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.tvEditGraffiti.setOnClickListener(this);
        mDataBinding.tvEditCorp.setOnClickListener(this);
        mDataBinding.tvEditSplit.setOnClickListener(this);
        mDataBinding.tvEditCut.setOnClickListener(this);
        mDataBinding.tvEditFilter.setOnClickListener(this);
        mDataBinding.tvEditSticker.setOnClickListener(this);
        mDataBinding.tvEditText.setOnClickListener(this);
        mDataBinding.tvEditBackground.setOnClickListener(this);
        mDataBinding.tvEditRecord.setOnClickListener(this);
        mDataBinding.rvRecordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Reads the path from the adapter's own list, which holds the same leading entries as
        // listRecord, so positions match.
        PreviewActivity.imgPath = recordAdapter.getItem(position);
        startActivity(PreviewActivity.class);
    }

    @Override
    public void initData() {
        DirUtil.createDir(StoragePaths.getFilesDirPath() + "/mTemp");
    }

    @Override
    public void onClickCallback(View v) {
        // Tool kinds: tvEditGraffiti 0, tvEditCorp 1, split 2, cut 3, filter 4, sticker 5, text 6,
        // background 7; the photo tab uses 8.
        switch (v.getId()) {
            case R.id.tvEditCorp:
                gotoSelPicture(1);
                break;
            case R.id.tvEditSplit:
                gotoSelPicture(2);
                break;
            case R.id.tvEditCut:
                gotoSelPicture(3);
                break;
            case R.id.tvEditFilter:
                gotoSelPicture(4);
                break;
            case R.id.tvEditSticker:
                gotoSelPicture(5);
                break;
            case R.id.tvEditText:
                gotoSelPicture(6);
                break;
            case R.id.tvEditBackground:
                gotoSelPicture(7);
                break;
            case R.id.tvEditRecord:
                startActivity(EditRecordActivity.class);
                break;
            case R.id.tvEditGraffiti:
                gotoSelPicture(0);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onResume() {
        super.onResume();
        getRecord();
    }
}
