/*
 * Prints the outcome of a billing consume request to standard output. It prints a success line
 * only for response code OK and a failure line for every other code.
 */
package dz.gg.store.animecharactercomparator.ui.view

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

internal object ConsumeResponseLogger : ConsumeResponseListener {
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if(billingResult.responseCode == BillingClient.BillingResponseCode.OK){
            println("AllowMultiplePurchases success, responseCode: $billingResult")
        }else{
            println("Can't allowMultiplePurchases, responseCode: $billingResult")
        }
    }
}
