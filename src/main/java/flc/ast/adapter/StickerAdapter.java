/*
 * Adapter for MyStickerBean items built from item providers: a span provider set up with 80 and
 * one view provider of type 1 that inflates item_sticker and sets its image to the bean's getImg
 * resource.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Adapter for sticker choices, showing each sticker's image.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {
    public StickerAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new StickerItemProvider());
    }

    /**
     * 布局1
     */
    private class StickerItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyStickerBean myStickerBean = (MyStickerBean) data;
            // The cast assumes every item this provider gets is a MyStickerBean; any other type
            // throws ClassCastException here.
            helper.setImageResource(R.id.ivStickerItemImg, myStickerBean.getImg());
        }
    }
}
