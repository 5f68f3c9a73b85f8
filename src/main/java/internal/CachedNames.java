package internal;

/** Stands for kotlinx.serialization.internal.CachedNames under the names its callers use. */
public interface CachedNames extends kotlinx.serialization.internal.CachedNames {
}
