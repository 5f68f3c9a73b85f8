/*
 * Backs a device console screen. The constructor builds a printer with one colored tag per
 * severity, wraps it in a ConsoleTheme, creates the LiveData fields and then starts a delayed-load
 * coroutine on the main dispatcher. runCommand runs a typed line on a worker thread through the
 * session's command runner and files the output in the config's store under the command key.
 * updateOutput turns the stored entries into text for outputText, either as plain text or, when
 * autoScroll is not TRUE, as a highlighted, JSON-quoted string. The highlighted path is
 * incremental: consoleTheme.color counts the entries already rendered, and only newer entries are
 * rendered on the next call.
 */
package app.install;

import android.text.SpannableStringBuilder;

import adb.pairing.DispatchLambda;
import console.AnsiParser;
import app.actions3.ConsoleTheme;
import app.cleanup.SessionHolder;
import app.config.LogTag;
import app.config.Severity;
import app.config.SeverityBase;
import app.icons.ResourceHelper;
import app.network.ServiceHolder;
import app.network.ValuePair;
import app.transfer.AdbCommandRunner;
import app.transfer.NativeShellSession;
import app.request.RequestConfig;
import async.AppCoroutineScope;
import async.BuildersKt;
import callbacks.CoroutineCallbacks;
import checks.Checks;
import collections.Callers;
import context.CoroutineContextHolder;
import decoder.StringDecoder;
import dev.valnono.adbappcontrol.R;
import errors.CryptoException;
import events.LiveEvent;

import org.koin.java.KoinJavaComponent;

import shell.CommandResult;
import shell.CommandStatus;
import highlight.HelloParams;
import text.PrefixMatcher;
import text.TextUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds per-screen console state. The LiveData fields are what callers observe, and the theme's
 * render counter persists between updateOutput calls.
 */
public final class ConsoleViewModel extends UpdateViewModel {

    /**
     * Its handler flag 4 sets colorEnabled, and its store.task receives each command result.
     */
    public final ValuePair config;
    /**
     * Key for the shell session lookup and for filing results in the store.
     */
    public final String command;
    public final ServiceHolder theme;
    public final SessionHolder session;

    public final AnsiParser ansiParser;
    /**
     * Receives either the plain transcript or the quoted, wrapped highlighted text from
     * updateOutput.
     */
    public final androidx.lifecycle.MutableLiveData outputText;
    public final androidx.lifecycle.MutableLiveData commandText;
    /**
     * Starts out holding the value of colorEnabled.
     */
    public final androidx.lifecycle.MutableLiveData isRunning;
    public final androidx.lifecycle.MutableLiveData errorText;
    /**
     * Starts TRUE and is reposted by each updateOutput call, depending on whether the entry list
     * is empty.
     */
    public final androidx.lifecycle.MutableLiveData emptyState;
    /**
     * Starts FALSE. updateOutput takes the plain-text path only while this holds Boolean.TRUE, so
     * null also selects the highlighted path.
     */
    public final androidx.lifecycle.MutableLiveData autoScroll;
    /**
     * Each line passed to runCommand is posted here as soon as its thread starts.
     */
    public final LiveEvent commandHistory;

    /**
     * Read once from flag 4 of the config handler in the constructor.
     */
    public boolean colorEnabled;
    public final int maxLines;
    /** How long a typed command may run before the console gives up on it. */
    static final long COMMAND_TIMEOUT_MILLIS = 30000L;
    /**
     * Its color field is the count of entries already rendered by the highlighted path, and its
     * printer holds the tag set built in the constructor.
     */
    public final ConsoleTheme consoleTheme;
    /** The stored transcript and its session id; null while no transcript is kept. */
    public data.MessageRepository repository;
    public String sessionId;

    /**
     * The order of steps matters: fields, then printer and theme, then LiveData, and only then the
     * coroutine. This means every field is already assigned when the coroutine runs.
     */
    public ConsoleViewModel(String command, ValuePair config, ServiceHolder theme, SessionHolder session) {
        super();
        String str2 = StringDecoder.decode(-70114857045162L, StringDecoder.strings);
        // The command is checked first, before any field is assigned.
        Checks.requireNotNull(command, str2);
        StringDecoder.decode(-70144921816234L, StringDecoder.strings);
        StringDecoder.decode(-70260885933226L, StringDecoder.strings);
        StringDecoder.decode(-69397597506730L, StringDecoder.strings);
        this.command = command;
        this.config = config;
        this.theme = theme;
        this.session = session;

        this.ansiParser = new AnsiParser();

        // Reading this flag before the LiveData fields are created lets isRunning start from it
        // below.
        this.colorEnabled = config.handler.isFlagSet(4L);
        this.maxLines = 150;

        Object companionVar = ConsoleTheme.promptStyle;
        // The same resource source is passed both to the printer and to ConsoleTheme, so tag
        // colors and formatted strings come from one place.
        ResourceHelper resourceHelper = getRepository();
        String str5 = StringDecoder.decode(-124785495755946L, StringDecoder.strings);
        Checks.requireNotNull(resourceHelper, str5);
        // The tag list starts empty and is filled by the severity loop below, one entry per level.
        HelloParams helloParams = new HelloParams();
        helloParams.resources = resourceHelper;
        helloParams.tags = new ArrayList<>();
        String strLevelName = HelloParams.levelName(Severity.VERBOSE);
        String strColor = helloParams.getColor(R.color.console_output);
        String str6 = StringDecoder.decode(-124712481311914L, StringDecoder.strings);
        // Default tag for VERBOSE. The later level tags copy its message, and most copy its line
        // number, so it has to exist before the loop.
        LogTag logTag = new LogTag(strLevelName, strColor, str6, 14);
        helloParams.defaultTag = logTag;
        String str7 = StringDecoder.decode(-123763293539498L, StringDecoder.strings);
        String str8 = StringDecoder.decode(-123935092231338L, StringDecoder.strings);
        String str9 = logTag.message;
        int i6 = logTag.lineNumber;
        String str10 = logTag.category;
        // The header tag reuses the default tag's category, message and line number, with its own
        // two strings.
        helloParams.headerTag = new LogTag(str7, str10, str9, i6, str8);
        String str11 = StringDecoder.decode(-123930797264042L, StringDecoder.strings);
        String str12 = StringDecoder.decode(-123965157002410L, StringDecoder.strings);
        String str13 = logTag.message;
        int i7 = logTag.lineNumber;
        String str14 = logTag.category;
        // The footer tag is built the same way as the header, from the default tag's fields.
        helloParams.footerTag = new LogTag(str11, str14, str13, i7, str12);
        // One colored tag per severity level
        for (SeverityBase severityBase : (List<SeverityBase>) SeverityBase.sharedConfig.getValue()) {
            // Tags are appended in the order sharedConfig lists the levels.
            ArrayList list = (ArrayList) helloParams.tags;
            Severity severity = Severity.VERBOSE;
            if (Checks.isEqual(severityBase, severity)) {
                // VERBOSE adds the default tag object itself, so the list entry and defaultTag are
                // the same instance.
                logTag = (LogTag) helloParams.defaultTag;
            } else {
                Severity severity2 = Severity.INFO;
                if (Checks.isEqual(severityBase, severity2)) {
                    String strLevelName2 = HelloParams.levelName(severity2);
                    String strColor2 = helloParams.getColor(R.color.console_command);
                    LogTag logTag3 = (LogTag) helloParams.defaultTag;
                    String str18 = logTag3.message;
                    String str19 = StringDecoder.decode(-124076826152106L, StringDecoder.strings);
                    // INFO is the only level built with a fixed line number of 16 and a fifth
                    // argument; the others copy the default tag's line number.
                    logTag = new LogTag(strLevelName2, strColor2, str18, 16, str19);
                } else {
                    Severity severity3 = Severity.DEBUG;
                    if (Checks.isEqual(severityBase, severity3)) {
                        String strLevelName3 = HelloParams.levelName(severity3);
                        String strColor3 = helloParams.getColor(R.color.console_output);
                        LogTag logTag4 = (LogTag) helloParams.defaultTag;
                        String str20 = logTag4.message;
                        logTag = new LogTag(strLevelName3, strColor3, str20, logTag4.lineNumber);
                    } else {
                        Severity severity4 = Severity.TRACE;
                        if (Checks.isEqual(severityBase, severity4)) {
                            String strLevelName4 = HelloParams.levelName(severity4);
                            String strColor4 = helloParams.getColor(R.color.console_success);
                            LogTag logTag6 = (LogTag) helloParams.defaultTag;
                            String str21 = logTag6.message;
                            logTag = new LogTag(strLevelName4, strColor4, str21, logTag6.lineNumber);
                        } else {
                            Severity severity5 = Severity.WARN;
                            if (Checks.isEqual(severityBase, severity5)) {
                                String strLevelName5 = HelloParams.levelName(severity5);
                                String strColor5 = helloParams.getColor(R.color.console_error);
                                LogTag logTag8 = (LogTag) helloParams.defaultTag;
                                String str22 = logTag8.message;
                                logTag = new LogTag(strLevelName5, strColor5, str22, logTag8.lineNumber);
                            } else {
                                Severity severity6 = Severity.CRITICAL;
                                if (Checks.isEqual(severityBase, severity6)) {
                                    String strLevelName6 = HelloParams.levelName(severity6);
                                    String strColor6 = helloParams.getColor(R.color.console_warning);
                                    LogTag logTag10 = (LogTag) helloParams.defaultTag;
                                    String str23 = logTag10.message;
                                    logTag = new LogTag(strLevelName6, strColor6, str23, logTag10.lineNumber);
                                } else {
                                    Severity severity7 = Severity.ERROR;
                                    if (Checks.isEqual(severityBase, severity7)) {
                                        String strLevelName7 = HelloParams.levelName(severity7);
                                        String strColor7 = helloParams.getColor(R.color.console_info);
                                        LogTag logTag12 = (LogTag) helloParams.defaultTag;
                                        String str24 = logTag12.message;
                                        logTag = new LogTag(strLevelName7, strColor7, str24, logTag12.lineNumber);
                                    } else {
                                        Severity severity8 = Severity.NOTICE;
                                        if (Checks.isEqual(severityBase, severity8)) {
                                            String strLevelName8 = HelloParams.levelName(severity8);
                                            String strColor8 = helloParams.getColor(R.color.console_verbose);
                                            LogTag logTag14 = (LogTag) helloParams.defaultTag;
                                            String str25 = logTag14.message;
                                            logTag = new LogTag(strLevelName8, strColor8, str25, logTag14.lineNumber);
                                        } else {
                                            Severity severity9 = Severity.FATAL;
                                            if (Checks.isEqual(severityBase, severity9)) {
                                                String strLevelName9 = HelloParams.levelName(severity9);
                                                String strColor9 = helloParams.getColor(R.color.console_string);
                                                LogTag logTag16 = (LogTag) helloParams.defaultTag;
                                                String str26 = logTag16.message;
                                                logTag = new LogTag(strLevelName9, strColor9, str26, logTag16.lineNumber);
                                            } else {
                                                Severity severity10 = Severity.ASSERT;
                                                if (!Checks.isEqual(severityBase, severity10)) {
                                                    // Any level not matched by the ten branches throws
                                                    // here, so constructing the view model fails.
                                                    throw new CryptoException();
                                                }
                                                String strLevelName10 = HelloParams.levelName(severity10);
                                                String strColor10 = helloParams.getColor(R.color.console_digit);
                                                LogTag logTag18 = (LogTag) helloParams.defaultTag;
                                                String str27 = logTag18.message;
                                                logTag = new LogTag(strLevelName10, strColor10, str27, logTag18.lineNumber);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Each pass adds exactly one tag, so the list size equals the number of levels in
            // sharedConfig.
            list.add(logTag);
        }
        // The theme is built after the loop, so its printer already carries every level tag when
        // formatting starts.
        this.consoleTheme = new ConsoleTheme(helloParams, getRepository());
        this.commandHistory = new LiveEvent();
        this.outputText = new androidx.lifecycle.MutableLiveData();
        this.commandText = new androidx.lifecycle.MutableLiveData();
        // Seeded from colorEnabled, so it starts holding the value of config flag 4.
        this.isRunning = new androidx.lifecycle.MutableLiveData(this.colorEnabled);
        this.errorText = new androidx.lifecycle.MutableLiveData();
        this.emptyState = new androidx.lifecycle.MutableLiveData(Boolean.TRUE);
        this.autoScroll = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);

        kotlinx.coroutines.CoroutineDispatcher contextHolder = AppCoroutineScope.context;
        // Launched last, on a main-dispatcher scope, with the view model passed in.
        BuildersKt.launch(BuildersKt.scopeFor(kotlinx.coroutines.Dispatchers.getMain()), null, null, new DelayedLoadCoroutine(this, null), 3);
    }

    /**
     * Runs the typed line in the device's shell through the session's command runner and keeps what
     * the shell wrote (or the connection's error) as a console entry under the device: the store's
     * observers render it. The line goes to the history.
     */
    public final void runCommand(String line) {
        // The shell is reached over the network, off the main thread.
        Thread run = new Thread(() -> {
            // The session is looked up by the command key; no session means no shell call at all.
            NativeShellSession session = NativeShellSession.of(this.command);
            String output;
            if (session == null) {
                // Without a session, the entry text is the localized connection error plus a
                // newline.
                output = getRepository().getFormattedString(R.string.connection_error) + "\n";
            } else {
                // The call blocks this worker thread for up to COMMAND_TIMEOUT_MILLIS, which is
                // why the work is kept off the main thread.
                CommandResult result = (CommandResult) ((AdbCommandRunner) KoinJavaComponent.get(AdbCommandRunner.class))
                        .runWithSession(session, line, COMMAND_TIMEOUT_MILLIS, null, null);
                // Shell output wins when present. With null output, status ERROR gives the
                // not-paired message; any other status gives the generic connection error. For
                // example, status ERROR with no output stores the not-paired text followed by a
                // newline.
                output = result.output != null ? result.output : getRepository().getFormattedString(
                        result.status == CommandStatus.ERROR ? R.string.connection_error_not_paired : R.string.connection_error) + "\n";
            }
            // The entry is filed from the worker thread, under the command key, after the shell
            // call returns or is skipped.
            this.config.store.task.subscribe(new RequestConfig(line, output, false), this.command);
        }, "console-command");
        run.start();
        // Posted without waiting for the thread, so the history receives the line even when the
        // command later fails.
        this.commandHistory.postValue(line);
    }

    /**
     * Runs the action on the main dispatcher. No view model instance is involved.
     */
    public static void launchTask(functions.Factory action) {
        kotlinx.coroutines.CoroutineDispatcher contextHolder = AppCoroutineScope.context;
        // Only the action is passed to the continuation; the call needs no view model state.
        BuildersKt.launch(BuildersKt.scopeFor(kotlinx.coroutines.Dispatchers.getMain()), null, null, new UpdateRunContinuation(action, null), 3);
    }

    /**
     * Static helper taking the view model explicitly. Each call re-derives the output from the
     * full entry list it is given.
     */
    public static final void updateOutput(ConsoleViewModel consoleViewModel, List list) {
        consoleViewModel.getClass();
        boolean zIsEmpty = list.isEmpty();
        // Set on both rendering paths, before the path is chosen.
        consoleViewModel.emptyState.postValue(zIsEmpty);
        // Plain path: rebuilds the whole transcript on every call and ignores the theme's render
        // counter.
        if (Checks.isEqual(consoleViewModel.autoScroll.getValue(), Boolean.TRUE)) {
            StringBuilder sb = new StringBuilder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                RequestConfig requestConfig = (RequestConfig) it.next();
                // Entries with a non-empty label get a blank line, a prefix and the label before
                // their text; unlabelled entries are appended directly.
                if (requestConfig.label.length() > 0) {
                    sb.append("\n\n");
                    sb.append(StringDecoder.decode(-69616640838826L, StringDecoder.strings) + requestConfig.label);
                    sb.append('\n');
                }
                sb.append(TextUtils2.render(requestConfig.path).toString());
            }
            String string = sb.toString();
            String strDecode = StringDecoder.decode(-69668180446378L, StringDecoder.strings);
            Checks.requireNotNullResult(string, strDecode);
            // The plain transcript is posted as is, with no quoting.
            consoleViewModel.outputText.postValue(string);
            // Returning here leaves consoleTheme.color unchanged, so a later highlighted call
            // still starts from its last count.
            return;
        }
        ConsoleTheme consoleTheme = consoleViewModel.consoleTheme;
        consoleTheme.getClass();
        StringDecoder.decode(-183639432613034L, StringDecoder.strings);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Only entries added since the last render, at most the last 100
        Iterator it2 = Callers.takeLast(100,
                consoleTheme.color < list.size()
                ? Callers.takeLast(list.size() - consoleTheme.color, list) : list).iterator();
        // Records whether the previous rendered entry was secure; it starts false, so the first
        // entry is treated as following a non-secure one.
        boolean z = false;
        while (it2.hasNext()) {
            RequestConfig requestConfig2 = (RequestConfig) it2.next();
            if (requestConfig2.label.length() > 0) {
                // The separator before a label is added only when the previous entry was secure.
                if (z) {
                    spannableStringBuilder.append(StringDecoder.decode(-183673792351402L, StringDecoder.strings));
                }
                spannableStringBuilder.append(consoleTheme.format(requestConfig2.label));
            }
            // The prefix is skipped only when both this entry and the previous one are secure. For
            // example, secure after non-secure still gets it.
            if (!requestConfig2.secure || !z) {
                spannableStringBuilder.append(StringDecoder.decode(-183849886010538L, StringDecoder.strings));
            }
            String strDecode2 = StringDecoder.decode(-184034569604266L, StringDecoder.strings);
            String str = requestConfig2.path;
            // Paths starting with the marker are wrapped whole in the NOTICE tag; all other paths
            // go through the replacement chain below.
            boolean startsWith = PrefixMatcher.startsWith(str, strDecode2);
            HelloParams helloParams = consoleTheme.printer;
            if (startsWith) {
                String strFormat = helloParams.tagFor(Severity.NOTICE).format(str);
                // A null format result leaves the path as it was.
                if (strFormat != null) {
                    str = strFormat;
                }
            } else {
                // Two literal replacements run before the pattern styles, so the patterns see the
                // replaced text.
                String strReplace = PrefixMatcher.replace(PrefixMatcher.replace(str,
                        StringDecoder.decode(-184094699146410L, StringDecoder.strings),
                        StringDecoder.decode(-184086109211818L, StringDecoder.strings)),
                        StringDecoder.decode(-183171281177770L, StringDecoder.strings),
                        StringDecoder.decode(-183162691243178L, StringDecoder.strings));
                LogTag errorTag = helloParams.tagFor(Severity.ERROR);
                // Each step works on the previous step's result: prompt matches get the ERROR tag,
                // then error and warning matches get FATAL, then the fixed tokens and digits
                // follow. Reordering the steps changes which text each later pattern sees.
                String strPrompt = ConsoleTheme.promptStyle.replace(strReplace, new DispatchLambda(errorTag, 7));
                Severity fatal = Severity.FATAL;
                LogTag fatalTag = helloParams.tagFor(fatal);
                String strStrings = ConsoleTheme.errorStyle.replace(strPrompt, new DispatchLambda(fatalTag, 7));
                LogTag fatalTag2 = helloParams.tagFor(fatal);
                String strQuoted = ConsoleTheme.warningStyle.replace(strStrings, new DispatchLambda(fatalTag2, 7));
                String strDecode6 = StringDecoder.decode(-183141216406698L, StringDecoder.strings);
                Severity severity = Severity.NOTICE;
                String strFormat2 = helloParams.tagFor(severity).format(strDecode6);
                // When the tag formats a token to null, the token is replaced by itself, which
                // leaves the text unchanged.
                String strReplace2 = PrefixMatcher.replace(strQuoted, strDecode6, strFormat2 == null ? strDecode6 : strFormat2);
                String strDecode7 = StringDecoder.decode(-183102561701034L, StringDecoder.strings);
                String strFormat3 = helloParams.tagFor(severity).format(strDecode7);
                String strReplace3 = PrefixMatcher.replace(strReplace2, strDecode7, strFormat3 == null ? strDecode7 : strFormat3);
                LogTag assertTag = helloParams.tagFor(Severity.ASSERT);
                // Info-style matches are wrapped with the ASSERT tag.
                String strDigits = ConsoleTheme.infoStyle.replace(strReplace3, new DispatchLambda(assertTag, 7));
                String strDecode8 = StringDecoder.decode(-183081086864554L, StringDecoder.strings);
                Severity severity3 = Severity.TRACE;
                // This token and the next three are marked with the TRACE tag.
                String strFormat4 = helloParams.tagFor(severity3).format(strDecode8);
                String strReplace4 = PrefixMatcher.replace(strDigits, strDecode8, strFormat4 == null ? strDecode8 : strFormat4);
                String strDecode9 = StringDecoder.decode(-183115446602922L, StringDecoder.strings);
                String strFormat5 = helloParams.tagFor(severity3).format(strDecode9);
                String strReplace5 = PrefixMatcher.replace(strReplace4, strDecode9, strFormat5 == null ? strDecode9 : strFormat5);
                String strDecode10 = StringDecoder.decode(-183287245294762L, StringDecoder.strings);
                String strFormat6 = helloParams.tagFor(severity3).format(strDecode10);
                String strReplace6 = PrefixMatcher.replace(strReplace5, strDecode10, strFormat6 == null ? strDecode10 : strFormat6);
                String strDecode11 = StringDecoder.decode(-183227115752618L, StringDecoder.strings);
                String strFormat7 = helloParams.tagFor(severity3).format(strDecode11);
                String strReplace7 = PrefixMatcher.replace(strReplace6, strDecode11, strFormat7 == null ? strDecode11 : strFormat7);
                String strDecode12 = StringDecoder.decode(-183261475490986L, StringDecoder.strings);
                Severity severity7 = Severity.WARN;
                // This token and the next four are marked with the WARN tag.
                String strFormat8 = helloParams.tagFor(severity7).format(strDecode12);
                String strReplace8 = PrefixMatcher.replace(strReplace7, strDecode12, strFormat8 == null ? strDecode12 : strFormat8);
                String strDecode13 = StringDecoder.decode(-183441864117418L, StringDecoder.strings);
                String strFormat9 = helloParams.tagFor(severity7).format(strDecode13);
                String strReplace9 = PrefixMatcher.replace(strReplace8, strDecode13, strFormat9 == null ? strDecode13 : strFormat9);
                String strDecode14 = StringDecoder.decode(-183416094313642L, StringDecoder.strings);
                String strFormat10 = helloParams.tagFor(severity7).format(strDecode14);
                String strReplace10 = PrefixMatcher.replace(strReplace9, strDecode14, strFormat10 == null ? strDecode14 : strFormat10);
                String strDecode15 = StringDecoder.decode(-183450454052010L, StringDecoder.strings);
                String strFormat11 = helloParams.tagFor(severity7).format(strDecode15);
                String strReplace11 = PrefixMatcher.replace(strReplace10, strDecode15, strFormat11 == null ? strDecode15 : strFormat11);
                String strDecode16 = StringDecoder.decode(-183351669804202L, StringDecoder.strings);
                String strFormat12 = helloParams.tagFor(severity7).format(strDecode16);
                String strReplace12 = PrefixMatcher.replace(strReplace11, strDecode16, strFormat12 == null ? strDecode16 : strFormat12);
                String strDecode17 = StringDecoder.decode(-183390324509866L, StringDecoder.strings);
                String strFormat13 = helloParams.tagFor(severity7).format(strDecode17);
                String strReplace13 = PrefixMatcher.replace(strReplace12, strDecode17, strFormat13 == null ? strDecode17 : strFormat13);
                String strDecode18 = StringDecoder.decode(-183553533267114L, StringDecoder.strings);
                String strFormat14 = helloParams.tagFor(severity3).format(strDecode18);
                String strReplace14 = PrefixMatcher.replace(strReplace13, strDecode18, strFormat14 == null ? strDecode18 : strFormat14);
                String strDecode19 = StringDecoder.decode(-183600777907370L, StringDecoder.strings);
                Severity severity14 = Severity.CRITICAL;
                String strFormat15 = helloParams.tagFor(severity14).format(strDecode19);
                // The last step, with the CRITICAL tag, gives the text appended for this entry.
                str = PrefixMatcher.replace(strReplace14, strDecode19, strFormat15 == null ? strDecode19 : strFormat15);
            }
            spannableStringBuilder.append(str);
            if (!requestConfig2.secure) {
                // The closing piece is added only after non-secure entries, so runs of secure
                // entries join without it.
                spannableStringBuilder.append(StringDecoder.decode(-183759691697322L, StringDecoder.strings));
            }
            // Read by the next entry's separator and prefix checks.
            z = requestConfig2.secure;
        }
        // Set to the full list size, not the rendered count, so the next call starts after every
        // current entry, including any skipped by the 100-entry limit.
        consoleTheme.color = list.size();
        // toString keeps only the characters, and JSONObject.quote escapes quotes, backslashes and
        // control characters before the text is wrapped between two decoded strings.
        String strToJson = JSONObject.quote(spannableStringBuilder.toString());
        consoleViewModel.outputText.postValue(StringDecoder.decode(-69608050904234L, StringDecoder.strings) + strToJson
                + StringDecoder.decode(-68847841692842L, StringDecoder.strings));
    }
}
