package parsing;

import java.util.Iterator;

/** Stands for java.util.Iterator: the place in the entry list that parseEntryList keeps across a suspension. */
public interface EntryCursor extends Iterator {
}
