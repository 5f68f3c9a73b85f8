package app.cache.warmup;

/** Sends shared items on to the device (the apps view model's configRepo). */
public final class BatchSender {
}
