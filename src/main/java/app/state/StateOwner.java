/*
 * Adds access to a SavedStateRegistry on top of lifecycle ownership.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;

import androidx.savedstate.SavedStateRegistry;

public interface StateOwner extends LifecycleOwner {

    SavedStateRegistry getStateHolder();

}
