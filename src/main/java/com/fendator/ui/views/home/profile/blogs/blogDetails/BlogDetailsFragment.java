/*
 * Shows a single blog passed in through the navigation arguments. The blog goes into the view
 * model's blog field for the layout. Its description is parsed as HTML and set directly on the
 * description text, since that text is not taken from the view model.
 */
package com.fendator.ui.views.home.profile.blogs.blogDetails;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ItemInfoBinding;
import app.info.InfoArgs;
import app.info.InfoViewModel;
import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModel;

import viewmodel.ViewModelFactory;

public class BlogDetailsFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public InfoViewModel viewModel;
    public ItemInfoBinding binding;

    @Override
    public final int getLayoutRes() {
        return com.fendator.R.layout.fragment_blog_details;
    }

    @Override
    public final int getBindingVariable() {
        return 2;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(InfoViewModel.class);
        return viewModel;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ItemInfoBinding) super.binding;

        // requireArguments throws if the fragment has no arguments at all; the null check covers
        // fromBundle returning null.
        final InfoArgs args = InfoArgs.fromBundle(requireArguments());
        if (args != null) {
            viewModel.blog.set(args.getBlog());
            // Html.fromHtml turns the description's markup into styled text, so tags are rendered
            // rather than shown raw.
            binding.descriptionText.setText(Html.fromHtml(args.getBlog().getDescription()));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
