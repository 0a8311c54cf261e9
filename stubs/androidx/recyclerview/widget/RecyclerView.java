// Stand-in for androidx.recyclerview's RecyclerView (served only as an AAR): no recycling; every
// item gets one view, created and bound by the adapter, laid out as a list or an equal-width grid
// by the layout manager, and scrolled along its main axis by a finger drag.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private LayoutManager mLayout;
    private Adapter<?> mAdapter;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private int mContentMain;
    private final int mTouchSlop;
    private float mLastX, mLastY;
    private boolean mDragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(@Nullable LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(@Nullable Adapter<?> adapter) {
        if (mAdapter != null) {
            // Only unlinks the old adapter; RecyclerView also unregisters its data observer and
            // calls the old adapter's onDetachedFromRecyclerView, which this stub never does.
            mAdapter.mRecyclerView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerView = this;
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    @Nullable
    public Adapter<?> getAdapter() {
        return mAdapter;
    }

    /** Drops every item view and makes and binds one per item again. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        mHolders.clear();
        scrollTo(0, 0);
        if (mAdapter == null) {
            return;
        }
        Adapter adapter = mAdapter;
        // Creates and binds a view for every item at once, unlike RecyclerView, which makes views
        // only for items in view and recycles them while scrolling. Here child i is always item i.
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.mPosition = i;
            adapter.onBindViewHolder(holder, i);
            mHolders.add(holder);
            addView(holder.itemView);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebind(int position) {
        if (mAdapter != null && position >= 0 && position < mHolders.size()) {
            ((Adapter) mAdapter).onBindViewHolder(mHolders.get(position), position);
        }
    }

    private int orientation() {
        return mLayout == null ? VERTICAL : mLayout.mOrientation;
    }

    private int spans() {
        return mLayout == null ? 1 : Math.max(1, mLayout.mSpanCount);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = orientation() == VERTICAL;
        int spans = spans();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        boolean cells = spans > 1 && MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int main = 0, lineMax = 0, crossMax = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
            int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
            int childCross = cells
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, crossAvail / spans - crossMargins), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(crossSpec, crossPad + crossMargins, vertical ? lp.width : lp.height);
            int childMain = getChildMeasureSpec(mainSpec, mainMargins, vertical ? lp.height : lp.width);
            if (vertical) {
                child.measure(childCross, childMain);
            } else {
                child.measure(childMain, childCross);
            }
            if (i % spans == 0) {
                main += lineMax;
                lineMax = 0;
            }
            lineMax = Math.max(lineMax, (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins);
            crossMax = Math.max(crossMax, (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins);
        }
        mContentMain = main + lineMax;
        int cross = (cells ? crossAvail : crossMax) + crossPad;
        if (vertical) {
            setMeasuredDimension(resolveSize(cross, widthSpec),
                    resolveSize(mContentMain + getPaddingTop() + getPaddingBottom(), heightSpec));
        } else {
            setMeasuredDimension(resolveSize(mContentMain + getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(cross, heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = orientation() == VERTICAL;
        int spans = spans();
        int cell = spans > 1 ? (vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()) / spans : 0;
        int main = 0, lineMax = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (i % spans == 0) {
                main += lineMax;
                lineMax = 0;
            }
            int cross = (i % spans) * cell;
            int left = getPaddingLeft() + lp.leftMargin + (vertical ? cross : main);
            int top = getPaddingTop() + lp.topMargin + (vertical ? main : cross);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            lineMax = Math.max(lineMax, vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        scrollBy(0, 0);
    }

    /** Scrolls along the main axis only, kept between the start and the end of the items. */
    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = orientation() == VERTICAL;
        int size = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, mContentMain - size);
        int pos = Math.max(0, Math.min(max, (vertical ? getScrollY() + y : getScrollX() + x)));
        // Moves this view's own scroll offset, so getScrollX and getScrollY follow the scroll.
        // RecyclerView ignores scrollTo and moves its children instead, leaving its own offset at
        // zero.
        scrollTo(vertical ? 0 : pos, vertical ? pos : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    /** Follows a finger; true once it has moved past the touch slop. */
    private boolean drag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - ev.getX(), dy = mLastY - ev.getY();
                if (!mDragging && Math.abs(orientation() == VERTICAL ? dy : dx) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    scrollBy((int) dx, (int) dy);
                    mLastX = ev.getX();
                    mLastY = ev.getY();
                }
                break;
            default:
                // Lifting the finger only ends the drag; unlike RecyclerView, no fling follows.
                mDragging = false;
        }
        return mDragging;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Makes and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mRecyclerView;

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            if (mRecyclerView != null) {
                mRecyclerView.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.rebind(position);
            }
        }
    }

    /** One item's view and the position it was last bound to. */
    public abstract static class ViewHolder {
        @NonNull
        public final View itemView;
        int mPosition = NO_POSITION;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    /** How items are placed: the orientation, and the number of equal cells across it. */
    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
        int mSpanCount = 1;
    }
}
