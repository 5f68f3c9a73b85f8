/*
 * Takes files shared into the app and hands them to MainActivity. It reads a single URI or a URI
 * list from the launch intent, depending on the action, and drops null entries. It then checks
 * that the first URI's path matches a fixed prefix. If the list is empty or the prefix check
 * fails, the activity finishes without forwarding. Otherwise the URIs go to MainActivity, and this
 * activity finishes in every case where an intent is present.
 */
package dev.valnono.adbappcontrol.presentation.activities;

import decoding.StringDecoder;

import app.actions2.BackCallbackHelpers;

import app.util2.ContentTypes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import checks.Checks;

import lists.EmptyLists;

import text.PrefixMatcher;

public final class ShareFileActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent orig = getIntent();
        if (orig == null) return;
        String action = orig.getAction();
        Iterable uris;
        if (action != null) {
            // Comparing hash codes picks the branch cheaply, and the equals call after it confirms
            // the exact action in case of a hash collision.
            int hashCode = action.hashCode();
            if (hashCode != -1173264947) {
                if (hashCode == -58484670 && action.equals(StringDecoder.decode(-145392748842154L, StringDecoder.TABLE))) {
                    String name = StringDecoder.decode(-171046588501162L, StringDecoder.TABLE);
                    // From API 33 the typed helper reads the list. Both paths turn a missing extra
                    // into an empty list, so the loop below never iterates over null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        uris = BackCallbackHelpers.getUriListExtra(orig, name);
                        if (uris == null) {
                            uris = new ArrayList<>();
                        }
                    } else {
                        uris = orig.getParcelableArrayListExtra(name);
                        if (uris == null) {
                            uris = new ArrayList<>();
                        }
                    }
                } else {
                    uris = EmptyLists.EMPTY;
                }
            } else if (action.equals(StringDecoder.decode(-145444288449706L, StringDecoder.TABLE))) {
                String name = StringDecoder.decode(-145671921716394L, StringDecoder.TABLE);
                // A single URI is wrapped in a one-element list. A missing extra gives a list
                // holding null, which the filter below removes.
                uris = ContentTypes.listOf(Build.VERSION.SDK_INT >= 33
                        ? (Parcelable) BackCallbackHelpers.getUriExtra(orig, name) : orig.getParcelableExtra(name));
            } else {
                uris = EmptyLists.EMPTY;
            }
        } else {
            uris = EmptyLists.EMPTY;
        }
        // Only non-null URIs are kept, so a list of nulls counts as empty.
        ArrayList list = new ArrayList<>();
        for (Object uri : uris) {
            if (uri != null) {
                list.add(uri);
            }
        }
        if (list.isEmpty()) {
            finish();
            return;
        }
        // Only the first URI's path is checked, and the others are forwarded as they are. A null
        // path makes checkNotNull throw.
        String filePath = ((Uri) list.get(0)).getPath();
        Checks.checkNotNull(filePath);
        if (!PrefixMatcher.matches(filePath, false, StringDecoder.decode(-171201207323818L, StringDecoder.TABLE))) {
            finish();
            return;
        }
        Intent forward = new Intent(this, MainActivity.class);
        forward.setAction(StringDecoder.decode(-171248451964074L, StringDecoder.TABLE));
        forward.putParcelableArrayListExtra(StringDecoder.decode(-171385890917546L, StringDecoder.TABLE), new ArrayList<>(list));
        // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity receives the intent through
        // onNewIntent, and any activities above it are cleared.
        forward.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(forward);
        finish();
    }
}
