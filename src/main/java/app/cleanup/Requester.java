package app.cleanup;

import ui.TitleProvider;

/**
 * The provider of the built-in registry entry, the phone the app runs on.
 */
public final class Requester implements TitleProvider {
   public Requester() {
   }
}
