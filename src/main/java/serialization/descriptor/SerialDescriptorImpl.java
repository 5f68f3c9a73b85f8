/*
 * Turns a filled ClassSerialDescriptorBuilder into a fixed descriptor. The constructor copies the
 * builder's lists into arrays and a set of distinct names, and converts the type-parameter list
 * into an array. Equality is decided by serial name, type parameters, element count and each
 * element's serial name and kind. The hash code is read from a LazyValue built around a task that
 * holds this instance.
 */
package serialization.descriptor;

import iterators.IteratorWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import internal.CachedNames;
import internal.DescriptorHelpers;

import collections.CollectionUtils;
import collections.CollectionsUtil;
import collections.Callers;
import kotlin.collections.IndexedValue;

import core.LazyValue;
import kotlin.Pair;

import sqlite.SwitchTask;

import app.util2.AbstractViewHelper;
import runtime.Checks;

public final class SerialDescriptorImpl implements SerialDescriptor, CachedNames {

    public final String serialName;

    public final int elementsCount;

    /**
     * As a HashSet, it keeps each distinct element name only once, so it can be smaller than
     * elementNames; for example, names [a, b, a] give a three-entry array but a two-entry set.
     */
    public final HashSet uniqueNames;

    /**
     * Ordered like the builder's list, so index i here and in elementDescriptorArray refer to the
     * same element.
     */
    public final String[] elementNames;

    public final SerialDescriptor[] elementDescriptorArray;

    public final List[] elementAnnotationLists;

    public final SerialDescriptor[] typeParameterDescriptors;

    public final LazyValue hashCodeLazy;

    /**
     * The builder's lists must be fully filled before this call, because they are copied here and
     * later changes are not seen.
     */
    public SerialDescriptorImpl(String serialName, int elementsCount, List typeParameterDescriptors, ClassSerialDescriptorBuilder builder) {
        Checks.checkParameter(serialName, "serialName");
        this.serialName = serialName;
        this.elementsCount = elementsCount;

        ArrayList names = builder.elementNames;
        Checks.checkParameter(names, "<this>");
        HashSet set = new HashSet(CollectionsUtil.mapCapacity(CollectionUtils.sizeOrDefault(names, 12)));
        Callers.toCollection(names, set);
        this.uniqueNames = set;

        // Every entry must be a String, otherwise toArray throws ArrayStoreException.
        Object[] objArray = names.toArray(new String[0]);
        elementNames = (String[]) objArray;

        SerialDescriptor[] descriptorArray = DescriptorHelpers.toDescriptorArray(builder.elementDescriptors);
        elementDescriptorArray = descriptorArray;

        Object[] listArray = builder.elementAnnotations.toArray(new List[0]);
        elementAnnotationLists = (List[]) listArray;

        // The optional flags are unboxed into an array that is not kept
        ArrayList optionals = builder.elementOptionals;
        Checks.checkParameter(optionals, "<this>");
        boolean[] booleanArray = new boolean[optionals.size()];
        int indexCounter = 0;
        Iterator iterator = optionals.iterator();

        while (iterator.hasNext()) {
            // Each optional flag must be a non-null Boolean, or the cast or the unboxing throws.
            Object value = iterator.next();
            booleanArray[indexCounter] = ((Boolean) value).booleanValue();
            indexCounter++;
        }

        String[] namesArray = elementNames;
        Checks.checkParameter(namesArray, "<this>");
        // namesArray is wrapped in a SwitchTask so that mode 3 reaches MultiIterable's default
        // branch, which reads the array back from the payload.
        MultiIterable indexedNames = new MultiIterable(new SwitchTask(namesArray, 23), 3);

        ArrayList resultList = new ArrayList(CollectionUtils.sizeOrDefault(indexedNames, 10));
        Iterator indexedIterator = indexedNames.iterator();

        // Pairs every element name with its index
        while (true) {
            // Termination is tested on the wrapper's inner iterator, so this loop depends on mode
            // 3 returning an IteratorWrapper.
            IteratorWrapper indexedObject = (IteratorWrapper) indexedIterator;
            if (!((Iterator) indexedObject.inner).hasNext()) {
                break;
            }

            Object item = indexedObject.next();
            IndexedValue indexedValue = (IndexedValue) item;
            // For names [id, title] this adds the pairs (id, 0) and (title, 1).
            resultList.add(new Pair(indexedValue.getValue(), indexedValue.getIndex()));
        }

        CollectionsUtil.toMap(resultList);
        // Kept in order, because equals compares it with Arrays.equals, which is order-sensitive
        // and uses the element descriptors' own equals.
        this.typeParameterDescriptors = DescriptorHelpers.toDescriptorArray(typeParameterDescriptors);

        final SwitchTask task = new SwitchTask(this, 14);
        this.hashCodeLazy = new LazyValue(task);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SerialDescriptorImpl) {
            SerialDescriptor otherDescriptor = (SerialDescriptor) other;
            String otherSerialName = otherDescriptor.getSerialName();
            if (Checks.areEqual(this.serialName, otherSerialName)) {
                SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) other;
                SerialDescriptor[] typeParameters = otherImpl.typeParameterDescriptors;
                boolean typeParameterEquality = Arrays.equals(this.typeParameterDescriptors, typeParameters);
                if (typeParameterEquality) {
                    int otherElementsCount = otherDescriptor.getElementsCount();
                    int elementsCount = this.elementsCount;
                    // Only the other descriptor's reported count is compared, so this descriptor's
                    // elementsCount must not exceed its own descriptor array length, or the loop
                    // below indexes past it.
                    if (elementsCount == otherElementsCount) {
                        // For "A" with elements of kind INT, STRING against "A" with INT, INT,
                        // index 0 matches and index 1 returns false on the kind check.
                        for (int index = 0; index < elementsCount; index++) {
                            SerialDescriptor descriptor = this.elementDescriptorArray[index];
                            String descriptorSerialName = descriptor.getSerialName();
                            SerialDescriptor otherIndexDescriptor = otherDescriptor.getElementDescriptor(index);
                            String otherIndexSerialName = otherIndexDescriptor.getSerialName();
                            boolean nameEquality = Checks.areEqual(descriptorSerialName, otherIndexSerialName);
                            if (nameEquality) {
                                AbstractViewHelper currentKind = this.elementDescriptorArray[index].getKind();
                                SerialDescriptor newDescriptorIndex = otherDescriptor.getElementDescriptor(index);
                                AbstractViewHelper newIndexKind = newDescriptorIndex.getKind();
                                boolean kindEquality = Checks.areEqual(currentKind, newIndexKind);
                                if (!kindEquality) {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        return DescriptorHelpers.describe(this);
    }

    @Override
    public int hashCode() {
        // The lazily held value must be a Number; its int value is the hash.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public AbstractViewHelper getKind() {
        // Each instance reports StructureKind.MAP, so when descriptors of this class appear as
        // elements they always match each other on kind in equals.
        return StructureKind.MAP;
    }

    @Override
    public int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // An index outside 0 to elementsCount minus one throws ArrayIndexOutOfBoundsException.
        return this.elementDescriptorArray[index];
    }

    @Override
    public String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public Set getSerialNames() {
        // Returns the live set and not a copy, so callers that change it also change this
        // descriptor.
        return this.uniqueNames;
    }
}
