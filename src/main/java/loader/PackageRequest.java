package loader;

/** An event asking the device screen to load its packages again; the handler reads none of its fields. */
public final class PackageRequest {
}
