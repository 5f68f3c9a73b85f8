package app.plugin;

/** A definition of the update module with no dependencies (DefinitionFactory id 6). */
public final class PluginRegistry {
}
