/*
 * Read-only accessors for an app's package, name, description, path and version code; TitleBuilder
 * reads name and description.
 */
package ui;

public interface AppItem {

    String getPackageName();

    String getName();

    String getDescription();

    String getPath();

    int getVersionCode();
}
