/*
 * Orders SKUs by price in micros, cheapest first; 990000 micros is 0.99.
 */
package dz.gg.store.animecharactercomparator.ui.view

import com.android.billingclient.api.SkuDetails
import kotlin.comparisons.compareValues

class SkuPriceComparator : Comparator<SkuDetails>{
    override fun compare(o1: SkuDetails, o2: SkuDetails): Int {
        return compareValues(o1.priceAmountMicros, o2.priceAmountMicros)
    }
}
