package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final, non-null-annotated field per view with an id in the photo record layout, each
 * assigned once. The fields are single letters: a container, b back, c clear, d no-data, e list.
 */
public abstract class ActivityPhotoRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final StkRecycleView e;

    public ActivityPhotoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container a, ImageView b, ImageView c, ImageView d, StkRecycleView e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
