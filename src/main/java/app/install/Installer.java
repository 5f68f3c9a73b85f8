package app.install;

/**
 * The two steps ChannelActions runs by name for an install channel; the channel's owner supplies how
 * (clients.ClientBundle: both take a device out of the drawer). install reports its result to the
 * callback once done.
 */
public abstract class Installer {
    public final Remover remover;

    protected Installer(Remover remover) {
        this.remover = remover;
    }

    public abstract void install(String packageName, app.functions.Callback onDone);

    /** Removes an installed package. */
    public interface Remover {
        void uninstall(String packageName);
    }
}
