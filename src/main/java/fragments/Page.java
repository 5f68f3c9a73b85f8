package fragments;

import java.util.UUID;

/**
 * A page kept in an app.icons.ScreenController page store (kind 8), in the way a fragment is kept
 * in its manager's store: its unique who, whether it is added, whether it is retained, and the
 * manager of its child pages.
 */
public class Page {
    public final String who = UUID.randomUUID().toString();
    public boolean added;
    public boolean retained;
    public final PageManager childManager = new PageManager();
}
