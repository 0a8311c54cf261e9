/*
 * Lists size entries as a name line and a description line built from the bean's pxSize and
 * mmSize. The constructor registers a span provider and then this item provider. Rows carry no
 * selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MySizeBean;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SizeAdapter extends StkProviderMultiAdapter<MySizeBean> {
    public SizeAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new SizeItemProvider());
    }

    /**
     * 布局1
     */
    private class SizeItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_size;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MySizeBean mySizeBean = (MySizeBean) data;
            helper.setText(R.id.tvSizeItemName, mySizeBean.getName());
            // The description joins the px_text string, pxSize, three spaces, the mm_text string
            // and mmSize, in that order, with no separator between each label and its value.
            helper.setText(R.id.tvSizeItemDesc, getContext().getString(R.string.px_text) + mySizeBean.pxSize + "   " + getContext().getString(R.string.mm_text) + mySizeBean.mmSize);
        }
    }
}
