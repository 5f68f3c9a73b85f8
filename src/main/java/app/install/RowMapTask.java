package app.install;

/** The task a transfer's ProgressListener reports to; callers only hand it on. */
public interface RowMapTask {
}
