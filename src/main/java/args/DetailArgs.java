package args;

/** The two strings a detail screen is opened with. */
public class DetailArgs {
    public final String first;
    public final String second;

    public DetailArgs(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
