package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds five card views and no data variable, so nothing is bound into them here.
 */
public abstract class CardsBinding extends ViewDataBinding {

    public final CardView card1;
    public final CardView card2;
    public final CardView card3;
    public final CardView card4;
    public final CardView card5;

    public CardsBinding(Object bindingComponent, View root, CardView card1, CardView card2, CardView card3, CardView card4, CardView card5) {
        // The 0 matches the bindings here that observe no fields.
        super(bindingComponent, root, 0);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
    }
}
