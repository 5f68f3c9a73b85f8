package network;

/**
 * Watches the device's network; the app's single instance is injected under this type.
 */
public interface NetworkMonitor {
}
