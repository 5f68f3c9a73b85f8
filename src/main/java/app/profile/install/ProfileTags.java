/*
 * Holds one shared LineSource, built once when the class is initialized.
 */
package app.profile.install;

import text.LineSource;

import strings.StringDecoder;

public abstract class ProfileTags {
    public static final LineSource defaultTag = new LineSource(StringDecoder.decode(-117698799717546L, StringDecoder.coreTable));
}
