package app.listeners;

/** Told the title resolved for the screen. */
public interface TitleCallback {
    void onTitle(String title);
}
