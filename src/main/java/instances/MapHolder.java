package instances;

import org.koin.core.registry.InstanceRegistry;

/** Stands for Koin's InstanceRegistry as its callers read it: source is the map of instance factories by key. */
public final class MapHolder {
    public final InstanceRegistry registry;
    public final Object source;

    public MapHolder(InstanceRegistry registry) {
        this.registry = registry;
        this.source = registry.getInstances();
    }
}
