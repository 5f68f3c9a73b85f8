package launch;

/** The app's preferences, as the update prompter is given them. */
public interface Launcher {
}
