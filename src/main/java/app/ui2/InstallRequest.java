/*
 * Bundles the inputs for one request: a resource helper, a popup manager, a replace flag, a
 * message record and an integer mode, all fixed at construction. Only the resource helper is
 * null-checked.
 */
package app.ui2;

import app.icons.ResourceHelper;

import app.model2.MessageRecord;

import app.ui.PopupManager;

import app.strings.StringDecoder;

import app.checks.Checks;

public final class InstallRequest {
    public final ResourceHelper target;
    public final PopupManager listener;
    public final boolean replace;
    public final MessageRecord info;
    public final int mode;

    public InstallRequest(ResourceHelper target, PopupManager listener, boolean replace, MessageRecord info, int mode) {
        Checks.checkParameter(target, StringDecoder.decode(-188557170166954L, StringDecoder.strings));
        StringDecoder.decode(-188484155722922L, StringDecoder.strings);
        this.target = target;
        this.listener = listener;
        this.replace = replace;
        this.info = info;
        this.mode = mode;
    }
}
