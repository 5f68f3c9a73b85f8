package resolvers;

/** The shared platform helpers (app.platform.UriNameResolver) under the name its callers here use. */
public class UriNameResolver extends factory.UriNameResolver {

    private UriNameResolver() {
    }
}
