/*
 * Model factory whose create returns a new, empty HashMap on every call and ignores the context.
 */
package app.records;

import app.dispatch.ContinuationContext;
import app.model2.ModelFactory;

import java.util.HashMap;

public final class MapFactory implements ModelFactory {

    @Override
    public final Object create(ContinuationContext continuationContext) {
        return new HashMap<>();
    }
}
