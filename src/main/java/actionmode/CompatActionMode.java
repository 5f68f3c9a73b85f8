package actionmode;

/** Stands for androidx.appcompat.view.ActionMode under the name its callers use. */
public abstract class CompatActionMode extends androidx.appcompat.view.ActionMode {
}
