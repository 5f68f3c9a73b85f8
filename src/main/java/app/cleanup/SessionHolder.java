package app.cleanup;

import app.session.CountdownController;

/**
 * The session-wide services a console or connection screen needs: the countdown controller that
 * schedules timed work by key, and the registry of known devices.
 */
public final class SessionHolder {
   public final CountdownController controller;
   public final TabFinder registry;

   public SessionHolder(CountdownController controller, TabFinder registry) {
      this.controller = controller;
      this.registry = registry;
   }
}
