package companion;

/** The companion object of fragments.DetailFragment (its Companion field). */
public final class DetailFragmentCompanion {
}
