/*
 * Loads a Service's image into the card's icon. setService() sets bit 0x1, while the constructor
 * and invalidateAll() set bit 0x2, and each of them asks for a rebind. executeBindings() then
 * takes and clears the flags and calls ImageLoader.loadImage() if either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ImageLoader;
import com.fendator.R;
import com.fendator.data.model.Service;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a Service to the service card. Bit 0x1 means the service changed and bit 0x2 means the
 * first bind; mask 3L covers both.
 */
public final class VerticalServiceItemBindingImpl extends VerticalServiceItemBinding {

    /**
     * Slots 0 (the card) and 1 (the icon) are absent from the map; the constructor reads them by
     * index, together with slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_start, 2);
        sViewsWithIds.put(R.id.content_end, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.tv_product_title, 5);
        sViewsWithIds.put(R.id.tv_product_desc, 6);
    }

    public long mDirtyFlags;

    public VerticalServiceItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the length of the view array, so every index read, up to 6, must stay under it.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VerticalServiceItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // Slot 5 is the title and slot 6 the description, matching tv_product_title and
        // tv_product_desc in the map.
        super(bindingComponent, root, (MaterialCardView) views[0], (RoundedImageView) views[1],
                (TextView) views[5], (TextView) views[6]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);

        // Stores this binding under the dataBinding tag so it can be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // With only the first-bind bit set, the first pass still reaches the image loader when
            // no service is bound.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a bind made mid-update for the next pass.
            mDirtyFlags = 0L;
        }
        Service service = this.mService;
        // Example: the flags are 0x2 after construction, and 2 & 3 = 2, so the icon is loaded even
        // with no service; flags of 0 give 0 and skip the loader.
        long serviceDirty = dirtyFlags & 3L;
        // The image is read only when something is dirty; a null service passes null to the
        // loader.
        String serviceImage = serviceDirty != 0L && service != null ? service.getImage() : null;
        if (serviceDirty != 0L) {
            ImageLoader.loadImage(this.icon, serviceImage);
        }
    }

    /**
     * Only id 1 is taken and returns true, and a non-Service argument throws ClassCastException;
     * any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setService((Service) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is set before requestRebind(), so the scheduled pass sees 0x1 and reloads this
     * service's image.
     */
    @Override
    public final void setService(Service service) {
        this.mService = service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Overwrites the flags with 0x2, which mask 3 still catches, so the next pass reloads the
     * current service's image.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
