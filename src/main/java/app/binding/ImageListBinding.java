/*
 * Abstract data-binding base holding an image view, a RecyclerView, a title text and a public
 * ScheduleViewModel field. It passes 2 as the local field count, so subclasses can register up to
 * two observables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import schedule.ScheduleViewModel;

public abstract class ImageListBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public ScheduleViewModel mViewModel;

  public ImageListBinding(Object _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
