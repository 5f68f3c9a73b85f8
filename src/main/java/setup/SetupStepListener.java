package setup;

/** Told by the device setup check which step it reached: the dialog each step needs, or the start. */
public interface SetupStepListener {
    void start(SetupDialog dialog);

    void showConnectionError();

    void showWifiCodeDialog();

    void showUnsupportedDeviceDialog();

    void showNotificationDialog();

    void showDevOptionsDialog();

    void showAdbDebugDialog();

    void showWifiDebugDialog();
}
