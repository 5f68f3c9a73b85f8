package app.plugin;

/** A definition of the update module with no dependencies (DefinitionFactory id 5). */
public final class PluginLoader {
}
