package app.icons;

/** The text source as the package monitor names it. */
public interface StateFlow extends ResourceProvider {
}
