/*
 * Keeps the RequestDispatcher passed to the constructor, unchanged, in the public final field
 * settings.
 */
package app.bridge2;

import strings.StringDecoder;

import app.control.tasks.RequestDispatcher;

public final class CertHolder {
    public final RequestDispatcher settings;

    public CertHolder(RequestDispatcher requestDispatcher) {
        StringDecoder.decode(-33650584702122L, StringDecoder.tableC);
        this.settings = requestDispatcher;
    }
}
