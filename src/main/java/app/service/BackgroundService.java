package app.service;

/** The service an update prompt's positive answer starts, bound in the DI graph. */
public final class BackgroundService {
}
