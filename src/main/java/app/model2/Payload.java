/*
 * A marker interface without methods; PayloadFactory's constants implement it and messages carry
 * one.
 */
package app.model2;

public interface Payload {
}
