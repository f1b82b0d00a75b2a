/*
 * Makes toBundle the single source of a direction's arguments.
 */
package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of a navigation action: the action id and its arguments, written out by toBundle().
 * NavController.navigate(NavDirections) reads the arguments through getArguments().
 */
public interface Directions extends NavDirections {

    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
