package lists;

/** An entry with a rank; entries are ordered by rank. */
public final class Ranked {
    public final Integer rank;

    public Ranked(Integer rank) {
        this.rank = rank;
    }
}
