package io.ktor.client.engine.cio;

/** Koin's container under another name; see io.ktor.client.engine.cio.Koin. */
public class iilillIiI_2 extends Koin {
    public iilillIiI_2(org.koin.core.Koin koin) {
        super(koin);
    }

    /** Wraps a Koin container; a wrapper under another name is rewrapped, null stays null. */
    public static iilillIiI_2 of(Object koin) {
        if (koin == null || koin instanceof iilillIiI_2) {
            return (iilillIiI_2) koin;
        }
        return new iilillIiI_2(koin instanceof Koin ? ((Koin) koin).koin : (org.koin.core.Koin) koin);
    }
}
