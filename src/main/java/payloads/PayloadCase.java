package payloads;

import app.bridge.install.BridgeInstaller;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The status callback a BridgeInstaller hands to the bridge's sync jobs: each status text it is
 * given is shown through the installer's status dialog.
 */
public final class PayloadCase implements Function1 {
    public final BridgeInstaller installer;

    public PayloadCase(BridgeInstaller installer) {
        this.installer = installer;
    }

    @Override
    public Object invoke(Object status) {
        installer.showStatus((String) status);
        return Unit.INSTANCE;
    }
}
