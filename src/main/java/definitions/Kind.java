package definitions;

/** Stands for org.koin.core.definition.Kind under the names its callers use. */
public enum Kind {
    Singleton(org.koin.core.definition.Kind.Singleton);

    /** The Koin kind a definition of this kind is built with. */
    public final org.koin.core.definition.Kind kind;

    Kind(org.koin.core.definition.Kind kind) {
        this.kind = kind;
    }
}
