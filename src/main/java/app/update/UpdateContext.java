/*
 * Groups the services object, the UpdateInstaller and a Marker so applyDownloadedUpdate can reach
 * them through a holder's tertiary slot.
 */
package app.update;

import app.adb.loader.ArchiveServices;

import app.continuation.Marker;

import app.strings.StringDecoder;

public final class UpdateContext {
    public final ArchiveServices context;
    public final UpdateInstaller updater;

    /**
     * applyDownloadedUpdate casts this to PrefsStore and writes the installed version to it.
     */
    public final Marker bridgeSource;

    public UpdateContext(ArchiveServices context, UpdateInstaller updateWorker, Marker bridgeSource) {
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-27251083431082L, strings);
        StringDecoder.decode(-27362752580778L, strings);
        StringDecoder.decode(-26525233958058L, strings);
        this.context = context;
        this.updater = updateWorker;
        this.bridgeSource = bridgeSource;
    }
}
