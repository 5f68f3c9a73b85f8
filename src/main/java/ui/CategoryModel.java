/*
 * Holds the state that LoadAppsCoroutine works on: apps is a list of Query objects, pending is a
 * list of LoadingState entries matched to queries by text, and store is the AppStore that receives
 * the merged list.
 */
package ui;

import flow.AppStore;
import flow.Pools;

import app.ui.bridge.ComponentBridge;

import java.util.ArrayList;

public final class CategoryModel {
    public final app.cleanup.TabFinder tabFinder;
    public final app.discovery.NsdHelper helper;
    public final AppStore store;
    public final ArrayList apps;
    public final ArrayList pending;
    public final ComponentBridge loader;

    public CategoryModel(app.cleanup.TabFinder tabFinder, app.discovery.NsdHelper helper) {
        String[] keys = strings.StringDecoder.altKeys;
        strings.StringDecoder.decode(-98300185770L, keys);
        strings.StringDecoder.decode(-20990774442L, keys);
        this.tabFinder = tabFinder;
        this.helper = helper;
        this.store = Pools.create(7);
        this.apps = new ArrayList();
        this.pending = new ArrayList();
        // The bridge is created after the other fields, so it receives this model with them
        // already assigned.
        this.loader = new ComponentBridge(this, 15);
    }
}
