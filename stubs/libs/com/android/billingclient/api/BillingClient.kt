// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store and
// Google's Maven. Only the members ChooseYourPlanActivity and PlanAdapter call. It connects and
// answers unpaid: its store sells nothing, has sold nothing, and a purchase flow never completes.
// Only tests may put another Store in its place; nothing in the app does.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting

/**
 * Every query and the purchase flow ask the shared companion store, then answer through the given
 * listener before the call returns; purchase updates go to the listener set on the builder.
 */
class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        /**
         * No listener is needed here, unlike Play Billing, whose build throws when none was set.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    // Callbacks run at once, on the caller's thread.
    fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(
            BillingResult(BillingResponseCode.OK, ""),
            store.products(params.productList.map { it.productId })
        )
    }

    /**
     * The product type in params is ignored and every store purchase comes back, unlike Play
     * Billing, which answers only purchases of that type.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK, ""), ArrayList(store.purchases()))
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = store.purchases().firstOrNull { it.purchaseToken == params.purchaseToken }
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token"))
            return
        }
        purchase.isAcknowledged = true
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK, ""))
    }

    // The listener hears of a purchase only where the store completes the flow (a test's store);
    // this stand-in's own store never does.
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val bought = store.buy(params)
            ?: return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No Play Store on this device")
        val result = BillingResult(BillingResponseCode.OK, "")
        // The listener hears of the purchase before launchBillingFlow returns, unlike Play
        // Billing, where it hears only after the user finishes the flow.
        listener?.onPurchasesUpdated(result, ArrayList(bought))
        return result
    }

    /** The store the client talks to. This stand-in's sells nothing and has sold nothing. */
    interface Store {
        fun products(productIds: List<String>): List<ProductDetails> = emptyList()
        fun purchases(): List<Purchase> = emptyList()
        /** What a purchase flow buys; null when no flow can start. */
        fun buy(params: BillingFlowParams): List<Purchase>? = null
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /** Only tests replace it, to play a store that sells. */
        @VisibleForTesting
        @JvmStatic
        var store: Store = object : Store {}
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

class Purchase(
    val orderId: String?,
    val purchaseToken: String,
    val purchaseTime: Long,
    val purchaseState: Int = PurchaseState.PURCHASED,
) {
    /**
     * Acknowledging changes this object in place, unlike Play Billing, whose Purchase keeps the
     * state it was read with until purchases are queried again.
     */
    var isAcknowledged: Boolean = false
        internal set

    /**
     * Only PURCHASED is defined, unlike Play Billing, which also has PENDING and
     * UNSPECIFIED_STATE.
     */
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetails(val productId: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    /** billingPeriod is an ISO 8601 period such as "P1M" or "P1Y". */
    class PricingPhase(val formattedPrice: String, val billingPeriod: String)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String): Builder = apply { this.productId = productId }
            fun setProductType(productType: String): Builder = apply { this.productType = productType }
            fun build(): Product = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>): Builder = apply { this.productList = productList }
        fun build(): QueryProductDetailsParams = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var productType = ""
        fun setProductType(productType: String): Builder = apply { this.productType = productType }
        fun build(): QueryPurchasesParams = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String): Builder = apply { this.purchaseToken = purchaseToken }
        fun build(): AcknowledgePurchaseParams = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String) {
        class Builder {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""
            fun setProductDetails(productDetails: ProductDetails): Builder = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String): Builder = apply { this.offerToken = offerToken }
            fun build(): ProductDetailsParams = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>): Builder = apply { this.list = list }
        fun build(): BillingFlowParams = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
