package notifications;

/** app.notify.NotificationPoster under the name the foreground service uses; post is inherited. */
public final class NotificationPoster extends app.notify.NotificationPoster {
    private NotificationPoster() {
    }
}
