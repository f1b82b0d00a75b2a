/*
 * Declares the view holder for a blog card layout. It holds a card, a rounded image and date,
 * description and name texts, plus a Blog variable that subclasses receive through setBlog. A
 * subclass constructor passes in the views, and they are stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendator.data.model.Blog;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BlogBinding extends ViewDataBinding {

    public static final int viewIds = 0;
    public final MaterialCardView cardView;
    public final RoundedImageView imageView;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView nameText;
    /**
     * This is a plain public field. Nothing in this class observes it or reacts when it is
     * replaced.
     */
    public Blog blog;

    public BlogBinding(Object bindingComponent, View root, MaterialCardView cardView, RoundedImageView imageView, TextView dateText, TextView descriptionText, TextView nameText) {
        // The 0 matches the bindings here whose onFieldChange tracks no observable fields.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }

    /**
     * Each concrete layout binding decides how a new Blog reaches the views.
     */
    public abstract void setBlog(Blog blog);
}
