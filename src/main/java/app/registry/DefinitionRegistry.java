package app.registry;

import app.cleanup.ModelDefinition;

import java.util.ArrayList;
import java.util.List;

/** Collects definitions in the order they are registered. */
public class DefinitionRegistry {
    private final List<ModelDefinition> definitions = new ArrayList<>();

    public boolean register(ModelDefinition definition) {
        return definitions.add(definition);
    }
}
