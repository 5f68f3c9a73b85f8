package app.data

import actions.PromptAction
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.usage.StorageStatsManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableString
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import anim.EasingInterpolator
import app.bridge2.BridgeAppSync
import bridge.SyncState
import bus.SubscriptionStore
import io.ktor.client.call.HttpClientCall as ClientCall
import io.ktor.client.call.save
import checks.CheckCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import database.BlockHost
import database.DatabaseConfig
import database.DriverConfig
import database.JournalMode
import database.OpenDelegate
import database.SheetInsetsBinding
import db.SqlConnection
import db.SqlDriver
import dbutil.SqlStatements
import dev.valnono.adbappcontrol.R
import app.messagebox.DialogParams
import dispatch.DispatcherPool
import emoji.EmojiCallback
import emoji.EmojiRasterizer
import emoji.EmojiSpan
import emoji.EmojiSpannable
import app.content.ThrowableUtils
import events.Listener
import flow.FlowStateImpl
import flow.FlowStates
import flow.MutableFlowState
import fragments.CallbackEntry
import androidx.fragment.app.Fragment as FragmentNode
import fragments.FragmentRegistry
import androidx.core.graphics.Insets as InsetValues
import app.keyset.holder.MultiPurposeHolder
import io.ktor.client.HttpClient as ClientCore
import io.ktor.client.statement.HttpResponse as ClientResponse
import http.DialogAction
import adb.pairing.IndexedValueSupplier as PlainAction
import http.ResultCallback
import app.update.InstallUpdateCoroutine
import app.update.UpdateInstaller
import io.ktor.utils.io.cancel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jobs.Builders
import jobs.CompletableTask
import lists.EmptyLists
import lists.ListBuilders
import lists.ListCopies
import locks.ExclusiveLock
import com.google.android.material.internal.ViewUtils.RelativePadding as InitialPadding
import pager.PageAdapter
import androidx.preference.PreferenceGroupAdapter as PreferenceAdapter
import app.prefs.PreferenceClickListener
import app.actions3.ConnectionPresenter as Prompter
import app.actions3.UpdatePrompter as UpdateDialogs
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import responses.ResponseChecks
import responses.ResponseHandler
import app.installer.InstallerHolder as ScreenHolder
import shell.ExecResult
import app.install.ResetSignal
import app.continuation.NonNullList
import spans.EmojiSpanFactory
import stats.Counters
import strings.StringPool
import app.text.compat.TextCompatUtils
import app.bridge.install.BridgeInstaller as UpdateViewModel
import app.update.UpdateInfo as VersionCheck
import app.update.UpdateStatus as VersionStatus
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import views.ViewActions

/**
 * One class shared by several small roles; [kind] tells which role
 * [primary] and [secondary] play.
 */
@Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class WrappedTask : PreferenceClickListener, SqlDriver, Listener, InsetsListener, EmojiCallback {

    /**
     * Selects the role this instance plays. Each dedicated constructor fixes it, for example 13
     * for a subscription store, 26 for fragment lifecycle callbacks, 8 for a wrapped SQL driver
     * and 27 for colour stops. onStart, onNext, onDone and toString branch on it. The other
     * methods cast primary and secondary directly without checking kind, so calling a method from
     * another role fails with ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Main payload of the current role. Examples: the SubscriptionStore for kind 13, the
     * FragmentRegistry for kind 26, the lock file path for kind 4, the block counter for kind 3
     * and the real SqlDriver for kind 8. For the emoji role it starts null and setSpanForText
     * fills it.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second payload of the current role. Examples: the topic-to-flow map for kind 13, the
     * callback list for kind 26, the FileChannel for kind 4 (null until lockFile succeeds), the
     * blocked flag for kind 3 and the DriverConfig for kind 8.
     */
    @JvmField
    var secondary: Any? = null

    constructor() {
        // The no-argument form only sets kind 2 and leaves both payloads null.
        kind = 2
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // General form where the caller picks kind. Kind 10, which onStart, onNext and onDone
        // handle, is built this way, with another WrappedTask as primary.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(store: SubscriptionStore?) {
        // Subscription hub. The map in secondary starts empty and gains one flow per topic the
        // first time flowFor is asked for that topic.
        kind = 13
        primary = store
        secondary = HashMap<String, Any?>()
    }

    constructor(context: Context) {
        kind = 12
        // The service name comes from StringPool. The cast throws if the returned service is not a
        // StorageStatsManager. secondary holds the user handle of the calling process.
        primary = context.getSystemService(StringPool.decode(-242703822867626L, StringPool.MAIN)) as StorageStatsManager
        secondary = Process.myUserHandle()
    }

    constructor(view: View) {
        kind = 16
        primary = view
        // The lazy is first read by showOnly, which takes its value as the ViewGroup to animate.
        // Until then the initializer does not run.
        secondary = lazy(ViewActions(view, 8))
    }

    constructor(prompter: Prompter, callback: ResultCallback?) {
        // Prompter plus result callback. onNext passes events for non-10 kinds to this callback,
        // and onStart and onDone use the prompter for their dialogs and actions.
        kind = 28
        primary = prompter
        secondary = callback
    }

    constructor(handler: ResponseHandler?, result: ExecResult?) {
        kind = 1
        primary = handler
        secondary = result
    }

    constructor(sync: BridgeAppSync, prompter: Prompter?) {
        kind = 17
        primary = sync
        secondary = prompter
    }

    /**
     * File and list pair. The items getter returns the list from secondary.
     */
    constructor(file: File?, list: List<*>?) {
        kind = 7
        primary = file
        secondary = list
    }

    /**
     * Same as the general constructor, but the first argument goes to secondary and the second to
     * primary. The flag argument is not stored.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Lifecycle fan-out for one FragmentRegistry. The callback list is copy-on-write, so the
     * dispatch loops iterate over a snapshot, and removing an entry during dispatchViewCreated
     * does not disturb the running loop.
     */
    constructor(fragmentManager: FragmentRegistry) {
        kind = 26
        primary = fragmentManager
        secondary = CopyOnWriteArrayList<CallbackEntry>()
    }

    constructor(request: RequestBuilder?, client: ClientCore) {
        // The request is used as a template that execute copies for each call. toString prints its
        // URL.
        kind = 0
        primary = request
        secondary = client
    }

    constructor(path: String) {
        kind = 4
        // Lock file sits next to the given path: "/data/app.db" becomes "/data/app.db.lck". No
        // channel exists until lockFile runs.
        primary = path + ".lck"
    }

    constructor(owner: BlockHost?) {
        // Block counter. The owner is not kept. primary counts the blocks taken by tryBlock that
        // unblock has not yet released. secondary is the flag that makes tryBlock refuse new
        // blocks.
        kind = 3
        primary = AtomicInteger(0)
        secondary = AtomicBoolean(false)
    }

    constructor(config: DriverConfig?, actual: SqlDriver) {
        // Decorator over another SqlDriver. open adds locking and configuration around the wrapped
        // driver's open, and hasConnectionPool forwards as is.
        kind = 8
        secondary = config
        primary = actual
    }

    constructor(animation: Animation?) {
        // View-animation form of kind 25: the Animation goes in primary and secondary stays null.
        kind = 25
        primary = animation
        secondary = null
    }

    constructor(animator: Animator?) {
        kind = 25
        primary = null
        // Animator form of kind 25. The animator is played inside a new AnimatorSet kept in
        // secondary, while primary stays null, the reverse of the Animation constructor.
        val set = AnimatorSet()
        secondary = set
        set.play(animator)
    }

    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        kind = 27
        val size = colors.size
        // Copies the boxed lists into primitive arrays pairing colors[i] with positions[i].
        // positions needs at least as many elements as colors, or indexing throws. Any element
        // that is not an Int or Float fails the cast.
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    constructor(start: Int, end: Int) {
        kind = 27
        primary = intArrayOf(start, end)
        // Two stops at the ends, so start shows at offset 0 and end at offset 1.
        secondary = floatArrayOf(0.0f, 1.0f)
    }

    constructor(start: Int, center: Int, end: Int) {
        kind = 27
        primary = intArrayOf(start, center, end)
        // Three evenly spaced stops: start at 0, center exactly halfway at 0.5, end at 1.
        secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(dateTime: LocalDateTime?) {
        kind = 22
        primary = dateTime
    }

    constructor(request: RequestBuilder, status: Int, response: ClientResponse?, cause: Throwable?) {
        kind = 24
        primary = request
        // Only the request and the response are kept; status and cause are not stored.
        secondary = response
    }

    constructor(card: CardView?) {
        kind = 11
        // Card role. primary stays unset until setShadowPadding stores the shadow rectangle.
        secondary = card
    }

    fun dispatchActivityCreated(f: FragmentNode, onlyRecursive: Boolean) {
        // Lifecycle events travel upward first. Each ancestor registry's dispatcher is called with
        // onlyRecursive set to true, whatever this call received, and then this registry's own
        // callback list is visited.
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchActivityCreated(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Decrements under this object's monitor, the same one tryBlock uses. Each successful tryBlock
     * needs one matching call. A call from 0 takes the count to -1 and throws, and the count stays
     * at -1 afterwards.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        (primary as PreferenceGroup).initialExpandedChildrenCount = Int.MAX_VALUE
        val adapter = secondary as PreferenceAdapter
        adapter.onPreferenceHierarchyChange(preference)
        return true
    }

    fun dispatchCreated(f: FragmentNode, onlyRecursive: Boolean) {
        // Same upward forwarding as dispatchActivityCreated, for the created event.
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchCreated(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    fun dispatchSaveInstanceState(f: FragmentNode, outState: Bundle?, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            // outState is handed to every ancestor unchanged, so all registries up the chain see
            // the same Bundle.
            parent.getParentRegistry().lifecycleDispatcher.dispatchSaveInstanceState(f, outState, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    override fun onStart() {
        // Kind 10 forwards to the wrapped task in primary. Kind 20 clears the installer status and
        // shows the bridge update check error dialog. Every other kind posts a PromptAction of
        // this object with argument 1 to the prompter.
        when (kind) {
            10 -> (primary as WrappedTask).onStart()
            20 -> {
                val viewModel = ((secondary as MultiPurposeHolder).secondary as ScreenHolder).installer as UpdateViewModel
                viewModel.clearStatus()
                val resources = viewModel.resources
                val title = resources.formatString(R.string.msg_bridge_error_title)
                val text = resources.formatString(R.string.msg_bridge_check_update_error_text)
                val dialogParams = DialogParams(text, title, null, null, null, null, null, 252)
                viewModel.navigator.show(dialogParams)
            }
            else -> {
                val action = PromptAction(this, 1)
                (primary as Prompter).post(action)
            }
        }
    }

    @OptIn(io.ktor.util.InternalAPI::class)
    suspend fun execute(): ClientResponse {
        try {
            val builder = RequestBuilder()
            val source = primary as RequestBuilder
            builder.takeFromWithExecutionContext(source)
            val client = secondary as ClientCore
            val call = client.execute(builder) as ClientCall
            val saved = call.save()
            val result = saved.response
            // Runs after save: the returned response comes from the saved call, while cleanup
            // finishes the job of the original call's response.
            cleanup(call.response)
            return result
        } catch (e: CancellationException) {
            throw ThrowableUtils.unwrapCancellation(e)
        }
    }

    /**
     * Lookup and removal happen under the store's lock. If the subscription is not found, the
     * method returns before notifyTopic, so observers only hear about real removals. The
     * notification itself runs after the lock is released.
     */
    fun unsubscribe(topic: String, key: String) {
        val store = primary as SubscriptionStore
        synchronized(store) {
            val found = store.findSubscription(topic, key) ?: return
            val list = (store.subscriptions as HashMap<*, *>)[topic] as MutableList<Any?>?
            list?.remove(found)
        }
        notifyTopic(topic)
    }

    override fun getResult(): Any? {
        // Returns the spannable that setSpanForText created, or null if no span was ever added.
        return primary as EmojiSpannable?
    }

    fun dispatchDestroyed(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchDestroyed(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Forwards upward like the other dispatchers. It is the only one here that acts on each entry:
     * a callback whose holder fragment is f has its entry removed and the new view added to the
     * holder's container.
     */
    fun dispatchViewCreated(f: FragmentNode, v: View, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchViewCreated(f, v, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            val holder = entry.callback
            val registry = primary as FragmentRegistry
            if (f === holder.primary as FragmentNode?) {
                // the callback only waits for this one view, so it unregisters itself
                val dispatcher = registry.lifecycleDispatcher
                // Removal is synchronized on the list and compares callbacks by identity. The
                // break removes at most one entry per match.
                synchronized(dispatcher.secondary as CopyOnWriteArrayList<*>) {
                    val size = (dispatcher.secondary as CopyOnWriteArrayList<*>).size
                    for (i in 0 until size) {
                        if (((dispatcher.secondary as CopyOnWriteArrayList<*>)[i] as CallbackEntry).callback === holder) {
                            (dispatcher.secondary as CopyOnWriteArrayList<*>).removeAt(i)
                            break
                        }
                    }
                }
                val adapter = holder.tertiary as PageAdapter
                val container = holder.secondary as FrameLayout?
                PageAdapter.addViewToContainer(v, container)
            }
        }
    }

    /**
     * Resolves the database file, takes a thread lock for the whole open and, when present, a file
     * lock around opening and configuring. The first connection configures the database. Later
     * connections get per-connection setup, a synchronous mode chosen by journal mode, and the
     * open delegate's onOpen.
     */
    override fun open(fileName: String): SqlConnection {
        val config = secondary as DriverConfig
        var name: String = fileName
        // ":memory:" is passed through unchanged. Any other name is turned into an absolute path
        // under the app's database directory.
        if (name != ":memory:") {
            name = (config.configuration as DatabaseConfig).context.getDatabasePath(name).absolutePath
        }
        val exclusiveLock = ExclusiveLock(
            name,
            !config.isConfigured && !config.isInitializing && name != ":memory:"
        )
        val lock = exclusiveLock.threadLock
        lock.lock()
        try {
            val fileLock = exclusiveLock.fileLock
            if (fileLock != null) {
                try {
                    fileLock.lock()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + name +
                            "'. Was a proper path / name used in Room's database builder?",
                        e
                    )
                }
            }
            try {
                // A connection requested while configuration is still running reaches here with
                // isInitializing true and is rejected.
                if (config.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as SqlDriver).open(name)
                if (!config.isConfigured) {
                    try {
                        config.isInitializing = true
                        DriverConfig.configureDatabase(config, connection)
                    } finally {
                        // Cleared in finally, so a configureDatabase that throws does not leave
                        // later opens rejected as recursive.
                        config.isInitializing = false
                    }
                } else {
                    DriverConfig.configureConnection(connection)
                    // Write-ahead logging gets synchronous NORMAL. Every other journal mode gets
                    // FULL.
                    if ((config.configuration as DatabaseConfig).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlStatements.execSql(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlStatements.execSql(connection, "PRAGMA synchronous = FULL")
                    }
                    (config.openDelegate as OpenDelegate).onOpen(connection)
                }
                return connection
            } finally {
                // releases the file lock taken above
                // Closing the channel releases the file lock, and a later lock() can lock again.
                fileLock?.unlock()
            }
        } finally {
            // Released last, after the file lock, so another thread cannot start an open while
            // this one still holds the file.
            lock.unlock()
        }
    }

    /**
     * Replaces the whole topic list, then publishes that same list. flowFor may first create the
     * flow seeded from the store, and the new value then overwrites it.
     */
    fun replaceSubscriptions(topic: String, list: List<*>) {
        (primary as SubscriptionStore).setSubscriptions(topic, list)
        val flow = flowFor(topic)
        // One increment for each snapshot pushed to a flow, here and in notifyTopic and flowFor.
        Counters.snapshotCount++
        (flow as FlowStateImpl).value = NonNullList(list)
    }

    /**
     * Does nothing when view is already visible or the container resolves to null. Otherwise it
     * runs a 300 ms ChangeBounds over the container, hides every view in views and shows view. If
     * view is also in views, it still ends visible because it is set last.
     */
    fun showOnly(view: View, vararg views: View) {
        if (view.visibility != View.VISIBLE) {
            val container = (secondary as Lazy<*>).value as ViewGroup?
            if (container != null) {
                val transition: Transition = ChangeBounds()
                transition.setDuration(300L)
                transition.setInterpolator(EasingInterpolator(1))
                TransitionManager.beginDelayedTransition(container, transition)
                for (other in views) {
                    other.visibility = View.GONE
                }
                view.visibility = View.VISIBLE
                return
            }
        }
    }

    fun showSignatureError() {
        // Any status other than UP_TO_DATE resets the host first. The signature error dialog is
        // shown in both cases.
        val upToDate = (primary as VersionCheck).status == VersionStatus.UP_TO_DATE
        val update = secondary as UpdateDialogs
        if (!upToDate) {
            ResetSignal.reset(update.host)
        }
        val resources = update.resources
        update.presenter.dialogs.show(
            DialogParams(
                resources.getString(R.string.msg_text_update_error_signature),
                resources.getString(R.string.msg_title_update_error),
                null, null, null, null, null, 252
            )
        )
    }

    /**
     * Returns at once when a channel is already held. FileOutputStream creates or truncates the
     * file, and lock() waits for an exclusive lock. On any failure the channel is closed and
     * secondary reset to null so a later call can try again, and the error comes out as
     * IllegalStateException.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val path = primary as String
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                val channel = secondary as FileChannel?
                channel?.close()
                secondary = null
                throw IllegalStateException("Unable to lock file: '$path'.", e)
            }
        }
    }

    /**
     * Takes a block only while the flag in secondary is false, raising the count inside the same
     * monitor as unblock. When the flag is set it returns false and leaves the count unchanged.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun dispatchDetached(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchDetached(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * For kind 10 there are three outcomes. An outdated app shows a dialog. A known version
     * (secondary) that the offered one is not above records the check time and reports back.
     * Anything else, including no known version, starts the update install on the io dispatcher.
     */
    override fun onNext(event: Any?) {
        when (kind) {
            10 -> {
                val check = event as VersionCheck
                val outdated = check.status == VersionStatus.OUTDATED
                // The wrapping task holds the holder, whose secondary leads to the installer view
                // model and whose primary is the check callback.
                val outer = primary as WrappedTask
                val holder = outer.secondary as MultiPurposeHolder
                if (outdated) {
                    val viewModel = (holder.secondary as ScreenHolder).installer as UpdateViewModel
                    viewModel.clearStatus()
                    val resources = viewModel.resources
                    val title = resources.formatString(R.string.msg_app_is_outdated_title)
                    val text = resources.formatString(R.string.msg_app_is_outdated_text)
                    val dialogParams = DialogParams(text, title, null, null, null, null, null, 252)
                    viewModel.navigator.show(dialogParams)
                } else {
                    val checksum = secondary as String?
                    if (checksum != null && !TextCompatUtils.isVersionAbove(check, checksum)) {
                        // The check time is stored before the callback runs, so onChecked already
                        // sees the new value.
                        SyncState.lastCheck.set(System.currentTimeMillis())
                        (holder.primary as CheckCallback).onChecked()
                    } else {
                        val installer = outer.primary as app.update.UpdateContext
                        // The holder, the check and the installer are bundled into the callback
                        // the install coroutine reports to.
                        val callback = MultiPurposeHolder(holder, check, installer, 15)
                        val downloader = installer.updater
                        Builders.launch(
                            Builders.scopeOf(DispatcherPool.io),
                            null,
                            null,
                            InstallUpdateCoroutine(downloader, check, callback, null),
                            3
                        )
                    }
                }
            }
            else -> (secondary as ResultCallback).deliver(event)
        }
    }

    /**
     * Reads the topic list under the store's lock and returns a copy, so callers cannot change the
     * stored list. An unknown topic yields the shared EmptyLists.EMPTY.
     */
    fun snapshot(topic: String): List<*> {
        val store = primary as SubscriptionStore
        val list = synchronized(store) {
            (store.subscriptions as HashMap<*, *>)[topic] as List<*>?
        }
        if (list != null) {
            return ListCopies.copyOf(list)
        }
        return EmptyLists.EMPTY
    }

    /**
     * Returns true on every path. When metadata.cacheFlags has the bit of value 4 set, no span is
     * added. The spannable is created by the first span and reused for the rest, so all spans land
     * on one object that getResult returns.
     */
    override fun setSpanForText(
        text: CharSequence,
        start: Int,
        end: Int,
        metadata: EmojiRasterizer
    ): Boolean {
        if ((metadata.cacheFlags and 4) > 0) {
            return true
        }
        if ((primary as EmojiSpannable?) == null) {
            // Text that is already Spannable is used as is; anything else is copied into a new
            // SpannableString.
            primary = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        secondary as EmojiSpanFactory
        val span = EmojiSpan(metadata)
        (primary as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Rebuilds padding from the initial padding plus insets. The left and right sides swap start
     * and end in RTL, since layoutDirection 1 is View.LAYOUT_DIRECTION_RTL. Example: start 16, end
     * 8, left inset 24 gives paddingLeft 40 in LTR and 32 in RTL. Top padding is never changed,
     * and the insets are returned as received.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val initial = secondary as InitialPadding
        val start = initial.start
        val binding = primary as SheetInsetsBinding
        val impl = insets.impl
        val systemBars = impl.getInsets(519)
        val gestures = impl.getInsets(32)
        val top = systemBars.top
        val behavior = binding.behavior as BottomSheetBehavior<*>
        binding.ilIlII = top
        val isRtl = view.layoutDirection == 1
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val padBottom = binding.lIIiliIIi
        // Bottom padding follows the system window inset only when binding.lIIiliIIi is set. The
        // inset is also stored in binding.liIlIIIlll.
        if (padBottom) {
            val insetBottom = insets.systemWindowInsetBottom()
            binding.liIlIIIlll = insetBottom
            paddingBottom = insetBottom + initial.bottom
        }
        val end = initial.end
        val padLeft = binding.lllIllilI
        val left = systemBars.left
        if (padLeft) {
            paddingLeft = (if (isRtl) end else start) + left
        }
        val padRight = binding.lliIIiiiI
        val right = systemBars.right
        if (padRight) {
            paddingRight = (if (isRtl) start else end) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginChanged = false
        // Each margin is written only when its flag is set and the value differs. Layout params
        // are reassigned only if something changed, because setLayoutParams requests a new layout.
        if (binding.iiIIIIiil && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginChanged = true
        }
        if (binding.illlIiIIl && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginChanged = true
        }
        if (binding.IllIillI) {
            val topMargin = layoutParams.topMargin
            val insetTop = systemBars.top
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop
                marginChanged = true
            }
        }
        if (marginChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handleGestures = binding.handleGestureInsets
        if (handleGestures) {
            binding.IiillilI = gestures.bottom
        }
        // requestLayout runs only when bottom padding or gesture insets are handled.
        if (!padBottom && !handleGestures) {
            return insets
        }
        view.requestLayout()
        return insets
    }

    fun dispatchPaused(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchPaused(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Forwards unchanged to the wrapped driver.
     */
    override fun hasConnectionPool(): Boolean {
        return (primary as SqlDriver).hasConnectionPool()
    }

    /**
     * An absent topic gets a new one-item list. An existing list gains the item only if not
     * already present, so duplicates are ignored. Observers are notified in every case, including
     * when nothing was added.
     */
    fun subscribe(item: Any?, topic: String) {
        val store = primary as SubscriptionStore
        synchronized(store) {
            if ((store.subscriptions as HashMap<*, *>)[topic] == null) {
                store.setSubscriptions(topic, ListBuilders.listWith(item))
            } else {
                val list = (store.subscriptions as HashMap<*, *>)[topic] as List<*>?
                if (list == null || !list.contains(item)) {
                    val current = (store.subscriptions as HashMap<*, *>)[topic] as MutableList<Any?>?
                    current?.add(item)
                }
            }
        }
        notifyTopic(topic)
    }

    fun dispatchPreCreated(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchPreCreated(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Replaces a 16-byte block with its product through the 256-entry table in secondary, each
     * entry two longs. The 128-bit value is kept as high and low longs. Byte 15 seeds it, and each
     * lower byte shifts it right 8 bits. The 8 bits leaving low are folded into high as carry xor
     * carry shifted by 1, 2 and 7, then xor the byte's table entry.
     */
    fun multiplyGhash(block: ByteArray) {
        val table = secondary as Array<LongArray>
        val first = table[block[15].toInt() and 0xff]
        var high = first[0]
        var low = first[1]
        for (i in 14 downTo 0) {
            val entry = table[block[i].toInt() and 0xff]
            val carry = low shl 56
            low = ((low ushr 8) or (high shl 56)) xor entry[1]
            high = (high ushr 8) xor entry[0] xor carry xor (carry ushr 1) xor (carry ushr 2) xor (carry ushr 7)
        }
        // high goes to bytes 0 to 7 and low to bytes 8 to 15 of the same block.
        Pack.storeLong(block, high, 0)
        Pack.storeLong(block, low, 8)
    }

    @OptIn(io.ktor.util.InternalAPI::class)
    suspend fun cleanup(response: ClientResponse) {
        // Completes the response's job, cancels the body when it was not saved, ignoring errors
        // from that cancel, and then suspends until the job has finished. The cast fails if the
        // job is not a CompletableJob.
        val job = response.coroutineContext[kotlinx.coroutines.Job] as kotlinx.coroutines.CompletableJob
        job.complete()
        if (!ResponseChecks.isSaved(response)) {
            try {
                response.content.cancel()
            } catch (e: Throwable) {
                // ignored
            }
        }
        job.join()
    }

    fun dispatchResumed(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchResumed(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Publishes a fresh copy of the topic list to the topic's flow, creating the flow first if
     * needed.
     */
    fun notifyTopic(topic: String) {
        val flow = flowFor(topic)
        val list = snapshot(topic)
        Counters.snapshotCount++
        (flow as FlowStateImpl).value = NonNullList(list)
    }

    /**
     * The first observer of a topic creates its flow, seeded with the current snapshot, and later
     * callers share that flow.
     */
    fun observe(topic: String): MutableFlowState {
        return flowFor(topic)
    }

    /**
     * Same upward forwarding, for the pre-attach event.
     */
    fun dispatchPreAttached(f: FragmentNode, onlyRecursive: Boolean) {
        val registry = primary as FragmentRegistry
        val context = registry.host.context
        val parent = registry.parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchPreAttached(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Same upward forwarding, for the started event.
     */
    fun dispatchStarted(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchStarted(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * For kind 7 this is the list given to the constructor; it is null when none was given.
     */
    val items: List<*>?
        get() = secondary as List<*>?

    fun dispatchStopped(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchStopped(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Notifies only when the store reports that something was removed.
     */
    fun unsubscribeItem(item: Any?, topic: String) {
        if ((primary as SubscriptionStore).removeSubscription(item, topic)) {
            notifyTopic(topic)
        }
    }

    fun dispatchViewDestroyed(f: FragmentNode, onlyRecursive: Boolean) {
        val parent = (primary as FragmentRegistry).parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchViewDestroyed(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Stores the shadow insets in primary and pads the card by shadow plus content padding. For
     * example, shadow 4 on each side and content padding 8 give padding 12 on every side.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = secondary as CardView
        primary = Rect(left, top, right, bottom)
        val contentPadding = Rect(card.contentPaddingLeft, card.contentPaddingTop, card.contentPaddingRight, card.contentPaddingBottom)
        card.setPadding(
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    /**
     * Kind 10 runs the wrapped task's onStart, the same path as onStart. Other kinds show the
     * outdated-app dialog, whose action runs a PromptAction of this object with argument 0.
     */
    override fun onDone() {
        when (kind) {
            10 -> (primary as WrappedTask).onStart()
            else -> {
                val action = PromptAction(this, 0)
                val prompter = primary as Prompter
                val resources = prompter.resources
                val title = resources.getString(R.string.msg_app_is_outdated_title)
                val text = resources.getString(R.string.msg_app_is_outdated_text)
                val dialogParams = DialogParams(text, title, null, null, null, null, DialogAction(action, 9), 124)
                prompter.dialogs.show(dialogParams)
            }
        }
    }

    /**
     * Does the same reset as showSignatureError when the status is not UP_TO_DATE, but then
     * dispatches an action to the host instead of showing a dialog.
     */
    fun finishUpdateCheck() {
        val upToDate = (primary as VersionCheck).status == VersionStatus.UP_TO_DATE
        val update = secondary as UpdateDialogs
        if (!upToDate) {
            ResetSignal.reset(update.host)
        }
        val action = PlainAction(24)
        update.host.dispatch(action)
    }

    /**
     * Synchronized on this object, so two threads asking for a new topic get a single flow.
     * Creating it calls snapshot, which takes the store's lock while this lock is held.
     * notifyTopic follows the same order, flowFor before snapshot.
     */
    @Synchronized
    fun flowFor(topic: String): MutableFlowState {
        if (!(secondary as HashMap<*, *>).containsKey(topic)) {
            val list = snapshot(topic)
            val flows = secondary as HashMap<String, Any?>
            Counters.snapshotCount++
            flows[topic] = FlowStates.create(NonNullList(list))
        }
        val flow = (secondary as HashMap<*, *>)[topic]
        return flow!! as MutableFlowState
    }

    fun dispatchAttached(f: FragmentNode, onlyRecursive: Boolean) {
        val registry = primary as FragmentRegistry
        val context = registry.host.context
        val parent = registry.parent
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchAttached(f, true)
        }
        for (entry in secondary as CopyOnWriteArrayList<CallbackEntry>) {
            if (onlyRecursive) {
                continue
            }
            entry.callback
        }
    }

    /**
     * Kind 0 prints the request URL and kind 5 prints the two inset values; other kinds use the
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "HttpStatement[" + (primary as RequestBuilder).url + "]"
            5 -> "Bounds{lower=" + (primary as InsetValues?) + " upper=" + (secondary as InsetValues?) + "}"
            else -> super.toString()
        }
    }
}
