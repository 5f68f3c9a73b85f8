package app.update;

/** Where an update stands; UPDATING while it is being downloaded and installed. */
public enum UpdateStatus {
    UPDATING, UP_TO_DATE, OUTDATED
}
