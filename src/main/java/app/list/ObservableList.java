package app.list;

import java.util.List;

/**
 * A raw List that also carries the iiiIliil.IllIiIll_2 contract.
 */
public interface ObservableList extends List, iiiIliil.IllIiIll_2 {}
