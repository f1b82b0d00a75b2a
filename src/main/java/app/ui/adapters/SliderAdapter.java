/*
 * Builds the home slider pages, each a freshly inflated slider_item binding filled with one Slider
 * and given a ClickHandler. instantiateItem inflates, binds and attaches the page, then returns
 * its root view as the page key. isViewFromObject compares against that key and destroyItem
 * removes it from the container.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.SliderBaseBinding;

import com.fendator.R;
import com.fendator.data.model.Slider;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the home slider (an AutoScrollViewPager): one slider_item page per slider.
 */
public final class SliderAdapter extends PagerAdapter {

    /**
     * Read when each page is bound, so it must be set before pages are built to reach their
     * clicks; a later change reaches only pages rebuilt afterwards.
     */
    public SliderClickListener listener;
    public List<Slider> sliders = new ArrayList<>();

    public SliderAdapter(ArrayList<Slider> sliders) {
        this.sliders = sliders;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the view is added to the container once, explicitly, below.
        SliderBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.slider_item, container, false);
        onBindViewHolder(new SliderViewHolder(binding), position);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt when the list changes, so new sliders replace the pages shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void onBindViewHolder(SliderViewHolder holder, int position) {
        Slider slider = sliders.get(position);
        SliderClickListener listener = this.listener;
        SliderBaseBinding binding = holder.binding;
        binding.setSlider(slider);
        ClickHandler clickListener = new ClickHandler(position, 2, listener, slider);
        binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public int getCount() {
        return this.sliders.size();
    }

    public interface SliderClickListener {
    }

    /**
     * A plain holder for the page binding, not a RecyclerView holder; it is not kept after the
     * page is bound.
     */
    public final class SliderViewHolder {
        public final SliderBaseBinding binding;

        public SliderViewHolder(SliderBaseBinding itemBinding) {
            binding = itemBinding;
        }
    }
}
