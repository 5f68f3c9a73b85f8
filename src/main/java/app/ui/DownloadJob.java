/*
 * Empty marker type; ModeOption implements it, and ItemState holds one as its config.
 */
package app.ui;

public interface DownloadJob {
}
