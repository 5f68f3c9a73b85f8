/*
 * Runs many unrelated helpers over one object: every method casts the slots first to fourth to the
 * types that one particular constructor stored, so a method works only on an instance built by the
 * matching constructor or filled in the same layout. The page methods share an added-page list in
 * first and a who-to-state map in second, and makeInactive nulls entries rather than removing
 * them. The registry methods each own one HashMap. The dialog methods read the DialogSpec in first
 * and the default texts in third. getIcon chains an LruCache in fourth, an IconRepository lookup
 * through loadIcon, and a drawable fallback.
 */
package app.icons

import a11y.ActionSpec
import actionmode.ActionModeAdapter
import actionmode.CompatActionMode
import builders.ItemViewCallback as DialogBuilder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.LruCache
import android.util.SparseArray
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.IiIiIiiII_2
import androidx.lifecycle.iilllIlI_2
import androidx.lifecycle.lIiIllii_2
import androidx.lifecycle.liIilIIili_2
import androidx.lifecycle.lill_2
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import async.DispatcherSet
import async.ScopeBuilders
import binding.ViewLookup
import callbacks.Action
import CoroutineCallbacks.Callback as ResultHandler
import com.google.android.material.button.MaterialButton
import compactcollections.CompactMap
import compactcollections.LongKeyedArray
import compactcollections.SmallArrayMap
import creation.Extras
import creation.MutableExtras
import dev.valnono.adbappcontrol.R
import app.messagebox.ButtonClickListener
import app.messagebox.DialogOwner as ButtonKey
import app.messagebox.DialogOptions as ButtonSet
import app.messagebox.DialogTypes
import app.messagebox.DialogResult
import app.messagebox.DialogParams as DialogSpec
import dialog.KeyHandler
import dispatch.DispatcherPool
import emoji.MetadataList
import fragments.Page
import fragments.PageManager
import fragments.PageState
import fragments.PageViewModel
import glyphs.Glyph
import glyphs.GlyphNode
import iconstore.IconRepository
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import keysets.KeyEntry
import keysets.KeyState
import keysets.PrefixType
import locks.LockObject
import logging.ErrorLog
import mac.MacOption
import mac.MacParameters
import androidx.core.internal.view.SupportMenuItem as CompatMenuItem
import menus.CompatMenu
import menus.MenuAdapter
import menus.MenuItemAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand as PageCommand
import pools.ObjectPool
import primitives.ParsedKey
import primitives.PrefixKey
import primitives.PrimitiveEntry
import queuestate.QueueState
import queuestate.StateHolder
import reflection.FunctionBase
import reflection.TypeReference
import serialization.KeyReader
import serialization.KeyRegistry
import serialization.KeyWriter
import serialization.ParamsReader
import serialization.ParamsWriter
import serialization.ReaderIndex
import serialization.RegistrySnapshot
import serialization.SerializedKey
import serialization.SerializedParameters
import serialization.WriterIndex
import strings.StringDecoder
import support.AccessibilityActions
import tasks.DrainQueueTask
import tasks.QueueRunner
import tasks.StepListener
import textutil.TextTools
import app.text.compat.TextCompatUtils
import alert.AccountInfoBuilder as DialogParams

/**
 * Holder with four untyped slots; each constructor fills them for a different role
 * (dialog presenter, view binding, page store, registries, emoji metadata and more).
 */
open class ScreenController : StepListener {
    /**
     * Untyped slot whose meaning depends on the constructor used; each method casts it to the one
     * type its layout needs, so a mismatched instance fails with ClassCastException.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    /**
     * Dialog layout: first holds the DialogSpec and third the default button texts read by
     * buttonTextRes. fourth holds a builder wrapped in the alert-dialog theme, so the dialog views
     * pick up that style.
     */
    constructor(context: Context, spec: DialogSpec) {
        val strings = StringDecoder.mainStrings
        StringDecoder.decode(-114481869212842L, strings)
        first = spec
        // Default text resources for the dialog buttons
        third = mapOf(
            DialogTypes.RESULT_POSITIVE to R.string.dialog_ok,
            DialogTypes.RESULT_NEGATIVE to R.string.dialog_cancel,
            DialogTypes.RESULT_NEUTRAL to R.string.dialog_later
        )
        // The ContextThemeWrapper makes views inflated by the builder resolve attributes from the
        // alert-dialog theme instead of the caller's theme.
        fourth = DialogBuilder(ContextThemeWrapper(context, R.style.Theme_ADBAppControlMobile_AlertDialog))
    }

    /**
     * Generic layout that stores the four values as given; bind uses it to hold the three buttons
     * and the title.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 8 gives the page-store layout of added list, active map and saved bundles, leaving
     * fourth null. Kind 16 gives a pool, an edge map used by dfs, a list and a set. Kind 18 gives
     * four HashMaps. Any other value gives compact and sparse containers.
     */
    constructor(kind: Int) {
        when (kind) {
            8 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
            }
            16 -> {
                first = ObjectPool<Any?>(10)
                second = SmallArrayMap<Any?, Any?>(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            18 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
            }
            else -> {
                first = CompactMap<Any?, Any?>(0)
                second = SparseArray<Any?>()
                third = LongKeyedArray<Any?>()
                fourth = CompactMap<Any?, Any?>(0)
            }
        }
    }

    /**
     * View-model store layout: getViewModel locks on the LockObject in fourth, so lookups and
     * insertions into the store in first never interleave.
     */
    constructor(store: liIilIIili_2, factory: lill_2?, defaultExtras: Extras) {
        first = store
        second = factory
        third = defaultExtras
        fourth = LockObject()
    }

    /**
     * Copies each snapshot map into a new HashMap, so later registrations through the register
     * methods leave the snapshot's own maps as they were.
     */
    constructor(snapshot: RegistrySnapshot) {
        first = HashMap(snapshot.keySerializers)
        second = HashMap(snapshot.keyParsers)
        third = HashMap(snapshot.parametersSerializers)
        fourth = HashMap(snapshot.parametersParsers)
    }

    /**
     * Builds the emoji index from a FlatBuffers-style table. The field at slot 6 holds a relative
     * offset to a vector whose first int is its length. A missing field (offset 0) counts as zero
     * entries.
     */
    constructor(typeface: Typeface, metadataList: MetadataList) {
        fourth = typeface
        first = metadataList
        third = GlyphNode(1024)
        val listField = metadataList.fieldOffset(6)
        val emojiCount: Int
        if (listField != 0) {
            val vectorRef = listField + metadataList.position
            // The int stored at vectorRef is an offset relative to vectorRef itself. Adding them
            // gives the vector's absolute start, where the element count is stored.
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorRef) + vectorRef
            emojiCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            emojiCount = 0
        }
        // Two chars per entry, because a codepoint above U+FFFF needs a UTF-16 surrogate pair.
        // Entry i always starts at index 2i; for example, entry 3 starts at char 6.
        second = CharArray(emojiCount * 2)
        val glyphListField = metadataList.fieldOffset(6)
        val glyphCount: Int
        if (glyphListField != 0) {
            val vectorRef = glyphListField + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorRef) + vectorRef
            glyphCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            glyphCount = 0
        }
        // For each metadata item, writes its codepoint into the char array and inserts the glyph
        // into the GlyphNode tree with the range from 0 to the last codepoint index.
        for (index in 0 until glyphCount) {
            val glyph = Glyph(this, index)
            val idItem = glyph.metadataItem()
            val idField = idItem.fieldOffset(4)
            val codepoint = if (idField != 0) (idItem.buffer as ByteBuffer).getInt(idField + idItem.position) else 0
            val charIndex = index * 2
            // Character.toChars writes one char for a BMP codepoint and two for a supplementary
            // one. A BMP entry leaves its second slot at the default char value.
            Character.toChars(codepoint, second as CharArray, charIndex)
            val lengthItem = glyph.metadataItem()
            val lengthField = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (lengthField != 0) {
                val lengthRef = lengthField + lengthItem.position
                val lengthStart = (lengthItem.buffer as ByteBuffer).getInt(lengthRef) + lengthRef
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(lengthStart)
            } else {
                codepointsLength = 0
            }
            // A metadata item whose codepoints vector is absent or empty fails here with an
            // argument error, before anything is put into the tree.
            TextCompatUtils.checkArgument(codepointsLength > 0, "invalid metadata codepoint length")
            val endItem = glyph.metadataItem()
            val endField = endItem.fieldOffset(16)
            val codepointCount: Int
            if (endField != 0) {
                val endRef = endField + endItem.position
                val endStart = (endItem.buffer as ByteBuffer).getInt(endRef) + endRef
                codepointCount = (endItem.buffer as ByteBuffer).getInt(endStart)
            } else {
                codepointCount = 0
            }
            // A vector of length 3 gives lastIndex 2, so put receives the inclusive range 0..2.
            val lastIndex = codepointCount - 1
            (third as GlyphNode).put(glyph, 0, lastIndex)
        }
    }

    constructor()

    companion object {
        @JvmStatic
        fun buttonTextRes(controller: ScreenController, key: ButtonKey): Int {
            val overrides = (controller.first as DialogSpec).extras
            if (overrides != null) {
                val textRes = (overrides as Map<*, *>)[key] as Int?
                if (textRes != null) {
                    return textRes
                }
            }
            // mapOf with several pairs builds a LinkedHashMap in the Kotlin standard library,
            // which is why this cast matches the dialog constructor's third slot.
            val value = (controller.third as LinkedHashMap<*, *>)[key]!!
            return (value as Number).toInt()
        }

        @JvmStatic
        fun bind(view: View): ScreenController {
            var missingId = R.id.btn_back
            val backButton = ViewLookup.findChildViewById(view, R.id.btn_back) as MaterialButton?
            if (backButton != null) {
                missingId = R.id.btn_option
                val optionButton = ViewLookup.findChildViewById(view, R.id.btn_option) as MaterialButton?
                if (optionButton != null) {
                    missingId = R.id.btn_special
                    val specialButton = ViewLookup.findChildViewById(view, R.id.btn_special) as MaterialButton?
                    if (specialButton != null) {
                        missingId = R.id.tv_title
                        val title = ViewLookup.findChildViewById(view, R.id.tv_title) as TextView?
                        if (title != null) {
                            val root = view as FrameLayout
                            // Slots become first = back, second = option, third = special button,
                            // fourth = title.
                            return ScreenController(backButton, optionButton, specialButton, title)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            // The exception message is a decoded prefix followed by the full resource name, for
            // example the name of R.id.btn_option when only the back button exists.
            throw NullPointerException(StringDecoder.decode(-248454784076970L, StringDecoder.mainStrings) + resourceName)
        }

        @JvmStatic
        fun loadIcon(controller: ScreenController, iconName: String): Bitmap? {
            val repository = controller.second as IconRepository
            val owner = controller.first as String
            val entry = repository.dao.find(owner, iconName)
            if (entry != null) {
                val bytes = entry.bytes
                if (bytes != null) {
                    StringDecoder.decode(-153050675530922L, StringDecoder.mainStrings)
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                }
            }
            return null
        }
    }

    /**
     * Returns only the pages still active; the null placeholders left by makeInactive are skipped.
     */
    fun getActiveStates(): ArrayList<PageState> {
        val list = ArrayList<PageState>()
        for (state in (second as HashMap<String, PageState?>).values) {
            if (state != null) {
                list.add(state)
            }
        }
        return list
    }

    /**
     * Adding a page that is already in the list throws. The add itself runs under the list's
     * monitor, the same lock getAddedPages copies under.
     */
    fun addPage(page: Page) {
        if ((first as ArrayList<Page>).contains(page)) {
            throw IllegalStateException("Fragment already added: $page")
        }
        synchronized(first as ArrayList<Page>) {
            (first as ArrayList<Page>).add(page)
        }
        page.added = true
    }

    /**
     * Returns the model cached under key when it is an instance of modelClass. Otherwise it
     * creates one through the factory, stores it, and calls iIlIiilli() on whatever it displaced.
     * All of this holds the lock in fourth.
     */
    fun getViewModel(modelClass: TypeReference, key: String): lIiIllii_2 {
        var viewModel: lIiIllii_2?
        synchronized(fourth as LockObject) {
            val store = first as liIilIIili_2
            viewModel = store.IllIiIll[key] as lIiIllii_2?
            if (modelClass.isInstance(viewModel)) {
                val factory = second as lill_2?
                if (factory is iilllIlI_2) {
                    val existing = viewModel!!
                    val lifecycle = factory.lIliIIiIIl_2
                    if (lifecycle != null) {
                        val registry = factory.ilIIIII!!
                        IiIiIiiII_2.IllIiIll(existing, registry, lifecycle)
                    }
                }
            } else {
                // The creation extras copy the defaults from third and add the key under
                // VIEW_MODEL_KEY, so the factory can see which key it is creating for.
                val creationExtras = MutableExtras(third as Extras)
                val keyEntry = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
                creationExtras.map.put(keyEntry, key)
                val factory = second as lill_2
                // Tries the newest factory method first. Each AbstractMethodError, raised when a
                // factory does not implement that overload, falls back to an older overload,
                // ending with the class-only one.
                val created: lIiIllii_2 = try {
                    factory.illiilll(modelClass, creationExtras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.iliIiIiiil(modelClass.java, creationExtras)
                    } catch (e1: AbstractMethodError) {
                        factory.IllIiIll(modelClass.java)
                    }
                }
                viewModel = created
                val modelStore = first as liIilIIili_2
                // A model of the wrong type stored under the same key is replaced here, and the
                // replaced instance gets iIlIiilli() called on it.
                val previous = modelStore.IllIiIll.put(key, created) as lIiIllii_2?
                if (previous != null) {
                    previous.iIlIiilli()
                }
            }
        }
        return viewModel!!
    }

    /**
     * Does nothing when the page's who already maps to a non-null state, so a second add does not
     * overwrite it. A null placeholder left by makeInactive does get replaced.
     */
    fun makeActive(state: PageState) {
        val page = state.page
        val who = page.who
        val active = second as HashMap<String, PageState?>
        if (active[who] != null) {
            return
        }
        active[page.who] = state
        if (PageManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set $page")
        }
    }

    /**
     * Called when a step finishes. With an empty queue it runs the Action in fourth directly.
     * Otherwise a DrainQueueTask on the background pool receives the runner, the state holder, the
     * queue and that same Action.
     */
    override fun onCompleted() {
        ErrorLog.log(StringDecoder.decode(-99247620213930L, StringDecoder.logStrings))
        val queue = third as ArrayDeque<*>
        val empty = queue.isEmpty()
        val next = fourth as Action
        if (empty) {
            next.invoke()
            return
        }
        val primaryDispatcher = DispatcherSet.primary
        val scope = ScopeBuilders.scopeOf(DispatcherPool.background)
        val stateHolder = first as StateHolder
        val runner = second as QueueRunner
        // Drain the remaining queue in the background
        ScopeBuilders.launch(scope, null, null, DrainQueueTask(runner, stateHolder, queue, next, null), 3)
    }

    @Throws(GeneralSecurityException::class)
    fun registerParametersSerializer(serializer: ParamsWriter) {
        val index = WriterIndex(serializer.objectClass, SerializedParameters::class.java)
        val serializers = third as HashMap<WriterIndex, ParamsWriter>
        if (serializers.containsKey(index)) {
            val existing = serializers[index]!!
            if (existing != serializer || serializer != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
            return
        }
        serializers[index] = serializer
    }

    override fun onStarted() {}

    /**
     * Reuses the adapter whose wrapped mode is the same instance, compared by identity. A new
     * adapter built with the Context in second is appended only when none matches, so each mode
     * keeps one wrapper across callbacks.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeAdapter {
        val wrappers = third as ArrayList<ActionModeAdapter?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrapped === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeAdapter(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    @Throws(GeneralSecurityException::class)
    fun registerKeySerializer(serializer: KeyWriter) {
        val index = WriterIndex(serializer.objectClass, SerializedKey::class.java)
        val serializers = first as HashMap<WriterIndex, KeyWriter>
        if (serializers.containsKey(index)) {
            val existing = serializers[index]!!
            if (existing != serializer || serializer != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $index"
                )
            }
            return
        }
        serializers[index] = serializer
    }

    /**
     * Searches active pages depth first. A page whose who differs has its child manager's store
     * searched recursively, so a match at any nesting depth is returned.
     */
    fun findPageByWho(who: String): Page? {
        for (state in (second as HashMap<String, PageState?>).values) {
            if (state != null) {
                var page: Page? = state.page
                if (who != state.page.who) {
                    page = state.page.childManager.store.findPageByWho(who)
                }
                if (page != null) {
                    return page
                }
            }
        }
        return null
    }

    @Throws(GeneralSecurityException::class)
    fun buildMacParameters(): MacParameters {
        val keySize = first as Int?
        if (keySize == null) {
            throw GeneralSecurityException("key size is not set")
        }
        if ((second as Int?) == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if ((third as MacOption?) == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if ((fourth as MacOption?) == null) {
            throw GeneralSecurityException("variant is not set")
        }
        // The key size is checked only after all four fields are known to be present.
        if (keySize < 16) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?)
            )
        }
        val tagSize = second as Int
        val hashType = third as MacOption?
        if (tagSize < 10) {
            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
        }
        // Upper bounds per hash: SHA1 20, SHA224 28, SHA256 32, SHA384 48, SHA512 64 bytes. Any
        // other MacOption is rejected.
        if (hashType === MacOption.SHA1) {
            if (tagSize > 20) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize)
                )
            }
        } else if (hashType === MacOption.SHA224) {
            if (tagSize > 28) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize)
                )
            }
        } else if (hashType === MacOption.SHA256) {
            if (tagSize > 32) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize)
                )
            }
        } else if (hashType === MacOption.SHA384) {
            if (tagSize > 48) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize)
                )
            }
        } else {
            if (hashType !== MacOption.SHA512) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize)
                )
            }
        }
        // The argument order passes fourth (variant) before third (hash type).
        return MacParameters(first as Int, second as Int, fourth as MacOption, third as MacOption)
    }

    /**
     * Returns null both for an unknown who and for a page made inactive, since that page's map
     * entry is null.
     */
    fun findActivePage(who: String?): Page? {
        val state = (second as HashMap<String?, PageState?>)[who]
        if (state != null) {
            return state.page
        }
        return null
    }

    @Throws(GeneralSecurityException::class)
    fun registerKeyParser(parser: KeyReader) {
        val index = ReaderIndex(SerializedKey::class.java, parser.objectIdentifier)
        val parsers = second as HashMap<ReaderIndex, KeyReader>
        if (parsers.containsKey(index)) {
            val existing = parsers[index]!!
            if (existing != parser || parser != existing) {
                val message = "Attempt to register non-equal parser for already existing object of type: $index"
                throw GeneralSecurityException(message)
            }
            return
        }
        parsers[index] = parser
    }

    @Throws(GeneralSecurityException::class)
    fun addPrimitive(fullPrimitive: Any?, primitive: Any?, key: KeyEntry, isPrimary: Boolean) {
        if ((second as ConcurrentHashMap<*, *>?) == null) {
            throw IllegalStateException("addPrimitive cannot be called after build")
        }
        if (fullPrimitive == null && primitive == null) {
            throw GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set")
        }
        if (key.status() != KeyState.ENABLED) {
            throw GeneralSecurityException("only ENABLED key is allowed")
        }
        val primitives = second as ConcurrentHashMap<PrefixKey, List<PrimitiveEntry>>
        val keyId = key.keyId()
        val prefixType = key.outputPrefixType()
        val rawType = PrefixType.RAW
        // The key id is required only for non-RAW prefix types; a RAW key is parsed with no id
        // requirement.
        val idRequirement: Int? = if (prefixType == rawType) null else keyId
        val parsedKey = KeyRegistry.global.parseKey(
            SerializedKey.create(
                key.keyData().typeUrl(), key.keyData().value(), key.keyData().keyMaterialType(),
                key.outputPrefixType(), idRequirement
            )
        )
        val ordinal = key.outputPrefixType().ordinal
        val prefix: ByteArray
        // The prefix depends on the prefix type's ordinal. Ordinal 1 gives a leading byte 1, and
        // ordinals 2 and 4 give a leading byte 0, each followed by the key id as a big-endian int.
        // Ordinal 3 gives the empty prefix, and any other ordinal throws. For example, ordinal 1
        // with key id 258 gives bytes 1,0,0,1,2.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    prefix = ParsedKey.EMPTY_PREFIX
                } else {
                    if (ordinal != 4) {
                        throw GeneralSecurityException("unknown output prefix type")
                    }
                    prefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
                }
            } else {
                prefix = ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
            }
        } else {
            prefix = ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
        }
        val status = key.status()
        val entryPrefixType = key.outputPrefixType()
        val entryKeyId = key.keyId()
        val typeUrl = key.keyData().typeUrl()
        val entry = PrimitiveEntry(fullPrimitive, primitive, prefix, status, entryPrefixType, entryKeyId, typeUrl, parsedKey)
        val list = ArrayList<PrimitiveEntry>()
        list.add(entry)
        val entryPrefix = entry.prefix
        // The map key wraps a copy of the prefix, so the bytes used to look up the group are not
        // shared with the entry's array.
        val prefixCopy = if (entryPrefix != null) Arrays.copyOf(entryPrefix, entryPrefix.size) else null
        val prefixKey = PrefixKey(prefixCopy)
        // The first put stores a one-element list. If a list already existed for the prefix, it is
        // replaced by the old entries with this one appended, so keys sharing a prefix keep their
        // insertion order.
        val existing = primitives.put(prefixKey, Collections.unmodifiableList(list))
        if (existing != null) {
            val merged = ArrayList<PrimitiveEntry>()
            merged.addAll(existing)
            merged.add(entry)
            primitives[prefixKey] = Collections.unmodifiableList(merged)
        }
        // Only one primary is allowed. A second isPrimary call throws, but its entry has already
        // been added to the map above.
        if (isPrimary) {
            if ((third as PrimitiveEntry?) != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            third = entry
        }
    }

    /**
     * On cancellation the holder in first goes to IDLE and the runner in second is marked
     * inactive. Unlike onCompleted, it never runs the queue or the Action.
     */
    override fun onCancelled() {
        ErrorLog.log(StringDecoder.decode(-99204670540970L, StringDecoder.logStrings))
        val idle = QueueState.IDLE
        (first as StateHolder).update(idle)
        (second as QueueRunner).active = false
    }

    /**
     * Unlike getActiveStates, this keeps a null for every inactive slot, so the list length equals
     * the number of who keys ever made active.
     */
    fun getActivePages(): ArrayList<Page?> {
        val list = ArrayList<Page?>()
        for (state in (second as HashMap<String, PageState?>).values) {
            if (state != null) {
                list.add(state.page)
                continue
            }
            list.add(null)
        }
        return list
    }

    /**
     * An empty list returns the shared immutable empty list without locking. Otherwise it returns
     * a copy taken under the list's monitor, so callers can iterate while pages are added.
     */
    fun getAddedPages(): List<Page> {
        if ((first as ArrayList<Page>).isEmpty()) {
            return Collections.EMPTY_LIST as List<Page>
        }
        synchronized(first as ArrayList<Page>) {
            return ArrayList(first as ArrayList<Page>)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerParametersParser(parser: ParamsReader) {
        val index = ReaderIndex(SerializedParameters::class.java, parser.objectIdentifier)
        val parsers = fourth as HashMap<ReaderIndex, ParamsReader>
        if (parsers.containsKey(index)) {
            val existing = parsers[index]!!
            if (existing != parser || parser != existing) {
                val message = "Attempt to register non-equal parser for already existing object of type: $index"
                throw GeneralSecurityException(message)
            }
            return
        }
        parsers[index] = parser
    }

    /**
     * Fills the builder from the spec. The message is text-replaced and parsed as HTML in legacy
     * mode, and the dialog is made non-cancelable with a KeyHandler for keys. Buttons are added
     * according to the style's ButtonSet.
     */
    open fun bindDescription(builder: DialogBuilder) {
        val strings = StringDecoder.mainStrings
        val spec = first as DialogSpec
        val message = spec.message
        val spanned: Spanned? = if (message != null) {
            Html.fromHtml(
                TextTools.replaceAll(
                    message, StringDecoder.decode(-114619308166314L, strings),
                    StringDecoder.decode(-114610718231722L, strings)
                ), 0
            )
        } else {
            null
        }
        val params = builder.builder as DialogParams
        params.title = spec.title
        params.message = spanned
        params.cancelable = false
        params.onKeyListener = KeyHandler()
        val noButtons = DialogTypes.STYLE_NONE
        val kind = spec.style
        // Each known style maps to one ButtonSet, and an unlisted style throws
        // NoWhenBranchMatchedException. For STYLE_YES_NO_CANCEL, for example, all three flags read
        // below are true.
        val buttons = when (kind) {
            noButtons -> ButtonSet(false, 6)
            DialogTypes.STYLE_DEFAULT -> ButtonSet(true, 6)
            DialogTypes.STYLE_OK_CANCEL -> ButtonSet(true, 4)
            DialogTypes.STYLE_YES_NO_CANCEL -> ButtonSet(true, true, true)
            DialogTypes.STYLE_CANCEL_ONLY -> ButtonSet(false, 4)
            DialogTypes.STYLE_CANCEL_LATER -> ButtonSet(false, true, true)
            DialogTypes.STYLE_OK_LATER -> ButtonSet(true, false, true)
            else -> throw NoWhenBranchMatchedException()
        }
        // The flag named cancelable controls the positive button here, dismissOnTouchOutside the
        // negative one and keepOpen the neutral one. The ButtonClickListener indices 0, 1 and 2
        // tell the buttons apart.
        if (buttons.cancelable) {
            val textRes = buttonTextRes(this, DialogTypes.RESULT_POSITIVE)
            val listener = ButtonClickListener(this, 0)
            val target = builder.builder as DialogParams
            target.positiveText = target.context.getText(textRes)
            target.positiveListener = listener
        }
        if (buttons.dismissOnTouchOutside) {
            val textRes = buttonTextRes(this, DialogTypes.RESULT_NEGATIVE)
            val listener = ButtonClickListener(this, 1)
            val target = builder.builder as DialogParams
            target.negativeText = target.context.getText(textRes)
            target.negativeListener = listener
        }
        if (buttons.keepOpen) {
            val textRes = buttonTextRes(this, DialogTypes.RESULT_NEUTRAL)
            val listener = ButtonClickListener(this, 2)
            val target = builder.builder as DialogParams
            target.neutralText = target.context.getText(textRes)
            target.neutralListener = listener
        }
    }

    /**
     * A retained page is first dropped from the PageViewModel in fourth. The active entry is set
     * to null only when it still maps to this exact state, so a stale state cannot clear a newer
     * one.
     */
    fun makeInactive(state: PageState) {
        val page = state.page
        if (page.retained) {
            (fourth as PageViewModel).removeRetained(page)
        }
        val active = second as HashMap<String, PageState?>
        if (active[page.who] === state
            && active.put(page.who, null) != null
            && PageManager.isLoggingEnabled(2)
        ) {
            Log.v("FragmentManager", "Removed fragment from active set $page")
        }
    }

    /**
     * Looks up two strings by decoded resource names through the helper in third, builds a
     * DialogSpec from them and hands it to the result handler in first.
     */
    fun showInfoDialog() {
        val strings = StringDecoder.mainStrings
        val formatName = StringDecoder.decode(-167979981851818L, strings)
        val args = arrayOfNulls<Any>(0)
        val resources = third as ResourceHelper
        val formattedText = resources.getFormattedStringByName(formatName, *args)
        val resolvedText = resources.getStringByName(StringDecoder.decode(-168207615118506L, strings))
        val spec = DialogSpec(resolvedText, formattedText, null, null, null, null, null, 252)
        ((first as FunctionBase) as ResultHandler).invoke(spec)
    }

    // Depth-first visit that appends each node after its dependencies
    fun dfs(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        // A node still in visiting was reached again on the current path, which means a cycle; for
        // example, A to B to A throws.
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (second as SmallArrayMap<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                dfs(edges[i], result, visiting)
            }
        }
        // Removing the node after its children lets another branch reach it later without a false
        // cycle report.
        visiting.remove(node)
        result.add(node)
    }

    /**
     * A non-null bundle is stored under the key and a null one removes the key; either way the
     * previous bundle for that key is returned.
     */
    fun setSavedResult(bundle: Bundle?, key: String): Bundle? {
        val saved = third as HashMap<String, Bundle>
        if (bundle != null) {
            return saved.put(key, bundle)
        }
        return saved.remove(key)
    }

    /**
     * Forwards the chosen result to the spec's callback; with no callback the result is dropped.
     */
    open fun dispatchEvent(result: DialogResult) {
        StringDecoder.decode(-114520523918506L, StringDecoder.mainStrings)
        val listener = (first as DialogSpec).callback
        if (listener != null) {
            listener.invoke(result)
        }
    }

    /**
     * Wraps the mode and the menu before calling the platform callback in first. Menu adapters are
     * cached per menu in fourth, so the same menu keeps the same adapter.
     */
    fun onCreateActionMode(mode: CompatActionMode, menu: CompatMenu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val menus = fourth as androidx.collection.SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuAdapter(second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (first as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        // Item adapters are not cached: each click wraps the item anew.
        val wrappedItem = MenuItemAdapter(second as Context, item as CompatMenuItem)
        return (first as ActionMode.Callback).onActionItemClicked(wrapper, wrappedItem)
    }

    /**
     * Clears all four page actions, then adds back only those that can move: forward when the
     * pager is not on the last item, and backward when it is not on the first. An empty pager, a
     * pager without an adapter, or one with input disabled keeps none of them.
     */
    fun updatePageActions() {
        val pager = fourth as ViewPager2
        var previousAction = android.R.id.accessibilityActionPageLeft
        AccessibilityActions.removeAction(pager, android.R.id.accessibilityActionPageLeft)
        var isRtl = false
        AccessibilityActions.notifyStateChanged(pager, 0)
        AccessibilityActions.removeAction(pager, android.R.id.accessibilityActionPageRight)
        AccessibilityActions.notifyStateChanged(pager, 0)
        AccessibilityActions.removeAction(pager, android.R.id.accessibilityActionPageUp)
        AccessibilityActions.notifyStateChanged(pager, 0)
        AccessibilityActions.removeAction(pager, android.R.id.accessibilityActionPageDown)
        AccessibilityActions.notifyStateChanged(pager, 0)
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            if (itemCount != 0 && pager.isUserInputEnabled) {
                val orientation = pager.orientation
                val backward = second as PageCommand
                val forward = first as PageCommand
                // Orientation 0 is horizontal. In RTL layout direction (1), the next action
                // becomes page-left and the previous action page-right. For example, item 0 of 3
                // in LTR gets only page-right.
                if (orientation == 0) {
                    if (pager.layoutDirection == 1) {
                        isRtl = true
                    }
                    val nextAction = if (isRtl) android.R.id.accessibilityActionPageLeft
                    else android.R.id.accessibilityActionPageRight
                    if (isRtl) {
                        previousAction = android.R.id.accessibilityActionPageRight
                    }
                    if (pager.currentItem < itemCount - 1) {
                        AccessibilityActions.replaceAction(pager, ActionSpec(nextAction, null as String?), forward)
                    }
                    if (pager.currentItem > 0) {
                        AccessibilityActions.replaceAction(pager, ActionSpec(previousAction, null as String?), backward)
                        return
                    }
                } else {
                    // In vertical orientation, down moves forward and up moves backward, whatever
                    // the layout direction.
                    if (pager.currentItem < itemCount - 1) {
                        AccessibilityActions.replaceAction(
                            pager,
                            ActionSpec(android.R.id.accessibilityActionPageDown, null as String?),
                            forward
                        )
                    }
                    if (pager.currentItem > 0) {
                        AccessibilityActions.replaceAction(
                            pager,
                            ActionSpec(android.R.id.accessibilityActionPageUp, null as String?),
                            backward
                        )
                    }
                }
            }
        }
    }

    /**
     * Cache hits return at once. On a miss the named icon is loaded and cached. If that fails, the
     * decoded fallback icon name is tried, then the default drawable, and neither fallback is
     * cached, so the next call for that name retries the load.
     */
    fun getIcon(name: String): Bitmap? {
        val strings = StringDecoder.mainStrings
        val cache = fourth as LruCache<String, Bitmap>
        var bitmap = cache.get(name)
        if (bitmap == null) {
            bitmap = loadIcon(this, name)
            if (bitmap == null) {
                val fallback = loadIcon(this, StringDecoder.decode(-231154655808682L, strings))
                return fallback ?: (third as ResourceHelper).getDrawableBitmap(R.drawable.default_icon)
            }
            cache.put(name, bitmap)
        }
        return bitmap
    }
}
