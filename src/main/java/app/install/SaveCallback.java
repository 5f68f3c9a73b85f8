package app.install;

/** Runs once a lookup's key is saved. */
public interface SaveCallback extends functions.Factory {
}
