/*
 * Observer shared by two LiveData streams, chosen by type. Type 0 receives the paged blog list,
 * passes it to the fragment's adapter and swaps the empty-state views for the list. Any other type
 * receives a status string and turns it into the view model's loading flag.
 */
package app.blogs.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.fendator.ui.views.home.profile.blogs.BlogsFragment;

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
                PagedList blogs = (PagedList) value;
                // This call dereferences the list, so a null value fails with a
                // NullPointerException before the adapter sees it.
                blogs.toString();
                this.fragment.adapter.submitList(blogs);
                // Once a list arrives the empty icon and text hide and the list shows.
                this.fragment.binding.imageView.setVisibility(View.GONE);
                this.fragment.binding.titleView.setVisibility(View.GONE);
                this.fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                String state = (String) value;
                // The match ignores case. Any string other than "Loading" or "Loaded" leaves the
                // loading flag as it was.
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
