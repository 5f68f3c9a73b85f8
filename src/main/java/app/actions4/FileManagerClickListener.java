/*
 * Handles clicks for a GenericListFragment's floating menu, picking one behaviour from the kind
 * fixed at construction. Kind 0 toggles the menu, kind 1 closes it, and any other kind closes it
 * and then runs the fragment's primaryFlow with a one-element string array. If no activity can
 * handle that request, a message is posted instead.
 */
package app.actions4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import dev.valnono.adbappcontrol.R;

import app.actions3.MessagePoster;

import keys.KeyResolver;

import text.StringDecoder;

public final class FileManagerClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and every other value takes the
     * default branch.
     */
    public final int kind;

    public final GenericListFragment fragment;

    public FileManagerClickListener(GenericListFragment genericListFragment, int i) {
        this.kind = i;
        this.fragment = genericListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Reads the fragment's current floatMenuVisible and writes back its opposite, so
                // repeated clicks alternate open and closed.
                this.fragment.setFloatMenuVisible(!this.fragment.floatMenuVisible);
                return;
            case 1:
                KeyResolver pageSize = GenericListFragment.DEFAULT_PAGE_SIZE;
                this.fragment.setFloatMenuVisible(false);
                return;
            default:
                KeyResolver pageSize2 = GenericListFragment.DEFAULT_PAGE_SIZE;
                GenericListFragment genericListFragment = this.fragment;
                String[] array = StringDecoder.strings;
                // The menu is hidden before the launch attempt, so it is closed whether or not the
                // launch succeeds.
                genericListFragment.setFloatMenuVisible(false);
                // When no activity can handle the request, a message is shown instead.
                try {
                    genericListFragment.primaryFlow.run(new String[]{StringDecoder.decode(-76651797269674L, array)});
                } catch (ActivityNotFoundException e) {
                    Context requireContext = genericListFragment.requireContext();
                    StringDecoder.decode(-76634617400490L, array);
                    new MessagePoster(requireContext).showMessage(genericListFragment.getResources().getString(R.string.no_file_manager_activity), true);
                }
                return;
        }
    }
}
