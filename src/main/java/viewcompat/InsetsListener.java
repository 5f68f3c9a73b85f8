package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stands for androidx.core.view.OnApplyWindowInsetsListener under the form its callers implement:
 * the insets come and go as InsetsCompat.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, insets instanceof InsetsCompat ? (InsetsCompat) insets : new InsetsCompat(insets));
    }
}
