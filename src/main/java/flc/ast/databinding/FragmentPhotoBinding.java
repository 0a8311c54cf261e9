/*
 * Base of the photo fragment's binding: a subclass passes the views in, and the constructor hands
 * the root to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Holds final, non-null-annotated references to the nine views with ids in the photo fragment
 * layout, each assigned once by the constructor.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivPhotoKind1;
    @NonNull
    public final ImageView ivPhotoKind2;
    @NonNull
    public final ImageView ivPhotoKind3;
    @NonNull
    public final ImageView ivPhotoKind4;
    @NonNull
    public final ImageView ivPhotoRecord;
    @NonNull
    public final ImageView ivPhotoStart;
    @NonNull
    public final TextView tvPhotoSizeMore;

    /**
     * Arguments are taken in the fields' alphabetical order. Six of them are ImageViews, so
     * ivPhotoKind1 to ivPhotoKind4, ivPhotoRecord and ivPhotoStart must come in exactly this
     * order; a swap compiles but binds the wrong view.
     */
    public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container container5, ImageView ivPhotoKind1, ImageView ivPhotoKind2, ImageView ivPhotoKind3, ImageView ivPhotoKind4, ImageView ivPhotoRecord, ImageView ivPhotoStart, TextView tvPhotoSizeMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivPhotoKind1 = ivPhotoKind1;
        this.ivPhotoKind2 = ivPhotoKind2;
        this.ivPhotoKind3 = ivPhotoKind3;
        this.ivPhotoKind4 = ivPhotoKind4;
        this.ivPhotoRecord = ivPhotoRecord;
        this.ivPhotoStart = ivPhotoStart;
        this.tvPhotoSizeMore = tvPhotoSizeMore;
    }
}
