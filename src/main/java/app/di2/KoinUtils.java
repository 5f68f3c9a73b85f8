/*
 * Declares five abstract handler hooks for subclasses and groups static helpers that share no
 * state. One helper compares text with a single optional outer parenthesis pair removed. Another
 * looks up the started Koin instance and fails fast when none exists. Three joiners render
 * collections followed by a closing brace.
 */
package app.di2;

import android.content.ComponentCallbacks;

import io.ktor.client.engine.cio.Koin;

import java.util.Collection;

import collections.Callers;

import futures.AtomicTarget;
import futures.IdRange;
import futures.PayloadCase;

import koin.ClickListener;

import runtime.Checks;

import text.TextFormatter;
import text.TextUtils2;

public abstract class KoinUtils {
    public abstract boolean handleEvent(AtomicTarget easyModeLayout, PayloadCase appWidgetId);

    public abstract boolean handleValues(AtomicTarget easyModeLayout, Object oldOptions, Object newOptions);

    public abstract boolean handleTransition(AtomicTarget easyModeLayout, IdRange fromId, IdRange toId);

    public abstract void handlePair(IdRange appWidgetId, IdRange fullViewAttachId);

    public abstract void handleThread(IdRange appWidgetId, Thread thread);

    /**
     * True when the expression equals the value, or when the whole expression is wrapped
     * in one outer pair of parentheses whose inner text matches the value.
     */
    public static final boolean matchesExpression(String expression, String value) {
        Checks.checkNotNullParameter(expression, "expression");
        if (Checks.areEqual(expression, value)) {
            return true;
        }
        // An empty expression reaches here only when it differs from value, and returns false
        // without scanning.
        if (!expression.isEmpty()) {
            int bracketCount = 0;
            int i = 0;
            int position = 0;
            // The scan tracks nesting depth, and position always equals i. It rejects input whose
            // first char is not '(' or whose depth returns to zero before the last char, since
            // then the outer pair does not wrap everything. Example: "(a)(b)" reaches depth 0 at
            // index 2 of 6 and returns false.
            while (i < expression.length()) {
                int nextPosition = i + 1;
                char charAt = expression.charAt(i);
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt == '(') {
                    bracketCount++;
                } else if (charAt == ')') {
                    bracketCount--;
                    if (bracketCount == 0 && position != expression.length() - 1) {
                        return false;
                    }
                }
                i++;
                position = nextPosition;
            }
            // Unbalanced input such as "((a)" ends at depth 1 and fails. "( a )" against "a"
            // reaches depth 0 only at the last index, and its inner " a " trims to "a", so the
            // result is true. Only one layer is stripped, so "((a))" matches "(a)" but not "a".
            if (bracketCount == 0) {
                String substring = expression.substring(1, expression.length() - 1);
                Checks.checkNotNullExpressionValue(substring, "substring(...)");
                return Checks.areEqual(TextUtils2.trim(substring).toString(), value);
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the globally started Koin instance.
     */
    public static final Koin getKoin(ComponentCallbacks componentCallbacks) {
        // The receiver is only null-checked; the instance comes from global state, not from the
        // component.
        Checks.checkNotNullParameter(componentCallbacks, "<this>");
        Koin queryParamsBuilder = ClickListener.application();
        if (queryParamsBuilder != null) {
            return queryParamsBuilder;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    public static final String joinInline(Collection collection) {
        // Joins with commas, passes the result through TextFormatter and appends a formatted " }"
        // closer; joinSection differs only in appending "},".
        return TextFormatter.format(Callers.joinToString(collection, ",", null, null, null, 62)) + TextFormatter.format(" }");
    }

    public static final String joinSection(Collection collection) {
        return TextFormatter.format(Callers.joinToString(collection, ",", null, null, null, 62)) + TextFormatter.format("},");
    }

    public static final String formatBlock(Collection collection) {
        Checks.checkNotNullParameter(collection, "collection");
        // An empty collection returns a bare " }" with no trailing comma, unlike the "}," appended
        // to a non-empty block.
        if (collection.isEmpty()) {
            return " }";
        }
        // Joins the elements with ",\n" as separator and "\n" as the other two text arguments,
        // formats the result, then appends "}," unformatted.
        return TextFormatter.format(Callers.joinToString(collection, ",\n", "\n", "\n", null, 56)) + "},";
    }
}
