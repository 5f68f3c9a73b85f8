package notifications;

/** Follows a pairing started from a notification's reply (see notifications.Session). */
public interface NotificationCallback {
}
