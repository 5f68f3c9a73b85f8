package noop;

import handler.Handler;

/**
 * A handler that doesn't do anything
 *
 */
public final class NoOpHandler implements Handler {

}
