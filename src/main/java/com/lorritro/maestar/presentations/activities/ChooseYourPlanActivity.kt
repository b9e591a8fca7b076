/*
 * Drives a subscription-plan picker that combines plans from the app's own plan API with Google
 * Play Billing subscription details. onCreate builds the BillingClient and PlanAdapter, then calls
 * getPlans, which fills the adapter, collects Google product ids and, if there are any, connects
 * to Play Billing so getProductDetails can give the adapter their details. When the adapter
 * reports a selection through onItemSelected, a FREE plan is registered at once through
 * purchasePlanFree; for any other plan the plan, price and expiration date are kept in fields.
 * onResume uses those fields to find purchased, unacknowledged subscriptions, and purchasePlan
 * acknowledges each one, posts it to the backend and calls getUser, which opens WellcomeActivity.
 * onStop clears the stored selection, so onResume only proceeds when a selection was made after
 * the last onStop.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Plan
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.PlanAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

/**
 * Implements PlanAdapter.SelectionChangeListener, so the adapter calls back into onItemSelected
 * when the user picks a plan.
 */
class ChooseYourPlanActivity : AppCompatActivity(), PlanAdapter.SelectionChangeListener {
    private lateinit var loadingBackground: View
    private var planAdapter: PlanAdapter? = null
    /**
     * Id of the plan whose type_plan is "FREE", set by each successful getPlans response.
     */
    private var freePlanId: Int = 0
    /**
     * Paid plan waiting for its Play purchase to be confirmed; it is set in onItemSelected and
     * cleared in onStop or when the purchase query fails.
     */
    private var plan: Plan? = null
    /**
     * Google product ids from every plan returned by getPlans, both the id_google and
     * id_google_year values, used as the product list in getProductDetails.
     */
    var productIds: MutableList<String> = mutableListOf()

    var billingClient: BillingClient? = null
    /**
     * Starts true and is passed to the adapter; the two switch handlers flip it and reload the
     * plans with the new value.
     */
    private var isAnnual = true
    /**
     * Price of the pending paid selection with the "R$ " prefix removed; it and expirationDate
     * must both be non-empty before onResume queries purchases.
     */
    private var price = ""
    /**
     * Expiration of the pending paid selection as "yyyy-MM-dd 23:59:59", built in onItemSelected
     * from the offer period.
     */
    private var expirationDate = ""
    /**
     * Order matters: loadingBackground must be found before getPlans calls startLoading, and
     * billingClient must be built before the adapter, because the adapter gets it through a
     * non-null assertion.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_your_plan)
        this.supportActionBar?.hide()

        loadingBackground = findViewById(R.id.loadingBackground)

        arrowLeftImageViewAction()

        val switchAnnual = findViewById<ImageView>(R.id.ivSwitchAnnual)
        val switchMonthly = findViewById<ImageView>(R.id.ivSwitchMonthly)

        switchAnnual.setOnClickListener { annualSwitchImageViewAction() }
        switchMonthly.setOnClickListener { monthlySwitchImageViewAction() }

        // Pending purchases are enabled and a purchase-update listener is set; the connection
        // itself is started later, only once getPlans has found product ids.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        // Purchases delivered here are only inspected. Acknowledging them and
                        // registering them with the backend happens through onResume and
                        // purchasePlan.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // Verifique se o pagamento foi confirmado
                            if (!purchase.isAcknowledged) {
                            }
                        }
                    }
                }
                Log.d("Billing", "Listener de BillingClient configurado.")
            }
            .build()

        val rvPlan = findViewById<RecyclerView>(R.id.rvPlan)
        // Created with empty product and plan lists; getPlans later supplies the plans through
        // replaceItems and getProductDetails supplies the Play details through
        // replaceItemsBilling.
        planAdapter = PlanAdapter(
            this,
            this,
            emptyList<ProductDetails>(),
            listOf<Plan>(),
            rvPlan,
            isAnnual,
            billingClient!!,
            this
        )

        rvPlan.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvPlan.adapter = planAdapter

        // Loads the annual view first, matching the initial value of isAnnual.
        getPlans(true)
    }

    // Configura a conexão com o Google Play Billing
    private fun connectToGooglePlayBilling() {
        // Called from getPlans only when productIds is non-empty; a successful setup leads
        // straight into getProductDetails.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Log.e("Billing", "Desconexão do serviço de faturamento do Google Play.")
                // Starts a new connection as soon as the service disconnects, with no delay or
                // retry limit.
                connectToGooglePlayBilling()  // Tenta reconexão automática
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Product details can only be queried once setup reports OK, so the query is
                    // chained here and not run from getPlans.
                    getProductDetails()  // Consulta detalhes do produto após a conexão
                    Log.d("Billing", "Conexão ao Google Play Billing estabelecida com sucesso.")
                } else {
                    Log.e("Billing", "Erro ao configurar o Billing: ${billingResult.debugMessage}")
                }
            }
        })
    }

    // Consulta os detalhes do produto da assinatura
    private fun getProductDetails() {
        try {
            // Verificando se o BillingClient foi inicializado corretamente
            if (billingClient == null) {
                Log.e("Billing", "BillingClient não foi inicializado.")
                return
            }

            // Montando a lista de produtos a serem consultados
            val productList = productIds.map { id ->
                Log.d("Billing", "Incluindo ID do produto: $id")
                // Every id is queried as a subscription (SUBS) product, whether it came from
                // id_google or id_google_year.
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }

            // Verifique se a lista de produtos está preenchida corretamente
            if (productList.isEmpty()) {
                // The Billing library needs a non-empty product list, so the query is skipped when
                // getPlans found no Google ids.
                Log.e("Billing", "Nenhum produto para consultar.")
                return
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            // Realizando a consulta de detalhes dos produtos
            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                try {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                        Log.d("Billing", "Quantidade de produtos retornados: ${productDetailsList.size}")
                        for (productDetails in productDetailsList) {
                            // Verificando se subscriptionOfferDetails está disponível
                            val offerDetails = productDetails.subscriptionOfferDetails
                            // The price is taken from the first pricing phase of the first offer
                            // and is only logged; this local price does not touch the price field.
                            // The adapter receives the full ProductDetails list and reads prices
                            // on its own.
                            if (!offerDetails.isNullOrEmpty()) {
                                // Acessar os pricingPhases, pegando o formattedPrice da primeira fase de preço
                                val price = offerDetails[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                Log.d("Billing", "Produto: ${productDetails.productId}, Preço: $price")
                            } else {
                                Log.d("Billing", "Produto: ${productDetails.productId}, Preço não disponível")
                            }
                        }
                        // The adapter is changed through runOnUiThread so that its data is updated
                        // on the main thread, whichever thread the query callback runs on.
                        runOnUiThread {
                            planAdapter?.replaceItemsBilling(productDetailsList)
                        }
                        Log.d("Billing", "Detalhes do produto obtidos com sucesso.")
                    } else {
                        val errorMessage = billingResult.debugMessage
                        Log.e("Billing", "Erro ao obter detalhes do produto: ${errorMessage ?: "Resposta desconhecida"}")
                    }
                } catch (e: Exception) {
                    // A failure inside the callback is only logged, so the adapter keeps whatever
                    // billing items it had before.
                    Log.e("Billing", "Exceção no callback do queryProductDetailsAsync: ${e.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("Billing", "Exceção no método getProductDetails: ${e.message}")
        }
    }

    /**
     * The isAnnual parameter shadows the field and is what the adapter gets through replaceAnual.
     * Each call fetches the full plan list again and shows the loading overlay until a callback
     * runs.
     */
    private fun getPlans(isAnnual: Boolean) {
        // Obter os planos
        startLoading()
        CustomApplication.instance?.planApi?.getPlans(object : ApiCallback<ArrayList<Plan>> {
            override fun onResponse(responseBody: ArrayList<Plan>) {
                stopLoading()
                Log.d("getPlans", "Sucesso")
                Log.d("getPlans", "Status: " + responseBody)
                // Only plans whose type_plan is neither "B2B" nor "BASIC" are displayed. For
                // example, a response with FREE, PREMIUM, B2B and BASIC plans displays FREE and
                // PREMIUM.
                var list: ArrayList<Plan> = arrayListOf()
                for (item in responseBody)
                    if (item.type_plan != "B2B" && item.type_plan != "BASIC")
                        list.add(item)
                // Product ids come from the whole response, not the filtered list, and a plan with
                // both a monthly and a yearly Google id adds two entries.
                for (i in responseBody) {
                    if (!i.id_google.isNullOrEmpty())
                        productIds.add(i.id_google)
                    if (!i.id_google_year.isNullOrEmpty())
                        productIds.add(i.id_google_year)
                }

                // The response must contain a plan with type_plan "FREE" and a non-null id;
                // otherwise the non-null assertion throws inside this callback.
                freePlanId = responseBody.find { it.type_plan == "FREE" }?.id!!

                // Billing is connected only after productIds is filled, because getProductDetails
                // builds its query from it.
                if (productIds.size > 0)
                    connectToGooglePlayBilling()  // Conecta ao Google Play Billing
                // Plans are handed over before the period flag, so replaceAnual applies to the new
                // list.
                planAdapter?.replaceItems(list)
                planAdapter?.replaceAnual(isAnnual)
            }

            override fun onConnectionFailure(error: Throwable) {
                stopLoading()
                Log.d("getPlans", "onConnectionFailure: " + error.message)
                Toast.makeText(
                    this@ChooseYourPlanActivity.baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFailure(response: Response<ArrayList<Plan>>) {
                stopLoading()
                Log.d("getPlans", "onFailure: " + response.errorBody())
                Log.d("getPlans", "onFailure: " + response.headers())
                Log.d("getPlans", "onFailure: " + response.message())
                Log.d("getPlans", "onFailure: " + response.raw())
                try {
                    // The error body is read as JSON and its "detail" field is shown. If the body
                    // is null, is not JSON or has no "detail" key, the exception's message is
                    // shown in the toast.
                    var obj = JSONObject(response.errorBody()?.string()!!)
                    Toast.makeText(
                        this@ChooseYourPlanActivity.baseContext,
                        obj.getString("detail"),
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: Exception) {
                    Toast.makeText(
                        this@ChooseYourPlanActivity.baseContext,
                        e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        })
    }

    /**
     * Registers a Play purchase with the backend only after it has been acknowledged; a failed
     * acknowledgment is only logged and nothing is sent. The price and expirationDate arguments
     * come from the fields set by onItemSelected.
     */
    private fun purchasePlan(
        typePlan: String,
        planId: Int,
        purchase: Purchase,
        price: String,
        expirationDate: String
    ) {

        // purchaseTime is in epoch milliseconds, so it is wrapped in a Date and formatted in the
        // device's time zone as "yyyy-MM-dd HH:mm:ss".
        val originalPurchaseTime = purchase.purchaseTime
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val purchaseDate = sdf.format(Date(originalPurchaseTime))

        Log.d(
            "purchasePlan",
            "plan_id: " + planId
                    + " \n method_payment: android "
                    + "\npurchaseDate: " + purchaseDate
                    + " \n transaction_identifier " + purchase.orderId
                    + " \n expiration_date: " + expirationDate
                    + " \n price: " + price
        )

        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // Acknowledging uses the purchase token; the backend call is made only when the response
        // code is OK.
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A compra foi reconhecida com sucesso
                // Compra bem-sucedida, enviar para o back-end

                runOnUiThread {
                    startLoading()
                    // Posted through runOnUiThread because startLoading and the later toasts touch
                    // views. The orderId goes through toString, so a null id is sent as the text
                    // "null".
                    CustomApplication.instance?.planApi?.purchasePlan(
                        planId,
                        "android",
                        purchaseDate,
                        purchase.orderId.toString(),
                        expirationDate,
                        price,
                        object : ApiCallback<JSONObject> {
                            override fun onResponse(responseBody: JSONObject) {
                                stopLoading()
                                Log.d("purchasePlan", "Sucesso")
                                Log.d("purchasePlan", "Status: " + responseBody)
                                // Passes false for isDateExpirate, so getUser goes on to the
                                // welcome screen after refreshing the user.
                                getUser(typePlan, false)
                            }

                            override fun onConnectionFailure(error: Throwable) {
                                stopLoading()
                                Log.d("purchasePlan", "onConnectionFailure: " + error.message)
                                Toast.makeText(
                                    this@ChooseYourPlanActivity.baseContext,
                                    "Falha na conexão com a internet/servidor!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            override fun onFailure(response: Response<JSONObject>) {
                                stopLoading()
                                Log.d("purchasePlan", "onFailure: " + response.errorBody())
                                Log.d("purchasePlan", "onFailure: " + response.headers())
                                Log.d("purchasePlan", "onFailure: " + response.message())
                                Log.d("purchasePlan", "onFailure: " + response.raw())
                                try {
                                    var obj = JSONObject(response.errorBody()?.string()!!)
                                    Toast.makeText(
                                        this@ChooseYourPlanActivity.baseContext,
                                        obj.getString("detail"),
                                        Toast.LENGTH_LONG
                                    ).show()
                                } catch (e: Exception) {
                                    Toast.makeText(
                                        this@ChooseYourPlanActivity.baseContext,
                                        e.message,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                        })
                }
            } else {
                // Falha ao reconhecer a compra
                Log.d("purchasePlan", "entrou no erro")

            }
        }
    }

    /**
     * Registers a FREE plan with the backend without Play Billing: purchaseDate is the current
     * time, while the transaction id and price are sent as empty strings.
     */
    private fun purchasePlanFree(
        planId: Int,
        typePlan: String,
        expirationDate: String,
        isDateExpirate: Boolean
    ) {
        val currentDate = Calendar.getInstance().time
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val purchaseDate = sdf.format(currentDate)

        startLoading()
        // Same endpoint and argument order as in purchasePlan, so the backend tells free and paid
        // registrations apart only by these argument values.
        CustomApplication.instance?.planApi?.purchasePlan(
            planId,
            "android",
            purchaseDate,
            "",
            expirationDate,
            "",
            object : ApiCallback<JSONObject> {
                override fun onResponse(responseBody: JSONObject) {
                    stopLoading()
                    Log.d("purchasePlanFree", "Sucesso")
                    Log.d("purchasePlanFree", "Status: " + responseBody)
                    // The isDateExpirate flag is forwarded unchanged; onItemSelected always passes
                    // false.
                    getUser(typePlan, isDateExpirate)
                }

                override fun onConnectionFailure(error: Throwable) {
                    stopLoading()
                    Log.d("purchasePlanFree", "onConnectionFailure: " + error.message)
                    Toast.makeText(
                        this@ChooseYourPlanActivity.baseContext,
                        "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onFailure(response: Response<JSONObject>) {
                    stopLoading()
                    Log.d("purchasePlanFree", "onFailure: " + response.errorBody())
                    Log.d("purchasePlanFree", "onFailure: " + response.headers())
                    Log.d("purchasePlanFree", "onFailure: " + response.message())
                    Log.d("purchasePlanFree", "onFailure: " + response.raw())
                    try {
                        var obj = JSONObject(response.errorBody()?.string()!!)
                        Toast.makeText(
                            this@ChooseYourPlanActivity.baseContext,
                            obj.getString("detail"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@ChooseYourPlanActivity.baseContext,
                            e.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            })
    }

    /**
     * Refreshes the stored user after a plan registration. The loaded User replaces
     * CustomApplication.instance.user before any navigation, so the next screen sees the new plan.
     */
    internal fun getUser(type_plan: String, isDateExpirate: Boolean) {
        startLoading()
        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(responseBody: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: " + responseBody.name)

                CustomApplication.instance?.user = responseBody

                // With isDateExpirate true the user is only refreshed and the activity stays open
                // with no toast.
                if (!isDateExpirate) {
                    if (type_plan == "FREE") {
                        val intent =
                            Intent(
                                this@ChooseYourPlanActivity.baseContext,
                                WellcomeActivity::class.java
                            )
                        // Both branches open WellcomeActivity and pass on the
                        // "fromPromotionalCode" extra this activity was started with, which may be
                        // null.
                        intent.putExtra("fromPromotionalCode", this@ChooseYourPlanActivity.intent.getStringExtra("fromPromotionalCode"))
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(
                                this@ChooseYourPlanActivity.baseContext,
                                WellcomeActivity::class.java
                            )
                        intent.putExtra("fromPromotionalCode", this@ChooseYourPlanActivity.intent.getStringExtra("fromPromotionalCode"))
                        startActivity(intent)
                    }
                    Toast.makeText(
                        this@ChooseYourPlanActivity.baseContext,
                        "Plano adquirido com sucesso!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onConnectionFailure(error: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: " + error.message)
                Toast.makeText(
                    this@ChooseYourPlanActivity.baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // A failed user load only hides the overlay and logs; the user sees no message and
            // stays on this screen.
            override fun onFailure(response: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: " + response.errorBody())
                Log.d("getUser", "onFailure: " + response.headers())
                Log.d("getUser", "onFailure: " + response.message())
                Log.d("getUser", "onFailure: " + response.raw())
            }

        })

    }

    /**
     * Making the overlay clickable lets it take the taps meant for the views beneath it while a
     * request runs.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    /**
     * Called at the start of every API callback, whatever the outcome.
     */
    internal fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }


    private fun arrowLeftImageViewAction() {
        findViewById<ImageView>(R.id.ivArrowBack).setOnClickListener {
            finish()
        }
    }

    /**
     * Tied to ivSwitchAnnual: sets isAnnual to false, shows the monthly switch in its place and
     * makes the monthly label bold.
     */
    private fun annualSwitchImageViewAction() {
        isAnnual = false

        // Get switch imageview
        val annualSwitch = findViewById<ImageView>(R.id.ivSwitchAnnual)
        val monthlySwitch = findViewById<ImageView>(R.id.ivSwitchMonthly)

        // Get textview
        val annualTextView = findViewById<TextView>(R.id.tvAnnual)
        val monthlyTextView = findViewById<TextView>(R.id.tvMonthly)

        // Set visibility
        annualSwitch.visibility = View.INVISIBLE
        monthlySwitch.visibility = View.VISIBLE

        // Set font weight
        val fontRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular)
        val fontBold = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        annualTextView.typeface = fontRegular
        monthlyTextView.typeface = fontBold
        // Reloads the plans with the new flag, which runs the whole getPlans path again, including
        // adding product ids and reconnecting billing.
        getPlans(isAnnual)

    }

    /**
     * Tied to ivSwitchMonthly: sets isAnnual to true, shows the annual switch and makes the annual
     * label bold, then reloads the plans.
     */
    private fun monthlySwitchImageViewAction() {
        isAnnual = true
        val annualSwitch = findViewById<ImageView>(R.id.ivSwitchAnnual)
        val monthlySwitch = findViewById<ImageView>(R.id.ivSwitchMonthly)

        // Get textview
        val annualTextView = findViewById<TextView>(R.id.tvAnnual)
        val monthlyTextView = findViewById<TextView>(R.id.tvMonthly)

        annualSwitch.visibility = View.VISIBLE
        monthlySwitch.visibility = View.INVISIBLE

        // Set font weight
        val fontRegular = ResourcesCompat.getFont(this, R.font.montserrat_regular)
        val fontBold = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        annualTextView.typeface = fontBold
        monthlyTextView.typeface = fontRegular
        getPlans(isAnnual)

    }

    /**
     * Queries subscription purchases only when onItemSelected has stored a paid plan, price and
     * expiration date. Every purchased purchase that is not yet acknowledged goes to purchasePlan
     * with that stored selection.
     */
    override fun onResume() {
        super.onResume()
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        // Depends on the billing connection started from getPlans; billingClient itself is
        // non-null after onCreate.
        if (plan != null && price != "" && expirationDate != "")
            billingClient!!.queryPurchasesAsync(params) { billingResult: BillingResult, purchases: MutableList<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases.isNotEmpty()) {
                        for (purchase in purchases) {
                            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                // Verifique se o pagamento foi confirmado
                                if (!purchase.isAcknowledged) {
                                    runOnUiThread {
                                        // The stored plan is read again inside the posted block,
                                        // so the non-null assertions rely on plan not being
                                        // cleared in between.
                                        purchasePlan(plan!!.type_plan, plan!!.id, purchase, price, expirationDate)
                                    }
                                }
                            }
                        }
                    } else {
                        Log.d("purchasePlan", "Nenhuma compra encontrada")
                    }
                } else {
                    // A failed query drops the pending selection, so a later onResume will not
                    // retry it until the user selects again.
                    plan = null
                    price = ""
                    expirationDate = ""
                }
            }
    }

    /**
     * Clearing the selection here means onResume only registers purchases when the plan was chosen
     * after the last onStop.
     */
    override fun onStop() {
        super.onStop()
        plan = null
        price = ""
        expirationDate = ""
    }

    /**
     * The position parameter is the chosen Plan. The period is compared with "P1Y" for a year;
     * "P1M" and any other value, including an empty one, give one month.
     */
    override fun onItemSelected(position: Plan, price: String, period: String) {
        if (position.type_plan == "FREE") {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            // The expiration is counted from the current date. Adding one YEAR or MONTH through
            // Calendar moves the year or month forward, and the time of day is then replaced by
            // 23:59:59.
            if (period == "P1Y") {
                calendar.add(Calendar.YEAR, 1)
            } else if (period == "P1M") {
                calendar.add(Calendar.MONTH, 1)
            } else {
                calendar.add(Calendar.MONTH, 1)
            }
            // Only the date part is formatted, so the expiration always falls on the last second
            // of that day.
            val expirationDate = sdf.format(calendar.time) + " 23:59:59"
            purchasePlanFree(position.id, position.type_plan, expirationDate, false)
        } else {
            // A paid plan is not registered here; it is stored until onResume finds the matching
            // Play purchase.
            plan = position
            // Only the exact prefix "R$ " is removed, so "R$ 19,90" becomes "19,90", and a price
            // formatted without that prefix is kept unchanged.
            this.price = price.replace("R$ ", "")
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            if (period == "P1Y") {
                calendar.add(Calendar.YEAR, 1)
            } else if (period == "P1M") {
                calendar.add(Calendar.MONTH, 1)
            } else {
                calendar.add(Calendar.MONTH, 1)
            }
            // This assigns the field, unlike the FREE branch, whose local expirationDate goes
            // straight to purchasePlanFree.
            expirationDate = sdf.format(calendar.time) + " 23:59:59"
        }
    }

}
