package app.ui.bridge;

import androidx.fragment.app.Fragment;

/** Stands for androidx.fragment.app.FragmentTransaction.Op: a command and its fragment. */
public class iliiIIiiii_2 {
    public final int command;
    public final Fragment fragment;

    public iliiIIiiii_2(int command, Fragment fragment) {
        this.command = command;
        this.fragment = fragment;
    }
}
