package dev.valnono.adbappcontrol.presentation.models.views;

import androidx.preference.SwitchPreferenceCompat;

/**
 * Switch preference subclass that adds no behaviour of its own.
 */
public final class MaterialSwitchPreferenceCompat extends SwitchPreferenceCompat {
    //region Constructors
    protected MaterialSwitchPreferenceCompat() {
        super(/* context = */ null, /* attrs = */ null);
    }
    //endregion
}
