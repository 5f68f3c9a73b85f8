package app.core;

/** Thrown for a state no action applies to (a when without a matching branch). */
public final class UnsupportedAction extends kotlin.NoWhenBranchMatchedException {
}
