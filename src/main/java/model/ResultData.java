package model;

/** The data a query response carries; its continuation reads nothing from it here. */
public final class ResultData {
}
