package app.pkginfo;

import java.util.List;
import java.util.Map;

/** A package picked for sharing or installing: its name, its files and the record of each key. */
public final class PackageInfo2 {
    public final String name;
    public final List files;
    public final Map keys;

    public PackageInfo2(String name, List files, Map keys) {
        this.name = name;
        this.files = files;
        this.keys = keys;
    }
}
