package support;

import androidx.core.view.WindowInsetsCompat;

import viewcompat.InsetsCompat;

/** Another name for androidx.core.view.WindowInsetsCompat; see viewcompat.InsetsCompat. */
public class WindowInsets extends InsetsCompat {

    public WindowInsets(WindowInsetsCompat insets) {
        super(insets);
    }
}
