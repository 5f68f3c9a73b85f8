package ui;

/** Extra data of an app item: the holder of its code. */
public final class ItemMeta {
    public final MetaHolder holder;

    public ItemMeta(MetaHolder holder) {
        this.holder = holder;
    }
}
