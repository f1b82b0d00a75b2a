/*
 * Builds the text of a schedule invoice card from a Schedule and writes it to the date, price and
 * title views. setSchedule stores the schedule, sets bit 0x1 and requests a rebind, while the
 * constructor and invalidateAll set bit 0x2. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it composes three strings with ResourceStringFormatter and
 * StringUtils and decides whether the date line shows. sViewsWithIds places the views found only
 * by id: two guidelines and the invoice button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fendator.R;
import com.fendator.data.model.Schedule;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

/**
 * Fills a schedule card from a Schedule: a date and time line, a price with currency, and an
 * invoice label.
 */
public final class InvoiceItemBindingImpl extends InvoiceItemBinding {

    /**
     * Indexes 0 to 3 are the card and its three text views. They are cast directly instead of
     * being listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_start, 4);
        sViewsWithIds.put(R.id.content_end, 5);
        sViewsWithIds.put(R.id.btn_show_invoice, 6);
    }

    /**
     * Starts with all bits set. The constructor replaces this with 0x2 before requesting the first
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public InvoiceItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is one more than the highest index used, which is btn_show_invoice at 6.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InvoiceItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 becomes titleText, slot 2 dateText and slot 3 priceText, following the base
        // constructor's order of date, price, title.
        super(bindingComponent, root
            , (AppCompatButton) bindings[6]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        Guideline contentEnd = (Guideline) bindings[5];
        Guideline contentStart = (Guideline) bindings[4];
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, so the binding can
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first pass. Together with bit 1 (schedule set) it forms mask 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that setSchedule and executeBindings use, so a bit raised on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the schedule. The cast throws at runtime unless the value is a
        // Schedule or null.
        if (1 == variableId) {
            setSchedule((Schedule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSchedule(Schedule schedule) {
        // The field is stored before the dirty bit is set, so the next pass reads the new
        // schedule.
        this.schedule = schedule;
        synchronized(this) {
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
            // Read and cleared inside one lock, so bits raised while the views update survive for
            // the next pass.
            mDirtyFlags = 0L;
        }
        // The schedule is read once into a local, so the time, name, date and price in one pass
        // all come from the same Schedule.
        Schedule schedule = this.schedule;
        String scheduleOfferName = null;
        String dateTimeText = null;
        // Only bits 0x1 and 0x2 decide whether the card is rebuilt. The 0x4 and 0x8 bits added
        // further down live only in this local copy.
        long scheduleDirtyFlags = dirtyFlags & 0x3L;
        int dateVisibility;
        String priceWithCurrencyText;
        String invoiceText;

        if (scheduleDirtyFlags != 0L) {
            String scheduleDate;
            String schedulePrice;
            String scheduleTime;
            if (schedule != null) {
                scheduleTime = schedule.getTime();
                scheduleOfferName = schedule.getOfferName();
                scheduleDate = schedule.getDate();
                schedulePrice = schedule.getPrice();
            } else {
                schedulePrice = null;
                scheduleTime = null;
                scheduleDate = null;
            }
            // The title is the invoice resource, then the space resource, then the offer name.
            // With no schedule the name is null, and concatenation appends the text "null".
            String invoice = titleText.getResources().getString(R.string.invoice)
                    + titleText.getResources().getString(R.string.space) + scheduleOfferName;
            StringBuilder dateBuilder = StringUtils.builderOf(scheduleDate);
            // The date followed by the new_space resource forms the prefix that is put in front of
            // the time.
            String dateWithSpace = ResourceStringFormatter.appendString(dateText, R.string.new_space, dateBuilder);
            StringBuilder priceBuilder = StringUtils.builderOf(schedulePrice);
            // The price gets the space resource here and the currency resource further down, so it
            // reads price, space, currency.
            String priceWithSpace = ResourceStringFormatter.appendString(priceText, R.string.space, priceBuilder);

            boolean scheduleDateEmptySpace;
            if (scheduleDate != null) {
                // A date equal to the empty_space resource counts as missing. A null date is not
                // treated as missing.
                scheduleDateEmptySpace = scheduleDate.equals(dateText.getResources().getString(R.string.empty_space));
            } else {
                scheduleDateEmptySpace = false;
            }
            if (scheduleDirtyFlags != 0L) {
                // Records the branch taken: 8 for a missing date, 4 otherwise.
                dirtyFlags |= scheduleDateEmptySpace ? 0x8L : 0x4L;
            }
            invoiceText = String.valueOf(invoice);
            // The date line reads date, new_space text, time, in that order.
            String dateTime = StringUtils.concat(dateWithSpace, scheduleTime);
            StringBuilder priceWithSpaceBuilder = StringUtils.builderOf(priceWithSpace);
            String priceWithCurrency = ResourceStringFormatter.appendString(priceText, R.string.currency, priceWithSpaceBuilder);
            // the date line is hidden when the schedule has no date
            dateVisibility = scheduleDateEmptySpace ? View.GONE : View.VISIBLE;
            dateTimeText = String.valueOf(dateTime);
            priceWithCurrencyText = String.valueOf(priceWithCurrency);
        } else {
            // These defaults are never written, because the writes below are guarded by the same
            // mask.
            dateVisibility = View.VISIBLE;
            priceWithCurrencyText = null;
            invoiceText = null;
        }
        // Uses the same mask as the compute block, so all four writes use the values just
        // computed. Visibility is set before the date text.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.dateText.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.dateText, dateTimeText);
            TextViewBindingAdapter.setText(this.priceText, priceWithCurrencyText);
            TextViewBindingAdapter.setText(this.titleText, invoiceText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the full-bind bit alone. A pending 0x1 is covered, because the mask treats
            // both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
