package lIIlIlI;

/** Another name for kotlin.jvm.internal.Intrinsics; see checks.Checks. */
public class lIliIIiIIl extends checks.Checks {

    protected lIliIIiIIl() {
    }
}
