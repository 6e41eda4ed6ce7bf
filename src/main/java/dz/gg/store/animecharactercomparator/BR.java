/*
 * Assigns each bindable property name a fixed integer id, and InnerBrLookup in the mapper maps
 * these same ids back to the same names.
 */
package dz.gg.store.animecharactercomparator;

public class BR {
    public static final int _all = 0;
    public static final int avatar = 1;
    public static final int character = 2;
    public static final int note = 3;
    public static final int prefs = 4;
    public static final int rootView = 5;
    public static final int size = 6;
    public static final int skuDetails = 7;
    public static final int theming = 8;
}
