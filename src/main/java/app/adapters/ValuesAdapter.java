package app.adapters;

import app.collections.DecodedValues;
import app.http.EncodedValues;

public class ValuesAdapter {
    // The view reads encoded each time, so values added later show in it.
    public static DecodedValues decodedView(EncodedValues encoded) {
        return new DecodedValues(encoded);
    }
}
