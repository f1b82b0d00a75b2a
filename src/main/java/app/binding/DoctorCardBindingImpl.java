/*
 * Binds one `Doctor` onto a card that shows an avatar, name, specialty and an experience line. The
 * constructor locates eight views with `mapBindings`, clears their placeholder tags, registers
 * itself on the root, marks everything dirty and requests a rebind. `setDoctor` and
 * `invalidateAll` only set bits in `mDirtyFlags` and schedule a rebind. `executeBindings` then
 * reads and clears those bits under the same lock, and if either relevant bit was set it rebuilds
 * the texts and pushes them into the views. Because the flags are shared state, every read and
 * write of them happens inside `synchronized (this)`.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.helpers.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

public final class DoctorCardBindingImpl extends VerticalDoctorItemBinding {

    /**
     * Lists views that are found by id rather than by binding tag, mapped to their slots 5 to 7 in
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_start, 5);
        sViewsWithIds.put(R.id.content_end, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
    }

    public long mDirtyFlags = -1L;
    public final CircleImageView mAvatar;

    public DoctorCardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fills an 8-slot array with the views found under root, with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DoctorCardBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        Guideline contentEnd = (Guideline) bindings[6];
        Guideline contentStart = (Guideline) bindings[5];
        LinearLayout infoLayout = (LinearLayout) bindings[7];
        // These `setTag(null)` calls remove the tags that `mapBindings` used to find each view.
        this.container.setTag(null);
        this.mAvatar = (CircleImageView) bindings[4];
        this.mAvatar.setTag(null);
        this.experienceView.setTag(null);
        this.nameView.setTag(null);
        this.specialtyView.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Sets bit 0x2, the invalidate-all bit, so the first `executeBindings` pushes values
            // even though no doctor has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted as the doctor; any other id returns false so the caller
        // knows the variable was not handled.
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
            // Bit 0x1 marks the doctor as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Doctor doctor = this.doctor;
        String doctorImage = null;
        String doctorName = null;
        // The mask 0x3 covers both the doctor bit and the invalidate-all bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the views are bound.
        long doctorDirtyFlags = dirtyFlags & 0x3L;
        String doctorSpecial;
        String experienceText;

        if (doctorDirtyFlags != 0L) {
            int doctorExperience;
            if (doctor != null) {
                doctorExperience = doctor.getExperience();
                doctorName = doctor.getName();
                doctorImage = doctor.getImage();
                doctorSpecial = doctor.getSpecial();
            } else {
                // With a null doctor the experience falls back to 0 and the name, image and
                // specialty stay null, but the experience text is still built.
                doctorExperience = 0;
                doctorSpecial = null;
            }
            // The text starts as the expert string, a space and the number, for example 5 gives
            // expert + space + "5". It is then passed through
            // `ResourceStringFormatter.appendString`, first with the space resource and then with
            // the years resource.
            StringBuilder expertBuilder = StringUtils.builderOf(experienceView.getResources().getString(R.string.expert)
                    + experienceView.getResources().getString(R.string.space) + doctorExperience);
            StringBuilder yearsBuilder = StringUtils.builderOf(ResourceStringFormatter.appendString(experienceView, R.string.space, expertBuilder));
            experienceText = ResourceStringFormatter.appendString(experienceView, R.string.years, yearsBuilder);
        } else {
            experienceText = null;
            doctorSpecial = null;
        }
        if (doctorDirtyFlags != 0L) {
            // Null image or text values are passed straight on to `ImageLoader` and the text
            // adapter.
            ImageLoader.loadImage(this.mAvatar, doctorImage);
            TextViewBindingAdapter.setText(this.experienceView, experienceText);
            TextViewBindingAdapter.setText(this.nameView, doctorName);
            TextViewBindingAdapter.setText(this.specialtyView, doctorSpecial);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1; 0x2
            // alone still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
