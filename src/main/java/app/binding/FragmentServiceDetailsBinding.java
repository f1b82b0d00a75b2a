package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import account.UserModel;

/**
 * Holds avatar, name and subtitle views plus the UserModel in mProfile. It passes 2 to the parent
 * constructor.
 */
public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {
  public final RoundedImageView avatarView;

  public final TextView nameText;

  public final TextView subtitleText;

  public UserModel mProfile;

  public FragmentServiceDetailsBinding(Object _bindingComponent, View _root,
      RoundedImageView avatarView, TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, 2);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
