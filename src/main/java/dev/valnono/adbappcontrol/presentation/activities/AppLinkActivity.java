/*
 * Builds the screen shown when the app is opened through a link: it inflates the app-link layout
 * and checks that both of its fragment containers exist before setting it as the content view. It
 * then stores the launching intent in a public field. If either container is missing from the
 * layout, it throws a NullPointerException that names the missing view. The constructor registers
 * a synchronized lazy value built from a ServiceProvider bound to this activity.
 */
package dev.valnono.adbappcontrol.presentation.activities;

import app.actions2.ServiceProvider;

import app.invalidation.FormatStrings;



import decoding.StringDecoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import dev.valnono.adbappcontrol.R;


import checks.Checks;

import ui.ActivityHost;

import lazy.LazyMode;

public final class AppLinkActivity extends ActivityHost {
    //region Properties
    public Intent launchIntent;
    //endregion

    public AppLinkActivity() {
        FormatStrings.lazy(LazyMode.SYNCHRONIZED, new ServiceProvider(this, 0));
    }

    //region Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Switch to night mode 1 and reapply it to every live delegate
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
        // The night mode is set before super.onCreate so the activity is created under it.
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_app_link, null, false);
        // i holds the id currently being looked up, so the exception message can name the missing
        // view: it starts as fc_loading and is switched to fc_primary just before the second
        // lookup.
        int i = R.id.fc_loading;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) FormatStrings.findChildViewById(inflate, R.id.fc_loading);
        if (fragmentContainerView != null) {
            i = R.id.fc_primary;
            fragmentContainerView = (FragmentContainerView) FormatStrings.findChildViewById(inflate, R.id.fc_primary);
            if (fragmentContainerView != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                StringDecoder.decode(-152445085142186L, StringDecoder.TABLE);
                setContentView(constraintLayout);
                // The field is refreshed on every onCreate; onNewIntent below does not update it.
                this.launchIntent = getIntent();
                if (launchIntent != null) {
                    launchIntent.getAction();
                }
                if (launchIntent != null) {
                    launchIntent.getData();
                }
            } else {
                // Reached when fc_primary is missing: i is fc_primary by now, so the message ends
                // with that resource name.
                throw new NullPointerException(StringDecoder.decode(-250516368379050L, StringDecoder.TABLE).concat(inflate.getResources().getResourceName(i)));
            }
        } else {
            // Reached when fc_loading is missing, before i changes, so the message names
            // fc_loading.
            throw new NullPointerException(StringDecoder.decode(-250516368379050L, StringDecoder.TABLE).concat(inflate.getResources().getResourceName(i)));
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        Checks.checkNotNullParameter(intent, StringDecoder.decode(-152629768735914L, StringDecoder.TABLE));
        super.onNewIntent(intent);
    }
    //endregion
}
