// Stand-in for BRVAH 3's BaseItemProvider: the layout and binding of one item type of a
// BaseProviderMultiAdapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /** Called by BaseProviderMultiAdapter.addItemProvider. */
    public void setAdapter(@NonNull BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** The context of the adapter's RecyclerView. */
    @NonNull
    public Context getContext() {
        return adapter.getContext();
    }
}
