/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package dz.gg.store.animecharactercomparator;

public class DataBindingTriggerClass {
}
