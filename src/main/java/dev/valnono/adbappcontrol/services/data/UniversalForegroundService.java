/*
 * Runs queued work items as foreground tasks on a background HandlerThread. A start intent with
 * one action marks the service running and drains the static pendingRequests queue. When no task
 * is active, the first request drained posts a notification and calls startForeground. Each
 * request then increments activeCount and is posted to the worker handler. finishTask decrements
 * the count and schedules a delayed cancel for that notification. Once the count hits zero while
 * running, finishTask sends the service another intent. A second action removes notifications for
 * still-queued requests, leaves the foreground and stops. The static fields are shared across
 * service instances.
 */
package dev.valnono.adbappcontrol.services.data;

import notifications.NotificationOptions;
import notifications.NotificationPoster;


import listeners.ClickListener;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import dev.valnono.adbappcontrol.R;

import app.modules.AppModules;

import app.ui.bridge.ComponentBridge;

import repository.Repository;

import ids.IdRange;

import app.foreground.DelayedCancelCoroutine;
import app.foreground.NotifyRequest;
import app.foreground.ForegroundTaskRunnable;

import concurrency.AppCoroutineScope;
import concurrency.CoroutineHelpers;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import checks.Checks;

import logging.ErrorLog;

import scheduling.CoroutineContextHolder;

import app.coroutine.PendingTask;

public final class UniversalForegroundService extends Service implements ClickListener, app.service.ServiceHost {
    public static final IdRange idPool;
    public static final int iconRes;
    public static int nextNotificationId;
    /**
     * Static queue of requests that the start action drains with poll.
     */
    public static final LinkedList<NotifyRequest> pendingRequests;
    /**
     * Counts tasks posted to the worker and not yet finished. A notification is only posted while
     * it is zero.
     */
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    /**
     * Title, text and icon of the most recently posted foreground notification.
     */
    public String lastTitle = strings.StringDecoder.decode(-230312842218666L, strings.StringDecoder.keys);
    public String lastText = strings.StringDecoder.decode(-230308547251370L, strings.StringDecoder.keys);
    public int lastValue = iconRes;
    /**
     * Set by the start action and cleared by the stop action and by onDestroy. finishTask only
     * sends its intent while this is true.
     */
    public boolean running;
    public Handler workerHandler;
    public HandlerThread workerThread;

    static {
        strings.StringDecoder.prime(-237137545252010L);
        strings.StringDecoder.prime(-237124660350122L);
        strings.StringDecoder.prime(-237305048976554L);
        strings.StringDecoder.prime(-237352293616810L);
        strings.StringDecoder.prime(-237330818780330L);
        strings.StringDecoder.prime(-237274984205482L);
        strings.StringDecoder.prime(-237429603028138L);
        idPool = new IdRange(8);
        iconRes = R.drawable.outline_rocket_launch_24;
        nextNotificationId = 1000;
        pendingRequests = new LinkedList<>();
    }

    public final void finishTask(int notificationId) {
        int decrementAndGet = activeCount.decrementAndGet();
        kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = AppCoroutineScope.ServiceBridge;
        // Each finished task schedules a cancel of its own notification on the main thread, even
        // if other tasks are still active.
        CoroutineHelpers.launch(CoroutineHelpers.scopeFor(kotlinx.coroutines.Dispatchers.getMain()), null, null, new DelayedCancelCoroutine(this, notificationId, null), 3);
        // With two active tasks, the first call drops the count to 1 and returns here. The second
        // drops it to 0 and, if running, goes on to send the intent.
        if (decrementAndGet > 0 || !this.running) {
            return;
        }
        Context applicationContext = getApplicationContext();
        String[] keys = strings.StringDecoder.keys;
        Checks.checkState(applicationContext, strings.StringDecoder.decode(-228994287258794L, keys));
        idPool.getClass();
        strings.StringDecoder.decode(-230626374831274L, keys);
        Intent intent = new Intent(applicationContext, UniversalForegroundService.class);
        intent.setAction(strings.StringDecoder.decode(-230660734569642L, keys));
        // The service is already started, so this call delivers the intent to onStartCommand of
        // the same instance.
        applicationContext.startService(intent);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is started only and refuses binding.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        HandlerThread handlerThread = new HandlerThread(strings.StringDecoder.decode(-230304252284074L, strings.StringDecoder.keys));
        // The thread must be started before getLooper can hand back its looper for the handler.
        handlerThread.start();
        this.workerThread = handlerThread;
        HandlerThread currentThread = this.workerThread;
        Checks.checkNotNull(currentThread);
        this.workerHandler = new Handler(currentThread.getLooper());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.running = false;
        HandlerThread handlerThread = this.workerThread;
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run, then ends the thread. Delayed
            // messages are dropped.
            handlerThread.quitSafely();
        }
        this.workerThread = null;
        // With the handler cleared, a later start action counts requests but posts nothing to run.
        this.workerHandler = null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String[] keys = strings.StringDecoder.keys;
        // A null intent arrives when the system recreates the service because of the sticky return
        // value. With no active tasks, the service stops itself.
        if (intent == null || intent.getAction() == null) {
            ErrorLog.log(strings.StringDecoder.decode(-229337884642474L, keys) + activeCount.get());
            if (activeCount.get() == 0) {
                ErrorLog.log(strings.StringDecoder.decode(-229569812876458L, keys));
                stopSelf();
            }
            // 1 is START_STICKY, so the system may recreate the service after it is killed.
            return 1;
        }
        String action = intent.getAction();
        if (action != null) {
            // The action's hash is checked first and then confirmed with equals, because different
            // strings can share a hash.
            int hashCode = action.hashCode();
            LinkedList<NotifyRequest> queue = pendingRequests;
            if (hashCode != -528730005) {
                if (hashCode == 789225721 && action.equals(strings.StringDecoder.decode(-228818193599658L, keys))) {
                    this.running = true;
                    while (true) {
                        NotifyRequest request = queue.poll();
                        if (request == null) {
                            break;
                        }
                        // For a queue of three requests in an idle service, only the first posts a
                        // notification and enters the foreground. The count then rises to 1, 2 and
                        // 3.
                        if (activeCount.get() == 0) {
                            String title = this.lastTitle = request.title;
                            this.lastText = request.message;
                            this.lastValue = request.iconResId;
                            NotificationOptions notificationOptions = new NotificationOptions(request.notificationId, title, this.lastText, true, Integer.valueOf(this.lastValue), null, Integer.valueOf(0), Integer.valueOf(0), null, 800);
                            Context applicationContext = getApplicationContext();
                            Checks.checkState(applicationContext, strings.StringDecoder.decode(-228916977847466L, keys));
                            Notification post = NotificationPoster.post(applicationContext, strings.StringDecoder.decode(-229075891637418L, keys), notificationOptions, new AppModules(9));
                            // The foreground notification uses the first request's id.
                            startForeground(notificationOptions.notificationId, post);
                        }
                        activeCount.incrementAndGet();
                        Handler handler = this.workerHandler;
                        if (handler != null) {
                            app.ui.bridge.ComponentBridge componentBridge = request.listener;
                            componentBridge.getClass();
                            strings.StringDecoder.decode(-234015104027818L, keys);
                            // The request's listener, notification id and this service are wrapped
                            // into a task for the worker thread.
                            handler.post(new PendingTask(new ForegroundTaskRunnable(componentBridge, request.notificationId, 0, this), 15));
                        }
                    }
                }
            } else if (action.equals(strings.StringDecoder.decode(-228762359024810L, keys))) {
                // Clearing running first stops finishTask from sending another intent while
                // shutdown is in progress.
                this.running = false;
                Iterator<NotifyRequest> it = queue.iterator();
                while (it.hasNext()) {
                    Context applicationContext2 = getApplicationContext();
                    Checks.checkState(applicationContext2, strings.StringDecoder.decode(-229221920525482L, keys));
                    int notificationId = it.next().notificationId;
                    strings.StringDecoder.decode(-109628556168362L, keys);
                    // Removes the stored entry for each queued request's id. The requests
                    // themselves stay in the queue.
                    new Repository(applicationContext2).remove(notificationId);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the int overload is used; 1 is STOP_FOREGROUND_REMOVE, which,
                    // like the boolean form on older versions, also removes the notification.
                    stopForeground(1);
                    ErrorLog.log(strings.StringDecoder.decode(-237077415709866L, keys));
                } else {
                    stopForeground(true);
                }
                stopSelf();
                // 2 is START_NOT_STICKY, so the system will not recreate the service after this
                // stop.
                return 2;
            }
        }
        return 1;
    }
}
