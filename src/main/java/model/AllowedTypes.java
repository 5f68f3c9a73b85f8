package model;

import java.util.Set;

/** The package file extensions the importer accepts (the apk, apks and xapk formats the app colours). */
public final class AllowedTypes {
    public static final Set<String> TYPES = Set.of("apk", "apks", "xapk");

    private AllowedTypes() {
    }
}
