package app.notify;

/** The sender of a conversation notification's messages (androidx.core.app.Person): its name. */
public final class MessageSender {
    public final CharSequence name;

    public MessageSender(CharSequence name) {
        this.name = name;
    }

    public androidx.core.app.Person toPerson() {
        return new androidx.core.app.Person.Builder().setName(name).build();
    }
}
