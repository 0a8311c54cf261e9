package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds final, non-null-annotated references to the views with ids in the size list layout: a the
 * ad container, b back, c the size list, d and e the two tabs.
 */
public abstract class ActivitySelSizeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final StkRecycleView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;

    public ActivitySelSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container a, ImageView b, StkRecycleView c, TextView d, TextView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
