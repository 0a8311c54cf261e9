/*
 * Exposes the five views of the edit-record layout as public final fields filled once by a
 * subclass. Three are ImageViews, so a mismatched parameter order would compile yet wire back,
 * clear and no-data wrongly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEditRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivEditRecordBack;
    @NonNull
    public final ImageView ivEditRecordClear;
    @NonNull
    public final ImageView ivEditRecordNoData;
    @NonNull
    public final StkRecycleView rvRecordList;

    /**
     * Stores each view after ViewDataBinding receives component, root and field count; callers
     * pass the three ImageViews as back, clear, then no-data.
     */
    public ActivityEditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivEditRecordBack, ImageView ivEditRecordClear, ImageView ivEditRecordNoData, StkRecycleView rvRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivEditRecordBack = ivEditRecordBack;
        this.ivEditRecordClear = ivEditRecordClear;
        this.ivEditRecordNoData = ivEditRecordNoData;
        this.rvRecordList = rvRecordList;
    }
}
