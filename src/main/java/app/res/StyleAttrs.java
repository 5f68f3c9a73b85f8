package app.res;

/** Text appearance attributes TextAppearance reads a second time, sorted by id as obtainStyledAttributes needs. */
public final class StyleAttrs {
    /** 0 letterSpacing, 1 android:fontVariationSettings, 2 lineHeight, 3 the app's fontVariationSettings. */
    public static final int[] attrGroupDimen = {
            android.R.attr.letterSpacing,
            android.R.attr.fontVariationSettings,
            android.R.attr.lineHeight,
            com.google.android.material.R.attr.fontVariationSettings
    };

    private StyleAttrs() {
    }
}
