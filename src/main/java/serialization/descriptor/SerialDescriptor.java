/*
 * Describes a serializable type by its name, kind and indexed elements. SerialDescriptorImpl
 * implements it and compares other descriptors only through these getters.
 */
package serialization.descriptor;

import app.util2.AbstractViewHelper;

public interface SerialDescriptor {

    String getSerialName();

    AbstractViewHelper getKind();

    int getElementsCount();

    /**
     * Valid indexes run from 0 to getElementsCount() minus one.
     */
    SerialDescriptor getElementDescriptor(int index);

    String getElementName(int index);
}
