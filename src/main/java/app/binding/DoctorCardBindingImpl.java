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

import adapters.TextBindingAdapter;
import app.ui.base.BaseViewModel;
import de.hdodenhof.circleimageview.CircleImageView;
import app.ui.helpers.ImageLoader;
import tags.BindingTagKeys;
import util.StringUtils;

/**
 * Fills a doctor card: the avatar, an experience line, the name and the specialty.
 */
public final class DoctorCardBindingImpl extends DoctorItemBinding2 {

    /**
     * Indexes 0 to 4 are the root, the three text views and the avatar. They are cast directly
     * instead of being listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_start, 5);
        sViewsWithIds.put(R.id.content_end, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
    }

    public long mDirtyFlags = -1L;
    public final CircleImageView mAvatar;

    public DoctorCardBindingImpl(View root, androidx.databinding.f_2 bindingComponent) {
        // 8 is one more than the highest index used, which is ll_info at 7.
        this(root, bindingComponent, ViewDataBinding.p(root, 8, sViewsWithIds));
    }

    private DoctorCardBindingImpl(View root, androidx.databinding.f_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        Guideline contentEnd = (Guideline) bindings[6];
        Guideline contentStart = (Guideline) bindings[5];
        LinearLayout infoLayout = (LinearLayout) bindings[7];
        this.mboundView0.setTag(null);
        this.mAvatar = (CircleImageView) bindings[4];
        this.mAvatar.setTag(null);
        this.mName.setTag(null);
        this.mDetail.setTag(null);
        this.mExtra.setTag(null);
        root.setTag(BindingTagKeys.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first pass. Together with bit 1 (doctor set) it forms mask 3.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable is watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 is the doctor. The cast throws at runtime unless the value is a Doctor
            // or null.
            setDoctor((Doctor) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDoctor(Doctor doctor) {
        this.mDoctor = doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        e(1);
        s();
    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Doctor doctor = mDoctor;
        String doctorImage = null;
        String doctorName = null;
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
                // A null doctor still yields an experience line built from 0. The name, image and
                // specialty stay null.
                doctorExperience = 0;
                doctorSpecial = null;
            }
            StringBuilder expertBuilder = StringUtils.builderOf(mName.getResources().getString(R.string.expert)
                    + mName.getResources().getString(R.string.space) + doctorExperience);
            StringBuilder yearsBuilder = StringUtils.builderOf(ResourceText.appendString(mName, R.string.space, expertBuilder));
            experienceText = ResourceText.appendString(mName, R.string.years, yearsBuilder);
        } else {
            experienceText = null;
            doctorSpecial = null;
        }
        if (doctorDirtyFlags != 0L) {
            ImageLoader.loadImage(this.mAvatar, doctorImage);
            // The experience line goes into mName, and the doctor's name goes into mDetail.
            TextBindingAdapter.setText(this.mName, experienceText);
            TextBindingAdapter.setText(this.mDetail, doctorName);
            TextBindingAdapter.setText(this.mExtra, doctorSpecial);
        }
    }
}
