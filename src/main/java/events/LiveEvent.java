package events;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * A LiveData for one-off events: each value set is delivered once to each observer that is
 * registered when it is set, and is not delivered again when an observer comes back (for example
 * after the activity is recreated) or to an observer added later.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private final List<PendingObserver<? super T>> observers = new ArrayList<>();

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        PendingObserver<? super T> wrapper = new PendingObserver<>(observer);
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        for (PendingObserver<? super T> wrapper : observers) {
            if (wrapper == observer || wrapper.observer == observer) {
                observers.remove(wrapper);
                super.removeObserver(wrapper);
                return;
            }
        }
        super.removeObserver(observer);
    }

    @Override
    public void setValue(T value) {
        for (PendingObserver<? super T> wrapper : observers) {
            wrapper.pending = true;
        }
        super.setValue(value);
    }

    /** Sets the value from any thread; it is delivered on the main thread. */
    public void post(T value) {
        postValue(value);
    }

    public void update(T value) {
        setValue(value);
    }

    /** Passes a value on to its observer only when it was set after the last delivery. */
    private static final class PendingObserver<T> implements Observer<T> {
        final Observer<T> observer;
        boolean pending;

        PendingObserver(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T value) {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        }
    }
}
