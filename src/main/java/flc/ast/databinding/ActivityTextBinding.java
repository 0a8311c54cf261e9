/*
 * Holds typed references to the eight views of the text-editing layout: a back and a save image
 * button, an event container, a zoomable image with a text sticker view inside a relative layout,
 * a text input and a colour list. The constructor only stores the views a subclass passes in after
 * mapping the inflated layout, so each field is set once and marked non-null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivTextBack;

  @NonNull
  public final ImageView ivTextSave;

  @NonNull
  public final StkRelativeLayout rlTextView;

  @NonNull
  public final StkRecycleView rvColorList;

  @NonNull
  public final TextStickerView txtStickerView;

  public ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText etText, ImageViewTouch imageViewTouch,
      ImageView ivTextBack, ImageView ivTextSave, StkRelativeLayout rlTextView,
      StkRecycleView rvColorList, TextStickerView txtStickerView) {
    // The local field count tells the base binding how many observable fields to track; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etText = etText;
    this.imageViewTouch = imageViewTouch;
    this.ivTextBack = ivTextBack;
    this.ivTextSave = ivTextSave;
    this.rlTextView = rlTextView;
    this.rvColorList = rvColorList;
    this.txtStickerView = txtStickerView;
  }
}
