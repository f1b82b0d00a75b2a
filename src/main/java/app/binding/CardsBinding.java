/*
 * Holds five CardView references for one layout. It binds no variables and tracks no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBinding extends ViewDataBinding {

    public final CardView accountInfoCard;
    public final CardView allAppCard;
    public final CardView homeCard;
    public final CardView howToPayCard;
    public final CardView scheduleInfoCard;

    /**
     * All five parameters are CardView, so only the argument order decides which field gets which
     * card.
     */
    public CardsBinding(Object bindingComponent, View root, CardView accountInfoCard, CardView allAppCard, CardView homeCard, CardView howToPayCard, CardView scheduleInfoCard) {
        super(bindingComponent, root, 0);
        this.accountInfoCard = accountInfoCard;
        this.allAppCard = allAppCard;
        this.homeCard = homeCard;
        this.howToPayCard = howToPayCard;
        this.scheduleInfoCard = scheduleInfoCard;
    }
}
