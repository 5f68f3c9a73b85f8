package text;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt under the names its callers use. */
public class TextUtils2 {

    // Where a caller passes a count first, the Kotlin receiver is the last argument.

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.trim: the console shows each path trimmed. */
    public static CharSequence render(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** StringsKt.trimEnd: the cut label loses its trailing blanks before the ellipsis. */
    public static CharSequence ellipsize(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** StringsKt.trimIndent. */
    public static String ilIlilii(String text) {
        return StringsKt.trimIndent(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitByStrings(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitByChars(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List<String> chunked(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.contains, case-sensitive. */
    public static boolean matches(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    /** StringsKt.contains. */
    public static boolean matches(CharSequence text, boolean ignoreCase, CharSequence other) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** StringsKt.equals. */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, boolean ignoreCase, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.startsWith: a source path under one of the system folders. */
    public static boolean matchesName(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** StringsKt.startsWith, case-sensitive. */
    public static boolean illIlllii(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** StringsKt.endsWith. */
    public static boolean lIliIIiIIl(String text, boolean ignoreCase, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** StringsKt.substringBeforeLast: the name up to its extension. */
    public static String stripExtension(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.replace. */
    public static String format(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.replace. */
    public static String withPrefix(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.replace. */
    public static String prefixed(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.replace. */
    public static String of(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.replace. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.replace. */
    public static String IIiIilllI(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** StringsKt.take. */
    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** StringsKt.take. */
    public static String takeFirst(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String drop(int count, String text) {
        return StringsKt.drop(text, count);
    }

    /** StringsKt.padStart with '0'. */
    public static String padNumber(int length, Object number) {
        return StringsKt.padStart(String.valueOf(number), length, '0');
    }

    /** StringsKt.getLastIndex. */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** StringsKt.indexOf; mask is Kotlin's default-argument mask (2: startIndex, 4: ignoreCase left at default). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** StringsKt.subSequence. */
    public static CharSequence subSequenceOf(CharSequence text, IntRange range) {
        return StringsKt.subSequence(text, range);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    // String building the build left as small static helpers.

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The text, then the value: callers pass the value first. */
    public static String concat(int value, String text) {
        return text + value;
    }

    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }

    /** The text unchanged. */
    public static String format(String text) {
        return text;
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String join(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String appendWithChar(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static StringBuilder of(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder openLabel(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder wrap(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
