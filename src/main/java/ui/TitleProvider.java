package ui;

/**
 * What a registry entry (TitleBuilder.provider) reaches its device through; the main view model
 * hands it on with each drawer row.
 */
public interface TitleProvider {
}
