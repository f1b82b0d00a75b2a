/*
 * Data binding for one branch row: it maps the row layout once, then copies a Branch's image, name
 * and description into the logo and two text views. dirtyFlags is the only state shared between
 * the setters and the binding pass, and every access to it synchronizes on this binding. setBranch
 * marks the change and schedules a pass. executeBindings takes and clears the flags in one locked
 * step, then writes the views outside the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Branch;

import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one Branch into the row's logo and its two text views. executeBindings() only writes the views when bit
 * 1 or bit 2 of dirtyFlags is set.
 */
public final class BranchItemBinding
  extends BranchSummaryBinding
{
  /**
   * Views reached only by id, with no binding expression, take slots 4 to 6 of the mapped array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.cv_view, 4);
    sViewsWithIds.put(R.id.ll_clinic_info, 5);
    sViewsWithIds.put(R.id.iv_user_image, 6);
  }
  
  public BranchItemBinding(View v, DataBindingComponent bindingComponent)
  {
    // Seven slots: 0 to 3 hold the root, the logo and the two text views cast below, and 4 to 6
    // hold the ids above.
    this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 7, null, sViewsWithIds));
  }

  // The views are mapped once and shared by the super call and the tag setup
  private BranchItemBinding(View v, DataBindingComponent bindingComponent, Object[] bindings)
  {
    super(bindingComponent, v, (AppCompatImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.ivLogo.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.tvBranchName.setTag(null);
    this.tvBranchAddress.setTag(null);
    // Lets DataBindingUtil.getBinding(v) return this binding from the root view.
    v.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this)
    {
      // Bit 2 marks the first pass and bit 1 is raised by setBranch. executeBindings() checks both with the mask
      // 3.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Example: after setBranch the flags hold 1, so 1 & 3 = 1 and the branch's values are read. On
    // a first pass with no branch set, 2 & 3 = 2 but branch is null, so all three views are
    // written with null.
    Branch branch = this.branch;
    long changed = flags & 3L;
    String logo;
    String name;
    String description;
    if (changed != 0L && branch != null)
    {
      logo = branch.getImage();
      name = branch.getName();
      description = branch.getDescription();
    }
    else
    {
      logo = null;
      name = null;
      description = null;
    }
    if (changed != 0L)
    {
      ImageLoader.loadImageCompat(ivLogo, logo);
      TextViewBindingAdapter.setText(tvBranchName, name);
      TextViewBindingAdapter.setText(tvBranchAddress, description);
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId)
  {
    // No observables are watched, so there is nothing to mark dirty.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean variableSet = true;
    if (1 == variableId) {
      setBranch((Branch) value);
    } else {
      // Any id but 1 is rejected and leaves the branch unchanged.
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public final void setBranch(Branch branch)
  {
    this.branch = branch;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Resetting to 2 drops a pending bit 1, but 2 & 3 is still nonzero, so the next pass still
      // rewrites every view from the current branch.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
}
