/*
 * Routes text changes from an edit text to a FieldHandler, tagged with the id the listener was
 * created with.
 */
package app.binding.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The after-text-changed listener a binding hands to an edit text (what the data binding compiler
 * generates as callback.AfterTextChanged): each change goes back to the binding's handler with
 * the source id, which tells the form's fields apart.
 */
public final class FieldCallback implements TextViewBindingAdapter.AfterTextChanged {

    public final FieldHandler handler;
    public final int sourceId;

    public FieldCallback(FieldHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable text) {
        handler.bindFieldListener(sourceId);
    }

    public interface FieldHandler {
        void bindFieldListener(int sourceId);
    }
}
