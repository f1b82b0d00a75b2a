package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.welvaro.bindings.WelvaRoViewModel;

/**
 * Holds the views of a settings screen: buttons, switches, cards, inputs, spinners and labels. It
 * is paired with a WelvaRoViewModel.
 */
public abstract class FragmentPendingOffersBinding extends ViewDataBinding {

    public WelvaRoViewModel mViewModel;
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton logoutButton;
    public final androidx.appcompat.widget.SwitchCompat nideSactionwitch;
    public final androidx.appcompat.widget.SwitchCompat mdarkModeSwitch;
    public final androidx.appcompat.widget.SwitchCompat msoundSwitch;
    public final androidx.appcompat.widget.SwitchCompat mvibrSwitch;
    public final androidx.appcompat.widget.SwitchCompat mlocSwitch;
    public final com.google.android.material.card.MaterialCardView mprofileCard;
    public final com.google.android.material.card.MaterialCardView msecurityCard;
    public final com.google.android.material.card.MaterialCardView maboutCard;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText emailInput;
    public final android.widget.ImageView fotmMRoundButton2;
    public final androidx.appcompat.widget.LinearLayoutCompat centerStart;
    public final androidx.appcompat.widget.LinearLayoutCompat centerCenter1;
    public final androidx.appcompat.widget.LinearLayoutCompat centerCenter2;
    public final androidx.appcompat.widget.LinearLayoutCompat centerEnd;
    public final androidx.recyclerview.widget.RecyclerView viewSactions;
    public final androidx.core.widget.NestedScrollView loadingIcon;
    public final jrizani.jrspinner.JRSpinner spinnerFrom;
    public final jrizani.jrspinner.JRSpinner spinnerTo;
    public final android.widget.TextView linkSpinner;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView buttonLabel;
    public final android.widget.TextView seeItemsLabel;
    public final androidx.appcompat.widget.AppCompatTextView labelDescription;
    public final androidx.appcompat.widget.AppCompatTextView labelTitle;

    /**
     * Callers must pass all 28 views in exactly this order. Many neighbours share a type, so three
     * buttons, five switches, three cards, four layouts, two spinners and six labels can be
     * swapped without a compile error.
     */
    public FragmentPendingOffersBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatButton saveButton, androidx.appcompat.widget.AppCompatButton cancelButton, androidx.appcompat.widget.AppCompatButton logoutButton, androidx.appcompat.widget.SwitchCompat nideSactionwitch, androidx.appcompat.widget.SwitchCompat mdarkModeSwitch, androidx.appcompat.widget.SwitchCompat msoundSwitch, androidx.appcompat.widget.SwitchCompat mvibrSwitch, androidx.appcompat.widget.SwitchCompat mlocSwitch, com.google.android.material.card.MaterialCardView mprofileCard, com.google.android.material.card.MaterialCardView msecurityCard, com.google.android.material.card.MaterialCardView maboutCard, android.widget.EditText nameInput, android.widget.EditText emailInput, android.widget.ImageView fotmMRoundButton2, androidx.appcompat.widget.LinearLayoutCompat centerStart, androidx.appcompat.widget.LinearLayoutCompat centerCenter1, androidx.appcompat.widget.LinearLayoutCompat centerCenter2, androidx.appcompat.widget.LinearLayoutCompat centerEnd, androidx.recyclerview.widget.RecyclerView viewSactions, androidx.core.widget.NestedScrollView loadingIcon, jrizani.jrspinner.JRSpinner spinnerFrom, jrizani.jrspinner.JRSpinner spinnerTo, android.widget.TextView linkSpinner, android.widget.TextView tvDescription, android.widget.TextView buttonLabel, android.widget.TextView seeItemsLabel, androidx.appcompat.widget.AppCompatTextView labelDescription, androidx.appcompat.widget.AppCompatTextView labelTitle) {
        super(_bindingComponent, _root, 2);
        // Each argument is stored as given, with no checks on any value.
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.logoutButton = logoutButton;
        this.nideSactionwitch = nideSactionwitch;
        this.mdarkModeSwitch = mdarkModeSwitch;
        this.msoundSwitch = msoundSwitch;
        this.mvibrSwitch = mvibrSwitch;
        this.mlocSwitch = mlocSwitch;
        this.mprofileCard = mprofileCard;
        this.msecurityCard = msecurityCard;
        this.maboutCard = maboutCard;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.fotmMRoundButton2 = fotmMRoundButton2;
        this.centerStart = centerStart;
        this.centerCenter1 = centerCenter1;
        this.centerCenter2 = centerCenter2;
        this.centerEnd = centerEnd;
        this.viewSactions = viewSactions;
        this.loadingIcon = loadingIcon;
        // spinnerFrom and spinnerTo share a type. Passing them swapped would compile and reverse
        // the two spinners' roles.
        this.spinnerFrom = spinnerFrom;
        this.spinnerTo = spinnerTo;
        this.linkSpinner = linkSpinner;
        this.tvDescription = tvDescription;
        this.buttonLabel = buttonLabel;
        this.seeItemsLabel = seeItemsLabel;
        this.labelDescription = labelDescription;
        this.labelTitle = labelTitle;
    }
}
