/*
 * Adapts a source object to Iterable, and the int mode chosen at construction fixes how that
 * source is read. Modes 0 and 2 treat the source as an Object[] and wrap it in an IteratorWrapper.
 * Mode 1 treats it as a SequenceIterator. Any other mode takes the array from a SwitchTask
 * payload.
 */
package serialization.descriptor;

import iterators.IteratorWrapper;

import java.util.Iterator;

import runtime.Checks;


import contracts.ListContract;

import sequences.SequenceIterator;

import iteration.SequenceElementIterator;

import sqlite.SwitchTask;

public final class MultiIterable implements Iterable, ListContract {

    public final int mode;

    public final Object source;

    public MultiIterable(Object source, int mode) {
        super();
        this.mode = mode;
        this.source = source;
    }

    // The mode decides how the source is interpreted and iterated
    @Override
    public final Iterator iterator() {
        switch(mode) {
            // SerialDescriptorImpl builds its indexed names with mode 3, which lands here; the
            // inner wrapper over the array is itself wrapped, and the caller reads IndexedValue
            // items from the result.
            default: {
                Object[] array = (Object[]) ((SwitchTask) (source)).payload;
                // The payload must be an Object[]; a different type fails at the cast above,
                // before this check.
                Checks.checkParameter(array, "array");
                IteratorWrapper iterator = new IteratorWrapper(array);
                return new IteratorWrapper(iterator);
            }
            case 2: {
                Object object = source;
                Object[] array = (Object[]) object;
                return new IteratorWrapper(array);
            }
            case 1: {
                Object object = source;
                // Mode 1 requires the source to be a SequenceIterator, otherwise a
                // ClassCastException is thrown here.
                SequenceIterator seq = (SequenceIterator) object;
                return new SequenceElementIterator(seq);
            }
            case 0: {
                Object object = source;
                Object[] arr = (Object[]) object;
                return new IteratorWrapper(arr);
            }
        }
    }
}
