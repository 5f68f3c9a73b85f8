package app.view;

/**
 * Stands for androidx.core.view.ContentInfoCompat as built over a ContentCompat (core 1.7 on; the
 * final 1.6.0 class on the class path has no such constructor).
 */
public final class ContentPayload {

    public final ContentCompat compat;

    public ContentPayload(ContentCompat compat) {
        this.compat = compat;
    }
}
