package app.install;

/** Gets the value of the item picked in a shortcut dialog. */
public interface ItemPickedCallback {
    Object invokeSuspend(Object value);
}
