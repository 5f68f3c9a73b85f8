package app.cache.warmup;

/** The device's app service the apps and app detail view models are built with. */
public final class ServiceHolder {
}
