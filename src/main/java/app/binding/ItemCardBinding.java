package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ui.doctordetails.DoctorDetailsViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final AppCompatImageView first_icon;
    public final AppCompatImageView four_icon;
    public final TextView pojo_detail;
    public final TextView pojo_pay;
    public final TextView pojo_title;
    public final AppCompatImageView second_icon;
    public final AppCompatImageView third_icon;
    public final TextView tv_des;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public DoctorDetailsViewModel viewModel;

    /**
     * Icons come first to four, then texts as title, pay, detail, des. All four texts are
     * TextView, so a swap still compiles.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, AppCompatImageView first_icon, AppCompatImageView second_icon, AppCompatImageView third_icon, AppCompatImageView four_icon, TextView pojo_title, TextView pojo_pay, TextView pojo_detail, TextView tv_des) {
        super(_bindingComponent, _root, 2);
        this.first_icon = first_icon;
        this.second_icon = second_icon;
        this.third_icon = third_icon;
        this.four_icon = four_icon;
        this.pojo_title = pojo_title;
        this.pojo_pay = pojo_pay;
        this.pojo_detail = pojo_detail;
        this.tv_des = tv_des;
    }

}
