package app.cleanup;

import kotlinx.coroutines.Job;

/** Follows one network service discovery; job is the coroutine that collects what it finds. */
public final class DiscoveryListener {
   public final Job job;

   public DiscoveryListener(Job job) {
      this.job = job;
   }
}
