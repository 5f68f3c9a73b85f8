package app.delegate;

import android.content.Context;

/** Stands for androidx.appcompat.app.AppCompatDelegateImpl: a delegate and the context it serves. */
public class DelegateImpl extends AppDelegate {
    /** The activity or dialog context; null once released. */
    public Context context;

    public DelegateImpl(Context context) {
        this.context = context;
    }
}
