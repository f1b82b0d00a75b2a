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
 * Holds the profile screen's views: three cards, thirteen icons, the avatar with its edit icon,
 * the profile card, the scroll container and four texts. All are final and set once in the
 * constructor.
 */
public abstract class AbstractProfileBinding
        extends ViewDataBinding
{
    public final CardView topCard;
        public final CardView middleCard;
        public final CardView bottomCard;
        public final ImageView iconOne;
        public final ImageView iconTwo;
        public final ImageView iconThree;
        public final ImageView iconFour;
        public final ImageView iconFive;
        public final ImageView iconSix;
        public final ImageView iconSeven;
        public final ImageView iconEight;
        public final ImageView iconNine;
        public final ImageView iconTen;
        public final ImageView iconEleven;
        public final ImageView iconTwelve;
        public final ImageView iconThirteen;
        public final CircleImageView avatarImage;
        public final ImageView avatarEditIcon;
        public final MaterialCardView profileCard;
        public final ScrollView scrollContainer;
        public final TextView titleText;
        public final TextView subtitleText;
        public final TextView bodyText;
        public final TextView footerText;
        /**
         * This is the only field that is not final. It stays null until it is assigned.
         */
        public MenuViewModel viewModel;

        /**
         * Twenty-four views follow obj and view. Many share a type, so the compiler cannot catch a
         * swap, and callers must pass them in exactly this order.
         */
        public AbstractProfileBinding(Object obj, View view,
                                      CardView topCard, CardView middleCard, CardView bottomCard,
                                      ImageView iconOne, ImageView iconTwo, ImageView iconThree,
                                      ImageView iconFour, ImageView iconFive, ImageView iconSix,
                                      ImageView iconSeven, ImageView iconEight, ImageView iconNine,
                                      ImageView iconTen, ImageView iconEleven, ImageView iconTwelve,
                                      ImageView iconThirteen, CircleImageView avatarImage,
                                      ImageView avatarEditIcon, MaterialCardView profileCard,
                                      ScrollView scrollContainer, TextView titleText,
                                      TextView subtitleText, TextView bodyText, TextView footerText)
        {
                // The same 1 is passed by the login and contact form bindings, which watch one
                // observable at slot 0.
                super(obj, view, 1);
                this.topCard = topCard;
                this.middleCard = middleCard;
                this.bottomCard = bottomCard;
                this.iconOne = iconOne;
                this.iconTwo = iconTwo;
                this.iconThree = iconThree;
                this.iconFour = iconFour;
                this.iconFive = iconFive;
                this.iconSix = iconSix;
                this.iconSeven = iconSeven;
                this.iconEight = iconEight;
                this.iconNine = iconNine;
                this.iconTen = iconTen;
                this.iconEleven = iconEleven;
                this.iconTwelve = iconTwelve;
                this.iconThirteen = iconThirteen;
                this.avatarImage = avatarImage;
                this.avatarEditIcon = avatarEditIcon;
                this.profileCard = profileCard;
                this.scrollContainer = scrollContainer;
                this.titleText = titleText;
                this.subtitleText = subtitleText;
                this.bodyText = bodyText;
                this.footerText = footerText;
        }
}
