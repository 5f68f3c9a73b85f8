package app.cache.warmup;

/** The device's user repository the apps view model is built with. */
public final class ServiceHolder2 {
}
