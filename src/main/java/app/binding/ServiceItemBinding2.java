package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;
import app.ui.helpers.ImageLoader;
import bindingids.BindingTagKeys;
import com.fendator.R;
import com.fendator.data.model.Service;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds a Service to the service card. Bit 0x1 means the service changed and bit 0x2 means the
 * first bind; mask 3L covers both.
 */
public final class ServiceItemBinding2 extends ServiceItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.content_start, 2);
        sViewsWithIds.put(R.ViewIds.content_end, 3);
        sViewsWithIds.put(R.ViewIds.ll_info, 4);
        sViewsWithIds.put(R.ViewIds.tv_product_title, 5);
        sViewsWithIds.put(R.ViewIds.tv_product_desc, 6);
    }

    public long mDirtyFlags;

    public ServiceItemBinding2(View root, androidx.databinding.f_2 bindingComponent) {
        // 7 is the length of the view array, so every index read, up to 6, must stay under it.
        this(root, bindingComponent, ViewDataBinding.p(root, 7, sViewsWithIds));
    }

    private ServiceItemBinding2(View root, androidx.databinding.f_2 bindingComponent, Object[] views) {
        super(bindingComponent, root, (MaterialCardView) views[0], (RoundedImageView) views[1],
                (TextView) views[6], (TextView) views[5]);
        this.mDirtyFlags = -1L;
        this.mcvContainerService2.setTag(null);
        this.mivServiceImage.setTag(null);

        root.setTag(BindingTagKeys.dataBinding, this);
        synchronized (this) {
            // With only the first-bind bit set, the first pass still reaches the image loader when
            // no service is bound.
            this.mDirtyFlags = 0x2L;
        }
        s();

    }

    @Override
    public final void g() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a bind made mid-update for the next pass.
            mDirtyFlags = 0L;
        }
        Service service = this.service;
        long serviceDirty = dirtyFlags & 3L;
        // The image is read only when something is dirty; a null service passes null to the
        // loader.
        String serviceImage = serviceDirty != 0L && service != null ? service.getImage() : null;
        if (serviceDirty != 0L) {
            ImageLoader.loadImage(this.mivServiceImage, serviceImage);
        }
    }

    @Override
    public final boolean u(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            bindService((Service) (Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void bindService(Service service) {
        this.service = service;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        e(1);
        s();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
