/*
 * Controls a timed session request. schedule builds one HelloParams holding the session, key, a
 * wrapped completion and an empty extras map, then launches a countdown coroutine on the main
 * dispatcher and a request coroutine on BackgroundScheduler's dispatcher. cancel stops the
 * NsdHelper's active discovery session and the stored CountDownTimer, each only when present.
 */
package app.session;

import adb.pairing.PairingContinuation;

import android.os.CountDownTimer;

import app.discovery.DiscoverySession;
import app.discovery.NsdHelper;

import callbacks.CacheContinuation;

import checks.Checks;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;


import java.util.LinkedHashMap;

import params.HelloParams;

import scheduling.BackgroundScheduler;
import scheduling.SharedScheduler;

import strings.StringDecoder;

public final class CountdownController {
    public final NsdHelper settings;
    public final SessionController target;
    /**
     * Read and cancelled by cancel; null means there is nothing to cancel.
     */
    public CountDownTimer timer;

    public CountdownController(SessionController target, NsdHelper settings) {
        String[] table = StringDecoder.table;
        StringDecoder.decode(-21740640390314L, table);
        StringDecoder.decode(-21981158558890L, table);
        this.target = target;
        this.settings = settings;
    }

    /**
     * Starts two coroutines at once: one on the main dispatcher that gets durationMs, and one on
     * BackgroundScheduler that sends the request. The caller's callback is wrapped in a
     * PairingContinuation tied to this controller.
     */
    public final void schedule(String key, long durationMs, CacheContinuation callback) {
        String[] table = StringDecoder.table;
        Checks.check(key, StringDecoder.decode(-21895259212970L, table));
        StringDecoder.decode(-20980431178922L, table);
        // The caller's callback is not used directly; it is wrapped together with this controller.
        PairingContinuation completion = new PairingContinuation(10, this, callback);
        SessionController session = this.target;
        Checks.check(session, StringDecoder.decode(-16354751401130L, table));
        // key and session go through Checks.check before the params object is built.
        Checks.check(key, StringDecoder.decode(-16457830616234L, table));
        StringDecoder.decode(-16436355779754L, table);
        HelloParams params = new HelloParams();
        params.payload = session;
        params.key = key;
        params.completion = completion;
        // extras starts as an empty, insertion-ordered map.
        params.extras = new LinkedHashMap<>();
        kotlinx.coroutines.CoroutineDispatcher scheduler = DispatcherHolder.scheduler;
        // Both coroutines work on the same request parameters.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null, new CountdownStartCoroutine(this, durationMs, params, null), 3);
        // launch does not wait for the first coroutine, so the two run independently on their own
        // dispatchers.
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(BackgroundScheduler.dispatcher), null, null, new SessionRequestCoroutine(this, params, null), 3);
    }

    public final void cancel() {
        // Both steps are null-guarded, so cancel can be called before any session or timer exists.
        DiscoverySession session = this.settings.activeSession;
        if (session != null) {
            session.stop();
        }

        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }

    }
}
