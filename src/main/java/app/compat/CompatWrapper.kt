/*
 * Wraps one untyped delegate object and exposes it through many small interfaces, casting it at
 * each call to whatever type that interface needs. The constructor that is called sets both the
 * delegate and a numeric kind tag. Only the byte constructor, putEntry and toString look at kind.
 * Every other method assumes the delegate already has the right type, and a mismatch throws
 * ClassCastException. Callers must therefore pair each method with the constructor that stores the
 * matching delegate, for example the ClipData constructor with setFlags and build.
 */
package app.compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem as MenuEntry
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import dev.valnono.adbappcontrol.R
import app.actions3.UpdatePrompter
import app.adapters.ValuesAdapter
import app.buffers.BufferWriters
import app.data.WrappedTask as ContinuationTask
import app.changes.ChangeHolder
import app.cleanup.ModelDefinition
import app.cleanup.StoreWriteContinuation
import app.cleanup.SessionHolder
import app.collections.DecodedValues
import app.command.ViewCommand
import app.continuation.StateBase
import app.coroutines.AppDispatchers
import app.coroutines.ServiceBridge
import app.discovery.EntryListener
import app.dispatch.DefaultScheduler
import app.flow.VersionCollector
import app.http.EncodedValues
import app.http.RequestMethod
import app.http.UrlCodec
import app.http.ValuesBuilder
import app.ids.IdGenerator
import app.input.InputCallback
import app.io.PacketBuffer
import app.logging.ErrorLog
import app.menu.MenuHoverListener
import app.model2.DiagnosticsListener
import app.model2.FrameHeader
import app.output.OutputSink
import app.progress.RangeListener
import app.registry.DefinitionRegistry
import app.icons.ResourceHelper as StringProvider
import app.sink.EntrySink
import app.state.VersionFlow
import app.state.VersionFlows
import app.strings.StringDecoder
import app.symbols.StateSymbols
import app.tasks.CacheEntryTask
import app.text.TextBuilders
import app.themes.PendingUrl as ThemeOption
import app.update.UpdateInfo
import app.update.UpdateStatus
import app.core.LoadingState
import app.view.ContentBuilderCompat
import app.view.ContentCompat
import app.view.ContentInfoApi
import app.view.ContentPayload
import app.view.ViewRegistry
import java.io.Serializable

class CompatWrapper : MenuHoverListener, ContentCompat, ContentBuilderCompat,
        DiagnosticsListener, RangeListener, EntryListener, ViewCommand, ValuesBuilder {

    /**
     * Set once by the constructor. It picks the branch in putEntry and toString, and only kind 5
     * prints the wrapped ContentInfo.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, and its runtime type depends on the constructor used. The methods below
     * cast it without checking.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The marker only tells this overload apart from the others. The delegate stays null until
     * someone assigns the public field.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(state: StateBase) {
        kind = 27
        delegate = state
    }

    constructor(store: SessionHolder) {
        kind = 18
        delegate = store
    }

    // Holds the list of selectable themes.
    constructor(provider: StringProvider) {
        // Each title comes from a string resource through the provider and is paired with a theme
        // style. The list always keeps the gradient option ahead of the modern one.
        kind = 19
        val pool = StringDecoder.secondPool
        StringDecoder.decode(-165523260558506L, pool)
        val gradientTitle = provider.getFormattedString(R.string.theme_default_gradient)
        StringDecoder.decode(-125562884836522L, pool)
        val gradientId = StringDecoder.decode(-125610129476778L, pool)
        val gradient = ThemeOption(gradientId, R.style.Theme_ADBAppControlMobile_Gradient, gradientTitle)
        val modernTitle = provider.getFormattedString(R.string.theme_default_modern)
        StringDecoder.decode(-125713208691882L, pool)
        val modernId = StringDecoder.decode(-125691733855402L, pool)
        val modern = ThemeOption(modernId, R.style.Theme_ADBAppControlMobile, modernTitle)
        delegate = listOf(gradient, modern)
    }

    constructor(header: FrameHeader) {
        kind = 15
        delegate = header
    }

    /**
     * Stores any target under any kind with no check. The caller must make sure kind matches the
     * calls that will follow.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.delegate = target
    }

    constructor(sink: OutputSink?, map: LinkedHashMap<*, *>?) {
        kind = 7
        delegate = sink
    }

    /**
     * Kind 24 gives a DefinitionRegistry for addDefinition. Every other kind gives a new
     * PacketBuffer for writeRequestLine and writeHeader.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        delegate = when (kind) {
            24 -> DefinitionRegistry()
            else -> PacketBuffer()
        }
    }

    /**
     * Kind 5 is the form that getWrapped, getClip, getFlags, getSource and toString read from.
     */
    constructor(content: ContentInfo) {
        kind = 5
        delegate = content
    }

    // Tracks one version counter per table.
    constructor(tableCount: Int) {
        // Starts every counter at zero, and each index is a table id used by incrementVersions. A
        // count of 0 gives an empty array, and a negative count throws NegativeArraySizeException.
        kind = 8
        delegate = VersionFlows.create(IntArray(tableCount))
    }

    /**
     * Kind 4 holds a ContentInfo.Builder. setFlags, setExtras and setLinkUri change it until build
     * is called.
     */
    constructor(clip: ClipData, source: Int) {
        kind = 4
        delegate = ContentInfoApi.newBuilder(clip, source)
    }

    override fun getWrapped(): ContentInfo = delegate as ContentInfo

    override fun onRange(startMs: Long, endMs: Long) {}

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(delegate as ContentInfo.Builder, flags)
    }

    /**
     * Needs a FrameHeader delegate, because formatValue supplies everything after the fixed
     * prefix.
     */
    fun buildCookieHeader(): String =
        StringDecoder.decode(-113163314252970L, StringDecoder.thirdPool) + formatValue()

    override fun names(): Set<String> {
        // Stored keys are still encoded, so each one is decoded here. Keys that decode to the same
        // text merge into one entry of the set.
        val keys = ((delegate as EncodedValues).map as Map<*, *>).keys
        return keys.map { UrlCodec.decodeComponent(it as String, 0, 0, 15) }.toSet()
    }

    /**
     * Writes method, space, uri, space, version, then CR LF (bytes 32, 13, 10). For example, GET,
     * /a and HTTP/1.1 produce "GET /a HTTP/1.1\r\n".
     */
    fun writeRequestLine(method: RequestMethod, uri: String, version: String) {
        val buffer = delegate as PacketBuffer
        BufferWriters.writeChars(buffer, method.value, 0, 14)
        buffer.writeByte(32.toByte())
        BufferWriters.writeChars(buffer, uri, 0, 14)
        buffer.writeByte(32.toByte())
        BufferWriters.writeChars(buffer, version, 0, 14)
        buffer.writeByte(13.toByte())
        buffer.writeByte(10.toByte())
    }

    /**
     * The built ContentInfo goes into a fresh kind-5 wrapper, so the payload's getters work on it.
     */
    override fun build(): ContentPayload =
        ContentPayload(CompatWrapper((delegate as ContentInfo.Builder).build()))

    override fun entries(): Set<*> =
        (ValuesAdapter.decodedView(delegate as EncodedValues) as DecodedValues).entries()

    override fun appendAll(name: String, values: List<String>) {
        // Names are encoded with false and values with true, the same way getAll encodes its
        // lookup key, so stored keys and lookups match.
        val key = UrlCodec.encodeComponent(name, false)
        val encoded = values.map { UrlCodec.encodeComponent(it, true) }
        (delegate as EncodedValues).appendAll(key, encoded)
    }

    fun startUpdate(info: UpdateInfo) {
        StringDecoder.decode(-159849608760490L, StringDecoder.secondPool)
        val prompter = delegate as UpdatePrompter
        // The info is stored on the prompter first, so the dialog and later calls see the current
        // update.
        prompter.updateInfo = info
        val updating = UpdateStatus.UPDATING
        // When an update is already running, a loading state with the updating message is
        // published and the dialog opens with false. Any other status opens it with true and
        // publishes nothing.
        if (info.status == updating) {
            val message = prompter.resources.getFormattedString(R.string.msg_text_update_updating)
            prompter.host.viewModel.lastSelected.setValue(LoadingState(true, message))
            prompter.showUpdateDialog(info, false)
            return
        }
        prompter.showUpdateDialog(info, true)
    }

    override fun logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    // Slides the view out toward the side it would be swiped to and hides it.
    override fun dismissView(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var rtl = 0
        if (canDismiss) {
            // A layout direction of 1 is right-to-left.
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = SwipeDismissAccess.getSwipeDirection(behavior)
            // Direction 0 in right-to-left or direction 1 in left-to-right slides the view left by
            // its full width, and other cases slide it right. For example, a width of 300 with
            // direction 1 in left-to-right gives an offset of -300.
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            val viewMap = ViewRegistry.views
            view.offsetLeftAndRight(offset)
            // Alpha 0 hides the view after the move. The listener, if set, is told only after both
            // changes are made.
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun putEntry(name: String, port: Int, detail: String?) {
        // Kind 21 forwards straight to an EntrySink. Every other kind treats the delegate as a
        // ChangeHolder.
        when (kind) {
            21 -> {
                (delegate as EntrySink).accept(name, port, detail)
            }
            else -> {
                val pool = StringDecoder.thirdPool
                val holder = delegate as ChangeHolder
                StringDecoder.decode(-16384816172202L, pool)
                StringDecoder.decode(-16363341335722L, pool)
                // Repeats of the same "name:port" are dropped, so two reports of tv:5555 in a row
                // log and cache only once.
                if (holder.lastKey as String? != name + ":" + port) {
                    holder.lastKey = name + ":" + port
                    ErrorLog.log(StringDecoder.decode(-16419175910570L, pool) + name + ":" + port +
                            StringDecoder.decode(-15427038465194L, pool) + detail + ")")
                    val entries = holder.entries as LinkedHashMap<String, Int>
                    // The map is keyed by name only. A known name seen on a new port is logged but
                    // not cached again, and its first port stays stored.
                    if (!entries.containsKey(name)) {
                        entries[name] = port
                        val ioDispatcher = AppDispatchers.io
                        // Caching runs as a coroutine on the default scheduler's scope, so
                        // putEntry returns without waiting for it.
                        ServiceBridge.launch(
                            ServiceBridge.scopeOf(DefaultScheduler.instance), null, null,
                            CacheEntryTask(holder, name, port, null), 3
                        )
                    }
                }
            }
        }
    }

    // Bumps the version of every table in tableIds, retrying until the swap succeeds.
    fun incrementVersions(tableIds: Set<Int>) {
        // An empty set returns without reading or swapping the flow.
        if (!tableIds.isEmpty()) {
            var flow: VersionFlow
            var expected: Any?
            var updated: IntArray
            // Each pass copies the current array instead of changing it in place, then swaps the
            // copy in. If another writer changed the value in between, the swap fails and the pass
            // repeats. For example, [2,5,0] with ids {1,7} becomes [2,6,0], and ids outside the
            // array are ignored.
            do {
                flow = delegate as VersionFlow
                expected = flow.currentValue()
                val previous = expected as IntArray
                val length = previous.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    updated[i] = if (tableIds.contains(i)) previous[i] + 1 else previous[i]
                }
                val nullMarker = StateSymbols.nullMarker
                // compareAndSet expects the null marker in place of a null value.
                if (expected == null) {
                    expected = nullMarker
                }
            } while (!flow.compareAndSet(expected, updated))
        }
    }

    override fun onEntryLost(port: Int, name: String) {}

    override fun getAll(name: String): List<String>? {
        val key = UrlCodec.encodeComponent(name, false)
        val values = (delegate as EncodedValues).getAll(key)
        // Returns null when the encoded key is absent. Otherwise each stored value is decoded
        // before it is returned.
        if (values != null) {
            return values.map { UrlCodec.decodeComponent(it, 0, 0, 11) }
        }
        return null
    }

    // Schedules opening the submenu that follows the hovered menu.
    override fun onItemHoverEnter(menu: MenuModel?, item: MenuEntry?) {
        val popup = delegate as CascadingPopup
        val handler = popup.handler
        // Clears every pending hover callback first, so only the latest hover can open a submenu.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.infos
        val size = infos.size
        var i = 0
        // Looks for the hovered menu by identity. If it is not found, i becomes -1 and nothing is
        // scheduled.
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (infos[i] as PopupInfo).menu) {
                break
            }
            i++
        }
        if (i == -1) {
            return
        }
        i++
        val next = if (i < infos.size) infos[i] as PopupInfo else null
        val runnable = HoverRunnable(this, next, item, menu)
        // Waits 200 ms, and the menu is the token, so onItemHoverExit can cancel just this menu's
        // callbacks.
        val time = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, time)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(delegate as ContentInfo.Builder, extras)
    }

    override fun getClip(): ClipData = (delegate as ContentInfo).clip

    fun addDefinition(definition: ModelDefinition) {
        // Needs the kind-24 delegate from the byte constructor. The registry's result is passed to
        // Outlines.consume.
        Outlines.consume((delegate as DefinitionRegistry).register(definition))
    }

    override fun onResultReceived(code: Int, data: Serializable?) {
        val s = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data cast to Throwable, so data must be a
        // Throwable or null. Other codes, including unknown ones that map to an empty string, are
        // logged at debug level. The receiver gets the code in both cases.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    fun formatValue(): String {
        val header = delegate as FrameHeader
        // A missing name gets a generated id that is stored back on the header, so later calls
        // reuse the same name.
        if (header.name == null) {
            header.name = IdGenerator.shared.nextId()
        }
        val pool = StringDecoder.thirdPool
        var s = TextBuilders.of(
            TextBuilders.of(StringDecoder.decode(-112257076153514L, pool) + header.size)
                .append(StringDecoder.decode(-112153996938410L, pool)).toString()
        ).append(StringDecoder.decode(-112205536545962L, pool)).toString()
        // Optional parts are appended in a fixed order: closed, then flushed, then the quoted
        // name, then the ending.
        if (header.closed) {
            s = TextBuilders.of(s).append(StringDecoder.decode(-112377335237802L, pool)).toString()
        }
        if (header.flushed) {
            s = TextBuilders.of(s).append(StringDecoder.decode(-112360155368618L, pool)).toString()
        }
        val token = header.name
        if (token != null && token.length > 0) {
            s = Outlines.joinWithChar(
                TextBuilders.of(s).append(StringDecoder.decode(-112501889289386L, pool)),
                header.name, '"'
            )
        }
        // Only a retained header with a positive timeout ends with the timeout value. A timeout of
        // 0 or less takes the fixed ending below.
        if (header.retained && header.timeout > 0L) {
            return TextBuilders.of(s).append(StringDecoder.decode(-112544838962346L, pool))
                .append(header.timeout).toString()
        }
        return Outlines.joinWithText(TextBuilders.of(s), StringDecoder.decode(-112454644649130L, pool), "null\"")
    }

    /**
     * Removes only the callbacks posted with this menu as their token, so pending opens for other
     * menus stay.
     */
    override fun onItemHoverExit(menu: MenuModel?, item: MenuEntry?) {
        (delegate as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun getSource(): Int = (delegate as ContentInfo).source

    /**
     * Returns right away. The store write runs as a coroutine, and the callback is wrapped in the
     * task passed to it.
     */
    fun startRequest(modelId: String, timeout: Long, callback: InputCallback?) {
        StringDecoder.decode(-167752348585130L, StringDecoder.secondPool)
        val task = ContinuationTask(18, this, callback)
        val store = delegate as SessionHolder
        val pool = StringDecoder.firstPool
        StringDecoder.decode(-44916283919530L, pool)
        StringDecoder.decode(-44826089606314L, pool)
        val ioDispatcher = AppDispatchers.io
        ServiceBridge.launch(
            ServiceBridge.scopeOf(DefaultScheduler.instance), null, null,
            StoreWriteContinuation(store, modelId, timeout, task, null), 3
        )
    }

    override fun getFlags(): Int = (delegate as ContentInfo).flags

    /**
     * Writes "name: value" followed by CR LF. For example, Host and x produce "Host: x\r\n".
     */
    fun writeHeader(name: String, value: String) {
        val buffer = delegate as PacketBuffer
        BufferWriters.writeText(buffer, name)
        BufferWriters.writeText(buffer, ": ")
        BufferWriters.writeText(buffer, value)
        buffer.writeByte(13.toByte())
        buffer.writeByte(10.toByte())
    }

    // Never returns: the version flow is collected until the caller is cancelled.
    suspend fun processSuspending(collector: VersionCollector): Nothing {
        return (delegate as VersionFlow).collect(collector) as Nothing
    }

    override fun setLinkUri(linkUri: Uri?) {
        ContentInfoApi.setLinkUri(delegate as ContentInfo.Builder, linkUri)
    }

    /**
     * Kind 5 prints the wrapped ContentInfo in braces. Every other kind uses the default Object
     * text.
     */
    override fun toString(): String = when (kind) {
        5 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
        else -> super.toString()
    }
}
