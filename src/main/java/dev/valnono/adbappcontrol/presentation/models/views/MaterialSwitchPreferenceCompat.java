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

    /** The constructor the preference inflater calls for the settings XML. */
    public MaterialSwitchPreferenceCompat(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    //endregion
}
