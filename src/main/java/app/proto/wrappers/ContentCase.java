/*
 * Seven constants; D_NOT_SET comes last, so its ordinal is six.
 */
package app.proto.wrappers;

public enum ContentCase {
  SD,
  AU,
  AC,
  UR,
  QP,
  IM,
  D_NOT_SET;
}
