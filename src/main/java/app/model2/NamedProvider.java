package app.model2;

/** Gives the value it holds for a name; bound twice under two qualifiers. */
public interface NamedProvider {
    Object provide(String name);
}
