/*
 * Shows one billing SkuDetails entry as a Groupie list row built from the item_purchase
 * data-binding layout. Taps anywhere on the row go to the listener given at construction.
 */
package dz.gg.store.animecharactercomparator.data.model.groupie

import com.android.billingclient.api.SkuDetails
import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.animecharactercomparator.R
import dz.gg.store.animecharactercomparator.databinding.ItemPurchaseBinding
import dz.gg.store.animecharactercomparator.utils.DatabindingThemingUtils

class SKUItem(
    val skuDetails: SkuDetails,
    val cardListener: OnCardClickListener,
) : BindableItem<ItemPurchaseBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: SKUItem, skuDetails: SkuDetails)
    }

    /**
     * Sets the layout variables and forces the binding to apply at once, so a reused row never
     * briefly shows the previous product. The click handler is attached afterwards.
     */
    override fun bind(binding: ItemPurchaseBinding, position: Int) = binding.run {
        val context = binding.root.context

        setSkuDetails(this@SKUItem.skuDetails)
        setTheming(DatabindingThemingUtils(context))

        executePendingBindings()

        // The whole row is the tap target. The callback receives this item and its SkuDetails so
        // the caller can tell which product was chosen.
        root.setOnClickListener { cardListener.onCardClicked(this@SKUItem, this@SKUItem.skuDetails) }
    }

    override fun getLayout(): Int = R.layout.item_purchase
}
