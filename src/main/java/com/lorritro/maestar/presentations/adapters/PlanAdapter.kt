/*
 * Shows subscription plans as cards in a RecyclerView and starts a Google Play purchase when a
 * paid card's button is tapped. Each bind picks the card's colours and its seven check icons from
 * the plan's type_plan (FREE, BASIC or any other value) and from the annual flag: orange in annual
 * mode, purple in monthly mode. It looks up the price in the ProductDetails list by productId,
 * using id_google_year in annual mode and id_google in monthly mode. The plan list, the product
 * list and the annual flag can each be swapped through its own replace method, which redraws every
 * card. On a tap, the listener is told first, and then the billing flow is launched with the first
 * offer's token.
 */
package com.lorritro.maestar.presentations.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.lorritro.maestar.R
import com.lorritro.maestar.models.Plan

/**
 * The activity is the one handed to launchBillingFlow, and the context is used only to resolve
 * button text colours.
 */
class PlanAdapter(
    activity: Activity,
    private val context: Context,
    billingList: List<ProductDetails>,
    dataList: List<Plan>,
    parent: RecyclerView,
    isAnnual: Boolean,
    private val billingClient: BillingClient,
    private val selectionChangeListener: SelectionChangeListener
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    /**
     * Read at bind time and again at click time, so a replaced list changes what an already bound
     * button buys once the cards are redrawn.
     */
    private var dataList: List<Plan> = dataList
    /**
     * Searched with firstOrNull by productId. If it is empty or lacks a product, that card shows
     * the fallback price and its tap never launches a purchase.
     */
    private var billingList: List<ProductDetails> = billingList
    /**
     * Chooses both the product id field and the price suffix ("/ano" or "/mês") for every card.
     */
    private var isAnnual: Boolean = isAnnual
    private val parent: RecyclerView = parent
    private val activity: Activity = activity

    /**
     * Called on a tap, before any billing flow starts. For paid plans, price is the formatted
     * price with "R$ " removed and period is the billingPeriod ISO 8601 string such as "P1M". Free
     * plans get "00,00".
     */
    interface SelectionChangeListener {
        fun onItemSelected(position: Plan, price: String, period: String)
    }

    /**
     * Looks up every view once per holder. The seven check icons are each switched between a
     * tier-coloured check and the block drawable on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val clInfos : ConstraintLayout = itemView.findViewById(R.id.clInfos)
        val title: TextView = itemView.findViewById(R.id.tvPlanName)
        val tvDescriptionPlan: TextView = itemView.findViewById(R.id.tvDescriptionPlan)
        val tvDestaque : TextView = itemView.findViewById(R.id.tvDestaque)
        val ivCheckOne : ImageView = itemView.findViewById(R.id.ivCheckOne)
        val ivCheckTwo : ImageView = itemView.findViewById(R.id.ivCheckTwo)
        val ivCheckThree : ImageView = itemView.findViewById(R.id.ivCheckThree)
        val ivCheckFour : ImageView = itemView.findViewById(R.id.ivCheckFour)
        val ivCheckFive : ImageView = itemView.findViewById(R.id.ivCheckFive)
        val ivCheckSix : ImageView = itemView.findViewById(R.id.ivCheckSix)
        val ivCheckSevan : ImageView = itemView.findViewById(R.id.ivCheckSevan)
        val btActualPlan : Button = itemView.findViewById(R.id.btActualPlan)
        val tvTotalPrice : TextView = itemView.findViewById(R.id.tvTotalPrice)
        val tvDiscount : TextView = itemView.findViewById(R.id.tvDiscount)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled, so every branch below sets the backgrounds, the icons, the button
     * style and the discount visibility again. Otherwise a card could keep the look of the plan it
     * showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = dataList[position].name

        holder.tvDescriptionPlan.text = dataList[position].description

        // Set first, so a paid plan without a usable product id never shows a price left over from
        // a recycled holder.
        holder.tvTotalPrice.text = "Preço não encontrado"

        // Only FREE cards replace this label, with "Grátis".
        holder.tvDestaque.text = "Destaque"

        // Annual mode uses the orange drawables, with an orange button and white text.
        if (isAnnual) {
            // An exact, case-sensitive match. Any type other than "FREE" or "BASIC" falls through
            // to the last branch, which checks all seven icons.
            if (dataList[position].type_plan == "FREE") {
                // Replaces the plan's own name for free plans, in both modes.
                holder.title.text = "Clube Cuidado"
                holder.clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
                holder.tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)

                holder.ivCheckOne.setImageResource(R.drawable.check_orange)
                holder.ivCheckTwo.setImageResource(R.drawable.check_orange)
                holder.ivCheckThree.setImageResource(R.drawable.check_orange)
                holder.ivCheckFour.setImageResource(R.drawable.block)
                holder.ivCheckFive.setImageResource(R.drawable.block)
                holder.ivCheckSix.setImageResource(R.drawable.block)
                holder.ivCheckSevan.setImageResource(R.drawable.block)

                holder.btActualPlan.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.btActualPlan.setBackgroundResource(R.drawable.bg_radius_orange)

                holder.btActualPlan.text = "Escolher Plano"
                holder.tvTotalPrice.text = "Grátis"

                holder.tvDestaque.text = "Grátis"

                // Free cards never show the discount label.
                holder.tvDiscount.visibility = View.GONE

            } else if (dataList[position].type_plan == "BASIC") {
                // Annual mode looks up the yearly product id. If that id is null or empty,
                // tvTotalPrice keeps the fallback text set at the start of this bind.
                dataList[position].id_google_year?.takeIf { it.isNotEmpty() }?.let { id_google ->
                    val productDetails = billingList.firstOrNull { it.productId == id_google }
                    // Uses the first offer's first pricing phase. If the product is missing or has
                    // no offers, the fallback text is used, and the line below then shows "Preço
                    // não encontrado/ano". A formattedPrice of "R$ 99,90" shows as "R$ 99,90/ano".
                    val price = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "Preço não encontrado"

                    holder.tvTotalPrice.text = "${price}/ano"
                }

                // BASIC gets four checks and three block icons.
                holder.clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
                holder.tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)

                holder.ivCheckOne.setImageResource(R.drawable.check_orange)
                holder.ivCheckTwo.setImageResource(R.drawable.check_orange)
                holder.ivCheckThree.setImageResource(R.drawable.check_orange)
                holder.ivCheckFour.setImageResource(R.drawable.check_orange)
                holder.ivCheckFive.setImageResource(R.drawable.block)
                holder.ivCheckSix.setImageResource(R.drawable.block)
                holder.ivCheckSevan.setImageResource(R.drawable.block)

                holder.btActualPlan.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.btActualPlan.setBackgroundResource(R.drawable.bg_radius_orange)

                holder.btActualPlan.text = "Escolher Plano"
                // In annual mode the discount label is visible for every paid tier. In monthly
                // mode it is always hidden.
                holder.tvDiscount.visibility = View.VISIBLE
            } else {
                // Same yearly price lookup as BASIC, but every check icon is set to a check.
                dataList[position].id_google_year?.takeIf { it.isNotEmpty() }?.let { id_google ->
                    val productDetails = billingList.firstOrNull { it.productId == id_google }
                    val price = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "Preço não encontrado"

                    holder.tvTotalPrice.text = "${price}/ano"
                }

                holder.clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
                holder.tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)

                holder.ivCheckOne.setImageResource(R.drawable.check_orange)
                holder.ivCheckTwo.setImageResource(R.drawable.check_orange)
                holder.ivCheckThree.setImageResource(R.drawable.check_orange)
                holder.ivCheckFour.setImageResource(R.drawable.check_orange)
                holder.ivCheckFive.setImageResource(R.drawable.check_orange)
                holder.ivCheckSix.setImageResource(R.drawable.check_orange)
                holder.ivCheckSevan.setImageResource(R.drawable.check_orange)

                holder.btActualPlan.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.btActualPlan.setBackgroundResource(R.drawable.bg_radius_orange)

                holder.btActualPlan.text = "Escolher Plano"
                holder.tvDiscount.visibility = View.VISIBLE
            }


        } else {
            // Monthly mode uses the purple drawables, with a white button and purple text.
            if (dataList[position].type_plan == "FREE") {
                holder.title.text = "Clube Cuidado"
                holder.clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border_purple)
                holder.tvDestaque.setBackgroundResource(R.drawable.bg_radius_purple)

                holder.ivCheckOne.setImageResource(R.drawable.check_purple)
                holder.ivCheckTwo.setImageResource(R.drawable.check_purple)
                holder.ivCheckThree.setImageResource(R.drawable.check_purple)
                holder.ivCheckFour.setImageResource(R.drawable.block)
                holder.ivCheckFive.setImageResource(R.drawable.block)
                holder.ivCheckSix.setImageResource(R.drawable.block)
                holder.ivCheckSevan.setImageResource(R.drawable.block)

                holder.btActualPlan.setTextColor(ContextCompat.getColor(context, R.color.purple))
                holder.btActualPlan.setBackgroundResource(R.drawable.bg_radius_white)

                holder.tvTotalPrice.text = "Grátis"

                holder.tvDestaque.text = "Grátis"

                holder.btActualPlan.text = "Escolher Plano"
                holder.tvDiscount.visibility = View.GONE
            } else if (dataList[position].type_plan == "BASIC") {

                // Monthly mode looks up the product through id_google instead of id_google_year.
                dataList[position].id_google?.takeIf { it.isNotEmpty() }?.let { id_google ->
                    val productDetails = billingList.firstOrNull { it.productId == id_google }
                    val price = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "Preço não encontrado"

                    // A formattedPrice of "R$ 19,90" becomes "R$ 19,90/mês".
                    holder.tvTotalPrice.text = "${price}/mês"
                }

                holder.clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border_purple)
                holder.tvDestaque.setBackgroundResource(R.drawable.bg_radius_purple)

                holder.ivCheckOne.setImageResource(R.drawable.check_purple)
                holder.ivCheckTwo.setImageResource(R.drawable.check_purple)
                holder.ivCheckThree.setImageResource(R.drawable.check_purple)
                holder.ivCheckFour.setImageResource(R.drawable.check_purple)
                holder.ivCheckFive.setImageResource(R.drawable.block)
                holder.ivCheckSix.setImageResource(R.drawable.block)
                holder.ivCheckSevan.setImageResource(R.drawable.block)

                holder.btActualPlan.setTextColor(ContextCompat.getColor(context, R.color.purple))
                holder.btActualPlan.setBackgroundResource(R.drawable.bg_radius_white)

                holder.btActualPlan.text = "Escolher Plano"
                // Hidden on every monthly card, whatever the tier.
                holder.tvDiscount.visibility = View.GONE

            } else {
                // Same monthly lookup as BASIC, with all seven check icons set to a check.
                dataList[position].id_google?.takeIf { it.isNotEmpty() }?.let { id_google ->
                    val productDetails = billingList.firstOrNull { it.productId == id_google }
                    val price = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "Preço não encontrado"

                    holder.tvTotalPrice.text = "${price}/mês"
                }

                holder.clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border_purple)
                holder.tvDestaque.setBackgroundResource(R.drawable.bg_radius_purple)

                holder.ivCheckOne.setImageResource(R.drawable.check_purple)
                holder.ivCheckTwo.setImageResource(R.drawable.check_purple)
                holder.ivCheckThree.setImageResource(R.drawable.check_purple)
                holder.ivCheckFour.setImageResource(R.drawable.check_purple)
                holder.ivCheckFive.setImageResource(R.drawable.check_purple)
                holder.ivCheckSix.setImageResource(R.drawable.check_purple)
                holder.ivCheckSevan.setImageResource(R.drawable.check_purple)

                holder.btActualPlan.setTextColor(ContextCompat.getColor(context, R.color.purple))
                holder.btActualPlan.setBackgroundResource(R.drawable.bg_radius_white)

                holder.btActualPlan.text = "Escolher Plano"
                holder.tvDiscount.visibility = View.GONE

            }

        }

        // Every branch above sets this exact text. The listener set here replaces any listener
        // left on the recycled holder by an earlier bind.
        if(holder.btActualPlan.text == "Escolher Plano"){
            // The lambda keeps the position from this bind, but it reads dataList, billingList and
            // isAnnual as they are when the button is tapped.
            holder.btActualPlan.setOnClickListener {

                // Paid plans run the lookup again at tap time, so a product list that arrives
                // after binding can still be bought.
                if(dataList[position].type_plan != "FREE"){

                    if(isAnnual){

                        dataList[position].id_google_year?.takeIf { it.isNotEmpty() }?.let { id_google_year ->

                            val productDetails = billingList.firstOrNull { it.productId == id_google_year }
                            // Only the first subscription offer is used, for the price, the period
                            // and the offer token alike.
                            val offerDetails = productDetails?.subscriptionOfferDetails?.firstOrNull()

                            // Recuperar preço e período de faturamento
                            val pricingPhase = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
                            val price = pricingPhase?.formattedPrice
                            val typePlan = pricingPhase?.billingPeriod

                            // The listener fires only when both the price and the period exist.
                            // The billing flow below does not depend on that and still runs if a
                            // product and a token are found.
                            if (price != null) {

                                // For example, "R$ 99,90" becomes "99,90". A price formatted
                                // without that exact prefix is passed on unchanged.
                                val priceWithoutCurrency = price.replace("R$ ", "") // Substitui o símbolo da moeda por uma string vazia
                                // Chamada para o listener de mudança de seleção
                                if (typePlan != null) {
                                    selectionChangeListener.onItemSelected(dataList[position], priceWithoutCurrency, typePlan)
                                }
                            }



                            // Verificar e obter offerToken
                            val offerToken =
                                offerDetails?.offerToken


                            // A product that is absent from billingList ends the tap silently.
                            // Only a missing offer token is logged.
                            if (productDetails != null) {
                                if (offerToken != null) {
                                    val yearlyBillingParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(
                                            listOf(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()
                                            )
                                        )
                                        .build()
                                    // Opens the Play purchase screen over the stored activity, for
                                    // the one product and offer chosen above.
                                    billingClient.launchBillingFlow(activity, yearlyBillingParams)
                                } else {
                                    Log.e("Billing", "OfferToken is null for product: $id_google_year")
                                }
                            }
                        }


                    } else {

                        // Mirrors the annual path but uses id_google. A null or empty id makes the
                        // tap do nothing.
                        dataList[position].id_google?.takeIf { it.isNotEmpty() }?.let { id_google ->

                            val productDetails = billingList.firstOrNull { it.productId == id_google }
                            val offerDetails = productDetails?.subscriptionOfferDetails?.firstOrNull()

                            // Recuperar preço e período de faturamento
                            val pricingPhase =
                                offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
                            val price = pricingPhase?.formattedPrice
                            // Reads the same first pricing phase as pricingPhase, so the price and
                            // the period always come from one phase.
                            val typePlan = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod


                            if (price != null) {

                                val priceWithoutCurrency = price.replace("R$ ", "") // Substitui o símbolo da moeda por uma string vazia
                                // Chamada para o listener de mudança de seleção
                                if (typePlan != null) {
                                    selectionChangeListener.onItemSelected(dataList[position], priceWithoutCurrency, typePlan)
                                }
                            }

                            // Verificar e obter offerToken
                            val offerToken =
                                offerDetails?.offerToken

                            if (productDetails != null) {
                                if (offerToken != null) {
                                    val billingParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(
                                            listOf(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()
                                            )
                                        )
                                        .build()
                                    billingClient.launchBillingFlow(activity, billingParams)
                                } else {
                                    Log.e("Billing", "OfferToken is null for product: $id_google")
                                }
                            }

                        }
                    }

                }else{

                    if(isAnnual){
                        // Free plans launch no purchase. They only report a zero price, with "P1Y"
                        // or "P1M" chosen to match the current mode.
                        selectionChangeListener.onItemSelected(dataList[position], "00,00", "P1Y")
                    }else{
                        selectionChangeListener.onItemSelected(dataList[position], "00,00", "P1M")
                    }

                }
            }

        }

    }

    /**
     * Elements that are not Plan are dropped without notice. notifyDataSetChanged redraws every
     * card, because no item-level diff is computed.
     */
    fun replaceItems(items: List<*>) {
        dataList = items.filterIsInstance<Plan>()
        notifyDataSetChanged()
    }

    /**
     * Calling this after the plans are shown replaces the fallback price text with real prices on
     * the next bind.
     */
    fun replaceItemsBilling(items: List<*>) {
        billingList = items.filterIsInstance<ProductDetails>()
        notifyDataSetChanged()
    }

    /**
     * Switching modes redraws every card, which changes its colours, the product id used and the
     * price suffix.
     */
    fun replaceAnual(items: Boolean) {
        isAnnual = items
        notifyDataSetChanged()
    }



    /**
     * Only plans are counted, so a product without a matching plan is never shown.
     */
    override fun getItemCount() = dataList.size
}
