/*
 * Serves as the abstract base for descriptor kinds and passes its int argument up to
 * AbstractViewHelper; PrimitiveKind and StructureKind extend it.
 */
package serialization.descriptor;

import app.util2.AbstractViewHelper;

public abstract class SerialKind extends AbstractViewHelper {

    public SerialKind(int i) {
        super(i);
    }
}
