package model;

import java.util.Set;

/** The file types the library lists from its import folder. */
public final class Filters {
    /** Extensions (without the dot) of the files the library takes in: the ones the importer keeps. */
    public static final Set<String> MIME_TYPES = AllowedTypes.TYPES;

    private Filters() {
    }
}
