/*
 * Pages Blog rows into a RecyclerView. onCreateViewHolder inflates the blog_item layout into a
 * BlogViewHolder, and onBindViewHolder passes the position on to the holder's bind. bind reads the
 * item from the current paged list, sets it on the binding and attaches a type-3 ItemClickListener
 * to the card. Each time a new paged list arrives, the adapter switches the listener fragment
 * between its empty-state image and title and its recycler view.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BlogBinding;
import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Blog;
import com.fendator.ui.views.home.profile.blogs.BlogsFragment;

/**
 * Blog rows built with Blog.DIFF_CALLBACK. listener must be a BlogsFragment, as both onCurrentListChanged() and
 * ItemClickListener type 3 cast it.
 */
public final class BlogsAdapter extends PagedListAdapter<Blog, RecyclerView.ViewHolder> {
    /**
     * Must be set before the first list arrives: onCurrentListChanged dereferences the cast
     * fragment, so a null listener throws NullPointerException there.
     */
    public BlogListener listener;

    /**
     * Declares no methods and only gives the listener field a type.
     */
    public interface BlogListener {
    }

    public BlogsAdapter() {
        // PagedListAdapter uses this callback to work out which rows changed between successive
        // paged lists.
        super(Blog.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlogViewHolder((BlogBinding) DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.blog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Blog model = getItem(position);
        ((BaseViewHolder) holder).bind(position);

    }

    @Override
    public void onCurrentListChanged(PagedList<Blog> currentList) {
        // An empty list shows the image and title and hides the recycler view. For example, a list
        // holding one blog hides the image and title and shows the recycler view.
        if (currentList.size() <= 0) {
            BlogsFragment fragment = (BlogsFragment) listener;
            fragment.binding.imageView.setVisibility(View.VISIBLE);
            fragment.binding.titleView.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
        } else {
            BlogsFragment fragment = (BlogsFragment) listener;
            fragment.binding.imageView.setVisibility(View.GONE);
            fragment.binding.titleView.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }


    public final class BlogViewHolder extends BaseViewHolder {

        // enclosing adapter, read by the click listeners
        public final BlogsAdapter adapter = BlogsAdapter.this;
        public final BlogBinding binding;

        public BlogViewHolder(BlogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            // The holder reads the model from the adapter's current list itself, using the
            // position handed on by onBindViewHolder.
            final Blog model = getCurrentList().get(position);
            binding.setBlog(model);
            // Type 3 makes ItemClickListener cast this holder back to BlogViewHolder and navigate
            // to the blog's details.
            binding.cardView.setOnClickListener(new ItemClickListener(this, model, 3));
            // Applies the new blog to the views now rather than on the next frame, so a recycled
            // row never shows the previous blog.
            binding.executePendingBindings();
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports NO_ID, so RecyclerView has no stable ids to match rows by.
        return RecyclerView.NO_ID;
    }
}
