package app.selection;

import java.util.LinkedHashSet;

/** The apps now selected in the list, and whether the change is shown animated. */
public class SelectionChange {
    public final LinkedHashSet selected;
    public final boolean animate;

    public SelectionChange(LinkedHashSet selected, boolean animate) {
        this.selected = selected;
        this.animate = animate;
    }
}
