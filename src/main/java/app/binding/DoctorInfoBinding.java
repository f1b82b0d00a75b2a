/*
 * Binds a Doctor to a doctor card. setDoctor stores it and marks flag 0x1, and executeBindings
 * copies its name, specialty, image and an experience line built from string resources into the
 * views. The flags sit in one 64-bit word guarded by the object lock, with 0x2 as the initial
 * bind, and each pass clears them. Nothing is observed, so only a new Doctor or invalidateAll
 * refreshes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

public final class DoctorInfoBinding extends DoctorItemBaseBinding {

    /**
     * View id to bindings-array index, filled once by the static block with indices 5 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final CircleImageView ivDoctorImage;

    static {
        sViewsWithIds.put(R.id.content_start, 5);
        sViewsWithIds.put(R.id.content_end, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
    }

    public DoctorInfoBinding(final View root,
                             final DataBindingComponent bindingComponent) {
        // Asks the library for an 8-entry array of the layout's views, indices 0 to 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DoctorInfoBinding(final View root,
                              final DataBindingComponent bindingComponent,
                              final Object[] bindings) {
        // Entries 0, 3, 1 and 2 go in the base constructor's parameter order; swapping them would
        // hand a view to the wrong parameter.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        Guideline contentEnd = (Guideline) bindings[6];
        Guideline contentStart = (Guideline) bindings[5];
        LinearLayout llInfo = (LinearLayout) bindings[7];
        this.container.setTag(null);
        // The image view is the one view field declared here rather than in the base class.
        this.ivDoctorImage = (CircleImageView) bindings[4];
        this.ivDoctorImage.setTag(null);
        this.experienceView.setTag(null);
        this.nameView.setTag(null);
        this.specialtyView.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the field's -1 with only the initial-bind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and cleared in one locked step, so a setDoctor during the pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int doctorExperience = 0;
        Doctor doctor = this.doctor;
        String experienceText = null;
        String doctorName = null;
        String doctorImage = null;
        String doctorSpecial = null;

        // 0x3 is doctor or initial bind; with a null doctor the count stays 0, so the experience
        // line is still built, with 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (doctor != null) {
                // read doctor.experience
                doctorExperience = doctor.getExperience();
                // read doctor.name
                doctorName = doctor.getName();
                // read doctor.image
                doctorImage = doctor.getImage();
                // read doctor.special
                doctorSpecial = doctor.getSpecial();
            }
            // expert + space + experience + space + years
            StringBuilder builder = StringUtils.builderOf(experienceView.getResources().getString(R.string.expert)
                    + experienceView.getResources().getString(R.string.space) + doctorExperience);
            StringBuilder spacedBuilder = StringUtils.builderOf(ResourceStringFormatter.appendString(experienceView, R.string.space, builder));
            experienceText = ResourceStringFormatter.appendString(experienceView, R.string.years, spacedBuilder);
        }
        // Same mask, so a null doctor passes a null image, name and specialty to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.ivDoctorImage, doctorImage);
            TextViewBindingAdapter.setText(this.experienceView, experienceText);
            TextViewBindingAdapter.setText(this.nameView, doctorName);
            TextViewBindingAdapter.setText(this.specialtyView, doctorSpecial);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial bind before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered for observation here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the doctor; a non-Doctor value throws ClassCastException, and other ids return
        // false.
        if (1 == variableId) {
            setDoctor((Doctor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDoctor(Doctor doctor) {
        this.doctor = doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 1 changed, then schedules the pass that reads flag 0x1.
        notifyPropertyChanged(1);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): initial bind
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough, since it passes the 0x3 check and rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
