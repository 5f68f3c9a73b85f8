/*
 * Parses one line into one field of a TextCursor, with kind choosing the parser, and returns
 * Unit.INSTANCE. Kind 0 reads space-separated numbers into offset, lineCount and depth. Kind 1
 * takes the first group of a regex match and splits it into trimmed parts for token. Any other
 * kind trims the line, strips a prefix and a suffix, and keeps the non-empty trimmed parts as
 * context.
 */
package app.records;

import collections.CollectionUtils;
import collections.EmptyLists;
import core.Unit;
import functions.Callback;
import logging.ErrorLog;
import runtime.Checks;
import strings.StringDecoder;
import kotlin.text.MatchResult;
import text.MatchFinder;
import kotlin.text.MatchGroup;
import text.PrefixMatcher;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LineHandler implements Callback {

    public final int kind;

    /**
     * Kind 0 writes to target without a null check and needs a non-null cursor; the other kinds do
     * nothing when it is null.
     */
    public final TextCursor target;

    public LineHandler(TextCursor cursor, int i) {
        this.kind = i;
        this.target = cursor;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        TextCursor cursor = this.target;
        String line = (String) obj;
        switch (this.kind) {
            case 0:
                {
                    String[] strArr = StringDecoder.keys;
                    Checks.checkNotNullParameter(line, StringDecoder.decode(-113545566342314L, strArr));
                    List fragments = TextUtils2.splitChars(line, new char[]{' '});
                    // The first fragment must parse as a long, otherwise NumberFormatException
                    // escapes invoke because this parse is outside the try.
                    cursor.offset = Long.parseLong((String) fragments.get(0));
                    // The second and third fragments are read only when there are exactly three
                    // fragments, and each has a StringDecoder substring replaced before parsing. A
                    // failure is logged, and lineCount stays set if only depth fails; with two or
                    // four fragments both keep their old values.
                    if (fragments.size() == 3) {
                        try {
                            cursor.lineCount = Integer.parseInt(PrefixMatcher.replace((String) fragments.get(1), StringDecoder.decode(-113532681440426L, strArr), StringDecoder.decode(-113567041178794L, strArr)));
                            cursor.depth = Integer.parseInt(PrefixMatcher.replace((String) fragments.get(2), StringDecoder.decode(-113562746211498L, strArr), StringDecoder.decode(-113790379478186L, strArr)));
                        } catch (Exception e) {
                            ErrorLog.log(e);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Object decoded;
                    String[] strArr2 = StringDecoder.keys;
                    Checks.checkNotNullParameter(line, StringDecoder.decode(-113691595230378L, strArr2));
                    // The pattern is compiled again on every call.
                    Pattern compile = Pattern.compile(StringDecoder.decode(-113678710328490L, strArr2));
                    Checks.checkNotNull(compile, "compile(...)");
                    Matcher matcher = compile.matcher(line);
                    Checks.checkNotNull(matcher, "matcher(...)");
                    MatchResult createPair = MatchFinder.find(matcher, 0, line);
                    if (cursor != null) {
                        MatchGroup group;
                        // No match, or a match without group 1, stores the shared EMPTY list
                        // instead.
                        if (createPair != null && (group = createPair.getGroups().get(1)) != null) {
                            Iterable split = TextUtils2.split(group.getValue(), new String[]{StringDecoder.decode(-112832601771178L, strArr2)});
                            // The capacity comes from collectionSizeOrDefault, which falls back to
                            // 10 when the size is unknown.
                            ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(split, 10));
                            decoded = result;
                            for (String part : (Iterable<String>) split) {
                                result.add(TextUtils2.trim(part).toString());
                            }
                        } else {
                            decoded = EmptyLists.EMPTY;
                        }
                        cursor.token = decoded;
                    }
                    return unit;
                }
            default:
                {
                    String[] strArr3 = StringDecoder.keys;
                    Checks.checkNotNullParameter(line, StringDecoder.decode(-112716637654186L, strArr3));
                    if (cursor != null) {
                        // The prefix and the suffix are each removed only when present, so a line
                        // with neither is split as trimmed.
                        String scan = TextUtils2.removePrefix(TextUtils2.trim(line).toString(), StringDecoder.decode(-112703752752298L, strArr3));
                        String suffix = StringDecoder.decode(-112763882294442L, strArr3);
                        if (TextUtils2.endsWith(scan, suffix)) {
                            scan = scan.substring(0, scan.length() - suffix.length());
                            Checks.checkNotNull(scan, "substring(...)");
                        }
                        Iterable split2 = TextUtils2.split(scan, new String[]{StringDecoder.decode(-112755292359850L, strArr3)});
                        ArrayList result2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(split2, 10));
                        for (String part : (Iterable<String>) split2) {
                            result2.add(TextUtils2.trim(part).toString());
                        }
                        // keep only non-empty entries
                        ArrayList result3 = new ArrayList<>();
                        for (Object item : result2) {
                            if (((String) item).length() > 0) {
                                result3.add(item);
                            }
                        }
                        StringDecoder.decode(-106849712327850L, strArr3);
                        cursor.context = result3;
                    }
                    return unit;
                }
        }
    }
}
