/*
 * A marker interface without methods; PayloadFactory constants implement it, and ViewsKt stores
 * one as its handler.
 */
package app.model2;

public interface ItemClickHandler {
}
