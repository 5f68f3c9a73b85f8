/*
 * Drives a console screen: a command box with send and scroll buttons, a progress bar, a
 * plain-text output area and a WebView page built from the view model's theme. onCreateView
 * inflates the layout and keeps the found views in binding, which sendCommand later needs.
 * sendCommand hands trimmed input to a coroutine on the main dispatcher. restoreState loads
 * pendingKey and records the window's soft-input mode; onResume switches the window to resize mode
 * and onPause puts the recorded mode back. setupWebView builds an HTML page from the selected
 * entry's details and per-severity CSS rules, then loads it with network loads blocked.
 */
package app.ui3;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;

import dev.valnono.adbappcontrol.R;

import app.ui.binding.FormBinding;
import checks.NullChecks;
import app.invalidation.FormatStrings;
import app.config.LogTag;
import app.config.Severity;
import app.config.SeverityBase;
import coroutines.BuildersKt;
import coroutines.Dispatchers;
import formatting.TextFormat;
import app.actions3.ConsoleTheme;
import kotlin.Lazy;
import lang.LazyImpl;
import lang.LazyMode;
import policy.NetworkPolicy;
import app.actions2.ServiceProvider;
import app.actions2.DispatchLambda;
import scheduling.CoroutineDispatcher;
import app.cleanup.SessionHolder;
import strings.StringDecoder;
import highlight.HelloParams;
import text.StringReplace;
import text.StringTrim;
import app.timing.DateTimes;
import ui.AppItem;
import ui.TitleBuilder;
import app.install.ConsoleViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The type argument ConsoleViewModel is what createBinding returns here, and it is the view model
 * that setLoading and setupWebView read from.
 */
public final class ConsoleFragment extends BaseViewBindingFragment<ConsoleViewModel> {
    /**
     * Stays null until it is assigned, and setupWebView checks it before each use, so nothing is
     * configured or loaded while it is null.
     */
    public WebView webView;
    /**
     * Written in restoreState and applied in onPause; it stays 0 if restoreState never ran.
     */
    public int savedSoftInputMode;
    /**
     * Read from a bundle in restoreState and written back in onSaveInstanceState, which throws
     * while it is still null.
     */
    public String pendingKey;
    /**
     * While true, sendCommand drops any input without launching anything.
     */
    public boolean executing;
    /**
     * Set only by a successful onCreateView; sendCommand throws while it is null.
     */
    public FormBinding binding;
    /**
     * Holds the lazy view model that createBinding resolves, so the view model is created on first
     * use and not in the constructor.
     */
    public final Object viewModel$delegate;
    public final LazyImpl lazyProvider;
    /**
     * Consulted by setLoading together with its static online check.
     */
    public final NetworkPolicy networkPolicy;

    public ConsoleFragment() {
        // The two ConsoleLambda instances differ only in their index: 0 goes to the view model
        // factory, and 1 becomes the callback that is wrapped into lazyProvider.
        ConsoleLambda ownerProducer = new ConsoleLambda(this, 0);
        ServiceProvider fragmentProvider = new ServiceProvider(this, 3);
        viewModel$delegate = FormatStrings.lazy(LazyMode.NONE, new ViewModelFactory(this, fragmentProvider, ownerProducer, 1));
        ConsoleLambda callback = new ConsoleLambda(this, 1);
        String[] table = StringDecoder.table;
        StringDecoder.decode(-2786949713066L, table);
        StringDecoder.decode(-3018877947050L, table);
        DispatchLambda indexedProvider = new DispatchLambda(9, this, callback);
        lazyProvider = new LazyImpl(indexedProvider);
        networkPolicy = new NetworkPolicy();
        new LinkedHashSet<>();
    }

    /**
     * Requires onCreateView to have run first, otherwise it throws. Nothing is sent while a command
     * is executing or when the trimmed input is empty.
     */
    public final void sendCommand() {
        FormBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized(StringDecoder.decode(-80006166727850L, StringDecoder.table));
            throw null;
        }
        // Trimming means input of only spaces counts as empty. For example, "  ls  " is sent as
        // "ls", while "   " sends nothing.
        String command = StringTrim.trim(((EditText) binding.emailLayout).getText().toString()).toString();
        if (!executing && command.length() != 0) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.DEFAULT;
            // The coroutine gets the command text and runs on the main dispatcher, so it can touch
            // views.
            BuildersKt.launch$default(BuildersKt.scopeOf(kotlinx.coroutines.Dispatchers.getMain()), null, null,
                    new HideKeyboardCoroutine(this, command, null), 3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, StringDecoder.decode(-81238822341802L, StringDecoder.table));
        super.onViewCreated(view, savedInstanceState);
        // The lifecycle scope cancels this coroutine when the fragment's lifecycle is destroyed.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ViewCreatedCoroutine(this, null), 3);
    }

    /**
     * Looks up every required view in a fixed order and stops at the first one missing. Some
     * views, such as the command card, history list, special panel and welcome text, are only
     * checked for presence and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String[] table = StringDecoder.table;
        NullChecks.checkParameter(inflater, StringDecoder.decode(-81217347505322L, table));
        // With attachToRoot false, the inflated tree is returned unattached and the container adds
        // it itself.
        View inflate = inflater.inflate(R.layout.fragment_console_webview, container, false);
        // Holds the id of the view being looked up, reported when it is missing
        int i = R.id.btn_console_down;
        MaterialButton btnConsoleDown = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_console_down);
        if (btnConsoleDown != null) {
            i = R.id.btn_console_up;
            MaterialButton btnConsoleUp = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_console_up);
            if (btnConsoleUp != null) {
                i = R.id.btn_enter;
                MaterialButton btnEnter = (MaterialButton) FormatStrings.findView(inflate, R.id.btn_enter);
                if (btnEnter != null) {
                    i = R.id.console_command;
                    if ((CardView) FormatStrings.findView(inflate, R.id.console_command) != null) {
                        i = R.id.ev_command;
                        EditText evCommand = (EditText) FormatStrings.findView(inflate, R.id.ev_command);
                        if (evCommand != null) {
                            i = R.id.fc_console;
                            FrameLayout fcConsole = (FrameLayout) FormatStrings.findView(inflate, R.id.fc_console);
                            if (fcConsole != null) {
                                i = R.id.ll_console_history;
                                if ((LinearLayout) FormatStrings.findView(inflate, R.id.ll_console_history) != null) {
                                    i = R.id.ll_console_special_panel;
                                    if ((ConstraintLayout) FormatStrings.findView(inflate,
                                            R.id.ll_console_special_panel) != null) {
                                        i = R.id.pg_executing;
                                        ProgressBar pgExecuting = (ProgressBar) FormatStrings.findView(inflate,
                                                R.id.pg_executing);
                                        if (pgExecuting != null) {
                                            i = R.id.scroll_output_alter;
                                            ScrollView scrollOutputAlter = (ScrollView) FormatStrings.findView(inflate,
                                                    R.id.scroll_output_alter);
                                            if (scrollOutputAlter != null) {
                                                i = R.id.tv_console_output_alter;
                                                TextView tvConsoleOutputAlter = (TextView) FormatStrings.findView(inflate,
                                                        R.id.tv_console_output_alter);
                                                if (tvConsoleOutputAlter != null) {
                                                    i = R.id.welcome;
                                                    LinearLayout welcome = (LinearLayout) FormatStrings.findView(inflate,
                                                            R.id.welcome);
                                                    if (welcome != null) {
                                                        i = R.id.welcome_text;
                                                        if ((TextView) FormatStrings.findView(inflate,
                                                                R.id.welcome_text) != null) {
                                                            ConstraintLayout constraintLayoutRoot;
                                                            // The inflated root must be a ConstraintLayout. The
                                                            // binding is stored before returning so that
                                                            // sendCommand can use it.
                                                            FormBinding binding = new FormBinding(
                                                                    constraintLayoutRoot = (ConstraintLayout) inflate,
                                                                    btnConsoleDown, btnConsoleUp, btnEnter, evCommand,
                                                                    fcConsole, pgExecuting, scrollOutputAlter,
                                                                    tvConsoleOutputAlter, welcome);
                                                            StringDecoder.decode(-81109973322922L, table);
                                                            this.binding = binding;
                                                            NullChecks.checkExpression(constraintLayoutRoot,
                                                                    StringDecoder.decode(-81363376393386L, table));
                                                            return constraintLayoutRoot;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so i holds that view's id. For example, if
        // ev_command is missing, the message ends with its resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode(-248867100937386L, table).concat(resourceName));
    }

    /**
     * 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window resizes around the
     * keyboard. onPause later puts back the mode captured in restoreState.
     */
    @Override
    public final void onResume() {
        hostActivity().getWindow().setSoftInputMode(16);
        super.onResume();
    }

    /**
     * On first creation the key comes from the fragment arguments; on recreation it comes from the
     * saved bundle. In both cases a missing key makes checkNotNull throw.
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        String[] table = StringDecoder.table;
        BaseBundle source;
        if (savedInstanceState == null) {
            source = getArguments();
            StringDecoder.decode(-80847980317866L, table);
        } else {
            source = savedInstanceState;
        }
        String key = source.getString(StringDecoder.decode(-81028368944298L, table));
        NullChecks.checkNotNull(key);
        pendingKey = key;
        // Captures the window's current mode for onPause. This must happen before
        // onResume changes it, or the resize mode would be restored instead.
        savedSoftInputMode = hostActivity().getWindow().getAttributes().softInputMode;
        // The superclass runs only after pendingKey and the saved mode are set.
        super.restoreState(savedInstanceState);
    }

    /**
     * Stores pendingKey so restoreState can read it again after recreation. It throws if
     * restoreState never set the key.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        String[] table = StringDecoder.table;
        StringDecoder.decode(-81058433715370L, table);
        String name = StringDecoder.decode(-81019779009706L, table);
        String key = pendingKey;
        if (key == null) {
            NullChecks.throwUninitialized(StringDecoder.decode(-81187282734250L, table));
            throw null;
        }
        outState.putString(name, key);
    }

    @Override
    public final void setLoading(boolean loading) {
        // autoScroll is switched off only when loading has just ended, the policy is enabled and
        // the device is online. Every other combination leaves it unchanged.
        if (!loading && networkPolicy.enabled && NetworkPolicy.isOnline()) {
            createBinding().autoScroll.setValue(Boolean.FALSE);
        }
    }

    /**
     * Does nothing while webView is null. Otherwise the page is rendered in the view model's
     * current colour mode and for its current command.
     */
    public final void setupWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            WebSettings settings = webView2.getSettings();
            if (settings != null) {
                // Blocking network loads keeps the page limited to the inline markup passed to
                // loadDataWithBaseURL.
                settings.setBlockNetworkLoads(true);
            }
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            ConsoleViewModel viewModel = createBinding();
            // Decides which of the printer's two extra tags ends the stylesheet.
            boolean colorEnabled = viewModel.colorEnabled;
            String[] table = StringDecoder.table;
            String title = StringDecoder.decode(-69642410642602L, table);
            SessionHolder sessionHolder = viewModel.session;
            String[] altTable = StringDecoder.altTable;
            String parameterName = StringDecoder.decode(-22376295550122L, altTable);
            String target = viewModel.command;
            // The view model's command must be non-null; it is the key used to look up the entry.
            NullChecks.checkParameter(target, parameterName);
            StringDecoder.decode(-22268921367722L, altTable);
            // Header with the details of the selected entry, if any
            StringBuilder sb = new StringBuilder();
            // findTab returning null leaves sb empty, so the page gets an empty header block.
            TitleBuilder titleBuilder = sessionHolder.registry.findTab(target);
            if (titleBuilder != null) {
                // The timestamp is the current time in DATETIME_PATTERN and is added as the last
                // header line.
                String timestamp = DateTimes.format(DateTimes.now(), DateTimes.DATETIME_PATTERN);
                sb.append(StringDecoder.decode(-22483669732522L, altTable) + title
                        + StringDecoder.decode(-22445015026858L, altTable));
                StringBuilder line = new StringBuilder().append(StringDecoder.decode(-47918466059434L, altTable))
                        .append(titleBuilder.describe()).append(StringDecoder.decode(-47905581157546L, altTable));
                AppItem source = titleBuilder.source;
                // Uses the source's path when a source exists, and a fixed fallback text
                // otherwise.
                sb.append(line.append(source != null ? source.getPath()
                        : StringDecoder.decode(-47952825797802L, altTable))
                        .append(StringDecoder.decode(-47944235863210L, altTable)).toString());
                sb.append(StringDecoder.decode(-47854041549994L, altTable).concat(timestamp));
            }
            String header = sb.toString();
            NullChecks.checkExpression(header, StringDecoder.decode(-47841156648106L, altTable));
            ConsoleTheme consoleTheme = viewModel.consoleTheme;
            // One style rule per severity, plus the line style for the current color mode
            ArrayList<LogTag> list = new ArrayList<>();
            // Adds one tag per severity. printer is read on each pass so it is set when the loop
            // exits, and the colour-mode tag then goes last. With four severities the list ends
            // with five entries.
            Iterator<?> iterator = ((List<?>) SeverityBase.severities.getValue()).iterator();
            HelloParams printer;
            while (true) {
                boolean hasNext = iterator.hasNext();
                printer = consoleTheme.printer;
                if (!hasNext) {
                    break;
                }
                list.add(printer.tagFor((Severity) iterator.next()));
            }
            if (colorEnabled) {
                list.add((LogTag) printer.headerTag);
            } else {
                list.add((LogTag) printer.footerTag);
            }
            StringBuilder styles = new StringBuilder();
            for (LogTag logTag : list) {
                // Each tag becomes one rule: a dot and the tag's name, then its color, background,
                // weight and decoration. A null tag appends the text "null" instead.
                styles.append(logTag != null
                        ? "." + logTag.name + StringDecoder.decode(-124480553077930L, table)
                        + logTag.color + StringDecoder.decode(-124411833601194L, table)
                        + logTag.background + StringDecoder.decode(-124420423535786L, table)
                        + logTag.weight + StringDecoder.decode(-124643761835178L, table)
                        + logTag.decoration + StringDecoder.decode(-124630876933290L, table) : null);
                // Every rule, including a null one, ends with a newline.
                styles.append('\n');
            }
            String placeholder = StringDecoder.decode(-183506288626858L, table);
            String css = styles.toString();
            NullChecks.checkExpression(css, StringDecoder.decode(-183527763463338L, table));
            // The generated CSS is put into the theme's header markup at the placeholder text.
            String page = StringReplace.replace(consoleTheme.header, placeholder, css);
            StringDecoder.decode(-183798346402986L, table);
            // The page is the styled header, then the theme-formatted entry header, then the theme
            // footer. The base URL and history URL are both null.
            webView3.loadDataWithBaseURL(null,
                    TextFormat.wrap(page, consoleTheme.format(header)).append(consoleTheme.footer).toString(),
                    StringDecoder.decode(-81286066982058L, table),
                    StringDecoder.decode(-80349764111530L, table), null);
            return;
        }
    }

    /**
     * Returns the view model, not a view binding, and creates it through the factory on the first
     * call.
     */
    @Override
    public final ConsoleViewModel createBinding() {
        return (ConsoleViewModel) ((Lazy) viewModel$delegate).getValue();
    }

    @Override
    public final void onPause() {
        // Puts back the mode captured in restoreState, undoing the resize mode set in onResume.
        hostActivity().getWindow().setSoftInputMode(savedSoftInputMode);
        super.onPause();
    }
}
