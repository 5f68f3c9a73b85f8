package app.model2;

/** Loads a model; a suspending call, so it takes the caller's continuation. */
public interface ModelLoader {
    Object load(kotlin.coroutines.Continuation continuation);
}
