/*
 * Five severity constants declared in order from DEBUG through NONE.
 */
package app.logging;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;
}
