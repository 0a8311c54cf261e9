package flc.ast.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.stark.imgedit.view.CropImageView;

/**
 * The cut screen's crop frame, laid over the picture in activity_cut.
 */
public class MyCropImageView extends CropImageView {

    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
