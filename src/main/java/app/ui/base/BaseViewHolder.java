/*
 * RecyclerView holder base; subclasses fill their views for an adapter position in bind.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(int position);
}
