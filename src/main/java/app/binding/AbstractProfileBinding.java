/*
 * Declares the view references for a profile menu screen, plus a MenuViewModel slot. The views are
 * cards for language, login and logout, a set of item icons, the avatar, the profile card and the
 * name, email, phone and language texts. The class binds nothing itself: a concrete subclass must
 * pass every view to the constructor and implement ViewDataBinding's abstract methods. Every field
 * except viewModel is final, so the view set is fixed for the binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.menu.MenuViewModel;

/**
 * Holds the profile screen's views: three cards, fourteen icons, the avatar, the profile card,
 * the scroll container and four texts. All are final and set once in the constructor.
 */
public abstract class AbstractProfileBinding
        extends ViewDataBinding
{
    public final CardView changeLangCard;
        public final CardView loginCard;
        public final CardView logoutCard;
        public final ImageView aboutIcon;
        public final ImageView branchesIcon;
        public final ImageView contactUsIcon;
        public final ImageView guideIcon;
        public final ImageView invoiceIcon;
        public final ImageView langIcon;
        public final ImageView loginIcon;
        public final ImageView logoutIcon;
        public final ImageView notificationIcon;
        public final ImageView privacyIcon;
        public final ImageView profileIcon;
        public final ImageView scheduleIcon;
        public final ImageView serviceIcon;
        /**
         * The only image field typed as CircleImageView rather than ImageView. It sits between
         * serviceIcon and walletIcon in both the field list and the constructor.
         */
        public final CircleImageView avatarImage;
        public final ImageView walletIcon;
        public final MaterialCardView profileCard;
        public final ScrollView scrollContainer;
        public final TextView emailText;
        public final TextView langText;
        public final TextView nameText;
        public final TextView phoneText;
        /**
         * The only mutable field. Nothing here assigns it, so it stays null until a subclass or
         * caller sets it, and any reader must expect null.
         */
        public MenuViewModel viewModel;

        /**
         * obj goes straight to ViewDataBinding as its binding component. The 24 views follow the
         * field order, and thirteen ImageView parameters come in a row, so two swapped icons still
         * compile and only show up as wrong images at runtime.
         */
        public AbstractProfileBinding(Object obj, View view,
                                      CardView changeLangCard, CardView loginCard, CardView logoutCard,
                                      ImageView aboutIcon, ImageView branchesIcon, ImageView contactUsIcon,
                                      ImageView guideIcon, ImageView invoiceIcon, ImageView langIcon,
                                      ImageView loginIcon, ImageView logoutIcon, ImageView notificationIcon,
                                      ImageView privacyIcon, ImageView profileIcon, ImageView scheduleIcon,
                                      ImageView serviceIcon, CircleImageView avatarImage,
                                      ImageView walletIcon, MaterialCardView profileCard,
                                      ScrollView scrollContainer, TextView emailText,
                                      TextView langText, TextView nameText, TextView phoneText)
        {
                // The 1 gives ViewDataBinding one local observable slot, index 0, for a subclass
                // that watches an observable, as the login and contact form bindings do with
                // isLoading.
                super(obj, view, 1);
                this.changeLangCard = changeLangCard;
                this.loginCard = loginCard;
                this.logoutCard = logoutCard;
                this.aboutIcon = aboutIcon;
                this.branchesIcon = branchesIcon;
                this.contactUsIcon = contactUsIcon;
                this.guideIcon = guideIcon;
                this.invoiceIcon = invoiceIcon;
                this.langIcon = langIcon;
                this.loginIcon = loginIcon;
                this.logoutIcon = logoutIcon;
                this.notificationIcon = notificationIcon;
                this.privacyIcon = privacyIcon;
                this.profileIcon = profileIcon;
                this.scheduleIcon = scheduleIcon;
                this.serviceIcon = serviceIcon;
                this.avatarImage = avatarImage;
                this.walletIcon = walletIcon;
                this.profileCard = profileCard;
                this.scrollContainer = scrollContainer;
                this.emailText = emailText;
                this.langText = langText;
                this.nameText = nameText;
                this.phoneText = phoneText;
        }
}
