package app.model2;

/** The model an installer installs apps through (app.modelimpl.DefaultAppsModel). */
public interface AppsModel {
}
