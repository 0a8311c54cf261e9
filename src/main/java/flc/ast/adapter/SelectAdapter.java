/*
 * Shows a list of image file paths as thumbnails, with Glide loading each path into the row's
 * image view. The constructor registers a span provider and then this item provider. Items are
 * plain path strings with no selection state.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelectAdapter extends StkProviderMultiAdapter<String> {
    public SelectAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new SelectItemProvider());
    }

    /**
     * 布局1
     */
    private class SelectItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            String filePath = (String) data;
            ImageView ivSelectItemImg = helper.getView(R.id.ivSelectItemImg);
            // Glide replaces any earlier request on the same view, so a recycled row ends up
            // showing the path it was last bound to.
            Glide.with(getContext()).load(filePath).into(ivSelectItemImg);
        }
    }
}
