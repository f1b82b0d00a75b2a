package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Blog;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of a blog card. blog stays null until setBlog is called, and each view is stored
 * as passed.
 */
public abstract class BlogBinding extends ViewDataBinding {

    public static final int viewIds = 0;
    public final MaterialCardView carView;
    public final RoundedImageView carImageView;
    public final TextView carTitle;
    public final TextView carBodyDate;
    public final TextView carBody;
    public Blog blog;

    public BlogBinding(Object bindingComponent, View root, MaterialCardView carView, RoundedImageView carImageView, TextView carTitle, TextView carBodyDate, TextView carBody) {
        // The 0 matches the bindings here whose onFieldChange tracks no observable fields.
        super(bindingComponent, root, 0);
        this.carView = carView;
        this.carImageView = carImageView;
        this.carTitle = carTitle;
        this.carBodyDate = carBodyDate;
        this.carBody = carBody;
    }

    public abstract void setBlog(Blog blog);
}
