/*
 * Holds the views of a screen with an icon, a title and a RecyclerView, plus a writable
 * ServicesViewModel field. The views are final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.services.ServicesViewModel;

/**
 * Base holding an icon, a title and a list, with the bound ServicesViewModel kept in
 * viewModel.
 */
public abstract class FragmentServicesBinding extends ViewDataBinding {

  public ServicesViewModel viewModel;

  public final ImageView iconView;

  public final RecyclerView itemList;

  public final TextView titleView;

  public FragmentServicesBinding(Object bindingComponent, View view, ImageView iconView,
      RecyclerView itemList, TextView titleView) {
    // The 2 goes to ViewDataBinding as the count of locally observed fields, where the other bases
    // in this package pass 0.
    super(bindingComponent, view, 2);
    this.iconView = iconView;
    this.itemList = itemList;
    this.titleView = titleView;
  }

}
