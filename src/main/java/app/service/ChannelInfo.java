package app.service;

/** The port a device listens on for ADB over TCP once tcpip has run (app.cleanup.NativeAccessChecker). */
public interface ChannelInfo {
    int describe();
}
