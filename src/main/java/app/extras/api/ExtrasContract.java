package app.extras.api;

/** A view that shows the progress of an install as text. */
public interface ExtrasContract {
    void show(String text);
}
