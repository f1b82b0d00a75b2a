package app.ui.adapters;

import app.binding.SliderBaseBinding;

import com.fendator.data.model.Slider;

import java.util.ArrayList;
import java.util.List;

public final class SliderAdapter extends jc.g_2<jc.g_2.a_2> {

    public SliderClickListener listener;
    public List<Slider> sliders = new ArrayList<>();

    public SliderAdapter(ArrayList<Slider> sliders) {
        this.sliders = sliders;
    }

    @Override
    public void m(jc.g_2.a_2 holder, int position) {
        // Assumes every holder passed here is a SliderViewHolder.
        SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
        Slider slider = sliders.get(position);
        // The click listener captures the listener set at bind time, so a listener assigned later
        // only reaches rows bound after that.
        SliderClickListener listener = this.listener;
        SliderBaseBinding binding = sliderViewHolder.binding;
        binding.setSlider(slider);
        ItemClickListener clickListener = new ItemClickListener(position, 2, listener, slider);
        binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public int c() {
        return this.sliders.size();
    }

    public interface SliderClickListener {
    }

    public final class SliderViewHolder extends jc.g_2.a_2 {
        public final SliderBaseBinding binding;

        public SliderViewHolder(SliderBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
