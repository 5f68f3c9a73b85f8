/*
 * Holds UI state for controlling device access as LiveData fields, with helpers for copying files
 * and for two linked switches kept as bit flags in prefsHolder.flags. The switch setters keep
 * those flags consistent. Turning the firewall off first turns the server off, and turning the
 * server on first turns the firewall on. Each setter then writes its own flag and posts the new
 * value to its channel. copyFiles shows a status title through connectionState and hands the copy
 * to the keyset holder.
 */
package app.install;

import android.net.Uri;

import app.bridge2.CacheFileManager;
import app.compat.CompatWrapper;
import app.icons.ResourceHelper;
import app.invalidation.FormatStrings;
import app.keyset.holder.MultiPurposeHolder;
import app.prefs.SignedLongStore;
import app.prefs2.PrefsHolder;

import dev.valnono.adbappcontrol.R;

import events.LiveEvent;

import strings.StringDecoder;

import sqlite.SwitchTask;

public final class ControlViewModel extends androidx.lifecycle.lIiIllii_2 {
    public final androidx.lifecycle.MutableLiveData busyState;
    public final Object cacheLazy;
    public final androidx.lifecycle.MutableLiveData connectionState;
    public final CompatWrapper compat;

    public final LiveEvent eventChannel;
    public final androidx.lifecycle.MutableLiveData firewallActive;
    public final androidx.lifecycle.MutableLiveData firewallChannel;
    public final androidx.lifecycle.MutableLiveData serverActive;
    public final androidx.lifecycle.MutableLiveData serverChannel;
    public final androidx.lifecycle.MutableLiveData pairingState;
    public final PrefsHolder prefsHolder;
    public final ResourceHelper resources;
    public final MultiPurposeHolder keysetHolder;
    public final androidx.lifecycle.MutableLiveData transferActive;
    public final androidx.lifecycle.MutableLiveData transferChannel;
    public final androidx.lifecycle.MutableLiveData transferErrors;
    public final androidx.lifecycle.MutableLiveData transferProgress;
    public final androidx.lifecycle.MutableLiveData transferState;

    public final int adbPort = 5555;
    public final int adbTlsPort = 25555;

    public ControlViewModel(PrefsHolder prefsHolder, ResourceHelper resources) {
        super();
        String[] strings = StringDecoder.strings;
        StringDecoder.decode(-17613176818858L, strings);
        StringDecoder.decode(-17819335249066L, strings);
        this.prefsHolder = prefsHolder;
        this.resources = resources;
        this.eventChannel = new LiveEvent();
        this.transferActive = new androidx.lifecycle.MutableLiveData();
        this.serverActive = new androidx.lifecycle.MutableLiveData();
        this.firewallActive = new androidx.lifecycle.MutableLiveData();
        this.serverChannel = new androidx.lifecycle.MutableLiveData();
        this.firewallChannel = new androidx.lifecycle.MutableLiveData();
        this.transferChannel = new androidx.lifecycle.MutableLiveData();
        this.transferProgress = new androidx.lifecycle.MutableLiveData();
        this.transferErrors = new androidx.lifecycle.MutableLiveData();
        this.transferState = new androidx.lifecycle.MutableLiveData();
        this.connectionState = new androidx.lifecycle.MutableLiveData();
        this.pairingState = new androidx.lifecycle.MutableLiveData();
        this.busyState = new androidx.lifecycle.MutableLiveData();
        this.compat = new CompatWrapper(resources);
        this.keysetHolder = new MultiPurposeHolder(resources);
        // A holder from FormatStrings.lazyInstance; the CacheFileManager is read through it rather
        // than stored directly.
        this.cacheLazy = FormatStrings.lazyInstance(CacheFileManager.class, null, null, 6);
    }

    // Flag 512 is set while the firewall is off, flag 128 while the server is on.
    public final void setFirewallEnabled(boolean enabled) {
        PrefsHolder prefs = this.prefsHolder;
        // The firewall counts as enabled when flag 512 is clear, so this equality means the state
        // already matches; nothing is written and no channel update fires.
        if (enabled == !prefs.flags.isFlagSet(512L)) {
            return;
        } else {
            SignedLongStore flags = prefs.flags;
            // Example: with the server on (128 set), setFirewallEnabled(false) first calls
            // setServerEnabled(false), which clears 128 and posts false to serverChannel. It then
            // sets 512 and posts false to firewallChannel.
            if (!enabled && flags.isFlagSet(128L)) {
                this.setServerEnabled(false);
            }

            // Stored inverted: enabling clears flag 512, disabling sets it.
            flags.setFlag(512L, !enabled);
            this.firewallChannel.setValue(enabled);
        }
    }

    public final void copyFiles(Uri sourceUri) {
        MultiPurposeHolder holder = this.keysetHolder;
        holder.getClass();
        // copyingFiles is static on MultiPurposeHolder, so a request made while a copy runs is
        // ignored and connectionState is left unchanged.
        if (!MultiPurposeHolder.copyingFiles) {
            this.connectionState.setValue(this.resources.getString(R.string.notification_copying_files_title));
            // A SwitchTask bound to this view model is passed as the copy callback.
            holder.copyFiles(sourceUri, new SwitchTask(this, 12));
        }
    }

    public final void setServerEnabled(boolean enabled) {
        PrefsHolder prefs = this.prefsHolder;
        // Early return when flag 128 already matches the request, so no redundant channel update
        // is posted.
        if (enabled == prefs.flags.isFlagSet(128L)) {
            return;
        } else {
            SignedLongStore flags = prefs.flags;
            // Example: with the firewall off (512 set), setServerEnabled(true) first enables the
            // firewall, clearing 512 and posting true. It then sets 128 and posts true to
            // serverChannel. The nested call cannot recurse back, because it only calls out when
            // disabling.
            if (enabled && flags.isFlagSet(512L)) {
                this.setFirewallEnabled(true);
            }

            flags.setFlag(128L, enabled);
            this.serverChannel.setValue(enabled);
        }
    }
}
