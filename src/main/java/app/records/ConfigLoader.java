/*
 * Reads lines from a reader into two text bodies, parses each body into TextCursor records
 * concurrently, and writes the cursors' fields onto MessageDraft objects with the same title.
 * readRecords hands every line to a LineCollector that fills two StringBuilders. It then calls
 * parseLines on the first body and then on the second, and parseLines starts one HeaderParser job
 * per chunk and waits for all of them. Both suspend methods are explicit state machines that keep
 * their progress in continuation fields, so each resumption continues from the step where it
 * stopped. applyRecords runs last, on the second body's cursors before the first body's, so where
 * both set a field the first body's value is written last.
 */
package app.records;

import app.compat.CompatWrapper;
import app.data.WrappedTask;
import app.http.encoding.CacheStoreRef;
import app.keyset.holder.MultiPurposeHolder;
import app.model2.MessageDraft;
import app.model2.ProtocolVersion;
import app.util2.AbstractViewHelper;
import collections.Callers;
import context.CoroutineContextHolder;
import context.DispatcherSet;
import continuations.BaseContinuation;
import core.Unit;
import coroutine.CoroutineSingletons;
import functions.Callback;
import inputs.InputTable;
import logging.ErrorLog;
import readers.LineReader;
import results.ResultChecks;
import runtime.Checks;
import runtime.LineFlags;
import sequences.LineSequence;
import strings.StringDecoder;
import tasks.AppCoroutineScope;
import tasks.CoroutineBuilders;
import text.PrefixMatcher;
import text.TextUtils2;
import ui.Tagged;

import java.io.BufferedReader;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConfigLoader implements Tagged {

    /**
     * When PrefixMatcher.startsWith(str2, str) holds, splits str2 on str followed by "=", passes
     * the pieces to callback as a string list and returns true; otherwise callback is not called
     * and false is returned.
     */
    public static boolean parsePrefixed(String str, String str2, Callback callback) {
        if (!PrefixMatcher.startsWith(str2, str)) {
            return false;
        }
        callback.invoke(Callers.toStringList(TextUtils2.split(str2, new String[]{str + "="})));
        return true;
    }

    /**
     * For each TextCursor in list2, finds the first MessageDraft in list whose title equals the
     * cursor's text and copies the cursor's fields onto it; a cursor with no match changes
     * nothing. Fields that are zero, null or empty on the cursor leave the draft's value as it
     * was.
     */
    public static void applyRecords(List list, List list2, int i) {
        for (TextCursor textCursor : (List<TextCursor>) list2) {
            Iterator it = list.iterator();
            Object obj;
            // first draft whose name matches the cursor's text
            do {
                // Running out of drafts leaves obj null, which skips this cursor.
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Checks.sameString(((MessageDraft) obj).title, textCursor.text));
            MessageDraft messageDraft = (MessageDraft) obj;
            if (messageDraft != null) {
                int i2 = textCursor.position;
                // Positions above 10000 get i * 100000 added; for example, i = 3 and position
                // 12345 give 312345, while position 500 stays 500 whatever i is.
                if (i2 > 10000) {
                    messageDraft.priority = (i * 100000) + i2;
                } else {
                    messageDraft.priority = i2;
                }
                MultiPurposeHolder multiPurposeHolder = messageDraft.holder;
                String[] strArr = StringDecoder.keys;
                // An existing holder keeps its primary value and gets a new secondary value only
                // when the suffix differs from primary; with no holder, a new one is built with
                // the suffix as primary. In both cases a null suffix is replaced by a
                // StringDecoder constant.
                if (multiPurposeHolder != null) {
                    if (!Checks.sameString((String) multiPurposeHolder.primary, textCursor.suffix)) {
                        MultiPurposeHolder currentHolder = messageDraft.holder;
                        if (currentHolder != null) {
                            String str = textCursor.suffix;
                            if (str == null) {
                                str = StringDecoder.decode(-106549064617130L, strArr);
                            }
                            currentHolder.secondary = str;
                        }
                    }
                } else {
                    String suffix = textCursor.suffix;
                    messageDraft.holder = new MultiPurposeHolder(suffix == null
                            ? StringDecoder.decode(-106540474682538L, strArr) : suffix);
                }
                // The start time is parsed from prefix, or from defaultPrefix when prefix is null,
                // and buffer, if set, gives the task's secondary time. A parse failure is logged
                // and the remaining fields are still applied: if the first parse fails the draft
                // keeps its previous task, and if the second fails the new task has no secondary
                // time.
                try {
                    String prefix = textCursor.prefix;
                    WrappedTask wrappedTask = new WrappedTask(LocalDateTime.parse(prefix == null ? textCursor.defaultPrefix : prefix, DateTimeFormatter.ofPattern(StringDecoder.decode(-106531884747946L, strArr))));
                    messageDraft.task = wrappedTask;
                    String str4 = textCursor.buffer;
                    if (str4 != null) {
                        wrappedTask.secondary = LocalDateTime.parse(str4, DateTimeFormatter.ofPattern(StringDecoder.decode(-105690071157930L, strArr)));
                    }
                } catch (Exception e) {
                    ErrorLog.log(e);
                }
                // Zero offset, depth and lineCount count as unset and leave the draft untouched.
                long j = textCursor.offset;
                if (j != 0L) {
                    MultiPurposeHolder offsetHolder = messageDraft.holder;
                    if (offsetHolder != null) {
                        offsetHolder.tertiary = j;
                    }
                }
                int i3 = textCursor.depth;
                if (i3 != 0) {
                    messageDraft.limit = i3;
                }
                int i4 = textCursor.lineCount;
                if (i4 != 0) {
                    messageDraft.count = i4;
                }
                String str5 = textCursor.rawText;
                if (str5 != null) {
                    messageDraft.alias = str5;
                }
                // context is cast to Collection without a null check, so it must be non-null; an
                // empty one keeps the draft's items.
                if (!((Collection) textCursor.context).isEmpty()) {
                    messageDraft.items = textCursor.context;
                }
                // closed selects the binary protocol, but a version of 2 or 4 below calls
                // setCategory again and replaces it.
                if (textCursor.closed) {
                    messageDraft.setCategory(new CompatWrapper(ProtocolVersion.PROTOCOL_BINARY));
                }
                Integer num = textCursor.version;
                // The version is stored as text under key 0 of the draft's gate values; 2 selects
                // the secure protocol, 4 the legacy one, and any other number leaves the category
                // unchanged.
                if (num != null) {
                    String valueOf = String.valueOf(num);
                    InputTable inputs = messageDraft.gate;
                    String[] extraKeys = StringDecoder.extraKeys;
                    StringDecoder.decode(-11003222150314L, extraKeys);
                    StringDecoder.decode(-11063351692458L, extraKeys);
                    inputs.values.put(0, valueOf);
                    Integer num3 = textCursor.version;
                    if (num3 == null || num3.intValue() != 2) {
                        Integer num4 = textCursor.version;
                        if (num4 != null && num4.intValue() == 4) {
                            messageDraft.setCategory(new CompatWrapper(ProtocolVersion.PROTOCOL_LEGACY));
                        }
                    } else {
                        messageDraft.setCategory(new CompatWrapper(ProtocolVersion.PROTOCOL_SECURE));
                    }
                }
                Object token = textCursor.token;
                if (token != null) {
                    messageDraft.extra = (List) token;
                }
            }
        }
    }

    /**
     * At step 0, takes the first piece of r11 split on one separator and splits that piece into
     * chunks. It launches one HeaderParser job per chunk on the ServiceBridge dispatcher, each
     * given a CacheStoreRef over the shared result list, and awaits them all. It returns that list
     * at once if awaitAll does not suspend, otherwise COROUTINE_SUSPENDED; step 1 returns the list
     * saved in CollectState.
     */
    public final Object parseLines(String r11, kotlin.coroutines.Continuation r12) {
        CollectState r02;
        // resume the pending call if this continuation belongs to it, else start a new one
        resume: {
            if (r12 instanceof CollectState) {
                r02 = (CollectState) r12;
                int pending = r02.state;
                // A set sign bit marks a resumption of this call; subtracting Integer.MIN_VALUE
                // clears it and leaves the step, so 0x80000001 becomes 1. Without the bit, r12 is
                // treated as the caller's continuation and wrapped in a fresh CollectState.
                if ((pending & 0x80000000) != 0) {
                    r02.state = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            r02 = new CollectState(this, r12);
        }
        Object obj = r02.value;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int r1 = r02.state;
        String[] strArr = StringDecoder.keys;
        if (r1 != 0) {
            if (r1 != 1) {
                throw new IllegalStateException(StringDecoder.decode(-105694366125226L, strArr));
            }
            ArrayList arrayList3 = r02.items;
            // Rethrows when the resumed value carries a failure, such as one reported through
            // awaitAll.
            ResultChecks.throwOnFailure(obj);
            return arrayList3;
        }
        ResultChecks.throwOnFailure(obj);
        List list = TextUtils2.split((String) Callers.firstElement(TextUtils2.split(r11, new String[]{StringDecoder.decode(-105814625209514L, strArr)})), new String[]{StringDecoder.decode(-105801740307626L, strArr)});
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        for (List chunk : (ArrayList<List>) Callers.toMutableList(list)) {
            CacheStoreRef store = new CacheStoreRef(arrayList, 2);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = AppCoroutineScope.DEFAULT;
            arrayList2.add(CoroutineBuilders.launch(CoroutineBuilders.dispatcherOf(DispatcherSet.ServiceBridge), null, null, new HeaderParser(chunk, this, store, null), 3));
        }
        // The list and the step are stored before awaiting because a resumption at step 1 reads
        // the list back from the continuation.
        r02.items = arrayList;
        r02.state = 1;
        if (CoroutineBuilders.awaitAll(arrayList2, r02) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return arrayList;
    }

    /**
     * Step 0 reads all lines and parses the first body. Step 1 resumes with the first body's
     * records and parses the second body. Step 2 resumes with the second body's records, and both
     * paths end with two applyRecords calls on list, using batch index i, and return
     * Unit.INSTANCE.
     */
    public final Object readRecords(List list, int i, BufferedReader bufferedReader, kotlin.coroutines.Continuation baseContinuation)
            throws IOException {
        SuggestContinuation suggestContinuation3;
        // resume the pending call if this continuation belongs to it, else start a new one
        resume: {
            if (baseContinuation instanceof SuggestContinuation) {
                suggestContinuation3 = (SuggestContinuation) baseContinuation;
                int pending = suggestContinuation3.state;
                if ((pending & 0x80000000) != 0) {
                    suggestContinuation3.state = pending - Integer.MIN_VALUE;
                    break resume;
                }
            }
            suggestContinuation3 = new SuggestContinuation(this, baseContinuation);
        }
        Object r0 = suggestContinuation3.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = suggestContinuation3.state;
        String[] strArr = StringDecoder.keys;
        List list2;
        List list3;
        StringBuilder sb;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.decode(-107193309711530L, strArr));
                }
                // At step 2, r0 holds the second body's records and savedWords holds the first
                // body's.
                i = suggestContinuation3.label;
                list2 = suggestContinuation3.savedWords;
                list3 = suggestContinuation3.savedList;
                ResultChecks.throwOnFailure(r0);
                applyRecords(list3, (List) r0, i);
                applyRecords(list3, list2, i);
                return Unit.INSTANCE;
            }
            // At step 1, r0 holds the first body's records and buffer holds the second body, which
            // is not parsed yet.
            i = suggestContinuation3.label;
            sb = suggestContinuation3.buffer;
            list3 = suggestContinuation3.savedList;
            ResultChecks.throwOnFailure(r0);
        } else {
            ResultChecks.throwOnFailure(r0);
            LineFlags lineFlags = new LineFlags();
            LineFlags lineFlags2 = new LineFlags();
            StringBuilder sb2 = new StringBuilder();
            sb = new StringBuilder();
            LineCollector lineCollector = new LineCollector(lineFlags, lineFlags2, sb2, sb, 0);
            Checks.checkNotNullParameter(bufferedReader, "<this>");
            // Any throwable during reading closes the reader through closeWithSuppressed before it
            // propagates; the normal path closes the reader after the loop.
            try {
                LineReader lineReader = new LineReader(bufferedReader);
                for (Iterator it = new LineSequence(lineReader).iterator(); it.hasNext();) {
                    lineCollector.invoke(it.next());
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    AbstractViewHelper.closeWithSuppressed(bufferedReader, th);
                }
            }
            bufferedReader.close();
            String sb4 = sb2.toString();
            Checks.checkNotNull(sb4, StringDecoder.decode(-107038690888874L, strArr));
            // list, the second builder and i are saved before parsing because a resumption at step
            // 1 restores them from the continuation, not from local variables.
            list3 = list;
            suggestContinuation3.savedList = list;
            suggestContinuation3.buffer = sb;
            suggestContinuation3.label = i;
            suggestContinuation3.state = 1;
            r0 = parseLines(sb4, suggestContinuation3);
            if (r0 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        list2 = (List) r0;
        String sb6 = sb.toString();
        Checks.checkNotNull(sb6, StringDecoder.decode(-106978561346730L, strArr));
        suggestContinuation3.savedList = list3;
        // buffer is cleared because step 2 no longer reads it; the first body's records are kept
        // as savedWords for the final applyRecords calls.
        suggestContinuation3.buffer = null;
        suggestContinuation3.savedWords = list2;
        suggestContinuation3.label = i;
        suggestContinuation3.state = 2;
        r0 = parseLines(sb6, suggestContinuation3);
        if (r0 == coroutineSingletons) {
            return coroutineSingletons;
        }
        applyRecords(list3, (List) r0, i);
        applyRecords(list3, list2, i);
        return Unit.INSTANCE;
    }
}
