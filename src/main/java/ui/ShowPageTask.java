package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dev.valnono.adbappcontrol.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows a device page in the fragment's page container: the page already kept under the tag, or
 * else a new one from the factory.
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
        // A page chosen before the fragment is resumed (its first tab) is shown once it is, after
        // onResume has dropped the pages left over.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(LifecycleOwner owner) {
                    lifecycle.removeObserver(this);
                    show();
                }
            });
            return kotlin.Unit.INSTANCE;
        }
        show();
        return kotlin.Unit.INSTANCE;
    }

    private void show() {
        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment page = manager.findFragmentByTag(tag);
        if (page == null) {
            page = (Fragment) factory.invoke();
        }
        manager.beginTransaction().replace(R.id.fc_device_main, page, tag).commit();
    }
}
