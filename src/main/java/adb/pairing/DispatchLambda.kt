/*
 * Provides one callback class whose behaviour is chosen by an integer tag fixed at construction,
 * so a single type can stand in for many small function objects. Each call to invoke casts the
 * untyped receiver and argument to whatever the selected branch expects, so a tag paired with the
 * wrong receiver or argument type fails with a ClassCastException. The branches cover several
 * areas: Koin startup, writing a TLS ClientHello body, merging package lookups into connection
 * candidates, attaching stored metadata to drafts, filtering and describing files, and
 * percent-encoding bytes. Others wire coroutine job completion, map menu items to modes, react to
 * dialog results and render Kotlin type projections.
 */
package adb.pairing

import CoroutineCallbacks.Callback
import android.content.Context
import android.view.MenuItem
import android.webkit.MimeTypeMap
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatCheckBox
import app.actions2.DispatchLambda as FileSource
import app.teldafen.LibraryViewModel
import app.bridge.install.BridgeInstallHandler
import app.cache.warmup.FileTransferRepository
import app.checks.TypeRenderer
import app.collections.CollectionUtils
import app.collections.MapSizing
import app.config.LogTag
import ui.BaseMode
import ui.LookupResult
import ui.Mode
import ui.Query
import discovery.Candidate as ResultItem
import app.content2.DocumentTreeLister
import app.bridge2.HostContext as CertificateHelper
import app.crypto.session.CryptoSession
import app.database.query.QuerySpec
import app.database.rows.DraftRow
import app.database.runner.CoroutineRunner
import app.devtools.DevToolsHandler
import app.di.CoreModule
import app.di.ModuleEighteen
import app.di.ModuleNineteen
import app.di.ModuleTwenty
import app.di.ModuleTwentyOne
import app.di.ModuleTwentyTwo
import app.drafts.DraftEntry
import app.continuation.NonNullList
import app.engine.JobHolder
import app.storage.DocumentEntry as FileEntry
import app.install.ConnectViewModel
import app.invalidation.InvalidationHolder
import java.lang.Runnable as LifecycleTask
import app.locale.LocaleEntry
import org.koin.core.logger.Level as LogLevel
import org.koin.core.logger.Logger
import app.messagebox.DialogParams
import app.messagebox.DialogResult
import app.model2.FlagSet
import app.model2.MessageDraft
import app.model2.ModeSet as SortMode
import app.model2.Tag
import app.modules.EngineLogs
import app.modules.SlotDescriptor
import app.modules.SlotKeys
import app.net.UriEncoding
import app.prefs.PrefsStore
import app.scope.SlotHolder
import app.session.SessionEntry
import org.koin.core.KoinApplication as AppStartup
import androidx.room.RoomDatabase as Database
import app.strings.StringDecoder
import sqlite.SwitchTask
import kotlin.text.MatchResult as MatcherMatch
import app.text.StringOps
import app.text.compat.TextCompatUtils
import app.tls.groups.NamedGroups
import app.tls.groups.PointFormats
import app.tls.groups.SignatureAlgorithms
import app.tls.hello.CipherSuite
import app.tls.hello.ClientHelloMessage
import tls.TlsEngineHolder
import app.tls.io.ByteWriter
import app.tls.util.TlsWriterUtil
import kotlin.reflect.KTypeProjection as TypeProjection
import kotlin.reflect.KVariance as Variance
import app.ui.NamedRef
import app.ui3.FeedbackFragment
import app.ui3.UiActionHandler
import app.ui3.UninstallSheetFragment
import app.uri.UriNameResolver
import dev.valnono.adbappcontrol.App
import dev.valnono.adbappcontrol.R
import io.ktor.network.sockets.NioSocket
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Job as CommandLine
import jobs.CompletableTask
import jobs.CompletedWithError
import jobs.JobBase
import jobs.JobCancellation

/**
 * Runs one of several small callbacks, chosen by [tag], against [receiver].
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val tag: Int,
) : Callback {
    /**
     * Most branches return Unit and act only through side effects. Branches 7, 12, 13, 14 and 28,
     * and the fallback branch, return a value instead: formatted text, a new NonNullList, a
     * Boolean filter verdict, a FileEntry, a projection string, or the credential loader's result.
     */
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            // Tag 0 builds a slot instance from its descriptor's stored config, binds it to the
            // scope, and registers it in the scope's default holder.
            0 -> {
                val scope = value as SlotScope
                val key = SlotKeys.Default
                // SlotsLambda(0) is handed to the slot lookup together with the default key, and
                // the value that comes back is cast to SlotHolder.
                val holder = scope.slots.get(
                    key,
                    SlotsLambda(0),
                ) as SlotHolder
                val storeMap = scope.store.map
                val descriptor = receiver as SlotDescriptor
                // The !! means a descriptor whose key has no entry in the store map throws
                // NullPointerException before anything is created or registered.
                val config = storeMap[descriptor.key]!!
                val prepared = descriptor.create(config as Callback)
                descriptor.bind(prepared, scope)
                // Registration runs only after bind, so the holder is only given an instance that
                // has already been bound to this scope.
                holder.put(descriptor.key, prepared)
                Unit
            }
            1 -> {
                (receiver as io.ktor.client.engine.cio.EngineEndpoints).close()
                Unit
            }
            // Tag 2 configures Koin startup: it declares the Android App as context in its own
            // module, then adds the application modules.
            2 -> {
                val setup = value as AppStartup
                val app = receiver as App
                val engine = setup.koin
                @OptIn(org.koin.core.annotation.KoinInternalApi::class) val logger = engine.logger
                val info = LogLevel.INFO
                // The context message is logged only when INFO is at or above the logger's threshold.
                if (logger.level.compareTo(info) <= 0) {
                    logger.log(info, "[init] declare Android Context")
                }
                // DevToolsHandler with code 6 is applied to an empty module, filling it with
                // declarations tied to the App receiver before that module is loaded.
                val block = DevToolsHandler(
                    app,
                    6,
                )
                val module = org.koin.dsl.module {}
                block.invoke(module)
                // The context module is loaded straight into the Koin instance with the second
                // argument true, before any of the application modules are added below.
                engine.loadModules(listOf(module), true)
                // The six application modules are added one call at a time, in exactly this order.
                setup.modules(ModuleEighteen.MODULE)
                setup.modules(ModuleTwenty.MODULE)
                setup.modules(ModuleNineteen.MODULE)
                setup.modules(ModuleTwentyTwo.MODULE)
                setup.modules(CoreModule.MODULE)
                setup.modules(ModuleTwentyOne.MODULE)
                Unit
            }
            // Tag 3 writes a ClientHello body into the output writer in order: version, random,
            // session id, cipher suites, compression methods, then a length-prefixed block of
            // extensions.
            3 -> {
                val output = value as ByteWriter
                val payload = receiver as ClientHelloMessage
                val container = payload.params as io.ktor.network.tls.TLSConfig
                val suites = container.cipherSuites.map(::CipherSuite)
                val sessionId = ByteArray(32)
                val random = payload.random
                // 771 is 0x0303, the TLS 1.2 version code used in the ClientHello version field.
                output.writeShort(771)
                TlsWriterUtil.writeBytes(
                    output,
                    random,
                    0,
                    random.size,
                )
                // The session id is written as a length byte of 32 followed by a freshly allocated
                // 32-byte array.
                output.writeByte(32)
                TlsWriterUtil.writeBytes(
                    output,
                    sessionId,
                    0,
                    32,
                )
                // The cipher suite list length is given in bytes, at two bytes per suite id. For
                // example, 5 suites give a prefix of 10, followed by five shorts.
                output.writeShort((suites.size * 2).toShort())
                val iter = suites.iterator()
                while (iter.hasNext()) {
                    val suite = iter.next()
                    output.writeShort(suite.id)
                }
                // A compression method list of length 1 holding only method 0, the null
                // compression method.
                output.writeByte(1)
                output.writeByte(0)
                // Each extension is built in its own ByteWriter and kept in this list, so the
                // total size can be known before the combined length prefix is written.
                val list = ArrayList<ByteWriter>()
                val algorithms = SignatureAlgorithms.pairs
                val result = ByteWriter()
                // Extension type 13 (signature algorithms) holds one hash byte and one signature
                // byte per pair. The extension length adds 2 for the inner list length, so 3 pairs
                // give 6 list bytes and an extension length of 8.
                result.writeShort(13)
                val algorithmsLength = algorithms.size * 2
                result.writeShort((algorithmsLength + 2).toShort())
                result.writeShort(algorithmsLength.toShort())
                val iterator2 = algorithms.iterator()
                while (iterator2.hasNext()) {
                    val pair = iterator2.next()
                    result.writeByte(pair.hash.code)
                    result.writeByte(pair.signature.code)
                }
                list.add(result)
                val namedGroups = NamedGroups.groups
                val result2 = ByteWriter()
                // The count is capped so that 2 + 2 × 16382 = 32766 still fits in the signed short
                // used for the extension length.
                if (namedGroups.size > 16382) {
                    throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
                }
                // Extension type 10 (supported groups) holds a two-byte code per group, laid out
                // as type, extension length, list length, then the codes.
                result2.writeShort(10)
                val groupsLength = namedGroups.size * 2
                result2.writeShort((2 + groupsLength).toShort())
                result2.writeShort(groupsLength.toShort())
                val iterator4 = namedGroups.iterator()
                while (iterator4.hasNext()) {
                    result2.writeShort(iterator4.next().code)
                }
                list.add(result2)
                val pointFormats = PointFormats.formats
                val result3 = ByteWriter()
                // Extension type 11 (EC point formats) uses a one-byte count, so its extension
                // length is count + 1; two formats give a length of 3.
                result3.writeShort(11)
                val formatCount = pointFormats.size
                result3.writeShort((1 + formatCount).toShort())
                result3.writeByte(formatCount.toByte())
                val iterator6 = pointFormats.iterator()
                while (iterator6.hasNext()) {
                    val pf = iterator6.next()
                    result3.writeByte(pf.code)
                }
                list.add(result3)
                // The server name extension (type 0) is added only when the TLS config carries a
                // server name; without one, only the three extensions above are sent.
                val serverName = container.serverName as String?
                if (serverName != null) {
                    val result4 = ByteWriter()
                    // Names of 32762 or more characters are rejected, which keeps the length + 5
                    // written below within 32766 and so within a signed short.
                    if (serverName.length >= 32762) {
                        throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                    }
                    result4.writeShort(0)
                    // The extension length is n + 5 and the list length is n + 3, counting the
                    // name type byte and the two-byte name length. A 4-character name writes 9, 7,
                    // type 0, then 4.
                    result4.writeShort((serverName.length + 5).toShort())
                    result4.writeShort((serverName.length + 3).toShort())
                    result4.writeByte(0)
                    result4.writeShort(serverName.length.toShort())
                    TlsWriterUtil.writeAscii(
                        result4,
                        serverName,
                        0,
                        14,
                    )
                    list.add(result4)
                }
                // TlsWriterUtil.recordSize is summed over every buffered extension first, because
                // the total has to be written before the extensions themselves.
                val iterator8 = list.iterator()
                var size = 0
                while (iterator8.hasNext()) {
                    val ext = iterator8.next()
                    size += TlsWriterUtil.recordSize(ext).toInt()
                }
                output.writeShort(size.toShort())
                val iterator9 = list.iterator()
                while (iterator9.hasNext()) {
                    val ext2 = iterator9.next()
                    TlsWriterUtil.writeRecord(output, ext2)
                }
                Unit
            }
            4 -> {
                (receiver as TlsEngineHolder).engine.close()
                Unit
            }
            5 -> {
                val db = value as Database
                (receiver as InvalidationHolder).database = db
                Unit
            }
            // Tag 6 raises the view model's message state only when the dialog result passes
            // isSpecialType; any other result leaves the state unchanged.
            6 -> {
                val result = value as DialogResult
                if (TextCompatUtils.isSpecialType(result)) {
                    (receiver as LibraryViewModel).messageState.value = true
                }
                Unit
            }
            // Tag 7 passes the full matched text of a regex match to the LogTag formatter and
            // returns whatever the formatter produces.
            7 -> {
                val matchResult = value as MatcherMatch
                val group = matchResult.value
                (receiver as LogTag).format(group)
            }
            8 -> {
                (receiver as SwitchTask).call()
                Unit
            }
            9 -> {
                (receiver as LifecycleTask).run()
                Unit
            }
            // Tag 10 works in two passes. The first enriches each query with a label and a
            // category taken from stored package entries; the second turns the queries into
            // candidates, groups them by label, and keeps preferred ports within each group.
            10 -> {
                val queries = value as List<*>
                val vm = receiver as ConnectViewModel
                val keys = StringDecoder.keys
                val iterator = queries.iterator()
                while (iterator.hasNext()) {
                    val query = iterator.next() as Query
                    var key = query.sortKey
                    // A query without a sort key falls back to a decoded constant before it is
                    // compared against the stored entries.
                    if (key == null) {
                        key = StringDecoder.decode(-25984068078762L, keys)
                    }
                    // The stored entries are reloaded for every query. When there are none, the
                    // query keeps its current sort key and category.
                    val entries = (vm.getTcpipState().prefs as PrefsStore).loadEntries()
                    if (entries != null) {
                        var lookupResult: LookupResult? = null
                        val iterator2 = entries.iterator()
                        while (iterator2.hasNext()) {
                            val element = iterator2.next() as LookupResult
                            // The first entry whose packageName matches the key wins; any later
                            // matches are ignored.
                            if (StringOps.equals(key, element.packageName, false)) {
                                lookupResult = element
                                break
                            }
                        }
                        if (lookupResult != null) {
                            // The new sort key is the entry label, then a decoded separator, then
                            // the result of StringOps.drop(2, packageName).
                            query.sortKey = lookupResult.label + StringDecoder.decode(-25979773111466L, keys) + StringOps.drop(2, lookupResult.packageName)
                            val constants = BaseMode.KEY.value as List<*>
                            // The category is resolved from the entry's flags against the list
                            // stored in BaseMode.KEY.
                            val resolved = ContentTypesBridge.resolveMode(lookupResult.flags, constants)
                            query.category = resolved as BaseMode
                        }
                    }
                }
                val destination = ArrayList<ResultItem>(CollectionUtils.sizeOrDefault(queries, 10))
                val iterator3 = queries.iterator()
                while (iterator3.hasNext()) {
                    val query = iterator3.next() as Query
                    val text = query.text
                    var key2 = query.sortKey
                    if (key2 == null) {
                        key2 = StringDecoder.decode(-26035607686314L, keys)
                    }
                    // A query without a category gets Mode.NONE, so every candidate is built with
                    // a non-null category.
                    var category = query.category
                    if (category == null) {
                        category = Mode.NONE
                    }
                    val resultItem = ResultItem(text, key2, query.text, query.limit, category, false, false)
                    destination.add(resultItem)
                }
                vm.getTcpipState()
                val port = vm.getTcpipState().port
                // The preferred codes are 5555 and the port currently held in the TCP/IP state.
                val tcpSettings = listOf(
                    5555,
                    port,
                )
                // A LinkedHashMap is used so groups appear in the order each label is first seen,
                // and items within a group keep their input order.
                val map = LinkedHashMap<Any?, ArrayList<ResultItem>>()
                val items = destination.iterator()
                while (items.hasNext()) {
                    val item = items.next()
                    var group = map[item.label]
                    if (group == null) {
                        group = ArrayList()
                        map[item.label] = group
                    }
                    group.add(item)
                }
                val resultsList = ArrayList<ResultItem>()
                val groups = map.entries.iterator()
                while (groups.hasNext()) {
                    val record = groups.next()
                    var window: List<ResultItem> = record.value
                    val present = ArrayList<ResultItem>()
                    val repeats = window.iterator()
                    while (repeats.hasNext()) {
                        val filtered = repeats.next()
                        // Within a group, only candidates whose code is 5555 or the current port
                        // are kept, provided at least one of them matches. For example, codes
                        // [5555, 37000] with port 41000 reduce to [5555], while a group of [37000]
                        // is kept whole.
                        if (tcpSettings.contains(filtered.code)) {
                            present.add(filtered)
                        }
                    }
                    if (present.isNotEmpty()) {
                        window = present
                    }
                    resultsList.addAll(window)
                }
                // Publishing a single list replaces the previous candidates all at once.
                vm.candidates.value = resultsList
                Unit
            }
            // Tag 11 sends a NamedRef built from the argument and the locale code to the entry's
            // callback, then dismisses the popup.
            11 -> {
                val entry = receiver as LocaleEntry
                val code = entry.code
                val ref = NamedRef(value, code)
                (entry.callback as Callback).invoke(ref)
                (entry.popup as PopupWindow).dismiss()
                (entry.popup as PopupWindow).dismiss()
                Unit
            }
            // Tag 12 loads the stored draft rows, indexes them by key, copies their title and
            // summary onto the matching incoming drafts, and returns a new NonNullList of request
            // configs built from those drafts.
            12 -> {
                val input = value as NonNullList
                val repo = receiver as FileTransferRepository
                val dao = repo.database.client
                val keys = StringDecoder.altKeys
                val decode = StringDecoder.decode(-80620347051178L, keys)
                val querySpec = QuerySpec(decode, 2)
                val rows = CoroutineRunner.execute(dao.database, querySpec) as List<*>
                val list = ArrayList<DraftEntry>(CollectionUtils.sizeOrDefault(rows, 10))
                val iter = rows.iterator()
                while (iter.hasNext()) {
                    val row = iter.next() as DraftRow
                    list.add(DraftEntry(row.value, row.tag, row.alias, row.key, row.description, row.order, row.enabled))
                }
                val length = MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(list, 10))
                // The map capacity from MapSizing is raised to a minimum of 16.
                val length2 = if (length < 16) 16 else length
                val map = LinkedHashMap<Any?, DraftEntry>(length2)
                val iter2 = list.iterator()
                while (iter2.hasNext()) {
                    val entry = iter2.next()
                    // put overwrites on a duplicate key, so the last row read for a key is the one
                    // used.
                    map.put(entry.key, entry)
                }
                val drafts = input.items as Iterable<*>
                val destination = ArrayList<Any?>(CollectionUtils.sizeOrDefault(drafts, 10))
                val iter3 = drafts.iterator()
                while (iter3.hasNext()) {
                    val draftItem = iter3.next() as MessageDraft
                    val partition = map.get(draftItem.key)
                    // Drafts with no stored row keep their own title and note. A stored row marked
                    // hidden clears both fields to null instead of copying them.
                    if (partition != null) {
                        val hidden = partition.hidden
                        draftItem.title = if (hidden) null else partition.title
                        draftItem.note = if (hidden) null else partition.summary
                    }
                    val obj = app.util2.AbstractViewHelper.buildRequestConfig(draftItem)
                    destination.add(obj)
                }
                StringDecoder.decode(-8091234323626L, StringDecoder.otherKeys)
                // UriNameResolver.counter goes up by one on every call of this branch.
                UriNameResolver.counter++
                NonNullList(destination)
            }
            // Tag 13 is a file filter. A null extension set accepts every file; otherwise the
            // lowercased extension must be in the set, so "Photo.JPG" is tested as "jpg".
            13 -> {
                val file = value as File
                val extensions = receiver as HashSet<*>?
                if (extensions != null) {
                    val format = file.extension.lowercase(Locale.ROOT)
                    extensions.contains(format)
                } else {
                    true
                }
            }
            // Tag 14 describes a file as a FileEntry with its name, a MIME type, and a source that
            // wraps the file and the lister.
            14 -> {
                val file = value as File
                val name = file.name
                file.length()
                val name1 = file.name
                val lister = receiver as DocumentTreeLister
                val singleton = MimeTypeMap.getSingleton()
                // The extension is the text after the last '.', lowercased with Locale.ROOT so
                // lookups do not depend on the device locale.
                val extension = StringOps.substringAfterLast(name1, '.', StringDecoder.decode(-198912336317610L, StringDecoder.keys)).lowercase(Locale.ROOT)
                val mimeType = singleton.getMimeTypeFromExtension(extension)
                // When MimeTypeMap knows no type for the extension, a decoded default MIME type is
                // used instead.
                val decodedMime = mimeType ?: StringDecoder.decode(-197941673708714L, StringDecoder.keys)
                file.lastModified()
                // The source is another DispatchLambda with tag 6, whose receiver and argument are
                // the file and the lister.
                val source = FileSource(
                    6,
                    file,
                    lister,
                )
                FileEntry(name, decodedMime, source)
            }
            // Tag 15 appends one percent-encoded byte to the builder. A space (byte 32) becomes
            // "%20"; bytes in the unreserved or sub-delimiter sets are appended as characters;
            // every other byte goes through percentEncode.
            15 -> {
                val b = value as Byte
                val sb = receiver as StringBuilder
                if (b == 32.toByte()) {
                    sb.append("%20")
                } else if (UriEncoding.UNRESERVED.contains(b) || UriEncoding.SUB_DELIMS.contains(b)) {
                    sb.append(b.toInt().toChar())
                } else {
                    sb.append(UriEncoding.percentEncode(b))
                }
                Unit
            }
            16 -> {
                (receiver as kotlinx.coroutines.CompletableJob).complete()
                Unit
            }
            // Tag 17 ties a request job to the engine job's completion. A null cause completes the
            // request normally; a failure cancels it with "Engine failed" and the original cause.
            17 -> {
                val thr = value as Throwable?
                val log = EngineLogs.instance
                val requestJob = receiver as kotlinx.coroutines.CompletableJob
                if (thr != null) {
                    log.log("Cancelling request because engine Job failed with error: $thr")
                    JobCancellation.cancel(
                        requestJob,
                        "Engine failed",
                        thr,
                    )
                } else {
                    log.log("Cancelling request because engine Job completed")
                    requestJob.complete()
                }
                Unit
            }
            18 -> {
                (receiver as CommandLine).cancel()
                Unit
            }
            // Tag 19 mirrors a completion outcome onto the holder's job: a null throwable
            // completes it, and anything else completes it exceptionally with that throwable.
            19 -> {
                val throwable = value as Throwable?
                val job = (receiver as JobHolder).job as kotlinx.coroutines.CompletableJob
                if (throwable == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(throwable)
                }
                Unit
            }
            // Tag 20 maps the three sort menu items to SortMode values; any other item id is
            // ignored.
            20 -> {
                val menuItem = value as MenuItem
                val itemId = menuItem.itemId
                val holder = receiver as UiActionHandler
                if (itemId == R.id.menu_sort_name) {
                    holder.invoke(SortMode.SLOW)
                } else if (itemId == R.id.menu_sort_date) {
                    holder.invoke(SortMode.FAST)
                } else if (itemId == R.id.menu_sort_size) {
                    holder.invoke(SortMode.OFF)
                }
                Unit
            }
            // Tag 21 maps the nine filter menu items to FlagSet values in the order listed; any
            // other item id is ignored.
            21 -> {
                val menuItem = value as MenuItem
                val itemId = menuItem.itemId
                val holder = receiver as UiActionHandler
                if (itemId == R.id.menu_filter_all) {
                    holder.invoke(FlagSet.FIRST)
                } else if (itemId == R.id.menu_filter_enabled) {
                    holder.invoke(FlagSet.SECOND)
                } else if (itemId == R.id.menu_filter_disabled) {
                    holder.invoke(FlagSet.THIRD)
                } else if (itemId == R.id.menu_filter_uninstalled) {
                    holder.invoke(FlagSet.FOURTH)
                } else if (itemId == R.id.menu_filter_system) {
                    holder.invoke(FlagSet.FIFTH)
                } else if (itemId == R.id.menu_filter_user) {
                    holder.invoke(FlagSet.SIXTH)
                } else if (itemId == R.id.menu_filter_selected) {
                    holder.invoke(FlagSet.SEVENTH)
                } else if (itemId == R.id.menu_filter_favorites) {
                    holder.invoke(FlagSet.EIGHTH)
                } else if (itemId == R.id.menu_filter_network) {
                    holder.invoke(FlagSet.NINTH)
                }
                Unit
            }
            22 -> {
                val tag = value as Tag?
                (receiver as BridgeInstallHandler).invoke(tag)
                Unit
            }
            23 -> {
                (receiver as NioSocket).checkChannels()
                Unit
            }
            // Tag 24 opens a feedback dialog for type 1 (problem tip) or type 2 (suggestion tip).
            // Any other type returns early and shows nothing.
            24 -> {
                val messageRes: DialogParams
                val typeId = value as Int
                val fragment = receiver as FeedbackFragment
                if (typeId == 1) {
                    messageRes = DialogParams(fragment.requireContext().getString(R.string.feedback_problem_tip), null, null, null, null, null, null, 254)
                } else {
                    if (typeId != 2) {
                        return Unit
                    }
                    messageRes = DialogParams(fragment.requireContext().getString(R.string.feedback_suggestion_tip), null, null, null, null, null, null, 254)
                }
                app.util2.ContentTypes.showDialog(fragment, messageRes)
                Unit
            }
            // Tag 25 only ever unchecks the sheet's checkbox. A true value leaves the box as it
            // is.
            25 -> {
                val checked = value as Boolean
                if (!checked) {
                    val sheet = receiver as UninstallSheetFragment
                    (sheet.binding.checkBox as AppCompatCheckBox).isChecked = false
                }
                Unit
            }
            // Tag 26 stores the dialog verdict in the static UninstallSheetFragment.sheetFlag,
            // then forwards the same Boolean to the DispatchLambda held as receiver.
            26 -> {
                val result = value as DialogResult
                UninstallSheetFragment.sheetFlag = TextCompatUtils.isSpecialType(result)
                val flag = TextCompatUtils.isSpecialType(result)
                (receiver as DispatchLambda).invoke(flag)
                Unit
            }
            // Tag 27 runs the switch task only when the dialog result passes isSpecialType.
            27 -> {
                val result = value as DialogResult
                if (TextCompatUtils.isSpecialType(result)) {
                    (receiver as SwitchTask).call()
                }
                Unit
            }
            // Tag 28 renders a Kotlin type projection. A null variance means a star projection,
            // "*"; otherwise IN and OUT add a prefix, so an OUT projection of a type rendered as
            // "String" gives "out String".
            28 -> {
                val projection = value as TypeProjection
                val variance = projection.variance
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // Types that implement TypeRenderer are rendered through it with true as the
                    // argument; all other types fall back to toString.
                    val renderer = type as? TypeRenderer
                    val formatted = renderer?.render(true) ?: type.toString()
                    when (variance) {
                        Variance.INVARIANT -> formatted
                        Variance.IN -> "in " + formatted
                        Variance.OUT -> "out " + formatted
                    }
                }
            }
            else -> {
                // The fallback branch, for every tag above 28, loads or creates credentials under
                // the given name, using the Context taken from the session entry, and returns the
                // loader's result.
                val name = value as String
                val helper = CryptoSession.certificateHelper
                val context = (receiver as SessionEntry).get(null, null, Context::class) as Context
                CertificateHelper.loadOrCreateCredentials(context, name)
            }
        }
    }
}
