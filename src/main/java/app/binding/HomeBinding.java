/*
 * Binds a home view model to three recycler lists, an auto-scrolling slider pager and a loading
 * overlay. The model's sliders, offers, departments, isLoading and doctors observables are
 * registered as local fields 0 to 4, whose change callbacks set bits 0x1, 0x2, 0x4, 0x8 and 0x10;
 * setting the view model sets 0x20 and a full refresh sets 0x40. executeBindings clears the mask
 * under the lock and re-reads only the observables whose own bit, 0x20 or 0x40 is set. It then
 * copies each changed list into its adapter's own list before notifying that adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Department;
import com.fendator.data.model.Doctor;
import com.fendator.data.model.Offer;
import com.fendator.data.model.Slider;
import com.fendator.utils.AutoScrollViewPager;
import app.ui.adapters.DepartmentCategoryAdapter;
import app.ui.adapters.DoctorAdapter;
import app.ui.adapters.OffersAdapter;
import app.ui.adapters.SliderAdapter;
import app.home.navigation.HomeViewModel;

import java.util.List;

public final class HomeBinding extends HomeContentBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags = -1L;
  public final RelativeLayout visibilityLayout;

  // Maps layout view ids to their index in the bound views array
  static {
    viewIndexes = new SparseIntArray();

    viewIndexes.put(R.id.start,6);

    viewIndexes.put(R.id.end,7);

    viewIndexes.put(R.id.center_end,8);

    viewIndexes.put(R.id.center_start,9);

    viewIndexes.put(R.id.cl_offers,10);

    viewIndexes.put(R.id.iv_offers,11);

    viewIndexes.put(R.id.tv_offer_title,12);

    viewIndexes.put(R.id.btn_all_offer,13);

    viewIndexes.put(R.id.cl_doctors,14);

    viewIndexes.put(R.id.iv_doctors,15);

    viewIndexes.put(R.id.tv_doctors_title,16);

    viewIndexes.put(R.id.btn_all_doctors,17);

    viewIndexes.put(R.id.ic_empty,18);

    viewIndexes.put(R.id.tv_empty,19);
  }

  public HomeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Twenty slots: indices 6 to 19 come from the id table, while 0 to 5 hold the scroll view
    // root, slider pager, departments, offers and doctors lists, and the overlay.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, HomeBinding.viewIndexes));
  }

  private HomeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
    // Argument order follows the superclass constructor: doctors layout (14), offers layout (10),
    // departments (2), doctors (4) and offers (3) lists, then scroll view (0) and pager (1).
    super(bindingComponent, view, (ConstraintLayout) views[14], (ConstraintLayout) views[10], (RecyclerView) views[2], (RecyclerView) views[4], (RecyclerView) views[3], (NestedScrollView) views[0], (AutoScrollViewPager) views[1]);
    AppCompatTextView allDoctorsBtn = (AppCompatTextView) views[17];

    AppCompatTextView allOfferBtn = (AppCompatTextView) views[13];

    Guideline centerEndGuide = (Guideline) views[8];

    Guideline centerStartGuide = (Guideline) views[9];

    Guideline endGuide = (Guideline) views[7];

    ImageView icEmpty = (ImageView) views[18];

    AppCompatImageView ivDoctors = (AppCompatImageView) views[15];

    AppCompatImageView ivOffers = (AppCompatImageView) views[11];

    AppCompatTextView tvDoctorsTitle = (AppCompatTextView) views[16];

    TextView tvEmpty = (TextView) views[19];

    AppCompatTextView tvOfferTitle = (AppCompatTextView) views[12];

    Guideline startGuide = (Guideline) views[6];

    visibilityLayout = (RelativeLayout) views[5];

    visibilityLayout.setTag(null);

    departmentsList.setTag(null);

    doctorsList.setTag(null);

    offersList.setTag(null);

    scrollView.setTag(null);

    sliderPager.setTag(null);

    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized(this) {
      // 64 is the full-refresh bit and is present in every mask below, so the first pass binds all
      // five parts.
      this.dirtyFlags = 64;
    }

    // Schedules executeBindings; nothing is written to the views before that pass runs.
    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    HomeViewModel viewModel = this.viewModel;

    DepartmentCategoryAdapter departmentCategoryAdapter = null;

    OffersAdapter offersAdapter = null;

    androidx.databinding.ObservableArrayList<Slider> sliders = null;

    androidx.databinding.ObservableArrayList<Offer> offers = null;

    androidx.databinding.ObservableArrayList<Doctor> doctors = null;

    androidx.databinding.ObservableBoolean isLoading = null;

    androidx.databinding.ObservableArrayList<Department> departments = null;

    SliderAdapter sliderAdapter = null;

    int overlayVisibility = 0;

    DoctorAdapter doctorAdapter = null;

    boolean isLoadingBoolean = false;

    // 0x7f is the union of all seven bits; each inner mask adds 0x20 and 0x40 to one observable's
    // bit, e.g. 0x61 = 0x40 | 0x20 | 0x1 for the sliders.
    if ((dirtyFlags & 0x7fL) != 0L) {

      if ((dirtyFlags & 0x61L) != 0L) {

        if (viewModel != null) {
          sliders = viewModel.sliders;

        }
        // Local field id 0 pairs with case 0 in onFieldChange, which sets 0x1; ids 1 to 4 pair the same way
        // with 0x2, 0x4, 0x8 and 0x10.
        updateRegistration(0, sliders);

      }
      if ((dirtyFlags & 0x62L) != 0L) {

        if (viewModel != null) {
          offers = viewModel.offers;

        }
        updateRegistration(1, offers);

      }
      if ((dirtyFlags & 0x64L) != 0L) {

        if (viewModel != null) {
          departments = viewModel.departments;

        }
        updateRegistration(2, departments);

      }
      if ((dirtyFlags & 0x68L) != 0L) {

        if (viewModel != null) {
          isLoading = viewModel.isLoading;

        }
        updateRegistration(3, isLoading);

        if (isLoading != null) {
          // With no view model, isLoading stays null and the flag stays false, so the overlay is
          // hidden.
          isLoadingBoolean = isLoading.get();

        }

        // Bit 256 marks loading and 128 not loading; both lie above 0x7f and no later block in
        // this method tests them.
        if((dirtyFlags & 0x68L) != 0) {
          if(isLoadingBoolean) {
            dirtyFlags |= 256L;
          } else {
            dirtyFlags |= 128L;
          }
        }


        // The overlay shows only while loading.
        overlayVisibility = ((isLoadingBoolean)) ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x70L) != 0L) {

        if (viewModel != null) {
          doctors = viewModel.doctors;

        }
        updateRegistration(4, doctors);

      }
    }
    // Guarded by the same mask that computed overlayVisibility, because its default 0 equals
    // View.VISIBLE and would show the overlay if applied without a fresh read.
    if ((dirtyFlags & 0x68L) != 0L) {

      this.visibilityLayout.setVisibility(overlayVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0L) {

      // If no adapter is attached yet, the departments are skipped until another pass sets one of
      // the 0x64 bits.
      departmentCategoryAdapter = (DepartmentCategoryAdapter) this.departmentsList.getAdapter();

      if (departmentCategoryAdapter != null) {

        // The adapter keeps its own list object: its contents are cleared and refilled with the
        // observable's current elements, then every row is redrawn; the same pattern follows for
        // doctors, offers and sliders.
        List<Department> categories = departmentCategoryAdapter.categories;
        categories.clear();
        categories.addAll(departments);
        departmentCategoryAdapter.notifyDataSetChanged();
      }
    }
    if ((dirtyFlags & 0x70L) != 0L) {

      doctorAdapter = (DoctorAdapter) this.doctorsList.getAdapter();

      if (doctorAdapter != null) {

        List<Doctor> doctorItems = doctorAdapter.doctors;
        doctorItems.clear();
        doctorItems.addAll(doctors);
        doctorAdapter.notifyDataSetChanged();
      }
    }
    if ((dirtyFlags & 0x62L) != 0L) {

      offersAdapter = (OffersAdapter) this.offersList.getAdapter();

      if (offersAdapter != null) {

        List<Offer> offerItems = offersAdapter.offers;
        offerItems.clear();
        offerItems.addAll(offers);
        offersAdapter.notifyDataSetChanged();
      }
    }
    if ((dirtyFlags & 0x61L) != 0L) {

      // The pager's adapter is cast to SliderAdapter, so any other adapter type on the pager makes
      // this cast throw.
      sliderAdapter = (SliderAdapter) this.sliderPager.getAdapter();

      if (sliderAdapter != null) {

        List<Slider> sliderItems = sliderAdapter.sliders;
        // Same replace-and-copy rule; the slider adapter is a pager adapter with its own refresh.
        sliderItems.clear();
        sliderItems.addAll(sliders);
        sliderAdapter.notifyDataSetChanged();
      }
    }
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 is the view model; 0x20 lies in every inner mask, so all five observables are re-read
    // and updateRegistration moves each listener from the old model's field to the new one.
    if (2 == variableId) {

      this.viewModel = (HomeViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a callback by local field id, the same ids passed to updateRegistration; cases 1 to 4
    // pass only fieldId on.
    switch (localFieldId) {
      case 0 :
        return onChangeSliders((androidx.databinding.ObservableArrayList<Slider>) object, fieldId);
      case 1 :
        androidx.databinding.ObservableArrayList offerList = (androidx.databinding.ObservableArrayList) object;
        return onChangeOffers(fieldId);
      case 2 :
        androidx.databinding.ObservableArrayList departmentList = (androidx.databinding.ObservableArrayList) object;
        return onChangeDepartments(fieldId);
      case 3 :
        androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) object;
        return onChangeLoading(fieldId);
      case 4 :
        androidx.databinding.ObservableArrayList doctorList = (androidx.databinding.ObservableArrayList) object;
        return onChangeDoctors(fieldId);
    }
    return false;
  }

  private boolean onChangeSliders(androidx.databinding.ObservableArrayList<Slider> sliders,
      int fieldId) {

    // Only field id 0 sets the bit and returns true; other ids leave the mask alone and return
    // false, as in the four handlers below.
    switch (fieldId) {
    case 0: {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    }
    return false;
  }

  public final boolean onChangeOffers(int fieldId) {

    switch (fieldId) {
    case 0: {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    }
    return false;
  }

  public final boolean onChangeDepartments(int fieldId) {

    switch (fieldId) {
    case 0: {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    }
    return false;
  }

  public final boolean onChangeLoading(int fieldId) {

    switch (fieldId) {
    case 0: {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    }
    return false;
  }

  public final boolean onChangeDoctors(int fieldId) {

    switch (fieldId) {
    case 0: {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Same full-refresh value the constructor sets.
      this.dirtyFlags = 64;
    }
    requestRebind();
  }
}
