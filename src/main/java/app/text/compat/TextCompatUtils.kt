/*
 * Collects static helpers on the companion of an abstract text codec base: TextView baseline,
 * line-height and precomputed-text setup, theme-driven motion easing, Bundle and class utilities,
 * version comparison, catalog entry filtering, a GF(2^128) multiply, a TLS handshake wrapper,
 * continuation helpers, and temp-file copying. Most helpers stand alone, but some build on each
 * other: the padding setters rely on requireNonNegative, easing parsing relies on isCallOf and
 * parseControlPoint, gcmMultiply relies on carrylessMultiplyLong, and isVersionAbove relies on
 * rangeUntil. The only state written is the intercepted cache on a suspend frame. For font files,
 * createTempFontFile reserves a file that copyResourceToFile or copyToFile then fills.
 */
package app.text.compat

import actionmode.ActionModeCallbackWrapper
import adb.pairing.TextCodec
import adb.pairing.TextLayoutHelper
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.StrictMode
import android.text.InputFilter
import android.text.InputType
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.messagebox.DialogResult
import app.messagebox.DialogTypes
import app.platform.BuildVersion
import app.util.reflect.ThrowableReflect
import app.util2.AbstractViewHelper
import app.util2.ContentTypes
import app.util2.CornerStyle
import attrs.ThemeAttributes
import catalog.CatalogEntry
import catalog.EntryStatus
import catalog.FilterFlag
import catalog.KnownKinds
import kotlinx.coroutines.channels.ClosedReceiveChannelException as ChannelClosedError
import channels.OverflowPolicy
import channels.ProducerTask
import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassHolder
import cipher.StringVault
import collections.IterableUtils
import collections.ListUtils
import continuations.BlockContinuation
import continuations.CallContinuation
import continuations.RestrictedBlockContinuation
import continuations.RestrictedCallContinuation
import coroutines.EmptyTaskContext
import coroutines.InterceptorKey
import coroutines.Resumable
import coroutines.ResumeInterceptor
import kotlin.coroutines.CoroutineContext as TaskContext
import dispatch.DispatchedResumable
import filters.EntryFilter
import frames.BaseFrame
import frames.SuspendFrame
import functions.Invokable2
import io.ktor.http.ContentType as MediaType
import io.ktor.http.HttpMessage as MessageWithHeaders
import io.ktor.network.sockets.Socket as iiIIllI_2
import io.ktor.utils.io.ByteChannel
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import jobs.Dispatcher
import jobs.TaskContexts
import kotlin.coroutines.CoroutineContext as TaskScheduler
import jobs.TaskScope
import jobs.TaskStart
import kotlinx.coroutines.Job as TaskSupport
import kinds.TypeRef
import lambdas.MergedLambda
import pairs.KeyValue
import androidx.core.text.PrecomputedTextCompat.Params as TextMetricsParams
import ranges.IndexProgression
import ranges.IndexRange
import app.update.UpdateInfo as VersionInfo
import reporting.ErrorReporter
import io.ktor.http.HttpMessage as ResponseData
import sequences.YieldingIterator
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.MaterialShapeDrawable as ElevatedShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import status.StatusCode
import storage.KeyedStore
import strings.StringConcat
import tls.ClientHelloMessage
import io.ktor.network.tls.TLSConfig as HelloParams
import tls.TlsEngineHolder
import tls.TlsException
import util.linkedmap.NumberParser
import util.linkedmap.PrefixMatcher
import util.linkedmap.TextUtils2
import vector.PathDataNode

/**
 * Abstract codec base: the two lifecycle callbacks are no-ops here, and subclasses supply
 * decoding, hashing and the text-transformation hooks.
 */
abstract class TextCompatUtils : TextCodec {

    /**
     * Empty, so subclasses override it only when they have work to do at finish.
     */
    override fun onFinish() {}

    override fun onReset() {}

    abstract fun decodeBytes(data: ByteArray, offset: Int, length: Int): Int

    /**
     * True only when decodeBytes returns exactly zero for the given slice; any other count,
     * positive or negative, gives false.
     */
    fun isFullyDecoded(data: ByteArray, offset: Int, length: Int): Boolean {
        return decodeBytes(data, offset, length) == 0
    }

    abstract fun setEnabled(enabled: Boolean)
    abstract fun setVerbose(verbose: Boolean)
    abstract fun updateHash(hash: String, data: ByteArray, offset: Int, length: Int): Int
    abstract fun decodeToString(data: ByteArray, offset: Int, length: Int): String
    abstract fun isDone(): Boolean

    abstract fun wrapTransformationMethod(transform: TransformationMethod): TransformationMethod?

    abstract fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter?>?

    companion object {
        // Identity is checked first, so two nulls or the same instance give 0. A null sorts before
        // any non-null value. Otherwise the first value's compareTo is called through an unchecked
        // cast.
        @JvmStatic
        fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return (first as Comparable<Any>).compareTo(second)
        }

        // True only when the result's owner equals RESULT_POSITIVE.
        @JvmStatic
        fun isSpecialType(info: DialogResult): Boolean {
            return info.owner == DialogTypes.RESULT_POSITIVE
        }

        // True only when the result's owner equals RESULT_NEUTRAL.
        @JvmStatic
        fun isMemberType(info: DialogResult): Boolean {
            return info.owner == DialogTypes.RESULT_NEUTRAL
        }

        // Wraps only on SDK 27 and below, only non-null callbacks, and never one that is already a
        // wrapper. This keeps nesting to one level, which is all unwrapActionModeCallback undoes.
        @JvmStatic
        fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            return if (Build.VERSION.SDK_INT <= 27 &&
                callback !is ActionModeCallbackWrapper &&
                callback != null
            ) {
                ActionModeCallbackWrapper(callback, view)
            } else {
                callback
            }
        }

        // Peels exactly one wrapper layer; any other callback, including null, comes back
        // unchanged.
        @JvmStatic
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is ActionModeCallbackWrapper) callback.wrapped else callback
        }

        // Runs client negotiation over the given reader and writer channels. On success, the
        // returned holder takes the handshake, the socket and the context.
        @JvmStatic
        suspend fun performTlsHandshake(
            `data`: iiIIllI_2,
            reader: ByteChannel,
            writer: ByteChannel,
            `config`: HelloParams,
            `context`: TaskContext,
        ): TlsEngineHolder {
            val handshake = ClientHelloMessage(reader, writer, config, context)
            try {
                handshake.negotiate()
            } catch (cause: Throwable) {
                // Best-effort cleanup; failures here are ignored so the original cause is rethrown.
                runCatching {
                    handshake.input.cancel(null)
                    handshake.output.close(null)
                    (handshake.job as TaskSupport).join()
                    data.close()
                }
                // An end-of-stream close during negotiation is reported as a TlsException that
                // keeps the original as its cause; every other failure is rethrown unchanged after
                // cleanup.
                if (cause is ChannelClosedError) {
                    throw TlsException("Negotiation failed due to EOS", cause)
                }
                throw cause
            }
            return TlsEngineHolder(handshake, data, context)
        }

        // On SDK 28 and later this delegates. Otherwise it sets top padding so the first baseline
        // sits the requested distance below the view's top edge.
        @JvmStatic
        fun setFirstBaselineToTop(view: TextView, firstBaselineToTopHeight: Int) {
            requireNonNegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= 28) {
                TextLayoutHelper.setFirstBaselineToTop(view, firstBaselineToTopHeight)
                return
            }
            val paint = view.paint
            val metrics = paint.fontMetricsInt
            var pad: Int
            // Font metrics above the baseline are negative: top when font padding is included,
            // ascent otherwise.
            pad = if (view.includeFontPadding) {
                metrics.top
            } else {
                metrics.ascent
            }
            // Padding is set to the target plus the negative metric, for example 40 + (-28) = 12.
            // When the target is no larger than the metric's magnitude, padding is left as it was.
            if (firstBaselineToTopHeight > Math.abs(pad)) {
                view.setPadding(
                    view.paddingLeft,
                    firstBaselineToTopHeight + pad,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        // Sets bottom padding so the last baseline sits the requested distance above the bottom
        // edge. This has no SDK branch and always uses font metrics.
        @JvmStatic
        fun setLastBaselineToBottom(view: TextView, lastBaselineToBottomHeight: Int) {
            requireNonNegative(lastBaselineToBottomHeight)
            val metrics = view.paint.fontMetricsInt
            val bottom: Int = if (view.includeFontPadding) {
                metrics.bottom
            } else {
                metrics.descent
            }
            // Below-baseline metrics are positive, so padding is the target minus the metric, for
            // example 20 - 6 = 14. Targets no larger than the metric leave padding unchanged.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    lastBaselineToBottomHeight - bottom
                )
            }
        }

        // Rejects only negative values, with a message-less IllegalArgumentException; zero passes.
        @JvmStatic
        fun requireNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        // The int returned by getFontMetricsInt(null) is the font's own line spacing. Only the
        // difference is added as extra spacing with a multiplier of 1. For example, a height of 24
        // with a font spacing of 19 adds 5, and a smaller height gives a negative extra.
        @JvmStatic
        fun setLineSpacingForFont(textView: TextView, lineHeight: Int) {
            requireNonNegative(lineHeight)
            val metrics = textView.paint.getFontMetricsInt(null)
            if (lineHeight != metrics) {
                textView.setLineSpacing((lineHeight - metrics).toFloat(), 1f)
            }
        }

        // On SDK 28 and later this wraps the platform params. Below that, it rebuilds them from
        // the view's break strategy, hyphenation frequency and a text direction chosen by the
        // branches below.
        @JvmStatic
        fun createTextParams(view: AppCompatTextView): TextMetricsParams {
            if (Build.VERSION.SDK_INT >= 28) {
                return TextMetricsParams(TextLayoutHelper.createParams(view))
            }
            var textPaint: TextPaint?
            var textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields are always laid out left-to-right, whatever the layout or text
            // direction.
            if (view.transformationMethod is PasswordTransformationMethod) {
                textDirection = TextDirectionHeuristics.LTR
            } else if (Build.VERSION.SDK_INT >= 28 &&
                ((view.inputType and InputType.TYPE_MASK_CLASS)
                        == InputType.TYPE_CLASS_PHONE)
            ) {
                // For phone input, the direction follows the first entry in the locale's digit
                // strings: right-to-left digits give RTL, and everything else gives LTR.
                val digitStrings: Array<String> =
                    TextLayoutHelper.digits(DecimalFormatSymbols.getInstance(view.textLocale))
                val emptyDigitCodePoint: Int = digitStrings[0].codePointAt(0)
                val digitsDirection: Byte = Character.getDirectionality(emptyDigitCodePoint)
                textDirection = if (digitsDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                    digitsDirection == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) {
                    TextDirectionHeuristics.RTL
                } else {
                    TextDirectionHeuristics.LTR
                }
            } else {
                var defaultIsRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Values 2 to 7 are the View.TEXT_DIRECTION_* constants. 6 (first-strong LTR)
                // keeps the initial FIRSTSTRONG_LTR, and any other value falls back to the layout
                // direction.
                when (view.textDirection) {
                    2 -> textDirection = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> textDirection = TextDirectionHeuristics.LTR
                    4 -> textDirection = TextDirectionHeuristics.RTL
                    5 -> textDirection = TextDirectionHeuristics.LOCALE
                    6 -> {}
                    7 -> textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (defaultIsRtl) {
                        textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            // The paint is copied into a new TextPaint, so the params carry the paint's current
            // settings rather than sharing the view's instance.
            textPaint = TextPaint(view.paint)
            return TextMetricsParams.Builder(textPaint).setTextDirection(textDirection).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        // Resolves a theme attribute to an interpolator. An unresolved attribute returns defValue.
        // A string of the form cubic-bezier(...) or path(...) is parsed inline, and any other
        // string is loaded as an interpolator resource. Non-string values throw.
        @JvmStatic
        fun resolveMotionEasing(
            context: Context,
            attrResId: Int,
            defValue: Interpolator
        ): TimeInterpolator {
            val resolvedValue = TypedValue()
            var interpolator: Interpolator = defValue
            if (context.theme.resolveAttribute(attrResId, resolvedValue, true)) {
                if (resolvedValue.type == TypedValue.TYPE_STRING) {
                    val easingStr = (resolvedValue.string as CharSequence?).toString()
                    if (isCallOf(easingStr, "cubic-bezier") || isCallOf(easingStr, "path")) {
                        if (isCallOf(easingStr, "cubic-bezier")) {
                            // substring(13) drops the 13-character "cubic-bezier(" prefix and the
                            // trailing ")". For example, "cubic-bezier(0.4,0,0.2,1)" becomes
                            // "0.4,0,0.2,1", which splits into four points.
                            val points: Array<String> =
                                Pattern.compile(",").split(easingStr.substring(13, easingStr.length - 1))
                            if (points.size != 4) {
                                throw java.lang.IllegalArgumentException(
                                    "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size
                                )
                            }
                            val x1: Float = parseControlPoint(0, points)
                            val y1: Float = parseControlPoint(1, points)
                            val x2: Float = parseControlPoint(2, points)
                            val y2: Float = parseControlPoint(3, points)
                            return PathInterpolator(x1, y1, x2, y2)
                        } else if (isCallOf(easingStr, "path")) {
                            // substring(5) drops the "path(" prefix and the closing parenthesis,
                            // leaving raw path data.
                            val path: String =
                                easingStr.substring(5, easingStr.length - 1)
                            val easingPath = Path()
                            val `object`: Array<androidx.core.graphics.PathParser.PathDataNode>? =
                                AbstractViewHelper.parsePathData(path)
                            // Failures while applying the parsed nodes are rethrown with the
                            // offending path text in the message.
                            try {
                                PathDataNode.apply(`object`, easingPath)
                            } catch (e: RuntimeException) {
                                throw RuntimeException(
                                    "Error in parsing ${path}",
                                    e
                                )
                            }
                            return PathInterpolator(easingPath)
                        } else {
                            throw java.lang.IllegalArgumentException(
                                "Invalid motion easing type: $easingStr"
                            )
                        }
                    } else {
                        // Strings in neither call form are treated as resource references, and the
                        // interpolator is loaded from the resolved resource id.
                        interpolator = AnimationUtils.loadInterpolator(
                            context,
                            resolvedValue.resourceId
                        )
                    }
                } else {

                    // Any resolved value that is not a string is rejected, including integers and
                    // references that did not resolve to a string.
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
                    )
                }
            }
            return interpolator
        }

        // Parses one control point by index. Non-numeric text throws NumberFormatException from
        // toFloat, and values outside the inclusive range 0 to 1 throw IllegalArgumentException.
        @JvmStatic
        fun parseControlPoint(input: Int, points: Array<String>): Float {
            val value = points[input].toFloat()
            if (value < 0 || value > 1) {
                throw java.lang.IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: " + value
                )
            }
            return value
        }

        // Checks only the prefix type + "(" and a trailing ")", for example "path(M0,0)" for
        // "path". The text between them is not examined here.
        @JvmStatic
        fun isCallOf(input: String, type: String): Boolean {
            return input.startsWith(type + "(") && input.endsWith(")")
        }

        @JvmStatic
        fun iteratorOf(block: Invokable2): YieldingIterator {
            val iterator = YieldingIterator(block)
            return iterator
        }

        // Skips the call when both throwables are the same instance. With a known SDK below 19 it
        // calls reflectively, and does nothing if the method was not found. A null SDK value takes
        // the direct call.
        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                val version = BuildVersion.sdkInt
                // Old runtimes lack Throwable.addSuppressed, so it is called reflectively there.
                if (version != null && version < 19) {
                    val method = ThrowableReflect.addSuppressedMethod
                    if (method != null) {
                        method.invoke(e, exception)
                        return
                    }
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        // Turns an exclusive end into an inclusive range, so (0, 3) gives 0..2 with step 1. An end
        // of Int.MIN_VALUE returns EMPTY, because end - 1 would wrap around.
        @JvmStatic
        fun rangeUntil(start: Int, end: Int): IndexRange {
            if (end <= Int.MIN_VALUE) {
                return IndexRange.EMPTY
            }
            return IndexRange(start, end - 1, 1)
        }

        // Only family 1 gives a cut corner; 0 and every other value give a rounded corner.
        @JvmStatic
        fun createCornerStyle(family: Int): com.google.android.material.shape.CornerTreatment {
            if (family != 0) {
                if (family != 1) {
                    return RoundedCorner()
                }
                return CutCorner()
            }
            return RoundedCorner()
        }

        // Wraps the completion in a call frame before invoking the block. The restricted variant
        // is used when the completion's context is the empty context. The block's return value is
        // passed straight back.
        @JvmStatic
        fun invokeWithCompletion(block: Invokable2, receiver: Any?, completion: Resumable): Any? {
            val context = completion.taskContext()
            val frame: BaseFrame = if (context === EmptyTaskContext.INSTANCE) {
                RestrictedCallContinuation(completion)
            } else {
                CallContinuation(completion, context)
            }
            return block.invoke(receiver, frame)
        }

        // A block that is already a BaseFrame builds its own frame through create. Otherwise a
        // block continuation is made, restricted for the empty context and context-carrying for
        // any other. No interceptor is applied here; intercepted does that separately.
        @JvmStatic
        fun createUnintercepted(receiver: Resumable, completion: Resumable, block: Invokable2): Resumable {
            if (block is BaseFrame) {
                return Resumable.of(block.create(receiver, completion))
            }
            val context = completion.taskContext()
            if (context === EmptyTaskContext.INSTANCE) {
                return RestrictedBlockContinuation(completion, receiver, block)
            }
            return BlockContinuation(completion, context, block, receiver)
        }

        // XORs the first 16 bytes of input into output in place, four bytes per iteration. Both
        // arrays must hold at least 16 bytes.
        @JvmStatic
        fun xorBlock16(
            `output`: ByteArray,
            input: ByteArray
        ) {
            var i = 0
            while (i < 16) {
                `output`[i] = (`output`[i].toInt() xor input[i].toInt()).toByte()
                `output`[i + 1] = (`output`[i + 1].toInt() xor input[i + 1].toInt()).toByte()
                `output`[i + 2] = (`output`[i + 2].toInt() xor input[i + 2].toInt()).toByte()
                `output`[i + 3] = (`output`[i + 3].toInt() xor input[i + 3].toInt()).toByte()
                i += 4
            }
        }

        // Same as xorBlock16, but reads input starting at offset, so input must hold offset + 16
        // bytes. Output is still written from index 0.
        @JvmStatic
        fun xorBlockAt(
            offset: Int,
            `output`: ByteArray,
            input: ByteArray
        ) {
            var i = 0
            while (i < 16) {
                `output`[i] = (`output`[i].toInt() xor input[offset + i].toInt()).toByte()
                `output`[i + 1] = (`output`[i + 1].toInt() xor input[offset + i + 1].toInt()).toByte()
                `output`[i + 2] = (`output`[i + 2].toInt() xor input[offset + i + 2].toInt()).toByte()
                `output`[i + 3] = (`output`[i + 3].toInt() xor input[offset + i + 3].toInt()).toByte()
                i += 4
            }
        }

        // Returns true only when the version in info is strictly greater than other.
        @JvmStatic
        fun isVersionAbove(info: VersionInfo, other: String): Boolean {
            // An empty string on either side leaves result at 0, so the answer is false.
            val current = info.version
            var result = 0
            if (current.length != 0 && other.length != 0) {
                try {
                    // Each side is trimmed, the first piece of the split is kept, and that piece
                    // is split on dots into integers.
                    val currentParts = TextUtils2.split(
                        ListUtils.first(TextUtils2.split(TextUtils2.trim(current).toString(), charArrayOf())) as CharSequence,
                        charArrayOf('.')
                    )
                    val currentNumbers = ArrayList<Int>(IterableUtils.sizeOrDefault(currentParts, 10))
                    for (part in currentParts as Iterable<String>) {
                        currentNumbers.add(part.toInt())
                    }
                    val otherParts = TextUtils2.split(
                        ListUtils.first(TextUtils2.split(TextUtils2.trim(other).toString(), charArrayOf())) as CharSequence,
                        charArrayOf('.')
                    )
                    val otherNumbers = ArrayList<Int>(IterableUtils.sizeOrDefault(otherParts, 10))
                    for (part in otherParts as Iterable<String>) {
                        otherNumbers.add(part.toInt())
                    }
                    // Parts are compared left to right up to the longer list, and a missing part
                    // counts as 0. "1.10" vs "1.9" stops at index 1 with 10 > 9, while "1.2" vs
                    // "1.2.0" ends equal and gives false.
                    val indices: IndexProgression = rangeUntil(0, Math.max(currentNumbers.size, otherNumbers.size))
                    val iterator = indices.iterator()
                    while (iterator.hasNext()) {
                        val index = iterator.next() as Int
                        val left = if (index >= 0 && index < currentNumbers.size) currentNumbers[index] else 0
                        val right = if (index >= 0 && index < otherNumbers.size) otherNumbers[index] else 0
                        val comparison = left.compareTo(right)
                        if (comparison != 0) {
                            result = comparison
                            break
                        }
                    }
                } catch (e: Exception) {
                    // A part that is not an integer, or any other exception, is reported. The
                    // result stays at whatever was set before, which is 0 here, so the method
                    // returns false.
                    ErrorReporter.report(e)
                }
            }
            // Int comparison yields -1, 0 or 1, so only a first differing part that is greater
            // counts as above.
            return result == 1
        }

        // Limits the value to the range of plus or minus Long.MAX_VALUE / 2.
        @JvmStatic
        fun clampToHalfRange(value: Long): Long {
            // Both bounds are symmetric, so negating a clamped value or adding two of them cannot
            // overflow a Long.
            if (value < -4611686018427387903L) {
                return -4611686018427387903L
            }
            if (value > 4611686018427387903L) {
                return 4611686018427387903L
            }
            return value
        }

        // Charset.forName throws for an unknown or malformed charset name instead of falling back
        // to a default.
        @JvmStatic
        fun getBytes(text: String, charsetName: String): ByteArray {
            return text.toByteArray(Charset.forName(charsetName))
        }

        // A null argument is a no-op. Only IOException is swallowed; other exceptions from close
        // propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // Only a decimal integer attribute is used. Hex integers, other types and unresolved
        // attributes all return defaultValue.
        @JvmStatic
        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = ThemeAttributes.resolve(context, attr)
            if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                return value.data
            }
            return defaultValue
        }

        // Bounds are inclusive: min is returned for values below it and max for values above it.
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        // Matches the entry against the filter's search query first, then against its flags.
        @JvmStatic
        fun matchesFilter(entry: CatalogEntry, filter: EntryFilter): Boolean {
            // Title and id are lowercased with the root locale to match the lowercased query, so
            // the device locale does not affect matching.
            val locale = Locale.ROOT
            val query = (filter.query as String).lowercase(locale)
            val keys = StringVault.keys
            val versionCode = entry.versionCode
            // A missing version code is treated as 0, which makes codeText "0" and leaves
            // versionText null.
            val code: Int = if (versionCode != null) versionCode else 0
            val codeText = code.toString()
            // The code is split at 100000. For example, 1210005 gives major 12 and minor 10005.
            // Because minor is at least 10000, versionText becomes "12", a vault-decoded
            // separator, then 5.
            val minor = code % 100000
            val major = code / 100000
            val versionText: String? = if (minor >= 10000) {
                "" + major + StringVault.decode(-11411244043434L, keys) + (minor - 10000)
            } else {
                null
            }
            val title = entry.title.lowercase(locale)
            val titleMatches = TextUtils2.contains(title, query, false)
            val id = entry.id
            if (!titleMatches) {
                val idLower = id.lowercase(locale)
                // The entry fails the query unless its title or id contains it, a query of at
                // least three characters appears in the code digits, or a query of at least four
                // characters passes both prefix checks against the decoded string and versionText.
                if (!TextUtils2.contains(idLower, query, false)
                    && (query.length < 3 || !TextUtils2.contains(codeText, query, false))
                    && (query.length < 4 || !PrefixMatcher.startsWith(query, StringVault.decode(-10496416009386L, keys))
                            || versionText == null || !PrefixMatcher.startsWith(versionText, query))
                ) {
                    return false
                }
            }
            val status = entry.state.value as StatusCode
            val ready = EntryStatus.READY
            val isReady = status == ready
            val standard = KnownKinds.STANDARD
            val kind = entry.kind
            // An entry that is both READY and of STANDARD kind is always rejected at the final
            // return, even when it matched the query.
            if (!isReady || !kind.equals(standard)) {
                // With the ALL flag, every other entry that passed the query is accepted. Without
                // it, each flag that is set adds a condition the entry must meet.
                if (!filter.hasFlag(FilterFlag.ALL)) {
                    if (filter.hasFlag(FilterFlag.ENABLED_ONLY) && entry.enabled != true
                        || filter.hasFlag(FilterFlag.WITH_DETAIL) && entry.detail == null
                        || filter.hasFlag(FilterFlag.SPECIAL_ONLY) && !kind.equals(KnownKinds.SPECIAL)
                        || filter.hasFlag(FilterFlag.STANDARD_ONLY) && !kind.equals(standard)
                        || filter.hasFlag(FilterFlag.PAUSED_ONLY) && status != EntryStatus.PAUSED
                        || filter.hasFlag(FilterFlag.PROBLEMS_ONLY)
                        && status != EntryStatus.FAILED
                        && status != EntryStatus.CANCELLED
                        && status != EntryStatus.BLOCKED
                        || filter.hasFlag(FilterFlag.READY_ONLY)
                        && status != ready
                        && status != EntryStatus.QUEUED
                    ) {
                        return false
                    }
                    // With IN_SET, a null id set excludes nothing; otherwise the entry's id must
                    // be in the set.
                    if (filter.hasFlag(FilterFlag.IN_SET)) {
                        @Suppress("UNCHECKED_CAST")
                        val ids = filter.ids as LinkedHashSet<Any?>?
                        if (ids != null && !ids.contains(id)) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        // Maps each of the nine Java primitive classes, including void, to its wrapper class.
        // Non-primitive classes are returned unchanged.
        @JvmStatic
        fun boxedClassOf(type: TypeRef): Class<*> {
            val c = (type as ClassHolder).jClass
            if (c.isPrimitive) {
                when (c.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {}
                }
            }
            return c
        }

        // Builds a Bundle from key-value pairs by matching each value's runtime type in order. A
        // later pair with the same key overwrites an earlier one.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: KeyValue): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.key as String?
                val value = pair.value
                // Order matters. Bundle is tested before Parcelable so nested bundles use
                // putBundle. CharSequence, which covers String, is tested before Parcelable.
                // Object arrays are tested before the general Serializable branch.
                when (value) {
                    // A null value is stored as a null string under the key.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are sorted by component type into parcelable, string or
                        // char-sequence arrays. Any other serializable component type stores the
                        // whole array as Serializable, and the rest throw.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type " + canonicalName + " for key \"" + key + "\""
                                )
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Values that fit no branch throw, with the class's canonical name and the
                        // key in the message.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value type " + canonicalName + " for key \"" + key + "\""
                        )
                    }
                }
            }
            return bundle
        }

        // Sums the elevation of all parent views and passes it to the drawable when overlays are enabled.
        @JvmStatic
        fun setParentElevation(view: View, drawable: ElevatedShapeDrawable) {
            if (drawable.isElevationOverlayEnabled) {
                var parent: ViewParent? = view.parent
                var elevation = 0.0f
                // The walk stops at the first parent that is not a View, so only the view
                // hierarchy is summed.
                while (parent is View) {
                    elevation += parent.elevation
                    parent = parent.getParent()
                }
                // The drawable is written only when the summed value differs from what it already
                // holds.
                if (drawable.parentAbsoluteElevation != elevation) {
                    drawable.parentAbsoluteElevation = elevation
                }
            }
        }

        // A missing Content-Length header gives null; otherwise the header text is passed to
        // NumberParser.toLongOrNull.
        @JvmStatic
        fun contentLength(message: MessageWithHeaders): Long? {
            val headers = message.headers
            val value = headers.get("Content-Length")
            if (value != null) {
                return NumberParser.toLongOrNull(value)
            }
            return null
        }

        // A missing Content-Type header gives null; otherwise the header text is parsed into a
        // media type.
        @JvmStatic
        fun contentType(response: ResponseData): MediaType? {
            val value = response.headers.get("Content-Type")
            if (value != null) {
                return MediaType.parse(value)
            }
            return null
        }

        // Throws IllegalArgumentException with the given message when the condition is false.
        @JvmStatic
        fun checkArgument(condition: Boolean, message: String?) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Calls a static platform method reflectively. A null result, any element that is not an
        // IntArray, or any throwable (such as the class being absent) yields the empty set.
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet").invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.EMPTY_SET
            }
        }

        // Carry-less multiplication; the bits are split into four interleaved groups so carries cannot spread.
        @JvmStatic
        fun carrylessMultiplyLong(x: Long, y: Long): Long {
            // Each mask keeps every fourth bit. A product of groups a and b has its meaningful
            // bits only in the bit class (a + b) mod 4, which is why each z collects the four
            // pairs for one class. For example, x = y = 3 gives z1 = 1, z2 = 2 xor 2 = 0 and z3 =
            // 4, so the result is 5, binary 101.
            val x1 = x and 0x1111111111111111L
            val x2 = x and 0x2222222222222222L
            val x3 = x and 0x4444444444444444L
            val x4 = x and 0x8888888888888888uL.toLong()
            val y1 = y and 0x1111111111111111L
            val y2 = y and 0x2222222222222222L
            val y3 = y and 0x4444444444444444L
            val y4 = y and 0x8888888888888888uL.toLong()
            var z1 = x1 * y1
            z1 = z1 xor (x2 * y4)
            z1 = z1 xor (x3 * y3)
            z1 = z1 xor (x4 * y2)
            var z2 = x1 * y2
            z2 = z2 xor (x2 * y1)
            z2 = z2 xor (x3 * y4)
            z2 = z2 xor (x4 * y3)
            var z3 = x1 * y3
            z3 = z3 xor (x2 * y2)
            z3 = z3 xor (x3 * y1)
            z3 = z3 xor (x4 * y4)
            var z4 = x1 * y4
            z4 = z4 xor (x2 * y3)
            z4 = z4 xor (x3 * y2)
            z4 = z4 xor (x4 * y1)
            // Now combine
            z1 = z1 and 0x1111111111111111L
            // After masking, each z keeps only the bits of its own class, and the four classes
            // combine with OR.
            z2 = z2 and 0x2222222222222222L
            z3 = z3 and 0x4444444444444444L
            z4 = z4 and 0x8888888888888888uL.toLong()
            return z1 or z2 or z3 or z4
        }

        // Throws NullPointerException with the given message when the value is null.
        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Opens the uri read-only through the content resolver and maps the whole file into
        // memory. A null descriptor or an IOException gives null.
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            try {
                val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
                // Both the descriptor and the stream are closed when mapping finishes, and the
                // returned mapped buffer stays usable after its channel is closed.
                return descriptor.use {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        // Renders the throwable's full printed stack trace, including causes, into a string.
        @JvmStatic
        fun stackTraceString(e: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            // The flush pushes any text still buffered in the PrintWriter into the StringWriter
            // before it is read.
            printWriter.flush()
            val text = writer.toString()
            return text
        }

        // Bounds are inclusive. NaN fails both comparisons, so it is returned as is.
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        // Overwrites the file with the stream's bytes in 1 KB chunks and returns false on
        // IOException. The input stream is not closed here; its caller owns it.
        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are temporarily allowed on this thread's StrictMode policy, and the
            // previous policy is restored in the finally block on every path.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // Append is false, so existing file content is truncated before writing.
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        // Builds a new array by copying each char; an empty string gives an empty array.
        @JvmStatic
        fun toCharArrayCopy(text: String): CharArray {
            val length = text.length
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = text[i]
            }
            return chars
        }

        // Casts to ClassHolder to read its Java class, so any other TypeRef implementation fails
        // the cast.
        @JvmStatic
        fun classOf(type: TypeRef): Class<*> {
            val c = (type as ClassHolder).jClass
            return c
        }

        // Starts a producer task in a new context derived from scope and the chosen context, then
        // returns it already started.
        @JvmStatic
        fun produce(scope: TaskScope, context: TaskScheduler, block: Invokable2, flags: Int): ProducerTask {
            // Bit 0 of flags replaces the given context with the empty context; other bits are not
            // read.
            val chosenContext: TaskContext = if ((flags and 1) != 0) EmptyTaskContext.INSTANCE else context
            val overflow = OverflowPolicy.SUSPEND
            val start = TaskStart.DEFAULT
            val channel = CornerStyle.createChannel(0, 4, overflow)
            val newContext = TaskContexts.newContext(scope, chosenContext)
            val producer = ProducerTask(newContext, channel, true, true)
            // The producer is passed as its own receiver, so the block runs with the task as this.
            producer.start(start, producer, block as suspend ProducerTask.() -> Unit)
            return producer
        }

        // Both size and step must be positive.
        @JvmStatic
        fun checkWindowSize(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // When size equals step (for example both 0), the message names only size.
                // Otherwise it names both, as in size 0 and step 2.
                val message = if (size != step) {
                    "Both size " + size + " and step " + step + " must be greater than zero."
                } else {
                    StringConcat.concat("size ", size, " must be greater than zero.")
                }
                throw IllegalArgumentException(message.toString())
            }
        }

        // Multiplies y by h in GF(2^128) and stores the product in y.
        @JvmStatic
        fun gcmMultiply(y: LongArray, h: LongArray) {
            // y and h each hold 128 bits in two longs. Only y is overwritten; h is read only.
            val y0 = y[0]
            val y1 = y[1]
            val h0 = h[0]
            val h1 = h[1]
            // The bit-reversed copies let carrylessMultiplyLong, which keeps only the low 64 bits,
            // also produce the high halves of each 128-bit product once reversed back.
            val y0r = java.lang.Long.reverse(y0)
            val y1r = java.lang.Long.reverse(y1)
            val h0r = java.lang.Long.reverse(h0)
            val h1r = java.lang.Long.reverse(h1)
            val z0 = java.lang.Long.reverse(carrylessMultiplyLong(y0r, h0r))
            val z1 = carrylessMultiplyLong(y0, h0) shl 1
            val z2 = java.lang.Long.reverse(carrylessMultiplyLong(y1r, h1r))
            val z3raw = carrylessMultiplyLong(y1, h1)
            val z3 = z3raw shl 1
            // The cross term comes from multiplying the XORed halves and then removing the two
            // direct products, so three multiplications stand in for four.
            val z0h =
                java.lang.Long.reverse(carrylessMultiplyLong(y0r xor y1r, h0r xor h1r))
            val z1h = (carrylessMultiplyLong(y0 xor y1, h0 xor h1) shl 1) xor
                    (z2 xor z1 xor z3) xor
                    ((z3raw shl 63) xor (z3raw shl 58))
            // The shifts by 1, 2 and 7 and by 63, 62 and 57 fold the upper 128 bits back by the
            // GCM polynomial x^128 + x^7 + x^2 + x + 1.
            y[0] = z0 xor ((z1h ushr 7) xor ((z1h ushr 1) xor z1h xor (z1h ushr 2)))
            y[1] = (z1h shl 57) xor ((z1h shl 63) xor (z1h shl 62)) xor
                    (z0h xor (z1 xor z0 xor z2) xor (z3 xor (z3 ushr 1) xor (z3 ushr 2) xor (z3 ushr 7)))
        }

        // Passes the key and a MergedLambda(6) edit block to the store's suspending edit.
        @JvmStatic
        suspend fun editKey(store: KeyedStore, key: String) {
            store.edit(key, MergedLambda(6))
        }

        // Returns the frame's cached intercepted continuation, creating and caching it on first
        // use. Continuations that are not SuspendFrames are returned unchanged.
        @JvmStatic
        fun intercepted(continuation: Resumable): Resumable {
            val frame = continuation as? SuspendFrame
            if (frame != null) {
                val cached = frame.intercepted
                if (cached == null) {
                    // The interceptor is looked up in the frame's own context. With one present,
                    // the frame is wrapped to resume through that dispatcher; without one, the
                    // frame itself is cached.
                    val interceptor =
                        frame.taskContext().get(InterceptorKey.INSTANCE) as ResumeInterceptor?
                    val result: Resumable
                    if (interceptor != null) {
                        val dispatcher = interceptor as kotlinx.coroutines.CoroutineDispatcher
                        result = DispatchedResumable(dispatcher, frame)
                    } else {
                        result = frame
                    }
                    // Caching means later calls return the same instance without looking up the
                    // context again.
                    frame.intercepted = result
                    return result
                }
                return cached
            }
            return continuation
        }

        // Reserves a new empty file in the cache directory and returns it. Returns null when there
        // is no cache directory or when all 100 candidate names fail.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The name starts with a dot and includes the process id and thread id, so different
            // threads and processes try different names.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    // createNewFile returns false when the name is already taken, and the loop
                    // then moves to the next suffix. An IOException is likewise skipped.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                // An invalid resource id makes openRawResource throw rather than return false. The
                // copy's own IO errors come back as false from copyToFile.
                stream = resources.openRawResource(id)
                return copyToFile(file, stream)
            } finally {
                // The resource stream is closed here because copyToFile never closes its input.
                closeQuietly(stream)
            }
        }
    }
}
