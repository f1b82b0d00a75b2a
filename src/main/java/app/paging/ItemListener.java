/*
 * Reads the count from the RecyclerView's current adapter on each change instead of using the
 * callback's range arguments. The value reported is therefore always the total row count, not the
 * size of the change.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches an adapter and reports the number of rows its RecyclerView shows after every change, so
 * a screen can switch between its list and its empty state.
 */
public final class ItemListener extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;
    public final CountListener listener;

    /**
     * Told the row count after each change of the watched adapter.
     */
    public interface CountListener {
        void onCountChanged(int size);
    }

    public ItemListener(RecyclerView recyclerView, CountListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    private void report() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A RecyclerView without an adapter reports 0.
        listener.onCountChanged(adapter == null ? 0 : adapter.getItemCount());
    }

    @Override
    public void onChanged() {
        report();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        report();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // Moves and range updates are not overridden here, so they report nothing, since the base
        // class leaves those callbacks empty.
        report();
    }
}
