package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewBinding;

import hfzz.jysd.ljbb.R;

import stark.common.basic.event.EventStatProxy;

/**
 * Shows one saved picture full screen, with a back button.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Set by the caller before starting: the picture's file path. isPreview marks a plain preview
     * (the record screens set it); the screen shows the picture either way.
     */
    public static String imgPath = "";
    public static boolean isPreview;

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivPreviewImg);
    }
}
