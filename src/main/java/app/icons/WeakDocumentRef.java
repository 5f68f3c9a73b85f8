/*
 * Holds a ReaderDefaults through a weak reference, so the object can be garbage collected.
 * getDocumentFile returns null when no reference was set or the object was already collected.
 */
package app.icons;

import app.install.ReaderDefaults;

import java.lang.ref.WeakReference;

public final class WeakDocumentRef {
    public WeakReference<ReaderDefaults> reference;

    public final ReaderDefaults getDocumentFile() {
        WeakReference<ReaderDefaults> ref = this.reference;
        if (ref != null) {
            return ref.get();
        }
        return null;
    }
}
