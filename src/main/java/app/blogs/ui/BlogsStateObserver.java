package app.blogs.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fendator.ui.views.home.profile.blogs.BlogsFragment;

/**
 * Picks its behaviour by type: 0 takes a list item for the adapter, and any other type takes a
 * state string.
 */
public final class BlogsStateObserver implements Observer {
    public final int type;
    public final BlogsFragment fragment;

    public BlogsStateObserver(BlogsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                PagedList item = (PagedList) value;
                int i = BlogsFragment.DEFAULT_POSITION;
                item.toString();
                this.fragment.adapter.submitList(item);
                // 8 is View.GONE and 0 is View.VISIBLE, so once a list arrives the empty icon and
                // text hide and the list shows.
                this.fragment.binding.imageView.setVisibility(8);
                this.fragment.binding.titleView.setVisibility(8);
                this.fragment.binding.recyclerView.setVisibility(0);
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
