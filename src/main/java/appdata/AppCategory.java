/*
 * An int id paired with a string resource used as its display label, exposed through the
 * Identified contract; LIBRARY is a shared instance with id 0.
 */
package appdata;

import dev.valnono.adbappcontrol.R;

public final class AppCategory implements identity.Identified {
    public final int id;
    public final int labelRes;

    public static final AppCategory LIBRARY = new AppCategory(0, R.string.library_apps);

    public AppCategory(int id, int labelRes) {
        this.id = id;
        this.labelRes = labelRes;
    }

    @Override
    public final int getId() {
        return this.id;
    }
}
