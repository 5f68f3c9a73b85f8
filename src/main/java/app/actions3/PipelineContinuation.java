package app.actions3;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import adb.pairing.NotificationHost;
import app.icons.ResourceHelper;
import app.discovery.DiscoverySession;
import app.discovery.NsdHelper;
import app.dispatch.ContinuationContext;
import app.session.CountdownController;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The pairing controller's search job: starts the network service discovery of the ADB pairing
 * service, kept as the discovery helper's active session until the pairing is cancelled; a service
 * found is resolved and its address handed to the pairing client.
 */
public final class PipelineContinuation extends tasks.BaseCoroutine implements functions.CacheContinuation {
    /** The network service type of the phone's wireless-debugging pairing service. */
    public static final String SERVICE_TYPE = "_adb-tls-pairing._tcp";
    public final PairingController owner;

    public PipelineContinuation(PairingController owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ContinuationContext create(ContinuationContext completion, Object value) {
        return new PipelineContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PipelineContinuation) create(ContinuationContext.of(completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NsdHelper helper = ((CountdownController) ((kotlin.Lazy) owner.connection$delegate).getValue()).settings;
        NsdManager.DiscoveryListener listener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {
            }

            @Override
            public void onDiscoveryStopped(String serviceType) {
            }

            @Override
            public void onServiceFound(NsdServiceInfo service) {
                // The pairing service is offered while the Settings screen shows a pairing code:
                // the notification lets the user type that code in without leaving the screen.
                new NotificationHost(((ResourceHelper) ((kotlin.Lazy) owner.resources$delegate).getValue()).context).show();
                // The pairing client needs the service's address and port: resolved, they go to it.
                helper.manager.resolveService(service, new NsdManager.ResolveListener() {
                    @Override
                    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                    }

                    @Override
                    public void onServiceResolved(NsdServiceInfo serviceInfo) {
                        ((CountdownController) ((kotlin.Lazy) owner.connection$delegate).getValue()).target
                                .setService(serviceInfo.getHost().getHostAddress(), serviceInfo.getPort());
                    }
                });
            }

            @Override
            public void onServiceLost(NsdServiceInfo service) {
            }
        };
        DiscoverySession previous = helper.activeSession;
        if (previous != null) {
            previous.stop();
        }
        helper.manager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener);
        helper.activeSession = new DiscoverySession(helper.manager, listener);
        return Unit.INSTANCE;
    }
}
