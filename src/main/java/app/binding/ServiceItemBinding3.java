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
import app.ui.base.BaseViewModel;
import k5.UserModel;
import app.ui.helpers.ImageLoader;

/**
 * Binds a profile's service image, service name and loading state. Dirty bits: 0x1 service, 0x2
 * isLoading, 0x4 profile replaced, 0x8 rebind everything.
 */
public final class ServiceItemBinding3 extends ProfileHeaderBinding {

  public static final SparseIntArray viewIndexes;

  public long dirtyFlags = -1L;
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

  public ServiceItemBinding3(View view, androidx.databinding.f_2 bindingComponent) {
    // 11 is the array size, covering indexes 0 to 10.
    this(view, bindingComponent, ViewDataBinding.p(view, 11, ServiceItemBinding3.viewIndexes));
  }

  private ServiceItemBinding3(View view, androidx.databinding.f_2 bindingComponent, Object[] views) {
    super(bindingComponent, view, (RoundedImageView) views[1], (TextView) views[10], (TextView) views[2]);
    Guideline contentEndGuide = (Guideline) views[8];

    Guideline contentStartGuide = (Guideline) views[7];

    MaterialCardView cardViewView = (MaterialCardView) views[6];

    Guideline endGuide = (Guideline) views[5];

    LinearLayout linearLayout = (LinearLayout) views[9];

    Guideline startGuide = (Guideline) views[4];

    ConstraintLayout rootLayout = (ConstraintLayout) views[0];

    rootLayout.setTag(null);

    contentContainer = (RelativeLayout) views[3];

    contentContainer.setTag(null);

    avatarView.setTag(null);

    subtitleText.setTag(null);

    view.setTag(u0.a_2.dataBinding, this);

    synchronized(this) {
      // 0x8 makes the first pass refresh every view.
      this.dirtyFlags = 8;
    }

    s();
  }


  @Override
  public final void g() {
    long dirtyFlags;

    // Read and clear under the lock so a change during the pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    UserModel profile = this.profile;

    boolean isLoadingBoolean = false;

    int isLoadingBooleanIndex = 0;

    String serviceName = null;

    String serviceImage = null;

    androidx.databinding.m_2 serviceResult = null;

    androidx.databinding.l_2 isLoading = null;

    Service data = null;

    if ((dirtyFlags & 0xfL) != 0L) {

      // 0xd = 0x1 | 0x4 | 0x8: service, profile or full rebind.
      if ((dirtyFlags & 0xdL) != 0L) {

        if (profile != null) {
          serviceResult = profile.service;

        }
        // Local field id 0 pairs with case 0 in q, which sets 0x1.
        w(0, serviceResult);

        if (serviceResult != null) {
          data = (Service) serviceResult.o;

        }

        // With no service, image and name stay null and are still passed to the views below.
        if (data != null) {
          serviceImage = data.getImage();

          serviceName = data.getName();

        }
      }
      if ((dirtyFlags & 0xeL) != 0L) {

        if (profile != null) {
          isLoading = profile.isLoading;

        }
        w(1, isLoading);

        if (isLoading != null) {
          isLoadingBoolean = isLoading.o;

        }

        // Bits 16 and 32 only mark the branch in the local copy; nothing below reads them.
        if((dirtyFlags & 0xeL) != 0) {
          if(isLoadingBoolean) {
            dirtyFlags |= 32L;
          } else {
            dirtyFlags |= 16L;
          }
        }


        // 0 is View.VISIBLE and 8 is View.GONE: the content container shows only while loading.
        isLoadingBooleanIndex = ((isLoadingBoolean)) ? 0 : 8;
      }
    }
    if ((dirtyFlags & 0xeL) != 0L) {

      this.contentContainer.setVisibility(isLoadingBooleanIndex);
    }
    if ((dirtyFlags & 0xdL) != 0L) {

      // Image and name are always reapplied together under the same mask.
      ImageLoader.loadImage(this.avatarView, serviceImage);

      t0.c_2.a(this.subtitleText, serviceName);
    }
  }


  @Override
  public final boolean u(int variableId, BaseViewModel variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; other ids return false.
    if (2 == variableId) {

      this.profile = (UserModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      e(2);
      s();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean k() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // Ids match the w calls in g: 0 for the service result, 1 for isLoading.
    switch (localFieldId) {
      case 0 :
        return onChangeServiceResult((androidx.databinding.m_2) object, fieldId);
      case 1 :
        androidx.databinding.l_2 visibility = (androidx.databinding.l_2) object;
        return onChangeVisibility(fieldId);
    }
    return false;
  }

  private boolean onChangeServiceResult(androidx.databinding.m_2 serviceResult,
      int fieldId) {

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

  public final boolean onChangeVisibility(int fieldId) {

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
}
