/*
 * Lists picture filters as a preview image and a name, with a selection marker and an accent name
 * color for the checked entry. The constructor registers a span provider and then this item
 * provider, which reads each bean's img, name and checked flag.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPicFilterBean;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicFilterAdapter extends StkProviderMultiAdapter<MyPicFilterBean> {
    public PicFilterAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new PicFilterItemProvider());
    }

    /**
     * 布局1
     */
    private class PicFilterItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pic_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyPicFilterBean myPicFilterBean = (MyPicFilterBean) data;
            helper.setImageResource(R.id.ivPicFilterItemImg, myPicFilterBean.img);
            helper.setText(R.id.tvPicFilterItemName, myPicFilterBean.getName());
            // Both branches set the marker's visibility and the name color, so a row reused from a
            // checked entry is reset when it shows an unchecked one.
            if (myPicFilterBean.checked) {
                helper.getView(R.id.tvPicFilterItemSel).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tvPicFilterItemName, Color.parseColor("#0AD4D2"));
            } else {
                helper.getView(R.id.tvPicFilterItemSel).setVisibility(View.GONE);
                helper.setTextColor(R.id.tvPicFilterItemName, Color.parseColor("#40000000"));
            }
        }
    }
}
