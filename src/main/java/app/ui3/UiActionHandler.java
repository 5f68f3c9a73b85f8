/*
 * Routes many callbacks of an app-list screen through one class. Each instance is built with a
 * fragment and a numeric kind. invoke casts its argument to the type that kind expects and acts on
 * the fragment, its bindings, its adapter or its view models. The kinds cover install events and
 * picker results, selection changes, bottom sheets, permission requests, a loading overlay, a
 * detail panel for one app, preset files read from a picked location, sorting, menus and search.
 * Some kinds lead into others: the options popup of kind 20 sends its clicks to a new instance of
 * kind 24, which can emit the event that kind 0 reacts to.
 */
package app.ui3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.flexbox.FlexboxLayout;

import app.action.ItemAction;
import app.actions.PermissionChecker;
import app.actions3.PreDrawSlideAnimator;
import app.actions3.ViewTransitions;
import app.cache.warmup.ResultHolder;
import app.channel.EventChannel;
import app.checks.Checks;
import app.collections.Callers;
import app.compat.CompatWrapper;
import app.compat.StringBuilders;
import app.content2.UniversalFile;
import app.continuation.StateBase;
import app.coroutines.Launcher;
import app.data.WrappedTask;
import app.errors.UnmatchedBranchException;
import app.events.DeviceEvent;
import app.events.InstallState;
import app.events.PackageInfo2;
import app.events.StateEvent;
import app.files.UriNameResolver;
import app.fn.Callback;
import app.fn.Factory;
import app.grant.PermissionHelper;
import app.install.AppSnapshot;
import app.install.AppsViewModel;
import app.install.BitmapEntry;
import app.install.EmitStateLambda;
import app.install.PageViewModel;
import app.install.SetupStateHolder;
import app.install.SetupSteps;
import app.install.ViewHolderItem;
import app.keyset.holder.MultiPurposeHolder;
import app.lang.VoidValue;
import app.list2.AppListAdapter;
import app.progress.ProgressState;
import app.model2.AppType;
import app.model2.Flag;
import app.model2.MessageRecord;
import app.model2.Mode;
import app.model2.ModeSet;
import app.model2.ProtocolVersion;
import app.model2.TimeSpan;
import app.presets.Preset;
import app.request.PermissionRequest;
import app.selection.AppGroup;
import app.selection.SelectionChange;
import app.strings.StringDecoder;
import app.text.PrefixMatcher;
import app.text.TextCharsets;
import app.text.TextUtils2;
import app.textbuild.TextJoin;
import app.timing.DateTimes;
import app.ui.ClickHandler;
import app.ui.binding.MainBinding;
import app.ui.binding.SheetBinding;
import app.ui.bridge.ComponentBridge;
import app.ui.bridge.DownloadSession;
import app.ui.bridge.HostContract;
import app.ui2.InstallFormController;
import app.ui2.ItemViewHolder;
import app.ui2.LabelResolver;
import app.ui2.Message;
import app.util2.AbstractViewHelper;
import app.util2.ContentTypes;
import app.util2.Pack;
import ui.Status;

import dev.valnono.adbappcontrol.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One instance per callback site. caseId is fixed at construction and picks the branch of invoke,
 * so this one class is passed wherever either callback interface is expected.
 */
public final class UiActionHandler implements Callback, CoroutineCallbacks.Callback {
   /**
    * Selects the handler in invoke. Values 0 to 24 have their own branch, and any other value
    * falls to the default branch, which treats the argument as a search query.
    */
   public final int caseId;
   /**
    * Despite the field name, this holds the fragment that every branch acts on. invoke reads it
    * once, before the switch.
    */
   public final AppListFragment viewModel;

   /**
    * Only stores both values; nothing is checked here, so an unknown caseId shows up later as the
    * default search branch.
    */
   public UiActionHandler(AppListFragment fragment, int caseId) {
      this.caseId = caseId;
      this.viewModel = fragment;
   }

   /**
    * Casts o to the type the current kind expects, and every branch that completes returns
    * VoidValue.INSTANCE. An argument of the wrong type surfaces as a ClassCastException from the
    * cast.
    */
   @Override
   public final Object invoke(Object o) {
      try {
         Object done = VoidValue.INSTANCE;
         AppListFragment fragment = this.viewModel;
         switch (this.caseId) {
            case 0:
               {
                  // Kind 0 reacts to device events. The parameter check rejects a null event
                  // before any state is read.
                  DeviceEvent event = (DeviceEvent) o;
                  String[] uiTable = StringDecoder.uiTable;
                  Checks.checkNotNullParameter(event, StringDecoder.decode(-88905338965162L, uiTable));
                  InstallState packageReady = InstallState.PACKAGE_READY;
                  // Only PACKAGE_READY events that carry PackageInfo2 for this fragment's package
                  // start an install; INSTALL_REQUESTED opens the picker. All other events are ignored.
                  if (Checks.areEqual(event.state, packageReady) && event instanceof PackageInfo2) {
                     PackageInfo2 info = (PackageInfo2) event;
                     String packageName = fragment.packageName;
                     // packageName must have been set on the fragment before this event arrives;
                     // throwUninitialized reports it otherwise, and the throw after it ends the
                     // branch.
                     if (packageName == null) {
                        Checks.throwUninitialized(StringDecoder.decode(-88810849684650L, uiTable));
                        throw null;
                     }
                     // Events for another package are dropped, so this fragment only installs
                     // files meant for its own package; info.options is passed through untouched.
                     if (Checks.areEqual(info.packageName, packageName)) {
                        fragment.createBinding().installApps(info.files, info.options);
                     }
                  } else if (Checks.areEqual(event.state, InstallState.INSTALL_REQUESTED)) {
                     // The install menu's request (kind 24) opens the install picker, whose result
                     // comes back as kind 17.
                     fragment.installLauncher.call(new String[] {"*/*"});
                  }
                  return done;
               }
            case 1:
               {
                  // Kind 1 turns selection mode on or off from a boolean. It passes a count of 0
                  // to setSelectionState, while kind 7 passes the real count. The adapter switch
                  // here is always animated.
                  Boolean checked = (Boolean) o;
                  Checks.checkNotNull(checked);
                  fragment.setSelectionState(0, checked);
                  AppListAdapter adapter = fragment.appListAdapter;
                  if (adapter == null) {
                     Checks.throwUninitialized(StringDecoder.decode(-88767900011690L, StringDecoder.uiTable));
                     throw null;
                  }
                  adapter.toggleSelection(checked, true);
                  return done;
               }
            case 2:
               {
                  // Kind 2 opens the uninstall sheet for one group. The group is set on the sheet
                  // before show, and the sheet is shown through the fragment's child session with
                  // a fixed tag.
                  AppGroup group = (AppGroup) o;
                  Checks.checkNotNull(group);
                  // getClass() is called only for its effect of throwing NullPointerException on a
                  // null reference; its result is discarded.
                  fragment.getClass();
                  String[] uiTable = StringDecoder.uiTable;
                  StringDecoder.decode(-86912474139818L, uiTable);
                  UninstallSheetFragment sheet = new UninstallSheetFragment();
                  sheet.appGroup = group;
                  sheet.show(fragment.getChildSession(), StringDecoder.decode(-89897476410538L, uiTable));
                  return done;
               }
            case 3:
               {
                  // Kind 3 does the same for the favorite sheet: the snapshot is stored on the
                  // sheet first, then the sheet is shown under its own fixed tag.
                  AppSnapshot snapshot = (AppSnapshot) o;
                  Checks.checkNotNull(snapshot);
                  fragment.getClass();
                  String[] uiTable = StringDecoder.uiTable;
                  StringDecoder.decode(-92787989400746L, uiTable);
                  FavoriteSheetFragment sheet = new FavoriteSheetFragment();
                  sheet.state = snapshot;
                  sheet.show(fragment.getChildSession(), StringDecoder.decode(-90142289546410L, uiTable));
                  return done;
               }
            case 4:
               {
                  // Kind 4 puts text into the install form's input field and then brings the form
                  // up with focus. The text is set first, so the form opens already showing it.
                  String text = (String) o;
                  InstallFormController form = fragment.installForm();
                  Checks.checkNotNull(text);
                  form.getClass();
                  StringDecoder.decode(-184863498292394L, StringDecoder.uiTable);
                  form.inputField.setText(text);
                  form.focusAndShow();
                  return done;
               }
            case 5:
               {
                  // Kind 5 checks one runtime permission. If it is already granted, onResult
                  // receives TRUE at once. Otherwise the system request starts with the request's
                  // own code, and this branch sends no result.
                  String[] permissions = new String[1];
                  PermissionRequest request = (PermissionRequest) o;
                  ViewBinder binder = (ViewBinder) fragment.viewModelHolder.getValue();
                  Checks.checkNotNull(request);
                  binder.getClass();
                  String[] uiTable = StringDecoder.uiTable;
                  StringDecoder.decode(-92603305807018L, uiTable);
                  String permissionLabel = StringDecoder.decode(-92525996395690L, uiTable);
                  String permission = request.permission;
                  permissions[0] = permission;
                  Checks.checkNotNullParameter(permission, permissionLabel);
                  HostContract host = binder.host;
                  Context context = host.getHostContext();
                  StringDecoder.decode(-92517406461098L, uiTable);
                  if (new PermissionChecker(context).checkPermissions(permissions)) {
                     Boolean granted = Boolean.TRUE;
                     request.onResult.invoke(granted);
                  } else {
                     PermissionHelper.requestPermissions(host.getHostActivity(), new String[]{permission}, request.requestCode);
                  }
                  return done;
               }
            case 6:
               {
                  // Kind 6 forwards the holder's flow to the page view model by launching
                  // EmitStateLambda in that model's viewModelScope, so the work is cancelled if
                  // the view model is cleared.
                  SetupStateHolder holder = (SetupStateHolder) o;
                  PageViewModel pageModel = (PageViewModel) fragment.stateLazy.getValue();
                  Object action = holder.flow;
                  pageModel.getClass();
                  Checks.checkNotNullParameter(action, StringDecoder.decode(-33324167187626L, StringDecoder.uiTable));
                  Launcher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pageModel), null, null,
                        new EmitStateLambda(pageModel, action, null), 3);
                  return done;
               }
            case 7:
               {
                  // Kind 7 applies a selection change. Example: selected {a, b} gives
                  // setSelectionState(2, true). An empty set gives (0, false), and the loop below
                  // does nothing.
                  SelectionChange change = (SelectionChange) o;
                  int size = change.selected.size();
                  LinkedHashSet selected = change.selected;
                  fragment.setSelectionState(size, !selected.isEmpty());
                  AppListAdapter adapter = fragment.appListAdapter;
                  String[] uiTable = StringDecoder.uiTable;
                  if (adapter == null) {
                     Checks.throwUninitialized(StringDecoder.decode(-88664820796586L, uiTable));
                     throw null;
                  }
                  StringDecoder.decode(-113150429351082L, uiTable);
                  // Selection mode is only switched on here, never off; an empty set leaves the
                  // adapter's mode as it is.
                  if (!selected.isEmpty() && !adapter.selectionMode) {
                     adapter.toggleSelection(true, change.animate);
                  }
                  // Only packages new to adapter.selectedPackages are added and redrawn. Packages
                  // already there, and packages that are absent from change.selected, are left
                  // untouched.
                  for (String packageName : (LinkedHashSet<String>) selected) {
                     Set selectedIds = adapter.selectedPackages;
                     if (!selectedIds.contains(packageName)) {
                        selectedIds.add(packageName);
                        // Find the row of the newly selected package and refresh it (-1 when absent).
                        Iterator iterator = adapter.getCurrentList().iterator();
                        int index = 0;
                        while (true) {
                           if (iterator.hasNext()) {
                              if (!Checks.areEqual(((MessageRecord) iterator.next()).key, packageName)) {
                                 index++;
                                 continue;
                              }
                           } else {
                              index = -1;
                           }
                           // Example: if the key of row 3 matches, this calls
                           // notifyItemRangeChanged(3, 1, null). If no row matches, the call gets
                           // index -1.
                           adapter.notifyItemRangeChanged(index, 1, null);
                           break;
                        }
                     }
                  }
                  return done;
               }
            case 8:
               {
                  // Kind 8 shows or clears the loading overlay. A null state tears it down, and a
                  // non-null state builds a fresh LoadingFragment for that state.
                  ProgressState state = (ProgressState) o;
                  String[] uiTable = StringDecoder.uiTable;
                  if (state == null) {
                     SheetBinding binding = fragment.binding;
                     if (binding == null) {
                        Checks.throwUninitialized(StringDecoder.decode(-89837346868394L, uiTable));
                        throw null;
                     }
                     StringDecoder.decode(-89871706606762L, uiTable);
                     ViewGroup container = (FragmentContainerView) binding.contentLayout;
                     StringDecoder.decode(-177781097221290L, uiTable);
                     // Views are removed before the container is hidden with GONE (8), so the next
                     // state starts from an empty container.
                     container.removeAllViews();
                     SheetBinding currentBinding = fragment.binding;
                     if (currentBinding == null) {
                        Checks.throwUninitialized(StringDecoder.decode(-89760037457066L, uiTable));
                        throw null;
                     }
                     ((FragmentContainerView) currentBinding.contentLayout).setVisibility(8);
                  } else {
                     DownloadSession session = fragment.getChildSession();
                     Checks.checkNotNullExpressionValue(session, StringDecoder.decode(-90614735948970L, uiTable));
                     StringDecoder.decode(-97250460421290L, uiTable);
                     LoadingFragment loading = new LoadingFragment();
                     // The state's cancelHandle is pointed at the new fragment's onCancel, which
                     // links cancellation from the state to this overlay; the parameter check
                     // rejects a null handle.
                     loading.state = state;
                     String cancelLabel = StringDecoder.decode(-140672579783850L, uiTable);
                     ComponentBridge cancel = loading.onCancel;
                     Checks.checkNotNullParameter(cancel, cancelLabel);
                     state.cancelHandle = cancel;
                     // delayedAttachFragment places the loading fragment into R.id.fc_loading
                     // through the fragment's child session.
                     ViewTransitions.delayedAttachFragment(session, R.id.fc_loading, loading);
                     DownloadSession hostSession = fragment.getChildSession();
                     // Pending fragment transactions are run at once, so the loading fragment is
                     // attached before the container becomes VISIBLE (0) below.
                     hostSession.executePending(true);
                     hostSession.finishPending();
                     SheetBinding binding = fragment.binding;
                     if (binding == null) {
                        Checks.throwUninitialized(StringDecoder.decode(-89665548176554L, uiTable));
                        throw null;
                     }
                     ((FragmentContainerView) binding.contentLayout).setVisibility(0);
                  }
                  return done;
               }
            case 9:
               {
                  // Kind 9 reloads the app list, then shows the text on the action button; the
                  // binding must already exist.
                  String text = (String) o;
                  fragment.loadAppList();
                  SheetBinding binding = fragment.binding;
                  if (binding == null) {
                     Checks.throwUninitialized(StringDecoder.decode(-88699180534954L, StringDecoder.uiTable));
                     throw null;
                  }
                  binding.actionButton.setText(text);
                  return done;
               }
            case 10:
               {
                  // Kind 10 does the same as kind 9, but puts the text on the close button
                  // instead.
                  String text = (String) o;
                  fragment.loadAppList();
                  SheetBinding binding = fragment.binding;
                  if (binding == null) {
                     Checks.throwUninitialized(StringDecoder.decode(-88870979226794L, StringDecoder.uiTable));
                     throw null;
                  }
                  binding.closeButton.setText(text);
                  return done;
               }
            case 11:
               {
                  // Kind 11 fills the bottom detail panel for one app; a null entry hides the
                  // panel instead.
                  BitmapEntry entry = (BitmapEntry) o;
                  if (entry != null) {
                     ItemViewHolder holder = (ItemViewHolder) fragment.bottomTipLazy.getValue();
                     holder.getClass();
                     String[] uiTable = StringDecoder.uiTable;
                     StringDecoder.decode(-193260159356074L, uiTable);
                     holder.selection = entry;
                     boolean selected = holder.selected;
                     SheetBinding item = holder.item;
                     // The slide-in runs only once. The root is made visible, moved down by its
                     // own height, and PreDrawSlideAnimator animates it over 300 ms.
                     // holder.selected then stays true, so later entries only refresh the content.
                     if (!selected) {
                        View rootLayout = ((MainBinding) item.headerView).rootLayout;
                        StringDecoder.decode(-193462022818986L, uiTable);
                        StringDecoder.decode(-190932287081642L, uiTable);
                        rootLayout.setVisibility(0);
                        rootLayout.setTranslationY(rootLayout.getHeight());
                        rootLayout.getViewTreeObserver()
                              .addOnPreDrawListener(new PreDrawSlideAnimator(rootLayout, 300L));
                        holder.selected = true;
                     }
                     LinearLayout containerLayout = ((MainBinding) item.headerView).containerLayout;
                     StringDecoder.decode(-192448410537130L, uiTable);
                     // The content fades in for every entry, over 500 ms, even when the panel was
                     // already showing.
                     ViewTransitions.fadeIn$default(containerLayout, 500L, 12);
                     MessageRecord app = entry.app;
                     // A title becomes the title plus one trailing space, placed before the
                     // subtitle. Without a title, a fixed text from StringDecoder is used as the
                     // prefix.
                     String versionPrefix = app.title != null
                           ? StringBuilders.appendWithChar(new StringBuilder(), app.title, ' ')
                           : StringDecoder.decode(-193427663080618L, uiTable);
                     MainBinding main = (MainBinding) item.headerView;
                     TextView packageView = main.labelFour;
                     packageView.setText(app.key);
                     String versionText = versionPrefix + app.subtitle;
                     main.labelThree.setText(versionText);
                     TextView installerView = main.labelNine;
                     MultiPurposeHolder installer = app.holder;
                     // A missing installer holder shows fixed text. When the holder exists,
                     // installerText below overwrites the field.
                     if (installer == null) {
                        installerView.setText(StringDecoder.decode(-193423368113322L, uiTable));
                     }
                     // Clicking the package name goes to a ClickHandler of kind 1, built with this
                     // holder and app.
                     packageView.setOnClickListener(new ClickHandler(1, holder, app));
                     int isUpdate;
                     // If both parts are present, the text is first, a separator, then second, and
                     // isUpdate starts at 1. With only second, second is shown; with only first,
                     // first is shown; with neither, the field gets null. isUpdate is only a
                     // starting value here.
                     if (installer != null) {
                        String installerText = (String) installer.first;
                        if (installerText != null && (String) installer.second != null) {
                           installerText = TextJoin.builderOf(installerText)
                                 .append(StringDecoder.decode(-192512835046570L, uiTable))
                                 .append((String) installer.second).toString();
                           isUpdate = 1;
                        } else {
                           String installerSource = (String) installer.second;
                           if (installerSource != null) {
                              installerText = installerSource;
                           }
                           isUpdate = 0;
                        }
                        installerView.setText(installerText);
                     } else {
                        isUpdate = 0;
                     }
                     WrappedTask timestamps = app.task;
                     // When an update time exists, isUpdate is recomputed from the two times and
                     // replaces the value set from the installer holder. Example: installedAt
                     // earlier than updatedAt gives compareTo < 0, so isUpdate is 1. Equal times,
                     // or a null installedAt (taken as 0), give 0.
                     if (timestamps != null) {
                        LocalDateTime updatedAt = (LocalDateTime) timestamps.secondary;
                        if (updatedAt != null) {
                           LocalDateTime installedAt = (LocalDateTime) timestamps.primary;
                           isUpdate = (installedAt != null ? installedAt.compareTo(updatedAt) : 0) < 0 ? 1 : 0;
                        }
                     }
                     TextView dateView = main.labelTwo;
                     // The date text set in this block survives only when both timestamps are
                     // null. Whenever either one exists, the block below replaces it. In this else
                     // branch, a null timestamps.primary gives the fixed text.
                     if (isUpdate == 0 && (timestamps != null ? (LocalDateTime) timestamps.secondary : null) == null) {
                        if ((timestamps != null ? (LocalDateTime) timestamps.primary : null) != null) {
                           LabelResolver labels = holder.getPresenter();
                           String datePattern = DateTimes.DATE_PATTERN;
                           LocalDateTime installedAt;
                           if (timestamps != null) {
                              installedAt = (LocalDateTime) timestamps.primary;
                           } else {
                              installedAt = null;
                           }
                           Checks.checkNotNull(installedAt);
                           dateView.setText(labels.formatString(R.string.app_detail_installed_date,
                                 DateTimes.format(installedAt, DateTimes.TIME_PATTERN)));
                        } else {
                           dateView.setText(StringDecoder.decode(-192495655177386L, uiTable));
                        }
                     } else {
                        LabelResolver labels = holder.getPresenter();
                        String datePattern = DateTimes.DATE_PATTERN;
                        LocalDateTime installedAt;
                        if (timestamps != null) {
                           installedAt = (LocalDateTime) timestamps.primary;
                        } else {
                           installedAt = null;
                        }
                        if (installedAt != null) {
                           dateView.setText(labels.formatString(R.string.app_detail_updated_date,
                                 DateTimes.format(installedAt, DateTimes.TIME_PATTERN)));
                        } else {
                           dateView.setText(StringDecoder.decode(-192495655177386L, uiTable));
                        }
                     }
                     LocalDateTime shownAt;
                     // The time shown prefers timestamps.secondary and falls back to
                     // timestamps.primary; with no timestamps at all, shownAt stays null.
                     if (timestamps == null || (shownAt = (LocalDateTime) timestamps.secondary) == null) {
                        if (timestamps != null) {
                           shownAt = (LocalDateTime) timestamps.primary;
                        } else {
                           shownAt = null;
                        }
                     }
                     // The final date text uses the updated label when isUpdate is 1 and the
                     // installed label otherwise, both formatted with TIME_PATTERN. Example:
                     // primary before secondary gives the updated label with secondary's time.
                     if (shownAt != null) {
                        String formatted = DateTimes.format(shownAt, DateTimes.TIME_PATTERN);
                        dateView.setText(isUpdate != 0
                              ? holder.getPresenter().formatString(R.string.app_detail_updated_date, formatted)
                              : holder.getPresenter().formatString(R.string.app_detail_installed_date, formatted));
                     }
                     // Each of the four span values is formatted by Pack.formatSize into its own
                     // view. With no span, these views keep whatever text they already had.
                     TimeSpan sizes = app.span;
                     if (sizes != null) {
                        String appSize = Pack.formatSize(sizes.start);
                        main.labelFive.setText(appSize);
                        String dataSize = Pack.formatSize(sizes.length);
                        main.labelSeven.setText(dataSize);
                        String cacheSize = Pack.formatSize(sizes.padding);
                        main.labelSix.setText(cacheSize);
                        String totalSize = Pack.formatSize(sizes.end);
                        main.secondButton.setText(totalSize);
                     }
                     // The banner bitmap is taken from banner.second. A missing banner sets a null
                     // bitmap on the right icon, which clears it.
                     main.leftIcon.setImageBitmap(entry.icon);
                     MultiPurposeHolder banner = entry.banner;
                     Bitmap bannerBitmap = banner != null ? (Bitmap) banner.second : null;
                     main.rightIcon.setImageBitmap(bannerBitmap);
                     // The label is a fixed prefix followed by app.count, or by a fixed fallback
                     // text when count is null.
                     StringBuilder uidBuilder = new StringBuilder()
                           .append(StringDecoder.decode(-192547194784938L, uiTable));
                     Object uid = app.count;
                     String uidText = uidBuilder.append(uid == null
                           ? StringDecoder.decode(-192521424981162L, uiTable) : uid)
                           .toString();
                     main.labelEight.setText(uidText);
                     TextView descriptionView = main.labelOne;
                     String summary = app.description;
                     // A description is rewritten with PrefixMatcher.replace, parsed as HTML with
                     // flags 0, and shown. Without a description, the view is hidden with GONE.
                     if (summary != null) {
                        descriptionView.setVisibility(0);
                        StringDecoder.decode(-153497352129706L, uiTable);
                        Spanned spanned = Html.fromHtml(PrefixMatcher.replace(summary,
                              StringDecoder.decode(-153398567881898L, uiTable),
                              StringDecoder.decode(-153389977947306L, uiTable)), 0);
                        Checks.checkNotNullExpressionValue(spanned,
                              StringDecoder.decode(-153437222587562L, uiTable));
                        descriptionView.setText(spanned);
                     } else {
                        descriptionView.setVisibility(8);
                     }
                     LayoutInflater inflater = LayoutInflater.from(holder.context);
                     FlexboxLayout flexLayout = main.flexLayout;
                     // Old chips are removed first because the panel is reused; without this, each
                     // new entry would add its chips to the previous ones.
                     flexLayout.removeAllViews();
                     // Chips are built in order: category, then state, then an optional third chip
                     // on a black background when app.detail is set.
                     ArrayList flags = new ArrayList<>();
                     LabelResolver typeLabels = holder.getPresenter();
                     app.model2.Payload appType = app.payload;
                     // Both the category text and its colour come from the presenter, looked up
                     // for app.payload.
                     String typeLabel = typeLabels.getCategoryLabel(appType);
                     int typeColor = holder.getPresenter().getCategoryColor(appType);
                     flags.add(new Message(typeLabel, typeColor));
                     LabelResolver stateLabels = holder.getPresenter();
                     CompatWrapper stateInfo = app.wrapper;
                     StateBase state = (StateBase) stateInfo.delegate;
                     stateLabels.getClass();
                     Checks.checkNotNullParameter(state, StringDecoder.decode(-188376781540522L, uiTable));
                     String stateLabel;
                     // Each of the seven ProtocolVersion values maps to one state string. Any
                     // other value throws UnmatchedBranchException, so a new value needs its own
                     // branch here.
                     if (state.equals(ProtocolVersion.PROTOCOL_COMPACT)) {
                        stateLabel = stateLabels.formatString(R.string.state_enabled);
                     } else if (state.equals(ProtocolVersion.PROTOCOL_BINARY)) {
                        stateLabel = stateLabels.formatString(R.string.state_disabled_system);
                     } else if (state.equals(ProtocolVersion.PROTOCOL_LEGACY)) {
                        stateLabel = stateLabels.formatString(R.string.state_disabled_user);
                     } else if (state.equals(ProtocolVersion.PROTOCOL_EXTENDED)) {
                        stateLabel = stateLabels.formatString(R.string.state_uninstalled);
                     } else if (state.equals(ProtocolVersion.PROTOCOL_LOCAL)) {
                        stateLabel = stateLabels.formatString(R.string.state_disabled_until_used);
                     } else if (state.equals(ProtocolVersion.PROTOCOL_SECURE)) {
                        stateLabel = stateLabels.formatString(R.string.state_suspended);
                     } else {
                        if (!state.equals(ProtocolVersion.PROTOCOL_TEXT)) {
                           throw new UnmatchedBranchException();
                        }
                        stateLabel = stateLabels.formatString(R.string.state_data_only);
                     }
                     // The state chip's colour comes from getStateColor, called for the same
                     // delegate.
                     int stateColor = holder.getPresenter().getStateColor((StateBase) stateInfo.delegate);
                     flags.add(new Message(stateLabel, stateColor));
                     if (app.detail != null) {
                        // Following the luminance rule below, this black chip (luminance 0) keeps
                        // white text.
                        String highlightLabel = StringDecoder.decode(-192654568967338L, uiTable);
                        flags.add(new Message(highlightLabel,
                              holder.getPresenter().host.context.getColor(R.color.black)));
                     }
                     for (Message flag : (ArrayList<Message>) flags) {
                        // Each chip is inflated without being attached (false), then added
                        // explicitly once it is styled.
                        View flagView = inflater.inflate(R.layout.app_detail_flag, flexLayout, false);
                        TextView flagText = (TextView) flagView.findViewById(R.id.tv_app_detail_flag);
                        if (flagText != null) {
                           flagText.setText(flag.text);
                           Context context = holder.getPresenter().host.context;
                           int textColor = context.getColor(R.color.white);
                           int darkColor = context.getColor(R.color.black);
                           // Dark text on light backgrounds.
                           if (Color.valueOf(flag.count).luminance() > 0.5F) {
                              textColor = darkColor;
                           }
                           flagText.setTextColor(textColor);
                        }
                        // The background tint uses the same colour that chose the text colour.
                        // Example: white (luminance 1.0) gets black text, while pure blue
                        // (luminance about 0.07) keeps white text.
                        flagView.setBackgroundTintList(ColorStateList.valueOf(flag.count));
                        flexLayout.addView(flagView);
                     }
                     // Requests relayout and a redraw after the set of chips has changed.
                     flexLayout.requestLayout();
                     flexLayout.invalidate();
                  } else {
                     fragment.hideBottomTip();
                  }
                  return done;
               }
            case 12:
               {
                  // Kind 12 passes the setup steps on to the apps view model's permissionCallback.
                  SetupSteps steps = (SetupSteps) o;
                  AppsViewModel appsModel = fragment.createBinding();
                  Checks.checkNotNull(steps);
                  appsModel.getClass();
                  StringDecoder.decode(-50083129576618L, StringDecoder.uiTable);
                  appsModel.permissionCallback.invoke(steps);
                  return done;
               }
            case 13:
               {
                  // Kind 13 shows the message of a non-null status on the more button; a null
                  // status leaves the text unchanged.
                  Status status = (Status) o;
                  if (status != null) {
                     SheetBinding binding = fragment.binding;
                     if (binding == null) {
                        Checks.throwUninitialized(StringDecoder.decode(-90962628299946L, StringDecoder.uiTable));
                        throw null;
                     }
                     binding.moreButton.setText(status.message);
                  }
                  return done;
               }
            case 14:
               {
                  // Kind 14 pushes the boolean into the page model's messageUpdates; a null value
                  // fails the check first.
                  Boolean enabled = (Boolean) o;
                  PageViewModel pageModel = (PageViewModel) fragment.stateLazy.getValue();
                  Checks.checkNotNull(enabled);
                  pageModel.messageUpdates.setValue(enabled);
                  return done;
               }
            // Kind 15 accepts only a null argument, which opens the file manager; any non-null
            // value ends in ClassCastException.
            case 15:
               if (o == null) {
                  fragment.openFileManager();
                  return done;
               }

               throw new ClassCastException();
            case 16:
               {
                  // Kind 16 loads presets from a picked URI. The URI is resolved to a
                  // UniversalFile, its files are listed, and each readable file is parsed. The
                  // resulting list goes to an app.install.UiActionHandler of kind 7 built for the
                  // same view model. A null URI does nothing.
                  Uri uri = (Uri) o;
                  if (uri != null) {
                     AppsViewModel appsModel = fragment.createBinding();
                     Context context = fragment.getHostContext();
                     String[] uiTable = StringDecoder.uiTable;
                     StringDecoder.decode(-92190988946602L, uiTable);
                     UniversalFile root = UriNameResolver.fromUri(context, uri);
                     appsModel.getClass();
                     StringDecoder.decode(-49550553631914L, uiTable);
                     Iterable files = ContentTypes.listFiles(root);
                     app.install.UiActionHandler onLoaded = new app.install.UiActionHandler(appsModel, 7);
                     ResultHolder appActions = appsModel.appActions;
                     appActions.getClass();
                     String[] loaderTable = StringDecoder.loaderTable;
                     StringDecoder.decode(-23991203253418L, loaderTable);
                     StringDecoder.decode(-24034152926378L, loaderTable);
                     // Files that cannot be read or that fail the format check are skipped, so the
                     // list can be shorter than the number of files, or empty.
                     ArrayList presets = new ArrayList<>();
                     // Read each picked file, then parse it into a preset.
                     for (UniversalFile file : (Iterable<UniversalFile>) files) {
                        File localFile = file.file;
                        String content;
                        // A local file is read whole as text in TextCharsets.DEFAULT through an
                        // 8192-char buffer. A read error closes the reader through closeFinally
                        // and then propagates, which ends the whole handler rather than skipping
                        // that one file.
                        if (localFile != null) {
                           Charset charset = TextCharsets.DEFAULT;
                           Checks.checkNotNullParameter(charset, "charset");
                           FileInputStream stream = new FileInputStream(localFile);
                           InputStreamReader reader = new InputStreamReader(stream, charset);
                           try {
                              StringWriter writer = new StringWriter();
                              char[] buffer = new char[8192];
                              for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                                 writer.write(buffer, 0, read);
                              }
                              content = writer.toString();
                              Checks.checkNotNullExpressionValue(content, "toString(...)");
                           } catch (Throwable e) {
                              try {
                                 throw e;
                              } finally {
                                 AbstractViewHelper.closeFinally(reader, e);
                              }
                           }
                           // On success the reader, and with it the underlying stream, is closed
                           // here; the catch path closes it in closeFinally instead.
                           reader.close();
                        } else {
                           content = null;
                        }
                        // Without a local File, the document file is read instead: from API 33
                        // with InputStream.readAllBytes, and earlier with ContentTypes.readBytes.
                        // No document or no stream leaves the content null.
                        if (content == null) {
                           int sdk = Build.VERSION.SDK_INT;
                           Context fileContext = file.context;
                           androidx.documentfile.provider.DocumentFile document = file.documentFile;
                           if (sdk >= 33) {
                              if (document != null) {
                                 InputStream input = AbstractViewHelper.openInputStream(document, fileContext);
                                 if (input != null) {
                                    try {
                                       byte[] bytes = input.readAllBytes();
                                       if (bytes != null) {
                                          Charset charset = TextCharsets.DEFAULT;
                                          content = new String(bytes, charset);
                                       } else {
                                          content = null;
                                       }
                                    } catch (Throwable e) {
                                       try {
                                          throw e;
                                       } finally {
                                          AbstractViewHelper.closeFinally(input, e);
                                       }
                                    }
                                    input.close();
                                 } else {
                                    content = null;
                                 }
                              } else {
                                 content = null;
                              }
                           } else if (document != null) {
                              InputStream input = AbstractViewHelper.openInputStream(document, fileContext);
                              if (input != null) {
                                 try {
                                    byte[] bytes = ContentTypes.readBytes(input);
                                    Charset charset = TextCharsets.DEFAULT;
                                    content = new String(bytes, charset);
                                 } catch (Throwable e) {
                                    try {
                                       throw e;
                                    } finally {
                                       AbstractViewHelper.closeFinally(input, e);
                                    }
                                 }
                                 input.close();
                              } else {
                                 content = null;
                              }
                           } else {
                              content = null;
                           }
                        }
                        if (content != null) {
                           appActions.source.getClass();
                           String[] parserTable = StringDecoder.parserTable;
                           StringDecoder.decode(-62886427085994L, parserTable);
                           Preset preset = new Preset();
                           Iterator lines = TextUtils2.lines(content).iterator();
                           int lineIndex = 0;
                           while (lines.hasNext()) {
                              String line = (String) lines.next();
                              if (lineIndex == 0 && PrefixMatcher.startsWith(line,
                                    StringDecoder.decode(-62920786824362L, parserTable))
                                    && TextUtils2.contains(line,
                                    StringDecoder.decode(-62843477413034L, parserTable), false)) {
                                 // The name is a fixed prefix plus the trimmed text after the last
                                 // separator on the line.
                                 String headerName = StringDecoder.decode(-62847772380330L, parserTable)
                                       + TextUtils2.trim((String) Callers.lastOf(TextUtils2.split(line,
                                       new String[]{StringDecoder.decode(-63053930810538L, parserTable)}))).toString();
                                 Checks.checkNotNullParameter(headerName,
                                       StringDecoder.decode(-10363272023210L, loaderTable));
                                 preset.name = headerName;
                              }
                              if (lineIndex == 2 && PrefixMatcher.startsWith(line,
                                    StringDecoder.decode(-62989506301098L, parserTable))
                                    && TextUtils2.contains(line,
                                    StringDecoder.decode(-63187074796714L, parserTable), false)) {
                                 // The label is the part of the line before the first separator,
                                 // with one substring replaced by PrefixMatcher.replace.
                                 String label = PrefixMatcher.replace((String) Callers.firstOf(TextUtils2.split(line,
                                       new String[]{StringDecoder.decode(-63178484862122L, parserTable)})),
                                       StringDecoder.decode(-63169894927530L, parserTable),
                                       StringDecoder.decode(-63157010025642L, parserTable));
                                 StringDecoder.decode(-9435559087274L, loaderTable);
                                 preset.label = label;
                              }
                              if (lineIndex == 3 && PrefixMatcher.startsWith(line,
                                    StringDecoder.decode(-63221434535082L, parserTable))) {
                                 // The comment is the whole line with one substring replaced; the
                                 // line does not need the marker that the name and label tests
                                 // require.
                                 String comment = PrefixMatcher.replace(line,
                                       StringDecoder.decode(-63212844600490L, parserTable),
                                       StringDecoder.decode(-63199959698602L, parserTable));
                                 StringDecoder.decode(-10328912284842L, loaderTable);
                                 preset.comment = comment;
                              }
                              // This check runs on every line, including lines 0, 2 and 3, unless
                              // they start with the prefix tested here. A non-empty line without
                              // the marker rejects the whole file: preset becomes null and parsing
                              // stops. An empty line passes and is skipped.
                              if (!PrefixMatcher.startsWith(line,
                                    StringDecoder.decode(-63195664731306L, parserTable))) {
                                 if (line.length() > 0 && !TextUtils2.contains(line,
                                       StringDecoder.decode(-63118355319978L, parserTable), false)) {
                                    preset = null;
                                    break;
                                 }
                                 if (line.length() > 0) {
                                    // Accepted package lines are trimmed before they are stored,
                                    // so surrounding spaces do not matter.
                                    preset.packages.add(TextUtils2.trim(line).toString());
                                 }
                              }
                              // lineIndex counts every line, blank ones included, so a blank line
                              // shifts which lines are taken as the label and the comment.
                              lineIndex++;
                           }
                           // A preset with an empty name takes the file's own name, or a fixed
                           // fallback when that is null. The preset is then added whatever number
                           // of packages it holds.
                           if (preset != null) {
                              if (preset.name.length() == 0) {
                                 String name = file.getName();
                                 if (name == null) {
                                    name = StringDecoder.decode(-23918188809386L, loaderTable);
                                 }
                                 StringDecoder.decode(-10225833069738L, loaderTable);
                                 preset.name = name;
                              }
                              presets.add(preset);
                           }
                        }
                     }
                     // The list is passed on even when it is empty.
                     onLoaded.invoke(presets);
                  }
                  return done;
               }
            case 17:
               {
                  // Kind 17 passes the files listed under the picked URI to installApps with null
                  // options; a null URI does nothing.
                  Uri uri = (Uri) o;
                  if (uri != null) {
                     AppsViewModel appsModel = fragment.createBinding();
                     Context context = fragment.getHostContext();
                     StringDecoder.decode(-92311248030890L, StringDecoder.uiTable);
                     appsModel.installApps(ContentTypes.listFiles(UriNameResolver.fromUri(context, uri)), null);
                  }
                  return done;
               }
            case 18:
               {
                  // Kind 18 runs RefreshContinuation with the factory in the fragment's
                  // lifecycleScope, so the work is cancelled when the fragment's lifecycle is
                  // destroyed.
                  Factory factory = (Factory) o;
                  Checks.checkNotNullParameter(factory, StringDecoder.decode(-88570331516074L, StringDecoder.uiTable));
                  fragment.getClass();
                  Launcher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new RefreshContinuation(fragment, factory, null), 3);
                  return done;
               }
            case 19:
               {
                  // Kind 19 launches ConsoleEntryScroller with the query in the same lifecycle
                  // scope; a null query fails the parameter check first.
                  String query = (String) o;
                  Checks.checkNotNullParameter(query, StringDecoder.decode(-88557446614186L, StringDecoder.uiTable));
                  Launcher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new ConsoleEntryScroller(fragment, query, null), 3);
                  return done;
               }
            case 20:
               {
                  // Kind 20 opens the device options popup only for SHOW_OPTIONS with a non-null
                  // anchor; the popup's clicks come back through a new handler of kind 24.
                  ViewHolderItem itemEvent = (ViewHolderItem) o;
                  Checks.checkNotNullParameter(itemEvent, StringDecoder.decode(-88780784913578L, StringDecoder.uiTable));
                  ItemAction showOptions = ItemAction.SHOW_OPTIONS;
                  if (Checks.areEqual(itemEvent.action, showOptions)) {
                     View anchor = itemEvent.anchor;
                     if (anchor != null) {
                        fragment.getClass();
                        ViewTransitions.showPopupMenu(anchor, R.menu.menu_device_options, null,
                              new UiActionHandler(fragment, 24));
                     }
                  }
                  return done;
               }
            case 21:
               {
                  // Kind 21 hands the flag to applyFlag on the apps view model after a null check.
                  Flag flag = (Flag) o;
                  Checks.checkNotNullParameter(flag, StringDecoder.decode(-88935403736234L, StringDecoder.uiTable));
                  fragment.createBinding().applyFlag(flag);
                  return done;
               }
            case 22:
               {
                  // Kind 22 unboxes the index, so a null Integer throws NullPointerException; a
                  // FragmentCallback of kind 6 is passed along with it.
                  int index = (Integer) o;
                  fragment.createBinding().selectIndex(index, new FragmentCallback(fragment, 6));
                  return done;
               }
            case 23:
               {
                  // Kind 23 stores the sort mode, rebuilds the list from the repository entries
                  // for the current device serial, then posts the matching label to progressState.
                  // SLOW gives name, FAST date and OFF size. Any other mode throws
                  // UnmatchedBranchException after the list has already been updated.
                  Mode mode = (Mode) o;
                  String[] uiTable = StringDecoder.uiTable;
                  Checks.checkNotNullParameter(mode, StringDecoder.decode(-88097885113514L, uiTable));
                  AppsViewModel appsModel = fragment.createBinding();
                  appsModel.getClass();
                  StringDecoder.decode(-50194798726314L, uiTable);
                  appsModel.sortMode = mode;
                  appsModel.updateList(appsModel.packageRepository.listEntries(appsModel.deviceSerial));
                  androidx.lifecycle.MutableLiveData progressState = appsModel.progressState;
                  LabelResolver labels = appsModel.stringProvider;
                  labels.getClass();
                  StringDecoder.decode(-188509925526698L, uiTable);
                  String sortLabel;
                  if (mode.equals(ModeSet.SLOW)) {
                     sortLabel = labels.formatString(R.string.sort_by_name);
                  } else if (mode.equals(ModeSet.FAST)) {
                     sortLabel = labels.formatString(R.string.sort_by_date);
                  } else {
                     if (!mode.equals(ModeSet.OFF)) {
                        throw new UnmatchedBranchException();
                     }
                     sortLabel = labels.formatString(R.string.sort_by_size);
                  }
                  progressState.setValue(sortLabel);
                  return done;
               }
            case 24:
               {
                  // Kind 24 handles clicks from the options popup. Load preset opens the file
                  // manager. Install sends an INSTALL_REQUESTED event on the channel taken from
                  // DeferredFactory(fragment, 2). Other item ids are ignored.
                  MenuItem menuItem = (MenuItem) o;
                  Checks.checkNotNullParameter(menuItem, StringDecoder.decode(-88158014655658L, StringDecoder.uiTable));
                  int itemId = menuItem.getItemId();
                  if (itemId == R.id.menu_device_load_preset) {
                     fragment.openFileManager();
                  } else if (itemId == R.id.menu_device_install) {
                     app.events.EventChannel channel = ((app.teldafen.UpdateState) new DeferredFactory(fragment, 2).IllIiIll()).events;
                     InstallState installRequested = InstallState.INSTALL_REQUESTED;
                     channel.send(new StateEvent(installRequested));
                  }
                  return done;
               }
            default:
               {
                  // The default kind sets the search query. The list reloads only for a non-empty
                  // query, so clearing the query does not trigger a reload here.
                  String query = (String) o;
                  Checks.checkNotNullParameter(query, StringDecoder.decode(-88115064982698L, StringDecoder.uiTable));
                  fragment.createBinding().setQuery(query);
                  if (query.length() > 0) {
                     fragment.loadAppList();
                  }
                  return done;
               }
         }
      } catch (Throwable thrown) {
         // invoke declares no checked exceptions, so rethrow lets IOException and similar errors
         // from the file reads in kind 16 leave unchanged instead of wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
