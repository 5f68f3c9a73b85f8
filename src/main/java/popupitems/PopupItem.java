package popupitems;

/** An item of a popup list: the value it stands for. */
public final class PopupItem {
    public final Object value;

    public PopupItem(Object value) {
        this.value = value;
    }
}
