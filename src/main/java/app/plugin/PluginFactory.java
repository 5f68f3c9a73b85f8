package app.plugin;

/** A definition of the update module with no dependencies (DefinitionFactory id 7). */
public final class PluginFactory {
}
