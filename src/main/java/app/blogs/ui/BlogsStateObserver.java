package app.blogs.ui;

import androidx.lifecycle.x_2;

import com.fendator.ui.views.home.profile.blogs.BlogsFragment;

import app.data.DepartmentListItem;

/**
 * Picks its behaviour by type: 0 takes a list item for the adapter, and any other type takes a
 * state string.
 */
public final class BlogsStateObserver implements x_2 {
    public final int type;
    public final BlogsFragment fragment;

    public BlogsStateObserver(BlogsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object value) {
        switch (this.type) {
            case 0: {
                DepartmentListItem item = (DepartmentListItem) value;
                int i = BlogsFragment.DEFAULT_POSITION;
                item.toString();
                this.fragment.adapter.submit(item);
                // 8 is View.GONE and 0 is View.VISIBLE, so once an item arrives the loading and
                // placeholder views hide and the content shows.
                this.fragment.binding.loadingView.setVisibility(8);
                this.fragment.binding.placeholderView.setVisibility(8);
                this.fragment.binding.contentView.setVisibility(0);
                return;
            }
            default: {
                String state = (String) value;
                int i = BlogsFragment.DEFAULT_POSITION;
                // Matching ignores case. Any other string leaves the loading flag unchanged.
                if (state.equalsIgnoreCase("Loading")) {
                    this.fragment.viewModel.setLoading(true);
                } else if (state.equalsIgnoreCase("Loaded")) {
                    this.fragment.viewModel.setLoading(false);
                }
                return;
            }
        }
    }
}
