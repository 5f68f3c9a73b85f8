package app.ui3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observer that hands each value to a function. */
public final class DelegatingObserver implements Observer {
    public final Function1 function;

    public DelegatingObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
