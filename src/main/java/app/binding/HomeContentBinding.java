/*
 * Abstract base that holds the home layout's view references and its view model variable, which
 * HomeBinding fills in and reads during binding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.utils.AutoScrollViewPager;
import app.home.navigation.HomeViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {

  /**
   * Not final: HomeBinding.setVariable replaces it and executeBindings reads it.
   */
  public HomeViewModel viewModel;

  public final ConstraintLayout doctorsLayout;

  public final ConstraintLayout offersLayout;

  public final RecyclerView departmentsList;

  public final RecyclerView doctorsList;

  public final RecyclerView offersList;

  public final NestedScrollView scrollView;

  public final AutoScrollViewPager sliderPager;

  public HomeContentBinding(Object bindingComponent, View view, ConstraintLayout doctorsLayout,
      ConstraintLayout offersLayout, RecyclerView departmentsList, RecyclerView doctorsList,
      RecyclerView offersList, NestedScrollView scrollView, AutoScrollViewPager sliderPager) {
    // 5 is the number of local observable slots, matching the ids 0 to 4 that HomeBinding passes
    // to updateRegistration.
    super(bindingComponent, view, 5);
    // All view references are fixed once here; only viewModel changes later.
    this.doctorsLayout = doctorsLayout;
    this.offersLayout = offersLayout;
    this.departmentsList = departmentsList;
    this.doctorsList = doctorsList;
    this.offersList = offersList;
    this.scrollView = scrollView;
    this.sliderPager = sliderPager;
  }

}
