/*
 * Stores the three views passed to its constructor as final fields for
 * FragmentServiceDetailsBindingImpl, which supplies them by array position and binds into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import account.ServiceDetailsViewModel;

/**
 * Holds the service image, name and description views plus the ServiceDetailsViewModel in viewModel. It passes
 * 2 to the parent constructor.
 */
public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {
  public final RoundedImageView imageView;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Not a constructor argument; it stays null until the subclass's setVariable assigns it for id
   * 2.
   */
  public ServiceDetailsViewModel viewModel;

  public FragmentServiceDetailsBinding(Object _bindingComponent, View _root,
      RoundedImageView imageView, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
