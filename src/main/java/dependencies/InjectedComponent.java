package dependencies;

/** A component the bridge installer looks up from the DI container; it keeps nothing of it. */
public final class InjectedComponent {
}
