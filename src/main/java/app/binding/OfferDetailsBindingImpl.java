/*
 * Fills the offer details screen from an OfferDetailsViewModel. Setting the view model, a change
 * of its isLoading flag or a change of its offer field marks a dirty bit and requests a rebind.
 * executeBindings then snapshots the bits, re-registers the observables in slots 0 and 1, computes
 * texts and visibilities, and writes only the views whose inputs were dirty. The loading flag
 * controls the footer alone. The offer drives the image, name, price, cashback text, item section
 * visibility and the attached item list adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fendator.R;
import com.fendator.data.model.Offer;
import com.fendator.data.model.OfferItem;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.offers.details.OfferDetailsViewModel;
import app.ui.adapters.OfferItemsAdapter;
import app.ui.helpers.ImageLoader;
import jrizani.jrspinner.JRSpinner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import strings.StringUtils;

/**
 * Dirty bits: 0x1 isLoading changed, 0x2 offer changed, 0x4 view model set, 0x8 first bind. Higher
 * bits are only set on the local copy in executeBindings().
 */
public final class OfferDetailsBindingImpl extends OfferDetailsBinding {
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public final RelativeLayout footerLayout;

    public OfferDetailsBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Twenty-six slots: 0 to 7 come from binding tags in the layout, and 8 to 25 are looked up
        // through idMap by view id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, idMap));
    }

    private OfferDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indexes must match the idMap entries: for example, 21 is btn_add_to_cart, 25
        // btn_minus, 23 btn_plus, 24 tv_amount and 17 tv_desc. A wrong index either fails the cast
        // or wires the wrong view.
        super(bindingComponent, view,
                (AppCompatButton) bindings[21],
                (ImageView) bindings[25],
                (ImageView) bindings[23],
                (ConstraintLayout) bindings[5],
                (RoundedImageView) bindings[1],
                (RecyclerView) bindings[6],
                (JRSpinner) bindings[19],
                (TextView) bindings[24],
                (TextView) bindings[4],
                (TextView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;

        Guideline descEnd = ((Guideline) bindings[15]);
        Guideline descStart = ((Guideline) bindings[14]);

        MaterialCardView cvDetails = ((MaterialCardView) bindings[13]);
        MaterialCardView cvOfferInfo = ((MaterialCardView) bindings[10]);
        Guideline contentEnd = ((Guideline) bindings[12]);
        Guideline contentStart = ((Guideline) bindings[11]);
        Guideline end = ((Guideline) bindings[9]);
        LinearLayout llCount = ((LinearLayout) bindings[22]);
        Guideline start = ((Guideline) bindings[8]);
        TextView tvBranch = ((TextView) bindings[18]);
        TextView tvDescTitle = ((TextView) bindings[16]);
        TextView offerItemsName = ((TextView) bindings[20]);

        // Only views from tag-based slots (below 8) have their tags cleared; views found through
        // idMap are left alone.
        this.contentLayout.setTag(null);
        this.offerImage.setTag(null);
        ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        this.footerLayout = ((RelativeLayout) bindings[7]);
        this.footerLayout.setTag(null);
        this.offerItemsList.setTag(null);
        this.cashbackText.setTag(null);
        this.currencyText.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            // Variable id 2 is the view model. Bit 0x4 passes both the 0xd and 0xe masks, so the
            // loading group and the offer group are both recomputed.
            viewModel = (OfferDetailsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the shared flags under the lock lets field changes made during this pass
            // schedule another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals start at null or 0 and are written to views only under the same masks that
        // computed them, so a skipped group never overwrites its views with these defaults.
        OfferDetailsViewModel viewModel = this.viewModel;
        int offerItemsVisibility = 0;
        String cashbackTextValue = null;
        String currencyTextValue = null;
        int cashbackTextVisibility = 0;
        List<OfferItem> viewModelOfferItems = null;
        String viewModelOfferImage = null;
        int footerLayoutVisibility = 0;
        String viewModelOfferName = null;
        int viewModelOfferItemNumber = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // bits 0x1 and 0x4: loading flag or view model changed
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableBoolean isLoadingField = null;
                if (viewModel != null) {
                    isLoadingField = viewModel.isLoading;
                }
                // Slot 0 must stay the isLoading field so onFieldChange() maps localFieldId 0 to bit 0x1.
                updateRegistration(0, isLoadingField);

                // A missing view model or loading field counts as not loading, which makes the
                // footer GONE; it is VISIBLE only while isLoading is true.
                boolean isLoading = false;
                if (isLoadingField != null) {
                    isLoading = isLoadingField.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (!isLoading) {
                    footerLayoutVisibility = View.GONE;
                } else {
                    footerLayoutVisibility = View.VISIBLE;
                }
            }
            // bits 0x2 and 0x4: offer or view model changed
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableField offerField = null;
                if (viewModel != null) {
                    offerField = viewModel.offer;
                }
                // Slot 1 must stay the offer field, since onFieldChange() routes localFieldId 1 to
                // bit 0x2. Passing null drops the listener on the previous offer field.
                updateRegistration(1, offerField);

                Offer viewModelOffer = null;
                if (offerField != null) {
                    viewModelOffer = (Offer) offerField.get();
                }
                // Without an offer, cashback stays 0.0 and the price stays null, so the cashback
                // text is hidden and the item section collapsed.
                float offerCashback = 0.0F;
                String offerPrice = null;
                if (viewModelOffer != null) {
                    viewModelOfferImage = viewModelOffer.getImage();
                    offerCashback = viewModelOffer.getCashback();
                    viewModelOfferItems = viewModelOffer.getOfferItems();
                    viewModelOfferName = viewModelOffer.getName();
                    viewModelOfferItemNumber = viewModelOffer.getItemNumber();
                    offerPrice = viewModelOffer.getPrice();
                }
                // The cashback number is turned into text with StringBuilder.append(float), so 5
                // becomes 5.0. It is then combined with the space resource and later with the
                // cashback hint resource.
                String cashbackWithSpace = ResourceStringFormatter.appendString(this.cashbackText, R.string.space,
                        new StringBuilder().append(offerCashback));
                // Only a strictly positive cashback shows the text; 0 or a negative value gives
                // GONE.
                boolean hasCashback = offerCashback > 0.0F;
                String priceWithSpace = ResourceStringFormatter.appendString(this.currencyText, R.string.space,
                        StringUtils.builderOf(offerPrice));
                if ((dirtyFlags & 0xeL) != 0) {
                    if (hasCashback) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null item list counts as zero items. For example, an offer with three items
                // makes the item section VISIBLE, and one with none makes it GONE.
                int offerItemsCount = viewModelOfferItems != null ? viewModelOfferItems.size() : 0;
                cashbackTextValue = ResourceStringFormatter.appendString(this.cashbackText, R.string.cashback_hint,
                        StringUtils.builderOf(cashbackWithSpace));
                cashbackTextVisibility = hasCashback ? View.VISIBLE : View.GONE;
                currencyTextValue = ResourceStringFormatter.appendString(this.currencyText, R.string.currency,
                        StringUtils.builderOf(priceWithSpace));
                if ((dirtyFlags & 0xeL) != 0) {
                    if (offerItemsCount > 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                offerItemsVisibility = offerItemsCount > 0 ? View.VISIBLE : View.GONE;
            }
        }
        // Runs only when the offer, the view model or the first-bind bit is dirty, so a change of
        // isLoading alone leaves the offer views as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            // The content layout's visibility follows the item count, not the loading state.
            this.contentLayout.setVisibility(offerItemsVisibility);
            ImageLoader.loadImage(this.offerImage, viewModelOfferImage);
            {
                // The list is refreshed only if an OfferItemsAdapter is already attached; its item
                // list is replaced in place (emptied while there is no offer or item list) and its
                // cap follows the offer's item number.
                OfferItemsAdapter adapter = (OfferItemsAdapter) offerItemsList.getAdapter();
                if (adapter != null) {
                    // The cap is 0 when there is no offer.
                    adapter.maxSelection = viewModelOfferItemNumber;
                    List<OfferItem> adapterItems = adapter.items;
                    adapterItems.clear();
                    if (viewModelOfferItems != null) {
                        adapterItems.addAll(viewModelOfferItems);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            this.cashbackText.setVisibility(cashbackTextVisibility);
            TextViewBindingAdapter.setText(this.cashbackText, cashbackTextValue);
            TextViewBindingAdapter.setText(this.currencyText, currencyTextValue);
            TextViewBindingAdapter.setText(this.nameText, viewModelOfferName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Slot 0 is the loading flag and slot 1 the offer; any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onViewModelOfferChanged(fieldId);
        }
        // Only field id 0, the whole-value change that observable fields report, marks a rebind;
        // returning true makes the library schedule it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Marks bit 0x2 when the offer field's value is replaced, which reruns the offer group of
     * executeBindings.
     */
    public final boolean onViewModelOfferChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    static {
        // Slots 8 to 25 hold views without binding tags; their indexes are the ones cast in the
        // constructor.
        idMap = new SparseIntArray();
        idMap.put(R.id.start, 8);
        idMap.put(R.id.end, 9);
        idMap.put(R.id.cv_offer_info, 10);
        idMap.put(R.id.content_start, 11);
        idMap.put(R.id.content_end, 12);
        idMap.put(R.id.cv_details, 13);
        idMap.put(R.id.desc_start, 14);
        idMap.put(R.id.desc_end, 15);
        idMap.put(R.id.tv_desc_title, 16);
        idMap.put(R.id.tv_desc, 17);
        idMap.put(R.id.tv_branch, 18);
        idMap.put(R.id.sp_branches, 19);
        idMap.put(R.id.tv_offer_items_name, 20);
        idMap.put(R.id.btn_add_to_cart, 21);
        idMap.put(R.id.ll_count, 22);
        idMap.put(R.id.btn_plus, 23);
        idMap.put(R.id.tv_amount, 24);
        idMap.put(R.id.btn_minus, 25);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both masks 0xd and 0xe, so this one bit recomputes the footer and every
            // offer view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
