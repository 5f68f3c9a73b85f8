package adb.pairing;

import app.scope.SlotHolder;

import kotlin.jvm.functions.Function0;

/** Builds a scope's slot contents; kind 0 gives a new, empty SlotHolder. */
public final class SlotsLambda implements Function0<Object> {
    public final int kind;

    public SlotsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SlotHolder();
    }
}
