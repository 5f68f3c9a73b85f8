package failures;

import app.model2.Tag;

/** Tag of an install error whose package is older than the installed one (a version downgrade). */
public final class DowngradeTag implements Tag {
  /**
   * Stateless marker; equals is identity, so share INSTANCE.
   */
  public static final DowngradeTag INSTANCE = new DowngradeTag();
}
