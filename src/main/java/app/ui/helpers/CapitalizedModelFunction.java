package app.ui.helpers;

import pf.a_2;
import qf.j_2;

public final class CapitalizedModelFunction extends j_2 implements a_2 {
    public final String model;

    /**
     * j() capitalises the stored string anew on every call.
     */
    public CapitalizedModelFunction(String model) {
        super(0);
        this.model = model;
    }

    @Override
    public final Object j() {
        return TextCapitalizer.capitalizeWords(this.model);
    }
}
