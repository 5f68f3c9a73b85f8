package app.collections;

import java.util.Collection;

/**
 * Collection helper: appends every element of a source to a target collection.
 */
public final class PipelineContinuation {
    private PipelineContinuation() {
    }

    public static void appendAll(Iterable values, Collection target) {
        for (Object value : values) {
            target.add(value);
        }
    }
}
