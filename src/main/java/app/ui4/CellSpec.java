package app.ui4;

import dev.valnono.adbappcontrol.R;

import drawables.IconSpec;

public final class CellSpec {
    public final IconSpec icon;
    public final int gravity;
    public final String text;
    public final Integer textColor;
    public final Float textSize;

    // Mask bits: 1 drops the text, 2 the icon, 4 the text color, 8 the text size;
    // 16 centers the cell, otherwise it is aligned to the start.
    public CellSpec(String str, IconSpec iconSpec, int i) {
        // Without bit 4 the color defaults to colorError, and without bit 8 the size defaults to
        // 15. 17 is Gravity.CENTER and 8388611 is Gravity.START.
        Integer num = R.attr.colorError;
        Float f = 15.0f;
        this.text = (i & 1) != 0 ? null : str;
        this.icon = (i & 2) != 0 ? null : iconSpec;
        this.textColor = (i & 4) != 0 ? null : num;
        this.textSize = (i & 8) != 0 ? null : f;
        this.gravity = (i & 16) != 0 ? 17 : 8388611;
    }
}
