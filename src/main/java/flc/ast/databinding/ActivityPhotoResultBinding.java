/*
 * Typed view holder for the photo result layout, with nineteen public final fields. There are
 * thirteen ImageViews (back, single, sheet 1 to 8, kind 1 and 2, save), four containers (two
 * LinearLayouts for sheet and panels, one FrameLayout for the single view, one more LinearLayout
 * panel) and two TextViews for height and width. The concrete subclass locates each view through
 * its id table and passes all of them to the constructor in one fixed order. After that the fields
 * never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final, non-null-annotated references to the views with ids in the photo result layout:
 * llPhotoResultSheet and flPhotoResultSingle are the views saved in kind 2 and 1, and the two
 * panels are shown in kind 1 (single) and 2 (sheet).
 */
public abstract class ActivityPhotoResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhotoResultBack;
    @NonNull
    public final ImageView ivPhotoResultSingle;
    /**
     * The eight sheet images are separate fields, so code that walks them must name each one.
     */
    @NonNull
    public final ImageView ivPhotoResultSheet1;
    @NonNull
    public final ImageView ivPhotoResultSheet2;
    @NonNull
    public final ImageView ivPhotoResultSheet3;
    @NonNull
    public final ImageView ivPhotoResultSheet4;
    @NonNull
    public final ImageView ivPhotoResultSheet5;
    @NonNull
    public final ImageView ivPhotoResultSheet6;
    @NonNull
    public final ImageView ivPhotoResultSheet7;
    @NonNull
    public final ImageView ivPhotoResultSheet8;
    @NonNull
    public final ImageView ivPhotoResultKind1;
    @NonNull
    public final ImageView ivPhotoResultKind2;
    @NonNull
    public final ImageView ivPhotoResultSave;
    /**
     * The sheet container is a LinearLayout, while the single container below is a FrameLayout.
     */
    @NonNull
    public final LinearLayout llPhotoResultSheet;
    @NonNull
    public final FrameLayout flPhotoResultSingle;
    @NonNull
    public final LinearLayout llPhotoResultSinglePanel;
    @NonNull
    public final LinearLayout llPhotoResultSheetPanel;
    /**
     * Height comes before width in the fields and parameters, while the subclass's id table puts
     * width at slot 4 and height at slot 5.
     */
    @NonNull
    public final TextView tvPhotoResultHeight;
    @NonNull
    public final TextView tvPhotoResultWidth;

    /**
     * Stores each argument in its same-named field after handing the component, root and
     * observed-field count to ViewDataBinding. Runs of same-typed parameters mean a swapped
     * ImageView, LinearLayout or TextView argument compiles but wires the wrong view, so callers
     * must follow this order exactly.
     */
    public ActivityPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhotoResultBack, ImageView ivPhotoResultSingle, ImageView ivPhotoResultSheet1, ImageView ivPhotoResultSheet2, ImageView ivPhotoResultSheet3, ImageView ivPhotoResultSheet4, ImageView ivPhotoResultSheet5, ImageView ivPhotoResultSheet6, ImageView ivPhotoResultSheet7, ImageView ivPhotoResultSheet8, ImageView ivPhotoResultKind1, ImageView ivPhotoResultKind2, ImageView ivPhotoResultSave, LinearLayout llPhotoResultSheet, FrameLayout flPhotoResultSingle, LinearLayout llPhotoResultSinglePanel, LinearLayout llPhotoResultSheetPanel, TextView tvPhotoResultHeight, TextView tvPhotoResultWidth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhotoResultBack = ivPhotoResultBack;
        this.ivPhotoResultSingle = ivPhotoResultSingle;
        this.ivPhotoResultSheet1 = ivPhotoResultSheet1;
        this.ivPhotoResultSheet2 = ivPhotoResultSheet2;
        this.ivPhotoResultSheet3 = ivPhotoResultSheet3;
        this.ivPhotoResultSheet4 = ivPhotoResultSheet4;
        this.ivPhotoResultSheet5 = ivPhotoResultSheet5;
        this.ivPhotoResultSheet6 = ivPhotoResultSheet6;
        this.ivPhotoResultSheet7 = ivPhotoResultSheet7;
        this.ivPhotoResultSheet8 = ivPhotoResultSheet8;
        this.ivPhotoResultKind1 = ivPhotoResultKind1;
        this.ivPhotoResultKind2 = ivPhotoResultKind2;
        this.ivPhotoResultSave = ivPhotoResultSave;
        this.llPhotoResultSheet = llPhotoResultSheet;
        this.flPhotoResultSingle = flPhotoResultSingle;
        this.llPhotoResultSinglePanel = llPhotoResultSinglePanel;
        this.llPhotoResultSheetPanel = llPhotoResultSheetPanel;
        this.tvPhotoResultHeight = tvPhotoResultHeight;
        this.tvPhotoResultWidth = tvPhotoResultWidth;
    }
}
