/*
 * Turns each value passed to dispatch into a change on one device screen fragment, with the index
 * fixed at construction choosing which of fifteen branches runs. Some branches write straight into
 * the fragment's view binding (counts, labels, visibility, bounce animations), others push the
 * value into the fragment's state or view models, and others launch coroutines in the view model's
 * or the fragment's lifecycle scope. Each time a branch needs the binding it reads it again and
 * fails if it is null, so those branches must run only while the fragment's views exist. Each
 * branch that completes returns NoResult.INSTANCE.
 */
package app.ui3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import app.actions3.ViewTransitions;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SheetBinding;
import CoroutineCallbacks.Callback;
import checks.Checks;
import coroutines.CoroutineBuilders;
import dev.valnono.adbappcontrol.R;
import events.Event;
import events.LinkEvent;
import events.SortChangeEvent;
import app.icons.PackageLoader;
import loader.PackageRequest;
import navigation.NavigationEvent;
import packages.AppPackageItem;
import packages.PackageItem;
import profile.ProfileInstaller;
import results.NoResult;
import app.model3.AppSortOrder;
import state.ViewState;
import strings.StringDecoder;
import adb.pairing.IndexedValueSupplier;
import app.install.PageViewModel;
import app.install.AppInfoState;
import app.install.SetupStateHolder;
import app.install.SetupViewModel;
import app.install.SetupResultCallback;
import app.install.SuspendingActionRunner;
import app.install.UpdateToggleContinuation;

// Callback that forwards a value to one of the fragment's observers, chosen by index.
public final class DeviceInfoHandler implements Callback
{
    /**
     * Chooses the branch in dispatch: 0 through 13 each have their own case, and any other value,
     * negatives included, falls to the default branch that toggles the loading views.
     */
    public final int index;
    /**
     * The fragment that every branch reads or writes: its binding, state, view models, serial and
     * selected tab.
     */
    public final ui.DeviceFragment fragment;

    public DeviceInfoHandler(ui.DeviceFragment deviceInfoFragment, int index) {
        this.index = index;
        this.fragment = deviceInfoFragment;
    }

    /**
     * Casts obj to the type the chosen branch expects, so a value of the wrong type throws
     * ClassCastException before any view is touched; branches that unbox a Boolean or Integer
     * check it for null first.
     */
    @Override
    public final Object dispatch(Object obj) {
        switch (this.index) {
            case 0: {
                // Shows a count badge: for example 3 makes the frame container visible, sets the
                // subtitle to "3" and bounces the container; 0 or a negative value hides the
                // container, but the text is still set and the bounce still runs.
                Integer ii = (Integer) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(ii);

                ScreenBinding scrBind = this.fragment.binding;
                // The binding field is read again before every use rather than kept in a local, so
                // a binding cleared between steps is caught by the null check instead of being
                // dereferenced.
                if (scrBind == null) {
                    Checks.fail(StringDecoder.decode(-71755534552234L, StringDecoder.strings));
                    throw null;
                }

                SheetBinding airBind = (SheetBinding) scrBind.secondaryButton;
                // Only a strictly positive count shows the container; GONE rather than INVISIBLE
                // also frees its layout space.
                airBind.frameContainer.setVisibility((ii > 0) ? View.VISIBLE : View.GONE);

                ScreenBinding scrBind2 = this.fragment.binding;
                if (scrBind2 == null) {
                    Checks.fail(StringDecoder.decode(-71789894290602L, StringDecoder.strings));
                    throw null;
                }

                airBind = (SheetBinding) scrBind2.secondaryButton;
                airBind.subtitleText.setText(String.valueOf(ii));

                ScreenBinding scrBind3 = this.fragment.binding;
                if (scrBind3 == null) {
                    Checks.fail(StringDecoder.decode(-71961692982442L, StringDecoder.strings));
                    throw null;
                }

                airBind = (SheetBinding) scrBind3.secondaryButton;
                FrameLayout frlay = airBind.frameContainer;
                StringDecoder.decode(-71996052720810L, StringDecoder.strings);
                ViewTransitions.bounce(frlay);

                return NoResult.INSTANCE;
            }
            case 1: {
                // Stores the query text in the fragment state's search holder; this branch puts
                // nothing on screen itself.
                String query = (String) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                ViewState regInfo = this.fragment.getState();
                Checks.checkNotNull(query);

                StringDecoder.decode(-39912647019690L, StringDecoder.strings);
                regInfo.searchHolder.set(query);

                return NoResult.INSTANCE;
            }
            case 2: {

                // The Boolean value is never read, so true and false act alike and every call
                // starts the job below.
                Boolean flag2 = (Boolean) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;

                ui.DeviceFragment fragment = this.fragment;
                PageViewModel pvm = (PageViewModel) fragment.pageLazy.getValue();
                IndexedValueSupplier ivs = new IndexedValueSupplier(25);

                StringDecoder.decode(-33165253397674L, StringDecoder.strings);
                // Runs SuspendingActionRunner in the page view model's scope, so the work outlives
                // a fragment view being rebuilt and is cancelled only when that view model is
                // cleared.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(pvm), null, null, new SuspendingActionRunner(pvm, ivs, null), 3);

                return NoResult.INSTANCE;
            }
            case 3: {
                // Writes the given string onto buttonTwo as a TextView label; no null check is
                // made on the title before setText.
                String title = (String) obj;

                ScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    Checks.fail(StringDecoder.decode(-78683316800682L, StringDecoder.strings));
                    throw null;
                }

                TextView textView = (TextView) binding.buttonTwo;
                textView.setText(title);

                return NoResult.INSTANCE;
            }
            case 4: {
                Boolean bool = (Boolean) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(bool);

                boolean bool2 = bool.booleanValue();
                ui.DeviceFragment fragment = this.fragment;

                fragment.getClass();
                // Launches ViewVisibilityJob in the fragment's lifecycle scope with the unboxed
                // flag, so the job is cancelled when the fragment's lifecycle is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ViewVisibilityJob(bool2, fragment, null), 3);

                return NoResult.INSTANCE;
            }
            case 5: {
                Boolean listOn = (Boolean) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(listOn);

                // Indices 5 and 12 both route their flag to setLoading and behave the same.
                this.fragment.setLoading(listOn);

                return NoResult.INSTANCE;
            }
            case 6: {
                // Rejects a null item through checkParameter, then hands it to the setup view
                // model's errorMessage holder with setValue.
                PackageItem item = (PackageItem) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkParameter(item, StringDecoder.decode(-70896541093034L, StringDecoder.strings));

                SetupViewModel setupVm = this.fragment.getViewModel();

                StringDecoder.decode(-66691768110250L, StringDecoder.strings);
                setupVm.errorMessage.setValue(item);

                return NoResult.INSTANCE;
            }
            case 7: {
                NavigationEvent navEvent = (NavigationEvent) obj;

                ui.DeviceFragment fragment = this.fragment;
                // Only events whose key matches this fragment's serial trigger a refresh; events
                // for any other key are dropped, and a null serial fails before the comparison.
                String currentKey = fragment.serial;
                if (currentKey == null) {
                    Checks.fail(StringDecoder.decode(-78855115492522L, StringDecoder.strings));
                    throw null;
                }

                // Calling equals on the serial means a null event key simply does not match
                // instead of throwing.
                if (currentKey.equals(navEvent.key)) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new CacheRefreshCoroutine(fragment, navEvent, null), 3);
                }

                return NoResult.INSTANCE;
            }
            case 8: {
                Event event = (Event) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkParameter(event, StringDecoder.decode(-78885180263594L, StringDecoder.strings));

                // The two event types are tested with separate ifs, not else-if; an event of
                // neither type passes through with no effect.
                if (event instanceof LinkEvent) {
                    LinkEvent linkEvt = (LinkEvent) event;
                    ui.DeviceFragment fragment = this.fragment;
                    String pkgName = linkEvt.packageName;
                    String currentKey = fragment.serial;
                    if (currentKey == null) {
                        Checks.fail(StringDecoder.decode(-78859410459818L, StringDecoder.strings));
                        throw null;
                    }

                    // The link event's package name is compared with the fragment's serial, and
                    // only a match may start a stats load.
                    if (Checks.areEqual(pkgName, currentKey)) {
                        SetupViewModel setupVm = fragment.getViewModel();
                        SetupResultCallback callback = new SetupResultCallback(setupVm, 0);
                        // A load starts only while statsRepository.pending is null, so a repeat
                        // event during a pending load starts no second one; the result reaches
                        // SetupResultCallback through UpdateToggleContinuation.
                        if (setupVm.statsRepository.pending == null) {
                            UpdateToggleContinuation cont = new UpdateToggleContinuation(callback, setupVm, null);
                            setupVm.statsRepository.load(setupVm.packageName, cont);
                        }
                    }
                }

                if (event instanceof SortChangeEvent) {
                    SortChangeEvent sortEvt = (SortChangeEvent) event;
                    ui.DeviceFragment fragment = this.fragment;
                    AppSortOrder sortOrder = sortEvt.sortOrder;
                    AppSortOrder targetOrder = AppSortOrder.DATE;

                    // Setup continues only when the sort order changes to DATE and the setup view
                    // model reports debug mode; any other order, or debug mode off, does nothing.
                    if (Checks.areEqual(sortOrder, targetOrder)) {
                        SetupViewModel setupVm = fragment.getViewModel();
                        if (setupVm.isDebugMode() == true) {
                            SetupViewModel.continueSetup(setupVm);
                        }
                    }
                }

                return NoResult.INSTANCE;
            }
            case 9: {
                SetupStateHolder stateHolder = (SetupStateHolder) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkParameter(stateHolder, StringDecoder.decode(-78820755754154L, StringDecoder.strings));

                ui.DeviceFragment fragment = this.fragment;
                tabs.Tab currentItem = fragment.selectedTab;
                AppPackageItem newItem = stateHolder.flow;

                // Calls setSelectedTab only when the new value differs from the current tab, so
                // delivering the same value twice changes nothing.
                if (Checks.areEqual(currentItem, newItem) == false) {
                    fragment.setSelectedTab(newItem);
                }

                return NoResult.INSTANCE;
            }
            case 10: {
                // Fills the info sheet: the primary and secondary labels go to two text views, and
                // the checkBox view shows both joined by one space, for example "Pixel" and "7"
                // give "Pixel 7".
                AppInfoState params2 = (AppInfoState) obj;

                ScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    Checks.fail(StringDecoder.decode(-70814936714410L, StringDecoder.strings));
                    throw null;
                }

                TextView textView2 = (TextView) ((SheetBinding) binding.secondaryButton).adapterHolder;
                String label = params2.primaryLabel;
                textView2.setText(label);

                ScreenBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Checks.fail(StringDecoder.decode(-70849296452778L, StringDecoder.strings));
                    throw null;
                }

                TextView textView3 = (TextView) ((SheetBinding) binding2.secondaryButton).refreshLayout;
                String key = params2.secondaryLabel;
                textView3.setText(key);

                ScreenBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    Checks.fail(StringDecoder.decode(-78717676539050L, StringDecoder.strings));
                    throw null;
                }

                StringBuilder sb = new StringBuilder();
                String label2 = params2.primaryLabel;
                String delimiter = " ";
                sb.append(label2);
                sb.append(delimiter);

                TextView textView4 = (TextView) binding3.checkBox;

                String key2 = params2.secondaryLabel;
                sb.append(key2);
                String combined = sb.toString();
                textView4.setText(combined);

                ScreenBinding binding4 = this.fragment.binding;
                if (binding4 == null) {
                    Checks.fail(StringDecoder.decode(-78752036277418L, StringDecoder.strings));
                    throw null;
                }

                // The details value is formatted into the powered-by string resource through the
                // fragment's repository and shown on thirdButton.
                StringRepository repo = this.fragment.getRepository2();
                String path = params2.details;
                String tag = repo.format(R.string.device_info_powered_by_android_ver, path);
                ((TextView) binding4.thirdButton).setText(tag);

                boolean enabled = params2.active;
                // The image is hidden only when active is true; when it is false nothing is
                // changed, so an image hidden by an earlier call stays hidden.
                if (enabled == true) {
                    ScreenBinding binding5 = this.fragment.binding;
                    if (binding5 == null) {
                        Checks.fail(StringDecoder.decode(-78648957062314L, StringDecoder.strings));
                        throw null;
                    }

                    ImageView imageView = (ImageView) ((SheetBinding) binding5.secondaryButton).rootView;
                    imageView.setVisibility(View.GONE);
                }

                return NoResult.INSTANCE;
            }
            case 11: {
                // Unlike the branch for index 9, this sets the selected tab on every call, even
                // when the value equals the current tab.
                PackageItem sel = (PackageItem) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(sel);

                this.fragment.setSelectedTab(sel);

                return NoResult.INSTANCE;
            }
            case 12: {
                Boolean gridOn = (Boolean) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(gridOn);

                this.fragment.setLoading(gridOn);

                return NoResult.INSTANCE;
            }
            case 13: {
                // The request is only checked for null; none of its fields are read in this
                // branch.
                PackageRequest pkgRequest = (PackageRequest) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(pkgRequest);

                this.fragment.getState().getClass();

                StringDecoder.decode(-39809567804586L, StringDecoder.strings);
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch must run while it has a context.
                PackageLoader loader = new PackageLoader(this.fragment.requireContext());
                // The load runs on the IO dispatcher, off the main thread, inside the fragment's
                // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment),
                        kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> loader.load(app.dispatch.ContinuationContext.of(continuation)));

                return NoResult.INSTANCE;
            }
            default: {
                // Swaps the subtitle and adapterHolder views: true shows the subtitle and hides
                // adapterHolder, false does the reverse.
                Boolean loading = (Boolean) obj;

                ProfileInstaller installer = ui.DeviceFragment.INSTALLER;
                Checks.checkNotNull(loading);

                boolean loading2 = loading.booleanValue();

                ScreenBinding binding = this.fragment.binding;
                if (binding == null) {
                    Checks.fail(StringDecoder.decode(-70973850504362L, StringDecoder.strings));
                    throw null;
                }
                TextView textView = ((SheetBinding) binding.secondaryButton).subtitleText;
                textView.setVisibility(loading2 ? View.VISIBLE : View.GONE);

                ScreenBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Checks.fail(StringDecoder.decode(-71145649196202L, StringDecoder.strings));
                    throw null;
                }
                TextView textView2 = (TextView) ((SheetBinding) binding2.secondaryButton).adapterHolder;
                textView2.setVisibility(loading2 ? View.GONE : View.VISIBLE);

                ScreenBinding binding3 = this.fragment.binding;
                if (binding3 == null) {
                    Checks.fail(StringDecoder.decode(-71180008934570L, StringDecoder.strings));
                    throw null;
                }
                ProgressBar progressBar = (ProgressBar) ((SheetBinding) binding3.secondaryButton).headerView;
                // The headerView progress bar is hidden whichever way the flag points.
                progressBar.setVisibility(View.GONE);

                // Whichever of the two text views has just become visible is the one that gets the
                // bounce animation.
                if (loading2 == true) {
                    ScreenBinding binding4 = this.fragment.binding;
                    if (binding4 == null) {
                        Checks.fail(StringDecoder.decode(-71076929719466L, StringDecoder.strings));
                        throw null;
                    }
                    TextView textView3 = ((SheetBinding) binding4.secondaryButton).subtitleText;
                    StringDecoder.decode(-71111289457834L, StringDecoder.strings);
                    ViewTransitions.bounce(textView3);
                } else {
                    ScreenBinding binding5 = this.fragment.binding;
                    if (binding5 == null) {
                        Checks.fail(StringDecoder.decode(-71326037822634L, StringDecoder.strings));
                        throw null;
                    }
                    TextView textView4 = (TextView) ((SheetBinding) binding5.secondaryButton).adapterHolder;
                    StringDecoder.decode(-71222958607530L, StringDecoder.strings);
                    ViewTransitions.bounce(textView4);
                }

                return NoResult.INSTANCE;
            }
        }
    }
}
