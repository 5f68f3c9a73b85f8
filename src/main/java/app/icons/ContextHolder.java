/*
 * A BaseHolder built from a Context, so it gets its own new lock object.
 */
package app.icons;

import android.content.Context;

public final class ContextHolder extends BaseHolder {
    public ContextHolder(Context context) {
        super(context);
    }
}
