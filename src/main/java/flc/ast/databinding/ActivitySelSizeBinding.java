/*
 * Gives typed access to five views (container, ivSelSizeBack, rvSelSizeList, tvSelSizeKind1 and
 * tvSelSizeKind2) that a concrete subclass locates and passes in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds final, non-null-annotated references to the views with ids in the size list layout.
 */
public abstract class ActivitySelSizeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivSelSizeBack;
    @NonNull
    public final StkRecycleView rvSelSizeList;
    @NonNull
    public final TextView tvSelSizeKind1;
    @NonNull
    public final TextView tvSelSizeKind2;

    /**
     * Stores each argument in its same-named field after the parent takes the component, root and
     * observed-field count. Callers pass the container first, even though the subclass's id table
     * numbers it second.
     */
    public ActivitySelSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivSelSizeBack, StkRecycleView rvSelSizeList, TextView tvSelSizeKind1, TextView tvSelSizeKind2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelSizeBack = ivSelSizeBack;
        this.rvSelSizeList = rvSelSizeList;
        this.tvSelSizeKind1 = tvSelSizeKind1;
        this.tvSelSizeKind2 = tvSelSizeKind2;
    }
}
