/*
 * Routes a view's click to a ClickHandler and keeps the id the listener was created with.
 */
package app.binding.callback;

import android.view.View;

/**
 * The click listener a binding hands to a view (what the data binding compiler generates as
 * callback.OnClickListener): a click goes back to the binding's handler. The source id tells the
 * binding's listeners apart; each binding here has a single click source.
 */
public final class ClickCallback implements View.OnClickListener {

    public final ClickHandler handler;
    public final int sourceId;

    public ClickCallback(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    /**
     * The clicked view is not passed on. handleClick() takes no arguments, so the handler must
     * know from its own state what was clicked.
     */
    @Override
    public void onClick(View view) {
        handler.handleClick();
    }

    public interface ClickHandler {
        void handleClick();
    }
}
