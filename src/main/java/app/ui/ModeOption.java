/*
 * Five stateless DownloadJob singletons that differ only by identity, so callers must compare them
 * by reference.
 */
package app.ui;

public final class ModeOption implements DownloadJob {
    public static final ModeOption MODE_ONE = new ModeOption();
    public static final ModeOption MODE_TWO = new ModeOption();
    public static final ModeOption MODE_THREE = new ModeOption();
    public static final ModeOption MODE_FOUR = new ModeOption();
    public static final ModeOption MODE_FIVE = new ModeOption();
}
