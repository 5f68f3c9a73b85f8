/*
 * Exposes OBJECT, a single shared AbstractViewHelper instance that is created once during class
 * initialization.
 */
package serialization.descriptor;

import app.util2.AbstractViewHelper;

public final class ObjectKind extends AbstractViewHelper {

    public static final ObjectKind OBJECT;

    static {
        OBJECT = new ObjectKind(20);
    }

    public ObjectKind(int i) {
        super();
    }
}
