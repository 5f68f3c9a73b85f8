/*
 * Callback that reacts to a Boolean answer, and the kind fixed at construction picks the reaction.
 * Kind 0 schedules DelayedCloseContinuation on the controller's scope when the answer is true and
 * closes the controller when it is false. Kind 1, on true, hands the request's rawName to the
 * installer behind the controller's InstallBridge, together with a new kind-2 ChannelActions as
 * the completion callback; on false it closes the controller. Kind 2, like any other value,
 * schedules DelayedWriteContinuation. Every branch returns Unit.INSTANCE.
 */
package app.channel;

import app.bridge.InstallBridge;

import app.controller.InstallController;

import app.coroutines.BuildersKt;

import app.functions.Callback;

import app.install.Installer;

import ui.TitleBuilder;

import app.scope.ScopeHandle;

import app.strings.StringDecoder;

import app.util.Checks;

import app.lang.Unit;

public final class ChannelActions implements Callback {

    /**
     * Selects the branch in call: 0, 1, and every other value falls to the default branch.
     */
    public final int kind;
    public final InstallController owner;
    public final TitleBuilder request;

    public ChannelActions(InstallController owner, TitleBuilder request, int i) {
        kind = i;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object call(Object obj) {
        // The cast runs before the switch for every kind, so a non-Boolean argument throws
        // ClassCastException even on the default branch; kinds 0 and 1 also unbox b, so a null
        // argument throws there.
        Boolean b = (Boolean) obj;
        switch (kind) {
            case 0: {
                // close after a delay when confirmed, otherwise close at once
                boolean booleanValue = b;
                InstallController channel = this.owner;
                if (booleanValue) {
                    // The continuation starts with a null parent context; launch later supplies
                    // the real one through create.
                    DelayedCloseContinuation continuation = new DelayedCloseContinuation(channel, this.request, null);
                    BuildersKt.launch((kotlinx.coroutines.CoroutineScope) channel.scope, null, null, continuation, 3);
                } else {
                    channel.close();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // install when confirmed, then continue with kind 2
                boolean booleanValue = b;
                InstallController owner = this.owner;
                if (booleanValue) {
                    TitleBuilder request = this.request;
                    // Built with the same controller and request, so when the installer invokes
                    // it, the chain goes on to the DelayedWriteContinuation branch.
                    ChannelActions uiReturnCallback = new ChannelActions(owner, request, 2);
                    InstallBridge bridge = (InstallBridge) owner.channel;
                    String[] strings = StringDecoder.STRINGS;
                    String name = StringDecoder.decode(-67868589149354L, strings);
                    String original = request.rawName;
                    // rawName has to be non-null before it reaches the installer; Checks stops a
                    // null here.
                    Checks.checkNotNull(original, name);
                    StringDecoder.decode(-67761214966954L, strings);
                    ((Installer) bridge.installer).install(original, uiReturnCallback);
                } else {
                    owner.close();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 does not use the Boolean's value; it only schedules the delayed write on the
            // controller's scope.
            default: {
                InstallController channel2 = this.owner;
                DelayedWriteContinuation delayedWriteContinuation = new DelayedWriteContinuation(channel2, this.request, null);
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) channel2.scope, null, null, delayedWriteContinuation, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
