/*
 * Base for sort orders: stores an int value exposed through getValue and shares one static
 * LazyValue built from a FontRegistry.
 */
package app.model3;

import pairing.FontRegistry;

import lang.LazyValue;

public abstract class SortOrder implements common.Identified {

    public static final LazyValue lookupTable;
    public final int value;

    public SortOrder(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

    static {
        FontRegistry fr = new FontRegistry(27);
        lookupTable = new LazyValue(fr);
    }

}
