package app.action;

/** An action a list item or its toolbar asks for; SHOW_OPTIONS opens the item's options menu. */
public final class ItemAction {
    public static final ItemAction SHOW_OPTIONS = new ItemAction();

    private ItemAction() {
    }
}
