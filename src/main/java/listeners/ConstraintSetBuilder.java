package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listeners, chosen by kind. Kind 12, on MainActivity's root layout, pads the root by
 * the system bars so the drawn edge-to-edge content stays clear of them.
 */
public final class ConstraintSetBuilder implements OnApplyWindowInsetsListener {
    public final int kind;

    public ConstraintSetBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
