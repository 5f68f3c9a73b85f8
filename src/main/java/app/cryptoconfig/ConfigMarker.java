package app.cryptoconfig;

import com.google.crypto.tink.daead.DeterministicAeadConfig;

/** Stands for a field of Tink's DeterministicAeadConfig, read so that its class is set up first. */
public final class ConfigMarker {
    public static final int VALUE = DeterministicAeadConfig.LATEST.getEntryCount();

    private ConfigMarker() {
    }
}
