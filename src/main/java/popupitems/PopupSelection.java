package popupitems;

/** What a popup reports when an item is picked: the item's value and the popup's text. */
public final class PopupSelection {
    public final Object value;
    public final String text;

    public PopupSelection(Object value, String text) {
        this.value = value;
        this.text = text;
    }
}
