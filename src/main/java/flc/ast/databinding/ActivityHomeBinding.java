/*
 * Abstract binding for the home screen; a subclass finds the two tab views and passes them in for
 * the activity to use.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home screen's two tabs, each assigned once by the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomeEdit;
    @NonNull
    public final TextView tvHomePhoto;

    /**
     * The edit tab comes before the photo tab; swapping the arguments would swap the tabs' views.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHomeEdit, TextView tvHomePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHomeEdit = tvHomeEdit;
        this.tvHomePhoto = tvHomePhoto;
    }
}
