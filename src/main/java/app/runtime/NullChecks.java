package app.runtime;

/** Another name for kotlin.jvm.internal.Intrinsics; see checks.Checks. */
public class NullChecks extends checks.Checks {

    protected NullChecks() {
    }
}
