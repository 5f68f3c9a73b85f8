/*
 * Builds three shared text rules once, at class initialization, from decoded strings: a regex
 * compiled with case-insensitive and dot-matches-all flags, a set of delimiter characters, and a
 * second LineSource built straight from a string. isSensitive tests a payload against three
 * further decoded, normalized patterns through PrefixMatcher.
 */
package app.crypt;

import collections.CommunicateContinuation;
import collections.EmptyElementSet;
import collections.FontRegistry;

import helpers.ViewsKt;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import runtime.Checks;

import app.util2.Pack;

import strings.StringDecoder;

import text.LineSource;
import text.PrefixMatcher;
import text.RegexFlag;

public abstract class SensitiveTextMatcher {
    public static final LineSource sensitivePattern;
    public static final Set<Character> delimiterSet;
    public static final LineSource separatorPattern;

    static {
        String input = StringDecoder.decode(-14568045005994L, StringDecoder.primaryTable);

        Iterable<?> options = FontRegistry.asList(new RegexFlag[]{RegexFlag.IGNORE_CASE, RegexFlag.DOT_MATCHES_ALL});
        int flags = 0;
        // Each RegexFlag contributes its value bit, and OR-ing them gives the combined mask passed
        // to Pattern.compile.
        for (Object option : (Iterable<?>) options) {
            flags |= ((RegexFlag) option).value;
        }
        // Case-insensitive matching (2) also turns on Unicode-aware case folding (64)
        if ((flags & 2) != 0) {
            flags |= 64;
        }
        // Pattern.compile throws PatternSyntaxException on invalid input, which would surface as
        // an error initializing this class.
        Pattern compiledPattern = Pattern.compile(input, flags);
        Checks.checkExpressionNotNull(compiledPattern, "compile(...)");
        sensitivePattern = new LineSource(compiledPattern);

        String delimiters = StringDecoder.decode(-14645354417322L, StringDecoder.primaryTable);
        // Picks the set form by length: empty input gives the shared empty set, one character a
        // singleton, longer input a LinkedHashSet that keeps first-seen order and drops repeats,
        // so "ab a" yields a, b, space.
        delimiterSet = switch (delimiters.length()) {
            case 0 -> EmptyElementSet.INSTANCE;
            case 1 -> Pack.singletonSet(Character.valueOf(delimiters.charAt(0)));
            default -> {
                // The capacity hint is capped at 128; longer strings still add every character,
                // the set just grows past its initial size.
                LinkedHashSet result = new LinkedHashSet(CommunicateContinuation.capacityFor(delimiters.length() > 128 ? 128 : delimiters.length()));
                for (int index = 0; index < delimiters.length(); index++) {
                    result.add(delimiters.charAt(index));
                }
                yield (Set<Character>) result;
            }
        };

        String separatorInput = StringDecoder.decode(-14593814809770L, StringDecoder.primaryTable);
        separatorPattern = new LineSource(separatorInput);
    }

    public static final boolean isSensitive(String payload) {
        Checks.checkParameterNotNull(payload, StringDecoder.decode(-15405563628714L, StringDecoder.primaryTable));
        // The three checks short-circuit, so later patterns are decoded and normalized only when
        // earlier ones fail to match.
        return PrefixMatcher.matches(payload, ViewsKt.normalize(StringDecoder.decode(-15444218334378L, StringDecoder.primaryTable))) || PrefixMatcher.matches(payload, ViewsKt.normalize(StringDecoder.decode(-15693326437546L, StringDecoder.primaryTable))) || PrefixMatcher.matches(payload, ViewsKt.normalize(StringDecoder.decode(-15856535194794L, StringDecoder.primaryTable)));
    }
}
