/*
 * Binds a schedule view model to a paged invoice list and a loading container. The view model's
 * scheduleResult field and isLoading flag are registered as local observables 0 and 1, whose
 * change callbacks set bits 0x1 and 0x2; setting the view model sets 0x4 and a full refresh sets
 * 0x8. executeBindings clears the mask under the lock. It then submits the current PagedList to
 * the recycler's adapter when 0x1, 0x4 or 0x8 is set, and updates the container's visibility when
 * 0x2, 0x4 or 0x8 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import app.ui.adapters.InvoiceAdapter;
import schedule.ScheduleViewModel;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

public final class EmptyStateListBinding extends ImageListBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags = -1L;
  public final RelativeLayout emptyContainer;

  // Maps layout view ids to their index in the bound views array
  static {
    viewIndexes = new SparseIntArray();

    viewIndexes.put(R.id.start,3);

    viewIndexes.put(R.id.end,4);

    viewIndexes.put(R.id.center_end,5);

    viewIndexes.put(R.id.center_start,6);

    viewIndexes.put(R.id.ic_empty,7);

    viewIndexes.put(R.id.tv_empty,8);
  }

  public EmptyStateListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Nine slots: indices 3 to 8 come from the id table above, and the constructor reads the root
    // layout from 0, the recycler from 1 and the container from 2.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, EmptyStateListBinding.viewIndexes));
  }

  private EmptyStateListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, view, (ImageView) views[7], (RecyclerView) views[1], (TextView) views[8]);
    Guideline centerEndGuide = (Guideline) views[5];

    Guideline centerStartGuide = (Guideline) views[6];

    Guideline endGuide = (Guideline) views[4];

    Guideline startGuide = (Guideline) views[3];

    ((ConstraintLayout) views[0]).setTag(null);

    emptyContainer = (RelativeLayout) views[2];

    emptyContainer.setTag(null);

    recyclerView.setTag(null);

    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    synchronized(this) {
      // 8 is the full-refresh bit and lies in both masks 0xd and 0xe, so the first pass sets both
      // the list and the visibility.
      this.dirtyFlags = 8;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    ScheduleViewModel viewModel = this.mViewModel;

    PagedList scheduleList = null;

    androidx.databinding.ObservableField scheduleResult = null;

    int containerVisibility = 0;

    androidx.databinding.ObservableBoolean isLoading = null;

    boolean isLoadingBoolean = false;

    if ((dirtyFlags & 0xfL) != 0L) {

      // 0xd = 0x1 | 0x4 | 0x8: a list change, a new view model or a full refresh.
      if ((dirtyFlags & 0xdL) != 0L) {

        if (viewModel != null) {
          scheduleResult = viewModel.scheduleResult;

        }
        // Local field id 0 pairs with case 0 in onFieldChange, which sets 0x1.
        updateRegistration(0, scheduleResult);

        if (scheduleResult != null) {
          // With no view model or no field, scheduleList stays null and null is what gets
          // submitted to the adapter.
          scheduleList = (PagedList) scheduleResult.get();

        }
      }
      if ((dirtyFlags & 0xeL) != 0L) {

        if (viewModel != null) {
          isLoading = viewModel.isLoading;

        }
        // Pairs with case 1 in onFieldChange, which sets 0x2.
        updateRegistration(1, isLoading);

        if (isLoading != null) {
          isLoadingBoolean = isLoading.get();

        }

        // Records the branch as bit 32 when loading or 16 otherwise; both lie above 0xf, so no
        // later block in this method tests them.
        if((dirtyFlags & 0xeL) != 0) {
          if(isLoadingBoolean) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }


        // The container shows only while loading.
        containerVisibility = ((isLoadingBoolean)) ? View.VISIBLE : View.GONE;
      }
    }
    if ((dirtyFlags & 0xeL) != 0L) {

      emptyContainer.setVisibility(containerVisibility);
    }
    PagedListAdapter adapter = null;

    if ((dirtyFlags & 0xdL) != 0L) {

      // If no adapter is attached yet, the list is not delivered until a later pass with one of
      // the 0xd bits set.
      adapter = (InvoiceAdapter) recyclerView.getAdapter();
      if (adapter != null) {
        adapter.submitList(scheduleList);
      }
    }
  }


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 2 is the view model; bit 0x4 is in both masks, so the list and the visibility
    // rebind and the registrations move to the new model's observables.
    if (2 == variableId) {

      this.mViewModel = (ScheduleViewModel) variable;
      synchronized(this) {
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScheduleResult((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        androidx.databinding.ObservableBoolean loading = (androidx.databinding.ObservableBoolean) object;
        return onChangeLoading(fieldId);
    }
    return false;
  }

  private boolean onChangeScheduleResult(androidx.databinding.ObservableField scheduleResult,
      int fieldId) {

    // Only field id 0 is handled; any other id returns false and leaves the mask unchanged.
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

  public final boolean onChangeLoading(int fieldId) {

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

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Same value the constructor sets, so a full refresh repeats the first pass.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }
}
