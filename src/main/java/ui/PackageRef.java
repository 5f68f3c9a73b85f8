package ui;

/** Points at an installed package by its name. */
public interface PackageRef {
    String getPackageName();
}
