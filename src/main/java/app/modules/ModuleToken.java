package app.modules;

/** Marks LambdaDispatcher's constructor that always picks the retry delay (id 9); carries nothing. */
public final class ModuleToken {
}
