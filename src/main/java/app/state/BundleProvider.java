/*
 * Declares one accessor through which an implementor supplies a Bundle.
 */
package app.state;

import android.os.Bundle;

public interface BundleProvider {

    Bundle getBundle();

}
