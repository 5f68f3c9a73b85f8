package qualifiers;

/** Stands for org.koin.core.qualifier.Qualifier under the names its callers use. */
public class Qualifier implements org.koin.core.qualifier.Qualifier {
    /** The Koin qualifier handed to Koin in lookups. */
    public final org.koin.core.qualifier.Qualifier qualifier;
    /** The qualifier's text, as Koin keys definitions by it. */
    public final String value;

    public Qualifier(org.koin.core.qualifier.Qualifier qualifier) {
        this.qualifier = qualifier;
        this.value = qualifier.getValue();
    }

    /** Wraps a Koin qualifier; a Qualifier is returned as it is, null stays null. */
    public static Qualifier of(Object qualifier) {
        if (qualifier == null || qualifier instanceof Qualifier) {
            return (Qualifier) qualifier;
        }
        return new Qualifier((org.koin.core.qualifier.Qualifier) qualifier);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualifier ? qualifier.equals(((Qualifier) other).qualifier) : qualifier.equals(other);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier.toString();
    }
}
