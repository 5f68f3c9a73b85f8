package common;

/** A value known by the int code it was built with. */
public interface Identified {

    int getValue();
}
