package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands for kotlin.collections.EmptySet under the names its callers use. */
public class EmptySet {
    public static final Set INSTANCE = SetsKt.emptySet();
}
