// Stand-in for androidx.recyclerview's GridLayoutManager: a vertical grid of spanCount
// equal-width cells per row, laid out by the stand-in RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        mSpanCount = spanCount;
    }
}
