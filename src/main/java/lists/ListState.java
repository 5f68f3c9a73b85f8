package lists;

import java.util.ArrayList;

/** The entries a list adapter shows, in order. */
public final class ListState {
    public final ArrayList items = new ArrayList();
}
