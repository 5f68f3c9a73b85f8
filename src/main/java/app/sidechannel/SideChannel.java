/*
 * Binder interface type whose descriptor string is built by turning each '$' into a dot.
 */
package app.sidechannel;

import android.os.IInterface;

public interface SideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
