package model;

/**
 * One file of the app library: its record id, file name and location, and the parts a file name is
 * built from (tag, sequence number, extension).
 */
public final class Entry {
    public String id;
    public String name;
    public String location;
    public String tag;
    public int sequence;
    public String extension;
}
