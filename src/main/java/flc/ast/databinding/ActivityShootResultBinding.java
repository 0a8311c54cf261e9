package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one field per view with an id in the shoot result layout. Each is final, marked non-null
 * and assigned once by the constructor.
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShootResultAgain;
    @NonNull
    public final ImageView ivShootResultBack;
    @NonNull
    public final ImageView ivShootResultImg;
    @NonNull
    public final ImageView ivShootResultSave;
    @NonNull
    public final ImageView ivShootResultStart;

    public ActivityShootResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShootResultAgain, ImageView ivShootResultBack, ImageView ivShootResultImg, ImageView ivShootResultSave, ImageView ivShootResultStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShootResultAgain = ivShootResultAgain;
        this.ivShootResultBack = ivShootResultBack;
        this.ivShootResultImg = ivShootResultImg;
        this.ivShootResultSave = ivShootResultSave;
        this.ivShootResultStart = ivShootResultStart;
    }
}
