package app.install;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import events.LiveEvent;

/**
 * The main activity's shared view model: the requests and results that pass between the activity
 * and its screens (navigation, permissions, dialogs, theme, routing). The activity observes each
 * stream; screens post to them.
 */
public final class ReaderDefaults extends ViewModel {
    /** Route requests built from the launching intent. */
    public final LiveEvent routeEvents = new LiveEvent();
    /** TRUE opens the drawer with its device list, FALSE closes it (MainActionHandler 5). */
    public final LiveEvent navEvent = new LiveEvent();
    /** The same stream as navEvent, under the name the device page's drawer buttons set it by. */
    public final LiveEvent keyboardHidden = navEvent;
    /** A permission name to request from the system. */
    public final LiveEvent libraryEvent = new LiveEvent();
    /** An entry to select in the main view model. */
    public final LiveEvent reportEvent = new LiveEvent();
    /** Opens the connection sheet. */
    public final LiveEvent settingsEvent = new LiveEvent();
    /** Opens Get Pro, with the key to show when the value is one (ViewStateConsumer 1). */
    public final LiveEvent navVisibility = new LiveEvent();
    public final LiveEvent screenEffect = new LiveEvent();
    /** A download to run in the activity's scope. */
    public final LiveEvent appEffect = new LiveEvent();
    /** Whether the app may install packages, answered after the settings screen returns. */
    public final LiveEvent installPermissionState = new LiveEvent();
    /** The licence state for the drawer's header: a value while Pro, null while free (ThemeViewModel.postLicenceState). */
    public final LiveEvent permissionRequest = new LiveEvent();
    public final MutableLiveData dialogRequest = new MutableLiveData();
    /** The theme chosen in the settings. */
    public final MutableLiveData dataRefresh = new MutableLiveData();
    public final LiveEvent appUpdate = new LiveEvent();
    /** The last permission results, by permission name. */
    public final LiveEvent permissionResults = new LiveEvent();
    /** The one permission request waiting for its result (name and callback), or null. */
    public Pair pendingPermission;
}
