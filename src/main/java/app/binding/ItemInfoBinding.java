/*
 * Holds the views of an info item layout (an image and three text views) and the info view model
 * variable; the 2 passed to super reserves two observable slots for an implementation.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.info.InfoViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final RoundedImageView image;

    public final TextView dateText;

    public final TextView descriptionText;

    public final TextView nameText;

    public InfoViewModel viewModel;

    public ItemInfoBinding(Object _bindingComponent, View _root, RoundedImageView image,
                           TextView dateText, TextView descriptionText, TextView nameText) {
        // dateText, descriptionText and nameText share a type and are positional, so swapping them
        // still compiles.
        super(_bindingComponent, _root, 2);
        this.image = image;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }
}
