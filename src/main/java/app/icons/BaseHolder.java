/*
 * Base for holders of a lock object, which is either supplied by the caller or, when built from a
 * Context, a new private Object.
 */
package app.icons;

import android.content.Context;

import app.strings.StringDecoder;

public abstract class BaseHolder {
    public final Object lock;

    public BaseHolder(Object handle) {
        this.lock = handle;
    }

    public BaseHolder(Context ctx) {
        StringDecoder.decode(-210182330502314L, StringDecoder.table);
        this.lock = new Object();
    }
}
