package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BlogBinding;
import app.ui.base.BaseViewHolder;

import com.fendator.R;
import com.fendator.data.model.Blog;
import com.fendator.ui.views.home.profile.blogs.BlogsFragment;

/**
 * Blog rows built with Blog.DIFF_CALLBACK. listener must be a BlogsFragment, as both k() and
 * ItemClickListener type 3 cast it.
 */
public final class BlogsAdapter extends p1.j_2 {
    public BlogListener listener;

    public interface BlogListener {
    }

    public BlogsAdapter() {
        super(Blog.DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlogViewHolder((BlogBinding) ViewDataBinding.inflateInternal(LayoutInflater
                .from(parent.getContext()), R.layout.blog_item, parent, false, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Blog model = (Blog) j(position);
        ((BaseViewHolder) holder).bind(position);

    }

    @Override
    public void k(@NonNull p1.i_2 previousList) {
        if (previousList.size() <= 0) {
            BlogsFragment fragment = (BlogsFragment) listener;
            fragment.binding14.emptyView.setVisibility(View.VISIBLE);
            fragment.binding14.emptyText.setVisibility(View.VISIBLE);
            fragment.binding14.blogsList.setVisibility(View.GONE);
        } else {
            BlogsFragment fragment = (BlogsFragment) listener;
            fragment.binding14.emptyView.setVisibility(View.GONE);
            fragment.binding14.emptyText.setVisibility(View.GONE);
            fragment.binding14.blogsList.setVisibility(View.VISIBLE);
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
            super(binding.r);
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            final Blog model = (Blog) i().get(position);
            binding.setBlog(model);
            binding.cardView.setOnClickListener(new ItemClickListener(this, model, 3));
            binding.j();
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, -1.
        return -1;
    }
}
