package app.menu;

/**
 * Stands for androidx.core.internal.view.SupportMenuItem under the names its callers use. Menu
 * items made by the library implement the real interface, so tests against them use that one.
 */
public interface SupportMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
