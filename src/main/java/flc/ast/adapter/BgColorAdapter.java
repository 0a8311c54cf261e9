/*
 * Shows each color entry as a swatch whose background is the bean's color string, with a selection
 * icon on the checked entry. The constructor registers a span provider and then this item
 * provider. Selection lives in the beans, so callers flip checked and refresh the affected rows.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BgColorAdapter extends StkProviderMultiAdapter<MyColorBean> {
    public BgColorAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new BgColorItemProvider());
    }

    /**
     * 布局1
     */
    private class BgColorItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyColorBean myColorBean = (MyColorBean) data;
            helper.setBackgroundColor(R.id.tvBgColorItemColor, Color.parseColor(myColorBean.getColor()));
            // Visibility is set for both states so a recycled row never keeps an earlier check
            // mark.
            helper.getView(R.id.ivBgColorItemSel).setVisibility(myColorBean.checked ? View.VISIBLE : View.GONE);
        }
    }
}
