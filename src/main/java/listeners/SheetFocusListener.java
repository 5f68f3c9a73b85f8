package listeners;

/** The focus listener of app.focus under the name the favourite sheet uses. */
public final class SheetFocusListener extends app.focus.SheetFocusListener {

    public SheetFocusListener(Object owner, int kind) {
        super(owner, kind);
    }
}
