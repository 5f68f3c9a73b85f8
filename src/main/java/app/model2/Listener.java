/*
 * A callback receiving one range as two long bounds, st and ed.
 */
package app.model2;

public interface Listener {
	void onRange(final long st, final long ed);
}
