package di;

import org.koin.core.qualifier.StringQualifier;

/** Stands for org.koin.core.qualifier.StringQualifier: a qualifier named by a string. */
public class NamedQualifier extends qualifiers.Qualifier {
    public NamedQualifier(String name) {
        super(new StringQualifier(name));
    }
}
