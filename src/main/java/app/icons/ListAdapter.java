package app.icons;

/** The list adapter definition of the update module (DefinitionFactory id 8). */
public final class ListAdapter {
}
