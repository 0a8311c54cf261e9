/*
 * Lists clothing entries as an image, a numbered label and a selection icon shown only for checked
 * entries. The constructor registers a span provider and then this item provider, which reads each
 * bean's image resource and checked flag.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyClothingBean;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ClothingAdapter extends StkProviderMultiAdapter<MyClothingBean> {
    public ClothingAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new ClothingItemProvider());
    }

    /**
     * 布局1
     */
    private class ClothingItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_clothing;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyClothingBean myClothingBean = (MyClothingBean) data;
            helper.setImageResource(R.id.ivClothingItemImg, myClothingBean.getImg());
            // The number comes from the row position, not the bean: the row at position 0 shows
            // the uniform_text string followed by 1, and position 4 shows it followed by 5.
            helper.setText(R.id.tvClothingItemName, getContext().getString(R.string.uniform_text) + (helper.getAdapterPosition() + 1));
            helper.getView(R.id.ivClothingItemSel).setVisibility(myClothingBean.checked ? View.VISIBLE : View.GONE);
        }
    }
}
