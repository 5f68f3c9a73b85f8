package storage;

/** A store of values by key; edit applies a change to the value under one key. */
public interface KeyedStore {
    void edit(String key, Object change);
}
