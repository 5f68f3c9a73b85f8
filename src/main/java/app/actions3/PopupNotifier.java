/*
 * Shows queued app entries one at a time as a floating card near the top of the activity. enqueue
 * records each name, ignores names already recorded, and calls drainQueue. Under the shared LOCK,
 * drainQueue hands the head entry off to the content view only when nothing is displaying and the
 * activity is alive. showPopup is a suspend state machine: it inflates and binds the card, opens a
 * PopupWindow, fills it from the entry, waits the entry's timeout and, if the entry is still
 * selected, calls scheduleShow to launch PopupDismissCoroutine.
 */
package app.actions3;

import dev.valnono.adbappcontrol.R;

import app.actions2.DeviceActionHandler;
import app.checks.Checks;
import kotlin.collections.ArrayDeque;
import app.colors.ColorPair;
import app.concurrent.AppCoroutineScope;
import app.concurrent.CoroutineHelpers;
import app.continuation.BaseContinuation;
import ui.ActivityHost;
import app.icons.ResourceHelper;
import app.invalidation.ActionRunnable;
import app.invalidation.FormatStrings;
import app.lang.UnitValue;
import app.model3.AppEntry;
import app.results.ResultChecks;
import app.scheduling.CoroutineContextHolder;
import app.strings.StringDecoder;
import app.ui.binding.CardBinding;
import app.uri.UriNameResolver;
import coroutine.SuspendMarker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PopupNotifier {
    /**
     * Static, so one lock is shared by every PopupNotifier instance; it guards queue and
     * queuedIds.
     */
    public static final Object LOCK = new Object();
    public final Context context;
    public final ResourceHelper contextProvider;
    /**
     * Set by drainQueue when it hands an entry off. While it is true, drainQueue takes nothing
     * from the queue.
     */
    public final AtomicBoolean isDisplaying;
    public final ArrayDeque queue;
    /**
     * Names of entries accepted by enqueue. drainQueue removes entries from queue but not from
     * this list, so a name already shown is still rejected by enqueue.
     */
    public final ArrayList queuedIds;
    public final DeviceActionHandler scope;
    /**
     * Assigned a new window each time showPopup starts from state 0.
     */
    public PopupWindow popupWindow;

    public PopupNotifier(Context context, ResourceHelper resourceHelper, DeviceActionHandler deviceActionHandler) {
        StringDecoder.decode(-169775278181546L, StringDecoder.strings);
        Checks.checkNotNullParameter(resourceHelper, StringDecoder.decode(-168847565245610L, StringDecoder.strings));
        Checks.checkNotNullParameter(deviceActionHandler, StringDecoder.decode(-168843270278314L, StringDecoder.strings));
        this.context = context;
        this.contextProvider = resourceHelper;
        this.scope = deviceActionHandler;
        this.queuedIds = new ArrayList();
        this.queue = new ArrayDeque();
        this.isDisplaying = new AtomicBoolean(false);
    }

    public static final Object showPopup(PopupNotifier popupNotifier, AppEntry appEntry, kotlin.coroutines.Continuation baseContinuation) {
        ShowPopupContinuation showPopupContinuation;
        popupNotifier.getClass();
        // A ShowPopupContinuation with the sign bit set in its label is a resumption from
        // invokeSuspend: the bit is cleared and its saved state is reused. Any other continuation,
        // or one without the bit, means a fresh call, so a new frame wraps the caller's
        // continuation.
        if (baseContinuation instanceof ShowPopupContinuation) {
            showPopupContinuation = (ShowPopupContinuation) baseContinuation;
            int i = showPopupContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                showPopupContinuation.label = i - Integer.MIN_VALUE;
            } else {
                showPopupContinuation = new ShowPopupContinuation(popupNotifier, baseContinuation);
            }
        } else {
            showPopupContinuation = new ShowPopupContinuation(popupNotifier, baseContinuation);
        }
        Object obj = showPopupContinuation.result;
        Object coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        // Label 0 runs from the start. Label 1 resumes with a saved binding before display. Label
        // 2 resumes after the timeout delay. Any other value throws IllegalStateException.
        int i2 = showPopupContinuation.label;
        String[] strings = StringDecoder.strings;
        Context context = popupNotifier.context;
        AppEntry notification;
        finished: {
            CardBinding cardBinding;
            bound: {
                if (i2 == 0) {
                    ResultChecks.throwOnFailure(obj);
                    Object systemService = context.getSystemService(StringDecoder.decode(-168985004199082L, strings));
                    Checks.checkNotNullExpressionValue(systemService, StringDecoder.decode(-168916284722346L, strings));
                    View inflate = ((LayoutInflater) systemService).inflate(R.layout.popup_notification, null, false);
                    // id of the view being looked up, reported if it is missing
                    int i3 = R.id.btn_close;
                    // A failed lookup skips the rest of the chain and falls out to the throw
                    // below, which reports the id held in i3 at that moment. For example, a
                    // missing tv_text view throws with the resource name of R.id.tv_text.
                    MaterialButton materialButton = (MaterialButton) FormatStrings.findChildViewById(inflate, R.id.btn_close);
                    if (materialButton != null) {
                        // The inflated root is itself the card, so the binding receives it as both
                        // its root and its content view.
                        MaterialCardView cardView = (MaterialCardView) inflate;
                        i3 = R.id.fl_divider;
                        FrameLayout dividerFrame = (FrameLayout) FormatStrings.findChildViewById(inflate, R.id.fl_divider);
                        if (dividerFrame != null) {
                            i3 = R.id.fl_icon;
                            FrameLayout iconFrame = (FrameLayout) FormatStrings.findChildViewById(inflate, R.id.fl_icon);
                            if (iconFrame != null) {
                                i3 = R.id.fl_icon_img;
                                FrameLayout iconImageFrame = (FrameLayout) FormatStrings.findChildViewById(inflate, R.id.fl_icon_img);
                                if (iconImageFrame != null) {
                                    i3 = R.id.iv_icon;
                                    ImageView iconView = (ImageView) FormatStrings.findChildViewById(inflate, R.id.iv_icon);
                                    if (iconView != null) {
                                        i3 = R.id.iv_icon_img;
                                        ImageView iconImageView = (ImageView) FormatStrings.findChildViewById(inflate, R.id.iv_icon_img);
                                        if (iconImageView != null) {
                                            i3 = R.id.tv_text;
                                            TextView textView = (TextView) FormatStrings.findChildViewById(inflate, R.id.tv_text);
                                            if (textView != null) {
                                                i3 = R.id.tv_title;
                                                TextView titleView = (TextView) FormatStrings.findChildViewById(inflate, R.id.tv_title);
                                                if (titleView != null) {
                                                    cardBinding = new CardBinding(cardView, materialButton, cardView, dividerFrame, iconFrame, iconImageFrame, iconView, iconImageView, textView, titleView);
                                                    StringDecoder.decode(-169255587138730L, strings);
                                                    (popupNotifier.popupWindow = new PopupWindow(cardView, -2, -2, true)).setOutsideTouchable(false);
                                                    PopupWindow popupWindow2 = popupNotifier.popupWindow;
                                                    if (popupWindow2 != null) {
                                                        popupWindow2.setFocusable(false);
                                                    }
                                                    PopupWindow popupWindow3 = popupNotifier.popupWindow;
                                                    if (popupWindow3 != null) {
                                                        popupWindow3.setAnimationStyle(R.style.PopupNotificationAnimation);
                                                    }
                                                    PopupWindow popupWindow4 = popupNotifier.popupWindow;
                                                    if (popupWindow4 != null) {
                                                        popupWindow4.setElevation(20.0f);
                                                    }
                                                    // getClass() is only a null check: a null appEntry
                                                    // on a fresh call throws NullPointerException here.
                                                    // On resumption appEntry is null, but this branch is
                                                    // not reached.
                                                    appEntry.getClass();
                                                    notification = appEntry;
                                                    break bound;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = inflate.getResources().getResourceName(i3);
                    // Reached only when one of the child views is missing from the inflated
                    // layout.
                    throw new NullPointerException(StringDecoder.decode(-247385337220266L, strings).concat(resourceName));
                }
                if (i2 != 1) {
                    if (i2 != 2) {
                        throw new IllegalStateException(StringDecoder.decode(-168332169170090L, strings));
                    }
                    // State 2 means the timeout has elapsed. Only the entry is restored, since the
                    // binding was dropped before suspending.
                    notification = showPopupContinuation.notification;
                    ResultChecks.throwOnFailure(obj);
                    break finished;
                }
                cardBinding = showPopupContinuation.binding;
                notification = showPopupContinuation.notification;
                ResultChecks.throwOnFailure(obj);
            }
            PopupWindow popupWindow = popupNotifier.popupWindow;
            if (popupWindow != null) {
                MaterialCardView materialCardView = (MaterialCardView) cardBinding.cardRoot;
                // Anchors to the activity's content view when the context is an ActivityHost;
                // otherwise the card itself serves as the anchor.
                View anchorView = context instanceof ActivityHost ? ((ActivityHost) context).findViewById(android.R.id.content) : materialCardView;
                Checks.checkNotNullParameter(context, StringDecoder.decode(-153377093045418L, strings));
                // 49: top, horizontally centred; 90dp below the top edge
                popupWindow.showAtLocation(anchorView, 49, 0, (int) (90 * context.getResources().getDisplayMetrics().density));
            }
            // An entry without its own drawable id gets the bell outline. The default is written
            // back into the entry, so a later display of the same entry reuses it.
            if (notification.versionCode == null) {
                notification.versionCode = R.drawable.bell_outline;
            }
            ImageView imageView = (ImageView) cardBinding.cardIcon;
            Integer num = notification.versionCode;
            Checks.checkNotNull(num);
            int intValue = num;
            ResourceHelper resourceHelper = popupNotifier.contextProvider;
            imageView.setImageDrawable(resourceHelper.context.getDrawable(intValue));
            // The category picks a ColorPair: iconColor tints the icon, and backgroundColor tints
            // both the start and end frames.
            ColorPair colorsFor = UriNameResolver.colorsFor(notification.category);
            int i4 = colorsFor.iconColor;
            Context providerContext = resourceHelper.context;
            ColorStateList iconTint = ColorStateList.valueOf(providerContext.getColor(i4));
            ((ImageView) cardBinding.cardIcon).setImageTintList(iconTint);
            int i5 = colorsFor.backgroundColor;
            ColorStateList endTint = ColorStateList.valueOf(providerContext.getColor(i5));
            View cardEnd = (FrameLayout) cardBinding.cardEnd;
            cardEnd.setBackgroundTintList(endTint);
            ColorStateList startTint = ColorStateList.valueOf(providerContext.getColor(i5));
            View cardStart = (FrameLayout) cardBinding.cardStart;
            cardStart.setBackgroundTintList(startTint);
            cardBinding.cardTitle.setText(notification.path);
            TextView subtextView = (TextView) cardBinding.cardSubtext;
            // 0 is View.VISIBLE, and the 8 below is View.GONE.
            subtextView.setVisibility(0);
            cardStart.setVisibility(0);
            subtextView.setText(notification.packageName);
            // The handler with tag 0 is bound to the card body and the one with tag 1 to the main
            // button; both carry this entry.
            ClickHandler clickHandler = new ClickHandler(popupNotifier, notification, 0);
            ((MaterialCardView) cardBinding.cardContent).setOnClickListener(clickHandler);
            // With a bitmap, the end frame holding the drawable icon is hidden and the extra frame
            // shows the bitmap instead. Without one, the drawable icon stays.
            if (notification.icon != null) {
                cardEnd.setVisibility(8);
                ((FrameLayout) cardBinding.cardExtra).setVisibility(0);
                Bitmap icon = notification.icon;
                ((ImageView) cardBinding.cardImage).setImageBitmap(icon);
            }
            View mainButton = cardBinding.mainButton;
            mainButton.setVisibility(0);
            mainButton.setOnClickListener(new ClickHandler(popupNotifier, notification, 1));
            // State is saved before the delay. The binding is set to null because state 2 needs no
            // views, and label 2 makes the resumption jump straight to the selected check.
            showPopupContinuation.notification = notification;
            showPopupContinuation.binding = null;
            showPopupContinuation.label = 2;
            // If delay suspends, COROUTINE_SUSPENDED is returned to the caller and execution
            // continues later through invokeSuspend. If it completes at once, control falls
            // through without suspending.
            if (CoroutineHelpers.delay(notification.timeout, showPopupContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // An entry still marked selected after the wait is passed to scheduleShow. If the mark was
        // cleared during the wait, the method ends without calling it.
        if (notification.selected) {
            popupNotifier.scheduleShow(notification);
        }
        return UnitValue.INSTANCE;
    }

    public final void drainQueue() {
        AppEntry appEntry;
        synchronized (LOCK) {
            ArrayDeque queue = this.queue;
            // Only peeks at the head; the entry stays in the queue unless every display condition
            // below holds.
            if (!queue.isEmpty()) {
                appEntry = (AppEntry) queue.first();
            } else {
                appEntry = null;
            }
            if (appEntry != null && !this.isDisplaying.get()) {
                Context context = this.context;
                // Nothing is taken while the context is not an ActivityHost or is finishing or
                // destroyed. Entries stay queued until a later drainQueue call.
                if ((context instanceof ActivityHost) && !((ActivityHost) context).isFinishing() && !((ActivityHost) context).isDestroyed()) {
                    final View viewById = ((ActivityHost) context).findViewById(android.R.id.content);
                    if (viewById != null) {
                        // The entry is removed and isDisplaying and selected are set under LOCK
                        // before posting, so a concurrent drainQueue can neither pick the same
                        // entry nor start another.
                        this.queue.remove(appEntry);
                        this.isDisplaying.set(true);
                        appEntry.selected = true;
                        // Posting defers the work to the view's message queue, so it runs after
                        // drainQueue has released the lock.
                        viewById.post(new ActionRunnable(1, this, appEntry));
                    }
                }
            }
        }
    }

    public final void scheduleShow(AppEntry appEntry) {
        // Cleared first, so a later check of selected, such as the one at the end of showPopup,
        // sees the entry as handled.
        appEntry.selected = false;
        kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = AppCoroutineScope.ServiceBridge;
        // Launched on the main dispatcher; scheduleShow returns before PopupDismissCoroutine runs.
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null, new PopupDismissCoroutine(this, null), 3);
    }

    public final void enqueue(AppEntry appEntry) {
        Checks.checkNotNullParameter(appEntry, StringDecoder.decode(-169010774002858L, StringDecoder.strings));
        synchronized (LOCK) {
            // Deduplication is by name, so a second entry with an equal name is dropped without
            // being queued or shown.
            if (this.queuedIds.contains(appEntry.name)) {
                return;
            }
            this.queuedIds.add(appEntry.name);
            this.queue.addLast(appEntry);
        }
        // Called outside the synchronized block; drainQueue takes LOCK itself.
        drainQueue();
    }
}
