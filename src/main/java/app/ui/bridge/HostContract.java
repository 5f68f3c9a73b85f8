package app.ui.bridge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.activity.HostActivity;
import fragments.ViewOwner;
import host.ActivityHost;

/**
 * The app's base fragment. Its screens build their view in the two-argument onCreateView, react to
 * being hidden in setLoading and start their work in startLoading, and reach the host activity,
 * the context and the fragment managers through the names below. It is a BottomSheetDialogFragment
 * so the app's bottom sheets share the base fragment; one placed in a container shows no dialog
 * (DialogFragment.onCreate).
 */
public abstract class HostContract extends BottomSheetDialogFragment implements app.extras.owner.ExtrasOwner {
    /** The screen's link to a bridge host session; null while none is open (the library's stop button closes it). */
    public app.host.HostBridge bridge;

    /** Builds the screen's view; the default has none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /**
     * Reads the screen's saved state, or its arguments when there is none; run by onCreate after
     * the fragment's own onCreate. The default reads nothing.
     */
    public void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** Told true when the fragment is hidden and false when it is shown again. */
    public void setLoading(boolean loading) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setLoading(hidden);
    }

    /** Runs on every resume, after the fragment's own onResume. */
    public void startLoading() {
    }

    @Override
    public void onResume() {
        super.onResume();
        startLoading();
    }

    /** registerForActivityResult(contract, callback). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final CommandRunner createFlow(androidx.activity.result.contract.ActivityResultContract contract,
            androidx.activity.result.ActivityResultCallback callback) {
        return new CommandRunner(registerForActivityResult(contract, callback));
    }

    /** Fragment.requireContext(). */
    public final Context getHostContext() {
        return requireContext();
    }

    /** Fragment.getString(resId). */
    public final String getStringById(int resId) {
        return getString(resId);
    }

    /** Fragment.requireActivity(). */
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Fragment.requireActivity(). */
    public final FragmentActivity hostActivity() {
        return requireActivity();
    }

    /** The host activity as the app's base activity. */
    public final ActivityHost activityHost() {
        return (ActivityHost) requireActivity();
    }

    /** The host activity, whose view model store and creation extras a screen may share. */
    public final HostActivity requireHostActivity() {
        return (HostActivity) requireActivity();
    }

    /** The host activity, which goes back for the screen. */
    public final ActivityHost requireOwner() {
        return activityHost();
    }

    /** The host activity, which goes back for the screen. */
    public final ActivityHost navigator() {
        return activityHost();
    }

    /** Fragment.getViewLifecycleOwner(). */
    public final LifecycleOwner lifecycleOwner() {
        return getViewLifecycleOwner();
    }

    /** Fragment.getViewLifecycleOwner(). */
    public final LifecycleOwner ownerRef() {
        return getViewLifecycleOwner();
    }

    /** Fragment.getViewLifecycleOwner(), as a ViewOwner handing on its lifecycle. */
    public final ViewOwner getViewOwner() {
        LifecycleOwner owner = getViewLifecycleOwner();
        return owner::getLifecycle;
    }

    /** The fragment manager this fragment is in (Fragment.getParentFragmentManager()). */
    public final DownloadSession getSession() {
        return new DownloadSession(getParentFragmentManager());
    }

    /** The fragment manager of this fragment's children (Fragment.getChildFragmentManager()). */
    public final DownloadSession getChildSession() {
        return new DownloadSession(getChildFragmentManager());
    }

    /** The same as getChildSession. */
    public final DownloadSession getChildHost() {
        return getChildSession();
    }
}
