package app.service;

/** Describes the channel an app's source is written through. */
public interface ChannelInfo {
    String describe();
}
