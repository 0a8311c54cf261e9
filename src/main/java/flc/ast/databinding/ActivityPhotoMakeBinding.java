/*
 * Abstract binding for the photo make screen: a subclass finds the sixteen views with ids and
 * passes them to this constructor. Beside the saved container, the screen has width and height
 * texts, a next button, and two pairs of layout, image and text views for background color and
 * clothing, each with its own list. A view's type here has to match the layout, so changing one
 * means changing both.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds final, non-null-annotated references to the views with ids in the photo make layout, each
 * assigned once by the constructor. rlPhotoMakeContainer holds the photo and the stickerView, and
 * is the view that gets saved.
 */
public abstract class ActivityPhotoMakeBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivPhotoMakeBack;
    @NonNull
    public final ImageView ivPhotoMakeBgColor;
    @NonNull
    public final ImageView ivPhotoMakeClothing;
    @NonNull
    public final ImageView ivPhotoMakeImg;
    @NonNull
    public final LinearLayout llPhotoMakeBgColor;
    @NonNull
    public final LinearLayout llPhotoMakeClothing;
    @NonNull
    public final StkRelativeLayout rlPhotoMakeContainer;
    /**
     * Two separate lists, one for background colors and one for clothing, so each can hold its own
     * items and adapter.
     */
    @NonNull
    public final StkRecycleView rvPhotoMakeBgColor;
    @NonNull
    public final StkRecycleView rvPhotoMakeClothing;
    /**
     * Comes from the imgedit library's StickerView, so the stickers are placed through that
     * library's API.
     */
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextView tvPhotoMakeBgColor;
    @NonNull
    public final TextView tvPhotoMakeClothing;
    @NonNull
    public final TextView tvPhotoMakeHeight;
    @NonNull
    public final TextView tvPhotoMakeNext;
    @NonNull
    public final TextView tvPhotoMakeWidth;

    /**
     * The sixteen views follow the three ViewDataBinding values in alphabetical order of field
     * name; they are matched by position, so adding a view means placing its parameter and its
     * argument in the same spot.
     */
    public ActivityPhotoMakeBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivPhotoMakeBack, ImageView ivPhotoMakeBgColor, ImageView ivPhotoMakeClothing, ImageView ivPhotoMakeImg, LinearLayout llPhotoMakeBgColor, LinearLayout llPhotoMakeClothing, StkRelativeLayout rlPhotoMakeContainer, StkRecycleView rvPhotoMakeBgColor, StkRecycleView rvPhotoMakeClothing, StickerView stickerView, TextView tvPhotoMakeBgColor, TextView tvPhotoMakeClothing, TextView tvPhotoMakeHeight, TextView tvPhotoMakeNext, TextView tvPhotoMakeWidth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPhotoMakeBack = ivPhotoMakeBack;
        this.ivPhotoMakeBgColor = ivPhotoMakeBgColor;
        this.ivPhotoMakeClothing = ivPhotoMakeClothing;
        this.ivPhotoMakeImg = ivPhotoMakeImg;
        this.llPhotoMakeBgColor = llPhotoMakeBgColor;
        this.llPhotoMakeClothing = llPhotoMakeClothing;
        this.rlPhotoMakeContainer = rlPhotoMakeContainer;
        this.rvPhotoMakeBgColor = rvPhotoMakeBgColor;
        this.rvPhotoMakeClothing = rvPhotoMakeClothing;
        this.stickerView = stickerView;
        this.tvPhotoMakeBgColor = tvPhotoMakeBgColor;
        this.tvPhotoMakeClothing = tvPhotoMakeClothing;
        this.tvPhotoMakeHeight = tvPhotoMakeHeight;
        this.tvPhotoMakeNext = tvPhotoMakeNext;
        this.tvPhotoMakeWidth = tvPhotoMakeWidth;
    }
}
