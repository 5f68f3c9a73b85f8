package callbacks;

import app.actions3.PairingController;
import app.service.ServiceHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A controller's foreground-service callback, chosen by kind; 4 hands the pairing controller its service and start id. */
public final class ControllerCallback implements Function2<Object, Object, Unit> {
    public final Object controller;
    public final int kind;

    public ControllerCallback(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object startId, Object service) {
        PairingController pairingController = (PairingController) controller;
        // The service keeps the task until stopPairing finishes this start id.
        pairingController.startId = (Integer) startId;
        pairingController.service = (ServiceHost) service;
        return Unit.INSTANCE;
    }
}
