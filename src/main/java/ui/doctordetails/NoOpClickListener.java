/*
 * Click listener whose onClick returns without doing anything.
 */
package ui.doctordetails;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
