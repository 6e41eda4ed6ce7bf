/*
 * Tests the support popup. Its link rows start activities with the expected URIs and a share
 * chooser, and its purchase list is filled from a billing answer. AnsweringBilling subclasses
 * BillingClient so the view model's SKU query is answered on a background thread with fixed
 * SkuDetails. Every other call either returns OK or does nothing, so no purchase ever completes
 * and no store app is started.
 */
package dz.gg.store.animecharactercomparator

import android.app.Activity
import android.content.Intent
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import dz.gg.store.animecharactercomparator.databinding.PopupSupportBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Play Billing answering a SKU query from a background thread with [skus]; nothing is ever paid. */
private class AnsweringBilling(private val skus: List<SkuDetails>) : BillingClient() {
    /**
     * One OK result is reused by every method that has to return a result.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        // A new thread answers, so the listener runs off the main thread, and the test waits on
        // `skuList` for it. `toMutableList` hands each answer its own list.
        Thread { listener.onSkuDetailsResponse(ok, skus.toMutableList()) }.start()
    }
    override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
    override fun isReady() = true
    override fun isFeatureSupported(feature: String) = ok
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
    /**
     * Reports OK with no purchases list.
     */
    override fun queryPurchases(type: String) = Purchase.PurchasesResult(ok, null)
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {}
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {}
    override fun endConnection() {}
    override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) {}
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) {}
    override fun startConnection(listener: BillingClientStateListener) {}
}

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    /**
     * Builds SkuDetails from a JSON reply. For price 4 that means `"price":"$4"` and
     * `price_amount_micros` 4000000, with an id that need not match the price.
     */
    private fun sku(id: String, price: Int) = SkuDetails(
        "{\"productId\":\"$id\",\"type\":\"inapp\",\"title\":\"Tip $id\",\"price\":\"$$price\"," +
            "\"price_amount_micros\":${price}000000,\"price_currency_code\":\"USD\"}"
    )

    @Test
    fun linksOpenTheirIntentsAndPurchasesStayHiddenWithoutPlayStore() {
        val activity = launch()
        val s = Popups.open<PopupSupportBinding>(activity) { it.supportLayout }
        // With no billing answer, `skuList` stays null and the purchase button is expected to stay
        // hidden.
        assertNull(activity.viewModel.skuList.value)
        assertEquals(View.GONE, s.purchaseButton.visibility)
        // Each click's started intent is popped in click order, so `started[3]` belongs to the
        // share row.
        val started = listOf(s.rateLayout, s.visitLayout, s.kofiButton, s.shareLayout).map {
            it.performClick()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(
            listOf(R.string.store_link, R.string.megaten_link, R.string.kofi_link).map { activity.getString(it) },
            started.take(3).map { it.dataString }
        )
        // The share row is expected to start a chooser that wraps the ACTION_SEND intent in
        // EXTRA_INTENT, and its text must end with the store link.
        val shared = started[3].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.getString(R.string.store_link)))
    }

    @Test
    fun purchaseListShowsBillingAnswerByPriceAndLaunchesUnpaid() {
        val activity = launch()
        // Ids and prices are given out of order (10, 1, 4), and rows are expected in price order
        // 1, 4, 10. By id string, "10k" would sort before "1usd".
        val billing = AnsweringBilling(listOf(sku("10k", 10), sku("1usd", 1), sku("4usd", 4)))
        // Only "1usd" is requested, yet all three come back, so the list is expected to show
        // whatever the answer holds.
        activity.viewModel.getQuerySKUDetail(billing, SkuDetailsParams.newBuilder().setSkusList(listOf("1usd")).setType("inapp"))
        waitUntil { activity.viewModel.skuList.value != null }
        val s = Popups.open<PopupSupportBinding>(activity) { it.supportLayout }
        assertEquals(View.VISIBLE, s.purchaseButton.visibility)
        assertEquals(listOf("$1 Tip 1usd", "$4 Tip 4usd", "$10 Tip 10k"), Popups.rows(s.purchaseRecycler))
        Popups.row(s.purchaseRecycler, 0).performClick()
        Popups.idle()
        // `launchBillingFlow` just returns OK, so clicking a row is expected to start no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
