package lIIlIlI;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Stands for kotlin.jvm.internal.FunctionAdapter, whose getFunctionDelegate its callers name IllIiIll. */
public interface iilillIiI_2 extends FunctionAdapter {

    Function IllIiIll();

    @Override
    default Function getFunctionDelegate() {
        return IllIiIll();
    }
}
