package app.model2;

/** The type of an app in the list, shown as a labelled, coloured chip. */
public interface AppType {
}
