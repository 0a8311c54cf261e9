/*
 * Base of the edit page's binding: a subclass passes the thirteen views in, and the constructor
 * lets ViewDataBinding set up the root before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final, non-null-annotated field per view with an id in the edit page layout, each
 * assigned once by the constructor.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final StkEvent5Container container5;
    @NonNull
    public final ImageView ivRecordNoData;
    @NonNull
    public final StkRecycleView rvRecordList;
    @NonNull
    public final TextView tvEditBackground;
    @NonNull
    public final TextView tvEditCorp;
    @NonNull
    public final TextView tvEditCut;
    @NonNull
    public final TextView tvEditFilter;
    @NonNull
    public final TextView tvEditGraffiti;
    @NonNull
    public final TextView tvEditRecord;
    @NonNull
    public final TextView tvEditSplit;
    @NonNull
    public final TextView tvEditSticker;
    @NonNull
    public final TextView tvEditText;

    /**
     * Parameters follow the fields' alphabetical order, not layout order. Nine of them are
     * TextViews, so a caller that swaps two of them still compiles but binds each field to the
     * wrong view. _localFieldCount goes to ViewDataBinding untouched.
     */
    public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, StkEvent5Container container5, ImageView ivRecordNoData, StkRecycleView rvRecordList, TextView tvEditBackground, TextView tvEditCorp, TextView tvEditCut, TextView tvEditFilter, TextView tvEditGraffiti, TextView tvEditRecord, TextView tvEditSplit, TextView tvEditSticker, TextView tvEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivRecordNoData = ivRecordNoData;
        this.rvRecordList = rvRecordList;
        this.tvEditBackground = tvEditBackground;
        this.tvEditCorp = tvEditCorp;
        this.tvEditCut = tvEditCut;
        this.tvEditFilter = tvEditFilter;
        this.tvEditGraffiti = tvEditGraffiti;
        this.tvEditRecord = tvEditRecord;
        this.tvEditSplit = tvEditSplit;
        this.tvEditSticker = tvEditSticker;
        this.tvEditText = tvEditText;
    }
}
