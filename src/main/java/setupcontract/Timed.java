package setupcontract;

/** A cache entry stamped with the time it was made. */
public final class Timed {
    public final long createdAt;

    public Timed(long createdAt) {
        this.createdAt = createdAt;
    }

    /** Milliseconds since the entry was made. */
    public final long getAge() {
        return System.currentTimeMillis() - this.createdAt;
    }
}
