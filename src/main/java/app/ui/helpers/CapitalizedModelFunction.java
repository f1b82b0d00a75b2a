/*
 * Wraps a string in a no-argument Kotlin function whose result is that string with each word's
 * first letter upper-cased.
 */
package app.ui.helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapitalizedModelFunction extends Lambda implements Function0 {
    public final String model;

    /**
     * invoke() capitalises the stored string anew on every call.
     */
    public CapitalizedModelFunction(String model) {
        // Arity 0, matching Function0.
        super(0);
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return TextCapitalizer.capitalizeWords(this.model);
    }
}
