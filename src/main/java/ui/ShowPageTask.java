package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dev.valnono.adbappcontrol.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tabs.TabType;

/**
 * Shows a device page in the fragment's page container: the page already kept under the tag, or
 * else a new one from the factory; again after every resume while its tab is selected.
 */
public final class ShowPageTask extends continuations.BaseCoroutine implements Function2<Object, Object, Object> {
    public final DeviceFragment fragment;
    public final String tag;
    public final Function0 factory;

    public ShowPageTask(DeviceFragment fragment, String tag, Function0 factory, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.tag = tag;
        this.factory = factory;
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new ShowPageTask(fragment, tag, factory, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ShowPageTask) create((kotlin.coroutines.Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Lifecycle lifecycle = fragment.getLifecycle();
        // The page is shown once the fragment is resumed (at once when it is), and again on each
        // later resume while its tab stays selected, as onResume drops the pages of every tab.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                if (!tag.equals(selectedTag())) {
                    lifecycle.removeObserver(this);
                    return;
                }
                show();
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    /** The tag of the selected tab's page: the serial for the apps, the host for the console. */
    private Object selectedTag() {
        return (TabType.APPS.equals(fragment.selectedTab) ? fragment.serialLazy : fragment.hostLazy).getValue();
    }

    private void show() {
        FragmentManager manager = fragment.getChildFragmentManager();
        // The removals onResume has queued run first, so a removed page is made anew.
        manager.executePendingTransactions();
        Fragment page = manager.findFragmentByTag(tag);
        if (page == null) {
            page = (Fragment) factory.invoke();
        }
        manager.beginTransaction().replace(R.id.fc_device_main, page, tag).commit();
    }
}
