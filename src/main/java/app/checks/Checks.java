package app.checks;

/** Another name for kotlin.jvm.internal.Intrinsics; see checks.Checks. */
public class Checks extends checks.Checks {

    protected Checks() {
    }
}
