package app.install;

/**
 * Installs and removes packages for an install channel; the host supplies how. install reports its
 * result to the callback once done.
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
