package app.entities;

import java.util.List;

/** A library row together with the related rows loaded for its key. */
public final class RecordWithItems {
    public final RecordEntity record;
    public final List items;

    public RecordWithItems(RecordEntity record, List items) {
        this.record = record;
        this.items = items;
    }
}
