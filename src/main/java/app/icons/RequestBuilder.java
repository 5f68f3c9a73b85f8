/*
 * Empty class with no members; NotificationHelper keeps one static instance of it.
 */
package app.icons;

public final class RequestBuilder {}
