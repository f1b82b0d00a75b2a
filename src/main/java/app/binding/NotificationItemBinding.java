/*
 * Shows one notification's title, body and creation time in three text views inside a card.
 * setNotification stores the item and sets dirty bit 1. executeBindings takes and clears the bits
 * under the lock and, when any bit in mask 3 is set, copies the three strings into the views. No
 * observable fields are watched, so changes inside the same Notification object appear only after
 * setNotification or invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Notification;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NotificationItemBinding extends AbstractNotificationItemBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits: 1 means the notification was replaced, 2 means the initial bind. executeBindings() acts on mask 3.
     */
    public long dirtyFlags;

    static {
        // Only the image view is found by ID, at index 4; indices 0 to 3 hold the card and text
        // views that are passed to the base binding.
        viewIndexMap.put(R.id.iv_image, 4);
    }

    public NotificationItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is the array length, just enough for index 4 in viewIndexMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    // The views are looked up once and handed to the base binding.
    private NotificationItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 2 is pending after construction, so the first executeBindings() pass writes all three
            // text views even if no notification has been set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false: this binding registers no observable fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String createdAt = null;
        String bodyText;
        String titleValue;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Notification item = this.notification;
        // Example: with no item set, body and title stay null and String.valueOf turns each into
        // the text "null", while createdAt stays null and is passed on unchanged.
        if ((flags & 3) != 0) {
            String body = null;
            String title = null;
            if (item != null) {
                body = item.getBody();
                title = item.getTitle();
                createdAt = item.getCreatedAt();
            }
            bodyText = String.valueOf(body);
            titleValue = String.valueOf(title);
        } else {
            bodyText = null;
            titleValue = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.messageText, bodyText);
            TextViewBindingAdapter.setText(this.timeText, createdAt);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Because of the cast, a non-Notification value throws
        // ClassCastException, while null is accepted and leads to the null case traced in
        // executeBindings.
        if (1 != variableId) {
            return false;
        }
        setNotification((Notification) variable);
        return true;
    }

    @Override // app.binding.AbstractNotificationItemBinding
    public final void setNotification(Notification item) {
        this.notification = item;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() pass rewrite all three text views.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which lies within mask 3, so the next pass
            // rewrites all three views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
