/*
 * Turns a DoctorDetailsViewModel into the doctor details screen's views. setVariable and
 * onFieldChange only OR bits into dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock and reads the model's doctor field and isLoading flag. It
 * registers both so their changes come back through onFieldChange, then writes only the views
 * whose mask was hit. dirtyFlags is the one piece of state these paths share, so every read and
 * write of it happens inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Doctor;

import de.hdodenhof.circleimageview.CircleImageView;
import ui.doctordetails.DoctorDetailsViewModel;
import app.ui.helpers.ImageLoader;
import strings.StringUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the doctor details screen. The image and texts follow the model's doctor, and the content layout's
 * visibility follows its loading state.
 */
public final class FragmentDoctorDetailsBindingImpl extends ItemCardBinding   {
    /**
     * Slots 6–19 come from this map. Slots 0–5 are read directly; for example, 4 is the avatar and
     * 5 the content layout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public final CircleImageView avatarImage;
    public final RelativeLayout contentLayout;
    /**
     * Bit 1 means the doctor changed, bit 2 the loading state, bit 4 a new view model, and bit 8
     * is set by the constructor. Mask 13 (1|4|8) drives the image and texts; mask 14 (2|4|8)
     * drives the visibility.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.start, 6);
        viewIdToIndex.put(R.id.end, 7);
        viewIdToIndex.put(R.id.cv_view, 8);
        viewIdToIndex.put(R.id.content_start, 9);
        viewIdToIndex.put(R.id.content_end, 10);
        viewIdToIndex.put(R.id.ll_info, 11);
        viewIdToIndex.put(R.id.tv_branch, 12);
        viewIdToIndex.put(R.id.tv_nationality, 13);
        viewIdToIndex.put(R.id.btn_fb, 14);
        viewIdToIndex.put(R.id.btn_linkedin, 15);
        viewIdToIndex.put(R.id.btn_twitter, 16);
        viewIdToIndex.put(R.id.btn_inst, 17);
        viewIdToIndex.put(R.id.tv_title, 18);
        viewIdToIndex.put(R.id.tv_desc, 19);
    }

    public FragmentDoctorDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 20 is the size of the bindings array, one past the highest slot used, 19 for tv_desc.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdToIndex));
    }

    private FragmentDoctorDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts go by position: slots 14, 17, 15 and 16 hold the views with ids btn_fb,
        // btn_inst, btn_linkedin and btn_twitter, and 19 holds tv_desc. Slots 1 to 3 are text
        // views not listed in the map. A view of another type in any of these slots throws
        // ClassCastException here.
        super(bindingComponent, root, (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[17], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[16], (TextView)bindings[19], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.avatarImage = (CircleImageView)bindings[4];
        this.avatarImage.setTag(null);
        this.contentLayout = (RelativeLayout)bindings[5];
        this.contentLayout.setTag(null);
        this.experienceText.setTag(null);
        this.nameText.setTag(null);
        this.specialtyText.setTag(null);
        // Storing the binding under the dataBinding tag lets it be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 8 falls inside both masks, so the first pass fills the texts and sets the
            // visibility.
            this.dirtyFlags = 8L;
        }

        // Schedules the first executeBindings pass, which runs with dirtyFlags 8.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setVariable, field change or invalidateAll until
            // executeBindings zeroes the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id leaves state untouched and
        // returns false. A value that is not a DoctorDetailsViewModel throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            this.viewModel = (DoctorDetailsViewModel)variable;
            synchronized(this) {
                // Bit 4 sits in both masks, so a new model refreshes the texts, the image and the
                // visibility, and re-registers the two observables.
                this.dirtyFlags |= 4L;
            }

            // Observers of property 2 on this binding hear of the new model before the rebind is
            // scheduled.
            this.notifyPropertyChanged(2);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Local field 0 is the doctor field registered in executeBindings; only fieldId 0
            // marks it dirty, and any other id returns false.
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        // Bit 1 is in mask 13 only, so a new doctor redraws the texts and image
                        // without touching visibility.
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            case 1:
                // Local field 1 is isLoading, registered by the second updateRegistration call.
                return this.markLoadingDirty(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 2, which only the visibility mask 14 reads.
     */
    public final boolean markLoadingDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives mid-pass sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DoctorDetailsViewModel viewModel = this.viewModel;
        String doctorImage;
        String doctorName;
        int contentVisibility;
        String experience;
        String doctorSpecial;
        // Worked case: after the constructor the flags are 8, so 8 & 13 and 8 & 14 are both
        // non-zero and every view gets a value.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                androidx.databinding.ObservableField doctorField = null;
                if (viewModel != null) {
                    doctorField = viewModel.doctor;
                }

                // Re-registering on each pass moves local field 0 to whichever field the current
                // model holds; with a null model, null is passed.
                this.updateRegistration(0, doctorField);
                Doctor currentDoctor = null;
                if (doctorField != null) {
                    // The stored value is cast to Doctor, so a value of any other type in the
                    // field throws.
                    currentDoctor = (Doctor)doctorField.get();
                }

                // With no doctor, the years fall back to 0 and the experience text is still built
                // showing 0. Name, image and speciality stay null.
                int yearsOfExperience;
                if (currentDoctor != null) {
                    doctorImage = currentDoctor.getImage();
                    yearsOfExperience = currentDoctor.getExperience();
                    doctorSpecial = currentDoctor.getSpecial();
                    doctorName = currentDoctor.getName();
                } else {
                    doctorName = null;
                    doctorImage = null;
                    yearsOfExperience = 0;
                    doctorSpecial = null;
                }

                // "<expert> <years> <years label>"
                StringBuilder expertiseBuilder = StringUtils.builderOf(this.experienceText.getResources().getString(R.string.expert)
                        + this.experienceText.getResources().getString(R.string.space) + yearsOfExperience);
                // Each step passes experienceText, whose resources supply the string ids, along
                // with the builder from the previous step.
                StringBuilder yearsBuilder = StringUtils.builderOf(ResourceStringFormatter.appendString(this.experienceText, R.string.space, expertiseBuilder));
                experience = ResourceStringFormatter.appendString(this.experienceText, R.string.years, yearsBuilder);
            } else {
                // These nulls are never applied, because the text and image updates below run only
                // under mask 13, which is clear here.
                doctorName = null;
                doctorImage = null;
                experience = null;
                doctorSpecial = null;
            }

            // The masked value is kept so the inner branch can test it again.
            long loadingFlags = dirtyFlags & 14L;
            if (loadingFlags != 0L) {
                androidx.databinding.ObservableBoolean isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }

                // Registers isLoading as local field 1, which onFieldChange routes to
                // markLoadingDirty.
                this.updateRegistration(1, isLoading);
                boolean loading = false;
                if (isLoading != null) {
                    // A null model or a null isLoading leaves loading false, which makes the
                    // layout GONE.
                    loading = isLoading.get();
                }

                if (loadingFlags != 0L) {
                    if (loading) {
                        // Bits 32 and 16 only record the chosen branch in the local copy; the
                        // checks below use masks 13 and 14, which never include them.
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // Content is visible only while loading.
                if (!loading) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                // This placeholder never reaches the view, since the visibility update runs only
                // under mask 14, which is clear here.
                contentVisibility = 0;
            }
        } else {
            // Reached when none of bits 1, 2, 4 and 8 is set; both masks below are then clear, so
            // these values are never written.
            doctorName = null;
            doctorSpecial = null;
            doctorImage = null;
            experience = null;
            contentVisibility = 0;
        }

        // Example: a lone loading change gives flags 2. 2 & 13 is 0, so this block is skipped, and
        // 2 & 14 is 2, so only the visibility is written.
        if ((dirtyFlags & 13L) != 0L) {
            ImageLoader.loadImage(this.avatarImage, doctorImage);
            TextViewBindingAdapter.setText(this.experienceText, experience);
            TextViewBindingAdapter.setText(this.nameText, doctorName);
            TextViewBindingAdapter.setText(this.specialtyText, doctorSpecial);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing is enough, because 8 alone hits both masks and forces a
            // full refresh on the next pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
