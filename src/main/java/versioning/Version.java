/*
 * Pairs a required major version string with a revision number; DEFAULT_VERSION is a preset
 * instance with revision 0.
 */
package versioning;

import runtime.Checks;

public final class Version {

  public static final Version DEFAULT_VERSION = new Version("1.6.0", 0);

  public final String major;
  public final int revision;

  public Version(String major, int revision) {
    Checks.checkNotNullParameter(major, "major");
    this.major = major;
    this.revision = revision;
  }
}
