package com.zagori.bottomnavbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fendator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stands in for zagori's BottomNavBar (not served): a bottom bar built from the menu named by
 * {@code app:bn_menu}, with the library's view tree (this view, then a RelativeLayout holding the
 * centre button and the BottomNavigationView {@code nav_view}), which Home walks by position. The
 * cradle drawing and the centre button's behaviour are left out: the button stays hidden.
 */
public class BottomNavBar extends FrameLayout {

    /** Told which item was picked, unless a NavController took the bar over. */
    public interface OnBottomNavigationListener {
        boolean onNavigationItemSelected(@NonNull MenuItem menuItem);
    }

    private final BottomNavigationView bottomNavigationView;
    private OnBottomNavigationListener bottomNavigationListener;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RelativeLayout container = new RelativeLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setVisibility(View.GONE);
        container.addView(fab, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        bottomNavigationView = new BottomNavigationView(context);
        bottomNavigationView.setId(R.id.nav_view);
        bottomNavigationView.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
        RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        container.addView(bottomNavigationView, navParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomNavBar, defStyleAttr, 0);
        int menu = a.getResourceId(R.styleable.BottomNavBar_bn_menu, 0);
        a.recycle();
        if (menu != 0) {
            bottomNavigationView.inflateMenu(menu);
        }
        // Forwards picks to the listener set later; NavigationUI replaces this on the same view.
        bottomNavigationView.setOnNavigationItemSelectedListener(item ->
                bottomNavigationListener == null || bottomNavigationListener.onNavigationItemSelected(item));
    }

    public BottomNavigationView getBottomNavigationView() {
        return bottomNavigationView;
    }

    public void setBottomNavigationListener(OnBottomNavigationListener bottomNavigationListener) {
        this.bottomNavigationListener = bottomNavigationListener;
    }
}
