package fontattrs;

/** Stands for androidx.core.R.styleable under the name TextAppearance reads it by. */
public final class FontFamilyAttrs {
    public static final int[] fontFamily = androidx.core.R.styleable.FontFamily;

    private FontFamilyAttrs() {
    }
}
