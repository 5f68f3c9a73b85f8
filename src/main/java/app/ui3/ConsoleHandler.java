/*
 * Callback object for one console fragment, whose fixed index picks the branch that handles the
 * incoming value: booleans that toggle layout sections, strings that are shown or run as script, a
 * length limit, menu events and list item actions. Branches share fragment state: case 0 writes
 * networkPolicy.enabled, which case 3 reads to choose between launching WebScriptRunner and
 * writing into the error text, and case 6 stores the executing flag. The default branch opens the
 * options popup and passes two new handlers, indices 1 and 2, as its callbacks. Branches that
 * touch the binding need it set, and otherwise throw through throwUninitialized.
 */
package app.ui3;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import dev.valnono.adbappcontrol.R;

/* Dispatches the console fragment's observers and menu callbacks by case index. */
public final class ConsoleHandler implements functions.UnaryCallback {
    /**
     * Selects the branch in invoke. Values 0 to 8 have their own cases, and any other value falls
     * to the item action branch.
     */
    public final int caseIndex;
    public final ConsoleFragment console;

    public ConsoleHandler(ConsoleFragment consoleFragment, int i) {
        this.caseIndex = i;
        this.console = consoleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch that completes returns this Unit value, so the result carries nothing for
        // the caller.
        Object unit = core.Unit.INSTANCE;
        ConsoleFragment consoleFragment = this.console;
        switch (this.caseIndex) {
            case 0:
                Boolean bool = (Boolean) obj;
                // The observed value must be non-null. checkNotNull rejects a null Boolean before
                // it is unboxed.
                checks.Checks.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                policy.NetworkPolicy toggle = consoleFragment.networkPolicy;
                String[] strArr = strings.StringDecoder.mainTable;
                // True shows the form container and hides the password frame (visibility 8 is
                // GONE, 0 is VISIBLE). False does the reverse.
                if (booleanValue) {
                    app.ui.binding.FormBinding formBinding = consoleFragment.binding;
                    if (formBinding != null) {
                        toggle.getClass();
                        strings.StringDecoder.decode(-177905651272874L, strArr);
                        toggle.enabled = true;
                        ((FrameLayout) formBinding.passwordField).setVisibility(8);
                        ((ScrollView) formBinding.formContainer).setVisibility(0);
                        // Launched in the fragment's lifecycle scope, so it is tied to the
                        // fragment rather than to the fresh main scopes used by other branches.
                        coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(consoleFragment), null, null, new WebViewUnavailableAction(consoleFragment, null), 3);
                    } else {
                        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-79971806989482L, strArr));
                        throw null;
                    }
                } else {
                    app.ui.binding.FormBinding formBinding2 = consoleFragment.binding;
                    if (formBinding2 != null) {
                        toggle.getClass();
                        strings.StringDecoder.decode(-178077449964714L, strArr);
                        // Disabling the policy here sends strings arriving later in case 3 to
                        // WebScriptRunner.
                        toggle.enabled = false;
                        ((FrameLayout) formBinding2.passwordField).setVisibility(0);
                        ((ScrollView) formBinding2.formContainer).setVisibility(8);
                        // The WebView is created at most once. Later false values keep the one
                        // already attached to the password frame.
                        if (consoleFragment.webView == null) {
                            try {
                                WebView webView = new WebView(consoleFragment.requireContext());
                                consoleFragment.webView = webView;
                                app.ui.binding.FormBinding formBinding3 = consoleFragment.binding;
                                if (formBinding3 != null) {
                                    ((FrameLayout) formBinding3.passwordField).addView(webView);
                                } else {
                                    checks.Checks.throwUninitialized(strings.StringDecoder.decode(-79842957970602L, strArr));
                                    throw null;
                                }
                            } catch (Exception unused) {
                                // Creation failures are logged and swallowed. If the constructor
                                // throws, webView stays null, so a later false value tries again.
                                logging.ErrorLog.error(strings.StringDecoder.decode(-79739878755498L, strArr));
                            }
                        }
                    } else {
                        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-79868727774378L, strArr));
                        throw null;
                    }
                }
                return unit;
            case 1:
                menus.MenuHolder menuHolder = (menus.MenuHolder) obj;
                checks.Checks.checkNotNullParameter(menuHolder, strings.StringDecoder.decode(-87655503482026L, strings.StringDecoder.mainTable));
                // The word wrap item's check mark mirrors the view model's isRunning value, which
                // must be non-null.
                MenuItem findItem = menuHolder.menu.findItem(R.id.menu_console_options_word_wrap);
                Object checkedValue = consoleFragment.createBinding().isRunning.getValue();
                checks.Checks.checkNotNull(checkedValue);
                findItem.setChecked(((Boolean) checkedValue).booleanValue());
                return unit;
            case 2:
                MenuItem menuItem = (MenuItem) obj;
                checks.Checks.checkNotNullParameter(menuItem, strings.StringDecoder.decode(-87565309168810L, strings.StringDecoder.mainTable));
                int itemId = menuItem.getItemId();
                // Toggles word wrap. For example, a current isRunning of true gives false, which
                // is written to config flag 4, colorEnabled and isRunning. Any other item id is
                // ignored.
                if (itemId == R.id.menu_console_options_word_wrap) {
                    app.install.ConsoleViewModel consoleViewModel = consoleFragment.createBinding();
                    Object currentValue = consoleFragment.createBinding().isRunning.getValue();
                    checks.Checks.checkNotNull(currentValue);
                    boolean booleanValue2 = !((Boolean) currentValue).booleanValue();
                    consoleViewModel.config.handler.setFlag(4L, booleanValue2);
                    consoleViewModel.colorEnabled = booleanValue2;
                    consoleViewModel.isRunning.setValue(booleanValue2);
                    kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = coroutines.AppCoroutineScope.DISPATCHER;
                    // SyncJob runs on a new main-dispatcher scope, only after the three values
                    // above have been updated.
                    coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new app.install.SyncJob(consoleViewModel, null), 3);
                } else if (itemId == R.id.menu_console_options_clear) {
                    // Clearing first calls setupWebView. It then asks the config store's DAO to
                    // clear the view model's command, which must be non-null, with the standard
                    // mode.
                    consoleFragment.setupWebView();
                    app.install.ConsoleViewModel consoleViewModel2 = consoleFragment.createBinding();
                    app.network.ValuePair valuePair = consoleViewModel2.config;
                    valuePair.getClass();
                    String paramName = strings.StringDecoder.decode(-49529078795434L, strings.StringDecoder.configTable);
                    String str = consoleViewModel2.command;
                    checks.Checks.checkNotNullParameter(str, paramName);
                    app.library.ConfigStore configStore = valuePair.store;
                    configStore.getClass();
                    strings.StringDecoder.decode(-17308234140842L, strings.StringDecoder.storeTable);
                    configStore.dao.clear(str, history.ClearMode.STANDARD);
                }
                return unit;
            case 3:
                String str2 = (String) obj;
                checks.Checks.checkNotNull(str2);
                // With the network policy disabled, the text is passed to WebScriptRunner. With it
                // enabled, the text is shown directly in the form.
                if (!consoleFragment.networkPolicy.enabled) {
                    kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder2 = coroutines.AppCoroutineScope.DISPATCHER;
                    coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new WebScriptRunner(consoleFragment, str2, null), 3);
                } else {
                    app.ui.binding.FormBinding formBinding4 = consoleFragment.binding;
                    String[] strArr2 = strings.StringDecoder.mainTable;
                    if (formBinding4 != null) {
                        strings.StringDecoder.decode(-177948600945834L, strArr2);
                        strings.StringDecoder.decode(-177918536174762L, strArr2);
                        // The text gets a fixed suffix and replaces, rather than appends to, the
                        // error text's previous content.
                        String concat = str2.concat(strings.StringDecoder.decode(-177952895913130L, strArr2));
                        TextView textView = formBinding4.errorText;
                        // The PendingTask posted to the form container runs from its message queue
                        // after this call returns, so it sees the new text.
                        textView.setText(concat);
                        ((ScrollView) formBinding4.formContainer).post(new app.coroutine.PendingTask(formBinding4, 22));
                    } else {
                        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-79903087512746L, strArr2));
                        throw null;
                    }
                }
                return unit;
            case 4:
                String str3 = (String) obj;
                // A null string is not rejected here; it goes straight to the email field.
                app.ui.binding.FormBinding formBinding5 = consoleFragment.binding;
                if (formBinding5 != null) {
                    ((EditText) formBinding5.emailLayout).setText(str3);
                    return unit;
                }
                checks.Checks.throwUninitialized(strings.StringDecoder.decode(-87634028645546L, strings.StringDecoder.mainTable));
                throw null;
            case 5:
                checks.Checks.checkNotNull((Boolean) obj);
                // The Boolean only has to be non-null. Its value is ignored, and setupWebView runs
                // either way.
                consoleFragment.getClass();
                consoleFragment.setupWebView();
                return unit;
            case 6:
                // True marks the fragment as executing and launches UiLockCoroutine. False clears
                // the flag and launches ControlsEnabler. Both run on a fresh main scope.
                if (((Boolean) obj).booleanValue()) {
                    consoleFragment.executing = true;
                    kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder3 = coroutines.AppCoroutineScope.DISPATCHER;
                    coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new UiLockCoroutine(consoleFragment, null), 3);
                } else {
                    consoleFragment.executing = false;
                    kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder4 = coroutines.AppCoroutineScope.DISPATCHER;
                    coroutines.BuildersKt.launch(coroutines.BuildersKt.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new ControlsEnabler(consoleFragment, null), 3);
                }
                return unit;
            case 7:
                Boolean bool2 = (Boolean) obj;
                checks.Checks.checkNotNull(bool2);
                boolean booleanValue2 = bool2.booleanValue();
                String[] strArr3 = strings.StringDecoder.mainTable;
                // Shows the spinner for true and removes it from the layout for false.
                if (booleanValue2) {
                    app.ui.binding.FormBinding formBinding6 = consoleFragment.binding;
                    if (formBinding6 != null) {
                        ((LinearLayout) formBinding6.spinnerView).setVisibility(0);
                    } else {
                        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-80109245942954L, strArr3));
                        throw null;
                    }
                } else {
                    app.ui.binding.FormBinding formBinding7 = consoleFragment.binding;
                    if (formBinding7 != null) {
                        ((LinearLayout) formBinding7.spinnerView).setVisibility(8);
                    } else {
                        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-80074886204586L, strArr3));
                        throw null;
                    }
                }
                return unit;
            case 8:
                Number number = (Integer) obj;
                // A null limit is ignored. Otherwise the dialog opens only when the email text is
                // strictly longer than the limit: a limit of 10 with 12 characters opens it, while
                // exactly 10 does not.
                if (number != null) {
                    int intValue = number.intValue();
                    app.ui.binding.FormBinding formBinding8 = consoleFragment.binding;
                    if (formBinding8 != null) {
                        if (((EditText) formBinding8.emailLayout).getText().length() > intValue) {
                            Context context = consoleFragment.requireContext();
                            String[] strArr4 = strings.StringDecoder.mainTable;
                            strings.StringDecoder.decode(-79533720325290L, strArr4);
                            // The dialog parameters include an InputLengthLimiter built from this
                            // fragment and the exceeded limit.
                            app.util2.ContentTypes.showDialog(consoleFragment, new app.messagebox.DialogParams(uris.UriNameResolver.resolve(context, strings.StringDecoder.decode(-79447820979370L, strArr4)), null, null, null, null, null, new InputLengthLimiter(consoleFragment, intValue), 126));
                        }
                    } else {
                        checks.Checks.throwUninitialized(strings.StringDecoder.decode(-79361921633450L, strings.StringDecoder.mainTable));
                        throw null;
                    }
                }
                return unit;
            default:
                app.install.ViewHolderItem viewHolderItem = (app.install.ViewHolderItem) obj;
                checks.Checks.checkNotNullParameter(viewHolderItem, strings.StringDecoder.decode(-87668388383914L, strings.StringDecoder.mainTable));
                // Only the show-options action with an attached view opens the popup. Other
                // actions or a null view do nothing.
                if (checks.Checks.areEqual(viewHolderItem.callback, app.action.ItemAction.SHOW_OPTIONS)) {
                    View view = viewHolderItem.view;
                    if (view != null) {
                        consoleFragment.getClass();
                        // Handler 1 sets the word wrap check state and handler 2 handles the
                        // chosen item, both bound to the same fragment.
                        app.actions3.ViewTransitions.showPopupMenu(view, R.menu.menu_console_options, new ConsoleHandler(consoleFragment, 1), new ConsoleHandler(consoleFragment, 2));
                    }
                }
                return unit;
        }
    }
}
