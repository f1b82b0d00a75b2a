/*
 * Binds a navigation menu layout and shows or hides mainLayout according to the view model's
 * isLoading flag. The constructor maps the layout's views into a 48-slot array, hands most of them
 * to the base binding, marks an initial bind as pending and requests a rebind. setVariable and the
 * loader listener add bits to dirtyFlags. executeBindings takes and clears those bits under the
 * object's lock, re-registers the listener on the current loader and sets the visibility.
 * invalidateAll forces the same full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.google.android.material.card.MaterialCardView;

import app.ui.base.BaseViewModel;
import app.menu.MenuViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public final class NavMenuBinding extends AbstractProfileBinding {
    /**
     * Maps each view ID to its slot in the array built by mapBindings; slots 2 to 47 are filled
     * through it, and slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits: 1 means the loader changed, 2 means the view model was replaced, 4 means the initial
     * bind. executeBindings() acts when any bit in mask 7 is set.
     */
    public long dirtyFlags;
    public final RelativeLayout mainLayout;

    static {
        viewIndexMap.put(R.id.top_start, 2);
        viewIndexMap.put(R.id.top_end, 3);
        viewIndexMap.put(R.id.iv_logo, 4);
        viewIndexMap.put(R.id.tv_sub_title, 5);
        viewIndexMap.put(R.id.ll_user, 6);
        viewIndexMap.put(R.id.ll_user_info, 7);
        viewIndexMap.put(R.id.iv_user_image, 8);
        viewIndexMap.put(R.id.tv_name, 9);
        viewIndexMap.put(R.id.tv_email, 10);
        viewIndexMap.put(R.id.tv_phone, 11);
        viewIndexMap.put(R.id.scroll_view, 12);
        viewIndexMap.put(R.id.start, 13);
        viewIndexMap.put(R.id.end, 14);
        viewIndexMap.put(R.id.center_end, 15);
        viewIndexMap.put(R.id.center_start, 16);
        viewIndexMap.put(R.id.ll_static_pages, 17);
        viewIndexMap.put(R.id.cv_Profile, 18);
        viewIndexMap.put(R.id.iv_profile, 19);
        viewIndexMap.put(R.id.cv_services, 20);
        viewIndexMap.put(R.id.iv_service, 21);
        viewIndexMap.put(R.id.cv_schedule, 22);
        viewIndexMap.put(R.id.iv_schedule, 23);
        viewIndexMap.put(R.id.cv_guide_app, 24);
        viewIndexMap.put(R.id.iv_guide, 25);
        viewIndexMap.put(R.id.cv_wallet, 26);
        viewIndexMap.put(R.id.iv_wallet, 27);
        viewIndexMap.put(R.id.cv_notification, 28);
        viewIndexMap.put(R.id.iv_notification, 29);
        viewIndexMap.put(R.id.cv_invoices, 30);
        viewIndexMap.put(R.id.iv_invoice, 31);
        viewIndexMap.put(R.id.cv_branched, 32);
        viewIndexMap.put(R.id.iv_branches, 33);
        viewIndexMap.put(R.id.cv_blogs, 34);
        viewIndexMap.put(R.id.btn_change_lang, 35);
        viewIndexMap.put(R.id.iv_lang, 36);
        viewIndexMap.put(R.id.tv_lang, 37);
        viewIndexMap.put(R.id.cv_about, 38);
        viewIndexMap.put(R.id.iv_about, 39);
        viewIndexMap.put(R.id.cv_contact_us, 40);
        viewIndexMap.put(R.id.iv_contact_us, 41);
        viewIndexMap.put(R.id.cv_privacy_policy, 42);
        viewIndexMap.put(R.id.iv_privacy, 43);
        viewIndexMap.put(R.id.cv_logout, 44);
        viewIndexMap.put(R.id.iv_logout, 45);
        viewIndexMap.put(R.id.cv_login, 46);
        viewIndexMap.put(R.id.iv_login, 47);
    }

    public NavMenuBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 48 is the array length, one more than the highest index in viewIndexMap; a smaller value
        // would put the casts of bindings[47] out of range.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, viewIndexMap));
    }

    // The views are looked up once and handed to the base binding.
    private NavMenuBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[35], (CardView) bindings[46], (CardView) bindings[44],
                (ImageView) bindings[39], (ImageView) bindings[33], (ImageView) bindings[41],
                (ImageView) bindings[25], (ImageView) bindings[31], (ImageView) bindings[36],
                (ImageView) bindings[47], (ImageView) bindings[45], (ImageView) bindings[29],
                (ImageView) bindings[43], (ImageView) bindings[19], (ImageView) bindings[23],
                (ImageView) bindings[21], (CircleImageView) bindings[8], (ImageView) bindings[27],
                (MaterialCardView) bindings[6], (ScrollView) bindings[12], (TextView) bindings[10],
                (TextView) bindings[37], (TextView) bindings[9], (TextView) bindings[11]);
        // Every bit is set while the base constructor runs and the tags are set up, so
        // hasPendingBindings() reports true during that time.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag ID, so the
        // binding can later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // This replaces the -1 set above, so only bit 4 is pending. Since 4 & 7 is nonzero,
            // the first executeBindings() pass sets mainLayout's visibility.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, whether it comes from a loader change, a new view model or a full
            // invalidation.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0 is watched, which is the isLoading flag registered in
        // executeBindings(); any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoader((androidx.databinding.ObservableBoolean) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoader(androidx.databinding.ObservableBoolean loader, int fieldId) {
        // Only fieldId 0 marks the loader as changed, and returning true lets the base binding
        // schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        int mainLayoutVisibility = View.VISIBLE;
        boolean loaderValue;
        androidx.databinding.ObservableBoolean loader;
        // The flags are copied and cleared under the same lock the setters use, so a bit set while
        // this pass runs is kept for the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        loaderValue = false;
        // Example: after setVariable with a model whose isLoading is false, flags is 2 and 2 & 7
        // is 2, so the loader is read as false and mainLayout becomes GONE; with no model the
        // loader is null and the result is the same.
        if ((flags & 7) != 0) {
            if (viewModel != null) {
                loader = viewModel.isLoading;
            } else {
                loader = null;
            }
            // Slot 0 is the local field id that onFieldChange routes to onChangeViewModelLoader.
            updateRegistration(0, loader);
            if (loader != null) {
                loaderValue = loader.get();
            }
            if ((flags & 7) != 0) {
                if (loaderValue) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            // The layout is visible only while the loader flag is set.
            if (!loaderValue) {
                mainLayoutVisibility = View.GONE;
            }
        }
        // Visibility is written only when a bit in mask 7 was pending, so a pass with no pending
        // bits leaves the view untouched.
        if ((7 & flags) != 0) {
            this.mainLayout.setVisibility(mainLayoutVisibility);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the only one accepted. Because of the cast, a value of another type
        // throws ClassCastException, while null is stored and later hides mainLayout.
        if (2 == variableId) {
            this.viewModel = (MenuViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other pending bits; since 4 lies within mask
            // 7, the next pass still redoes the full visibility update.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
