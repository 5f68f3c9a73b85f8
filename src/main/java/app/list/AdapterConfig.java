package app.list;

import app.diff.ListConfig;

/** Another name for the adapters' item callback; see app.diff.ListConfig. */
public class AdapterConfig extends ListConfig {

    public AdapterConfig(int kind) {
        super(kind);
    }
}
