package app.lambdas;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Small lambdas that capture nothing, chosen by kind; kind 23 keeps plain files (not folders). */
public final class StatelessLambda implements Function1<Object, Object> {
    public final int kind;

    public StatelessLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 23) {
            throw new IllegalStateException("StatelessLambda has no kind " + kind);
        }
        return ((File) value).isFile();
    }
}
