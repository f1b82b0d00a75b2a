/*
 * Holds the views of a doctor card: name, specialty, experience and description texts, plus four
 * social-media image buttons. The abstract class only stores what its constructor is given, and
 * its viewModel field stays null until assigned elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ui.doctordetails.DoctorDetailsViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final AppCompatImageView facebookButton;
    public final AppCompatImageView twitterButton;
    public final TextView nameText;
    public final TextView experienceText;
    public final TextView descriptionText;
    public final AppCompatImageView instagramButton;
    public final AppCompatImageView linkedinButton;
    public final TextView specialtyText;
    public DoctorDetailsViewModel viewModel;

    /**
     * The facebook, instagram, linkedin and twitter buttons come first, then the description,
     * experience, name and specialty texts. All four texts are TextView, so a swap still compiles.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, AppCompatImageView facebookButton, AppCompatImageView instagramButton, AppCompatImageView linkedinButton, AppCompatImageView twitterButton, TextView descriptionText, TextView experienceText, TextView nameText, TextView specialtyText) {
        // The base binding is told to track two observable fields locally, but this class
        // registers none itself, so the count matters only to code that uses those slots.
        super(_bindingComponent, _root, 2);
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.linkedinButton = linkedinButton;
        this.twitterButton = twitterButton;
        this.descriptionText = descriptionText;
        this.experienceText = experienceText;
        this.nameText = nameText;
        this.specialtyText = specialtyText;
    }

}
