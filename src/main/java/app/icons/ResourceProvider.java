package app.icons;

/** Gives the app's texts by resource id (ResourceHelper is one). */
public interface ResourceProvider {
    String getString(int resId);
}
