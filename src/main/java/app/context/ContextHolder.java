/*
 * Holds an Android Context and a ResourceHelper in two final public fields, set once by the
 * constructor after two decode calls whose results are not kept.
 */
package app.context;

import decoder.StringDecoder;
import app.icons.ResourceHelper;

import android.content.Context;

public final class ContextHolder {

    public final Context context;
    public final ResourceHelper delegate;

    public ContextHolder(Context context, ResourceHelper resourceHelper) {
        String[] strArr = StringDecoder.strings;
        // Both entries are decoded and then discarded.
        StringDecoder.decode(-222663505464490L, strArr);
        StringDecoder.decode(-222697865202858L, strArr);
        this.context = context;
        this.delegate = resourceHelper;
    }
}
