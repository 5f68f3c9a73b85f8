package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Fills a class descriptor builder with a serializer's elements; kind 1 is an object serializer, which has none. */
public final class ElementsBuilder implements Function1 {
    public final Object serializer;
    public final int kind;

    public ElementsBuilder(Object serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
