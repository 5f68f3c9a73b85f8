package app.setup;

/** Told by the local ADB setup which step it reached, when a step is accepted and when it finished. */
public interface SetupStepListener {
    void showSetupError();

    void showPairingRequired();

    void showNotificationRequest();

    void showTcpIpRequired();

    void showWifiAdbRequired();

    void showAdbDebug();

    void showDevOptions();

    void onSetupAccepted(SetupStep setupStep);

    void onFinished();
}
