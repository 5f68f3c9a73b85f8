package model;

/** Where imported files are stored; FileResolver is the one in use. */
public interface ImportStorage {
}
