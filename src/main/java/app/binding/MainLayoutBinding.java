/*
 * Base binding for the main screen layout. It keeps references to the app bar, the toolbar parts,
 * the wallet row, the title, the bottom navigation bar, the booking button and the coordinator
 * root, plus a HomeViewModel slot. Its implementation supplies the views in constructor order and
 * handles one observable local field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.zagori.bottomnavbar.BottomNavBar;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final AppCompatTextView btnBookingConsultations;
    public HomeViewModel viewModel;
    /**
     * Each view is stored as given; the implementation takes them from its mapped array, for
     * example the coordinator from slot 0 and the toolbar from slot 3. The 1 passed to super is
     * the number of observed local fields.
     */
    public MainLayoutBinding(Object bindingComponent, View root_, AppBarLayout appBar, AppCompatTextView btnBookingConsultations, CoordinatorLayout coordinatorLayout, BottomNavBar bottomNavBar, LinearLayoutCompat llWallet, RelativeLayout rlMainToolbar, RelativeLayout rlToolbar, Toolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root_, 1);
        this.appBar = appBar;
        this.btnBookingConsultations = btnBookingConsultations;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomNavBar = bottomNavBar;
        this.llWallet = llWallet;
        this.rlMainToolbar = rlMainToolbar;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public final CoordinatorLayout coordinatorLayout;

    public final BottomNavBar bottomNavBar;

    public final LinearLayoutCompat llWallet;

    public final RelativeLayout rlMainToolbar;

    public final RelativeLayout rlToolbar;

    public final Toolbar toolbar;

    public final TextView tvTitle;
}
