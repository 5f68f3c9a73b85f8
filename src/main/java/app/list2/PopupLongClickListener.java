/*
 * Handles a long press on an app-list row by opening a popup menu and then giving a short
 * vibration, but only for records whose style is DefaultStyle. In selection mode, on a checked row
 * with selection enabled, it builds a bulk menu (deselect all, enable, disable, uninstall), with
 * the number of selected packages shown on the three actions. When selection mode or selectability
 * is off, it asks the view model to show quick actions for this row's package instead. Both menu
 * paths hide the soft keyboard first, and every path returns true, so the press is always
 * consumed.
 */
package app.list2;

import app.icons.ResourceHelper;
import app.install.AppsViewModel;
import app.invalidation.InvalidationFunction;
import app.lazy.LazyValue;
import app.log.ErrorLog;
import app.check.Checks;
import app.cleanup.TabFinder;
import app.model2.DefaultStyle;
import app.model2.MessageRecord;
import app.ui.MessageConfig;
import app.ui.PopupManager;
import app.ui.SlotSentinel;
import app.ui3.AppListFragment;
import app.ui3.FilterOwner;
import app.ui4.TextValue;
import app.util.StringDecoder;
import ui.AppItem;
import ui.TitleBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import dev.valnono.adbappcontrol.R;

/**
 * The row's record, adapter, view holder and package name are fixed at construction and read on
 * each long press.
 */
public final class PopupLongClickListener implements View.OnLongClickListener {
  public final AppViewHolder holder;
  public final String packageName;
  public final MessageRecord record;
  public final AppListAdapter adapter;

  public PopupLongClickListener(MessageRecord record, AppListAdapter adapter, AppViewHolder holder, String packageName) {
    this.record = record;
    this.adapter = adapter;
    this.holder = holder;
    this.packageName = packageName;
  }

  @Override
  public final boolean onLongClick(View view) {
    // Records with any other style skip the menu, the animation and the vibration, but the press
    // is still consumed.
    if (this.record.style instanceof DefaultStyle) {
      AppListAdapter adapter = this.adapter;
      boolean selectionMode = adapter.selectionMode;
      String[] keys = StringDecoder.keys;
      AppViewHolder holder = this.holder;
      TextView packageView = holder.packageView;
      String packageName = this.packageName;
      Vibrator vibrator = null;
      FilterOwner filterOwner = adapter.lifecycleScope;
      // If selection mode is on and the row is selectable but unchecked, this test fails and so
      // does the else-if, because both of its parts are false. Only the press animation and
      // vibration then run.
      if (selectionMode && holder.checkBox.isChecked() && adapter.selectable) {
        // The selection size is read once here and becomes the badge text on the enable, disable
        // and uninstall items.
        int selectedCount = adapter.selectedPackages.size();
        filterOwner.getClass();
        Checks.checkParameterNotNull(packageView, StringDecoder.decode(-104277026917546L, keys));
        Checks.checkParameterNotNull(packageName, StringDecoder.decode(-104255552081066L, keys));
        AppListFragment fragment = filterOwner.owner;
        Activity activity = fragment.getHostActivity();
        StringDecoder.decode(-104204012473514L, keys);
        StringDecoder.decode(-164771641281706L, keys);
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(-164664267099306L, keys));
        View currentFocus = activity.getCurrentFocus();
        // hideSoftInputFromWindow needs a view to take a window token from, so when nothing has
        // focus a new View built on the activity is used.
        View focusView = currentFocus == null ? new View(activity) : currentFocus;
        Checks.checkNotNull(inputManager);
        inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        AppsViewModel viewModel = fragment.createBinding();
        Context context = fragment.getHostContext();
        StringDecoder.decode(-104388696067242L, keys);
        PopupManager popup = new PopupManager(context, packageView);
        viewModel.getClass();
        StringDecoder.decode(-49322920365226L, keys);
        // The bulk menu is built only while the view model's resourceHelper is null; otherwise
        // this branch just hides the keyboard.
        if (viewModel.resourceHelper == null) {
          TitleBuilder tab = ((TabFinder) ((kotlin.Lazy) viewModel.userManager).getValue()).findTab(viewModel.deviceSerial);
          if (tab != null) {
            AppItem source = tab.source;
            if (source != null) {
              Integer.valueOf(source.getVersionCode());
            }
          }

          // The repository's resources supply the localized labels for every menu item below.
          ResourceHelper resources = viewModel.getRepository();
          Object pendingValue = viewModel.pendingValue;
          if (pendingValue != null) {
            StringDecoder.decode(-128307368938666L, keys);
            if (pendingValue instanceof TextValue) {
              String text = ((TextValue) pendingValue).text;
              if (text.length() != 0) {
                text.length();
              }
            }
          }

          Checks.checkParameterNotNull(resources, StringDecoder.decode(-188557170166954L, keys));
          StringDecoder.decode(-188484155722922L, keys);
          Class<AppsViewModel> viewModelClass = AppsViewModel.class;
          String name = StringDecoder.decode(-56096083791018L, keys);
          String signature = StringDecoder.decode(-56310832155818L, keys);
          // The InvalidationFunction is bound to this view model and handed to buildPopup along
          // with the popup's key.
          InvalidationFunction invalidation = new InvalidationFunction(1, viewModel, viewModelClass, name, signature, 0, 3);
          StringDecoder.decode(-187702471675050L, keys);
          SlotSentinel slot = SlotSentinel.SLOT_1;
          String label = resources.getString(R.string.menu_deselect_all);
          // The deselect-all item carries no count, and addDefault is called after it, before the
          // three counted actions are added.
          MessageConfig config = new MessageConfig(slot, R.drawable.minus_box_outline, label, null, false, false, 0, 504);
          popup.addItems(new MessageConfig[]{config});
          popup.addDefault();
          slot = SlotSentinel.SLOT_3;
          label = resources.getString(R.string.action_enable);
          // For example, with three packages selected, "3" appears on enable, disable and
          // uninstall alike.
          String count = String.valueOf(selectedCount);
          config = new MessageConfig(slot, R.drawable.outline_check_24, label, count, false, false, 0, 496);
          popup.addItems(new MessageConfig[]{config});
          slot = SlotSentinel.SLOT_2;
          label = resources.getString(R.string.action_disable);
          count = String.valueOf(selectedCount);
          config = new MessageConfig(slot, R.drawable.outline_ac_unit_24, label, count, false, false, 0, 496);
          popup.addItems(new MessageConfig[]{config});
          slot = SlotSentinel.SLOT_5;
          label = resources.getString(R.string.action_uninstall);
          count = String.valueOf(selectedCount);
          config = new MessageConfig(slot, R.drawable.outline_delete_24, label, count, false, false, 0, 496);
          popup.addItems(new MessageConfig[]{config});
          // The shown flag is cleared just before buildPopup, so the popup is built from a
          // not-shown state.
          popup.shown = false;
          app.locale.ActionPopup built = popup.buildPopup(StringDecoder.decode(-187736831413418L, keys), invalidation);
          built.addDefault();
        }
      } else if (!adapter.selectionMode || !adapter.selectable) {
        filterOwner.getClass();
        Checks.checkParameterNotNull(packageView, StringDecoder.decode(-103976379206826L, keys));
        Checks.checkParameterNotNull(packageName, StringDecoder.decode(-104023623847082L, keys));
        AppListFragment fragment = filterOwner.owner;
        Activity activity = fragment.getHostActivity();
        StringDecoder.decode(-103972084239530L, keys);
        StringDecoder.decode(-164771641281706L, keys);
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(-164664267099306L, keys));
        View currentFocus = activity.getCurrentFocus();
        View focusView = currentFocus == null ? new View(activity) : currentFocus;
        Checks.checkNotNull(inputManager);
        inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        AppsViewModel viewModel = fragment.createBinding();
        Context context = fragment.getHostContext();
        StringDecoder.decode(-104156767833258L, keys);
        // Outside selection mode the menu covers only this row's package, and the view model fills
        // it.
        viewModel.showQuickActions(packageName, new PopupManager(context, packageView));
      }

      // The card press animation runs after either branch, and also when neither branch matched.
      AppViewHolder.animatePress(holder.card, null);
      // The adapter's UI-state resources provide the context used to look up the vibration
      // service.
      ResourceHelper uiResources = adapter.getUiState().host;
      Checks.checkParameterNotNull(uiResources, StringDecoder.decode(-190283747019946L, keys));

      // Short haptic feedback for the long press
      try {
        int sdk = Build.VERSION.SDK_INT;
        Context context = uiResources.context;
        // VibratorManager exists from API 31; older releases return a Vibrator directly from the
        // system service.
        if (sdk >= 31) {
          String serviceName = StringDecoder.decode(-190485610482858L, keys);
          StringDecoder.decode(-233014376647850L, keys);
          Object service = context.getSystemService(serviceName);
          Checks.checkExpressionNotNull(service, StringDecoder.decode(-232069483842730L, keys));
          VibratorManager manager;
          // A service of any other type leaves the vibrator null, so no vibration happens.
          if (service instanceof VibratorManager) {
            manager = (VibratorManager) service;
          } else {
            manager = null;
          }
          if (manager != null) {
            vibrator = manager.getDefaultVibrator();
          }
        } else {
          String serviceName = StringDecoder.decode(-190412596038826L, keys);
          StringDecoder.decode(-233014376647850L, keys);
          Object service = context.getSystemService(serviceName);
          Checks.checkExpressionNotNull(service, StringDecoder.decode(-232069483842730L, keys));
          if (service instanceof Vibrator) {
            vibrator = (Vibrator) service;
          }
        }

        // Devices without vibration hardware return here with no feedback.
        if (vibrator == null || !vibrator.hasVibrator()) {
          return true;
        }
        // This is a 50 ms one-shot at the default amplitude, which is what -1 selects.
        vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
        return true;
      } catch (Exception e) {
        ErrorLog.log(e);
      }
    }
    return true;
  }
}
