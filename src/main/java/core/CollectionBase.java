package core;

/** Stands for kotlin.collections.AbstractCollection under the name its callers use. */
public abstract class CollectionBase extends kotlin.collections.AbstractCollection<Object> {
}
