package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CenterLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout centerLayout;

    public CenterLayoutBinding(Object bindingComponent, View root, ConstraintLayout centerLayout) {
        // The 0 matches CenterBinding.q, which tracks no observable fields.
        super(0, root, bindingComponent);
        this.centerLayout = centerLayout;
    }
}
