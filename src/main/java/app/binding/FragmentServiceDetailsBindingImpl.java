/*
 * Fills the service details screen from a ServiceDetailsViewModel. The constructor maps the
 * layout, marks a full rebind and asks for one. setVariable and the two field-change handlers only
 * OR bits into dirtyFlags under the lock. executeBindings snapshots and clears those bits, reads
 * the model's service field and isLoading flag, and registers them as local fields 0 and 1. It
 * then writes the image and title under mask 0xd and the container visibility under mask 0xe.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Service;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import account.ServiceDetailsViewModel;
import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the view model's service image, service name and loading state. Dirty bits: 0x1 service,
 * 0x2 isLoading, 0x4 view model replaced, 0x8 rebind everything.
 */
public final class FragmentServiceDetailsBindingImpl extends FragmentServiceDetailsBinding {

  /**
   * Filled once in the static block, before any instance is built.
   */
  public static final SparseIntArray viewIndexes;

  /**
   * The -1 start is replaced by 0x8 in the constructor before any pass runs.
   */
  public long dirtyFlags = -1L;
  /**
   * Slot 3 of the views array; only its visibility is written.
   */
  public final RelativeLayout contentContainer;

  // Maps layout view ids to their index in the bound views array
  static {
    // Indexes 0 to 3 are not mapped here; the constructor reads them directly. Index 10 goes to
    // the superclass as a text view.
    viewIndexes = new SparseIntArray();

    viewIndexes.put(R.id.start,4);

    viewIndexes.put(R.id.end,5);

    viewIndexes.put(R.id.cv_view,6);

    viewIndexes.put(R.id.content_start,7);

    viewIndexes.put(R.id.content_end,8);

    viewIndexes.put(R.id.ll_info,9);

    viewIndexes.put(R.id.tv_desc,10);
  }

  public FragmentServiceDetailsBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // 11 is the array size, covering indexes 0 to 10.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, FragmentServiceDetailsBindingImpl.viewIndexes));
  }

  private FragmentServiceDetailsBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
    // The casts match the superclass parameters by position: slot 1 becomes imageView, slot 10
    // (tv_desc) descriptionText and slot 2 titleText. executeBindings never writes
    // descriptionText.
    super(bindingComponent, view, (RoundedImageView) views[1], (TextView) views[10], (TextView) views[2]);
    // These layout views are cast but not stored; a view of another type at slots 4 to 9 throws
    // ClassCastException.
    Guideline contentEndGuide = (Guideline) views[8];

    Guideline contentStartGuide = (Guideline) views[7];

    MaterialCardView cardView = (MaterialCardView) views[6];

    Guideline endGuide = (Guideline) views[5];

    LinearLayout linearLayout = (LinearLayout) views[9];

    Guideline startGuide = (Guideline) views[4];

    ConstraintLayout rootLayout = (ConstraintLayout) views[0];

    rootLayout.setTag(null);

    contentContainer = (RelativeLayout) views[3];

    contentContainer.setTag(null);

    // imageView and titleText are the two views executeBindings writes besides the container.
    imageView.setTag(null);

    titleText.setTag(null);

    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized(this) {
      // 0x8 makes the first pass refresh every view.
      this.dirtyFlags = 8;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;

    // Read and clear under the lock so a change during the pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    ServiceDetailsViewModel viewModel = this.viewModel;

    // These defaults apply when a mask misses; with isLoading absent, false yields GONE.
    boolean isLoadingBoolean = false;

    int contentContainerVisibility = 0;

    String serviceName = null;

    String serviceImage = null;

    androidx.databinding.ObservableField serviceResult = null;

    androidx.databinding.ObservableBoolean isLoading = null;

    Service service = null;

    if ((dirtyFlags & 0xfL) != 0L) {

      // 0xd = 0x1 | 0x4 | 0x8: service, view model or full rebind.
      if ((dirtyFlags & 0xdL) != 0L) {

        if (viewModel != null) {
          serviceResult = viewModel.service;

        }
        // Local field id 0 pairs with case 0 in onFieldChange, which sets 0x1.
        updateRegistration(0, serviceResult);

        if (serviceResult != null) {
          // The field's value is cast to Service, so a value of any other type throws.
          service = (Service) serviceResult.get();

        }

        // With no service, image and name stay null and are still passed to the views below.
        if (service != null) {
          serviceImage = service.getImage();

          serviceName = service.getName();

        }
      }
      if ((dirtyFlags & 0xeL) != 0L) {

        if (viewModel != null) {
          isLoading = viewModel.isLoading;

        }
        // Local field 1 pairs with case 1 in onFieldChange, which sets 0x2.
        updateRegistration(1, isLoading);

        if (isLoading != null) {
          isLoadingBoolean = isLoading.get();

        }

        // Bits 16 and 32 only mark the branch in the local copy; nothing below reads them.
        if((dirtyFlags & 0xeL) != 0) {
          if(isLoadingBoolean) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }


        // The content container shows only while loading.
        contentContainerVisibility = ((isLoadingBoolean)) ? View.VISIBLE : View.GONE;
      }
    }
    // Example: an isLoading change gives flags 0x2. 0x2 & 0xe is non-zero, so the visibility is
    // written, and 0x2 & 0xd is 0, so the image and title are left as they were.
    if ((dirtyFlags & 0xeL) != 0L) {

      this.contentContainer.setVisibility(contentContainerVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0L) {

      // Image and name are always reapplied together under the same mask.
      ImageLoader.loadImage(this.imageView, serviceImage);

      TextViewBindingAdapter.setText(this.titleText, serviceName);
    }
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; other ids return false.
    if (2 == variableId) {

      // A value of another type throws ClassCastException; null is accepted and then binds as no
      // service and not loading.
      this.viewModel = (ServiceDetailsViewModel) variable;
      synchronized(this) {
        // 0x4 is in both 0xd and 0xe, so a new model refreshes every bound view and re-registers
        // both observables.
        dirtyFlags |= 0x4L;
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
      // Stays pending until executeBindings zeroes the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the updateRegistration calls in executeBindings: 0 for the service result, 1 for isLoading.
    switch (localFieldId) {
      case 0 :
        return onChangeServiceResult((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeIsLoading(fieldId);
    }
    return false;
  }

  private boolean onChangeServiceResult(androidx.databinding.ObservableField serviceResult,
      int fieldId) {

    // Only fieldId 0 marks the service dirty; other ids return false.
    switch (fieldId) {
    case 0: {
      synchronized(this) {
        // 0x1 is in 0xd only, so a new service redraws the image and title but not the visibility.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    }
    return false;
  }

  public final boolean onChangeIsLoading(int fieldId) {

    switch (fieldId) {
    case 0: {
      synchronized(this) {
        // 0x2 is in 0xe only, so a loading change touches just the container.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting 0x8 outright is enough, since it lies in both masks.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }
}
