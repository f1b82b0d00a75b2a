/*
 * Walks the generated DataBinderMapperImpl tag-to-layout table and inflates each layout twice. The
 * plain inflation checks the root tag and asks the mapper which binding class it would build. The
 * DataBindingUtil inflation checks that the same class comes back and is attached to its root. A
 * second test fills two item bindings from JSON parsed by Gson and reads their text views. Each
 * inflation gets a new activity from inflater().
 */
package com.fendator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.binding.BlogBinding;
import app.binding.DoctorItemBaseBinding;

import com.fendator.data.model.Blog;
import com.fendator.data.model.Doctor;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper names inflates through DataBindingUtil into the binding class the
 * mapper picks for it, with its views found by id and tag; item bindings write their model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsInflateTest {

    /**
     * A fresh activity's inflater: layouts holding a <fragment> may be inflated only once per host.
     * The fragments they host (nav host, map) are no part of their bindings; an empty one stands in.
     */
    private static LayoutInflater inflater() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create() so inflated views can resolve the app's theme
        // attributes.
        controller.get().setTheme(R.style.AppTheme);
        // The factory answers every class name with EmptyFragment, so hosted fragments inflate
        // without their real classes.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new EmptyFragment();
            }
        });
        return controller.create().get().getLayoutInflater();
    }

    /**
     * Must be public and static with a no-argument constructor so the fragment manager can create
     * and recreate it.
     */
    public static final class EmptyFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Each key is a layout's root tag and each value is its layout id.
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.LayoutTagLookup.TAG_TO_LAYOUT_ID.entrySet()) {
            int layoutId = entry.getValue();
            // A new inflater for every inflation, twice per layout, which keeps to the
            // once-per-host rule above.
            LayoutInflater inflater = inflater();
            FrameLayout parent = new FrameLayout(inflater.getContext());
            // attachToRoot is false: parent only supplies layout params, and the view is not added
            // to it.
            View plain = inflater.inflate(layoutId, parent, false);
            // The map key must be the tag on the inflated root, since that tag is what ties the
            // root to its binding class.
            assertEquals(entry.getKey(), plain.getTag());
            // A null component: the mapper is asked directly which binding it would build for this
            // root.
            Class<?> named = mapper.getDataBinder(null, plain, layoutId).getClass();

            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), layoutId, parent, false);
            // The layout's tag is the failure message, so a mismatch names the layout.
            assertSame(entry.getKey(), named, binding.getClass());
            // getBinding on the root returns this same binding, which shows it was attached to its
            // root view.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Every binding expression runs once here with no variables set.
            binding.executePendingBindings();
        }
    }

    @Test
    public void itemBindingsWriteTheirModel() {
        Gson gson = new Gson();
        // A null parent is allowed because nothing is attached.
        BlogBinding blogBinding = DataBindingUtil.inflate(inflater(), R.layout.blog_item, null, false);
        // The model is set through a numeric variable id rather than a typed setter; the asserts
        // below show that the Blog reaches both text views.
        blogBinding.setVariable(1, gson.fromJson("{\"name\":\"Skin care\",\"created_at\":\"2024-05-01\"}", Blog.class));
        // Without this call, bindings apply on the next frame; executePendingBindings writes the
        // views now.
        blogBinding.executePendingBindings();
        assertEquals("Skin care", blogBinding.nameText.getText().toString());
        assertEquals("2024-05-01", blogBinding.dateText.getText().toString());

        DoctorItemBaseBinding doctorBinding = DataBindingUtil.inflate(inflater(), R.layout.doctor_item, null, false);
        doctorBinding.setDoctor(gson.fromJson("{\"name\":\"Dr. Sara\",\"special\":\"Dermatology\",\"experience\":5}", Doctor.class));
        doctorBinding.executePendingBindings();
        android.content.res.Resources res = doctorBinding.getRoot().getResources();
        assertEquals("Dr. Sara", doctorBinding.nameView.getText().toString());
        assertEquals("Dermatology", doctorBinding.specialtyView.getText().toString());
        // With experience 5, the expected text is the expert string, a space, 5, a space and the
        // years string, built from resources so it holds in any locale.
        assertEquals(res.getString(R.string.expert) + res.getString(R.string.space) + 5 + res.getString(R.string.space)
                + res.getString(R.string.years), doctorBinding.experienceView.getText().toString());
    }
}
