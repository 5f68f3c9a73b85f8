package app.progress;

/**
 * What LoadingFragment shows: a title, a caption, a progress bar while loading (up to max) and a
 * cancel button when there is a cancel action. cancelHandle is the loading fragment's cancel bridge,
 * handed to the state when the fragment is shown.
 */
public final class ProgressState {
   public String title;
   public String caption;
   public boolean loading;
   public long max;
   public Object cancel;
   public Object cancelHandle;
}
