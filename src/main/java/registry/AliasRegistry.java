package registry;

import java.util.Set;

/** A store whose entries are named: the names it holds (the preference store is one). */
public interface AliasRegistry {
    Set<String> getKeys();
}
