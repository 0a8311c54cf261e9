/*
 * Lists crop options as an icon and a name, switching both the icon and the name color on the
 * bean's checked flag. The constructor registers a span provider and then this item provider.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCropBean;

import hfzz.jysd.ljbb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {
    public CropAdapter() {
        //配置布局
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new CropItemProvider());
    }

    /**
     * 布局1
     */
    private class CropItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_crop;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyCropBean myCropBean = (MyCropBean) data;
            helper.setText(R.id.tvCropItemName, myCropBean.name);
            // A checked entry gets its selected icon and the accent color, an unchecked one its
            // plain img and the translucent color. Both branches set both values, so a recycled
            // row never keeps the other state.
            if (myCropBean.checked) {
                helper.setImageResource(R.id.ivCropItemImg, myCropBean.getSelectedImg());
                helper.setTextColor(R.id.tvCropItemName, Color.parseColor("#0AD4D2"));
            } else {
                helper.setImageResource(R.id.ivCropItemImg, myCropBean.img);
                helper.setTextColor(R.id.tvCropItemName, Color.parseColor("#40000000"));
            }
        }
    }
}
