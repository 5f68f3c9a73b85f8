package textattrs;

/** Stands for com.google.android.material.R.styleable under the name TextAppearance reads it by. */
public final class TextAttrs {
    public static final int[] textAppearance = com.google.android.material.R.styleable.TextAppearance;

    private TextAttrs() {
    }
}
