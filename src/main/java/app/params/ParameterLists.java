package app.params;

import java.util.ArrayList;

/** Stands for Koin's parametersOf under the name its callers use. */
public final class ParameterLists {
    private ParameterLists() {
    }

    /** The parameters holding value alone. */
    public static ParameterSource wrap(Object value) {
        ArrayList<Object> values = new ArrayList<>();
        values.add(value);
        return new ParameterSource(values, null);
    }
}
