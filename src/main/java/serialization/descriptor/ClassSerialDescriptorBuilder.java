/*
 * Collects four per-element lists (names, descriptors, annotations and optional flags) that
 * SerialDescriptorImpl reads as parallel lists when it is constructed.
 */
package serialization.descriptor;

import java.util.ArrayList;
import java.util.HashSet;

import runtime.Checks;

public final class ClassSerialDescriptorBuilder {

    public final ArrayList elementNames;

    public final ArrayList elementDescriptors;

    public final ArrayList elementAnnotations;

    public final ArrayList elementOptionals;

    public ClassSerialDescriptorBuilder(String serialName) {
        // serialName goes through Checks.checkParameter before any list is created.
        Checks.checkParameter(serialName, "serialName");
        elementNames = new ArrayList();
        new HashSet();
        elementDescriptors = new ArrayList();
        elementAnnotations = new ArrayList();
        elementOptionals = new ArrayList();
    }
}
