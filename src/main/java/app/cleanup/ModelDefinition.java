package app.cleanup;

/** One definition added to a DefinitionRegistry; callers only hand it on. */
public interface ModelDefinition {
}
