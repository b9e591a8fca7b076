/*
 * Covers the path from sign-up or locked content through the promotional-code screen and the plan
 * list to the welcome screen, and the screen that shows the current plan. Plan cards are reached
 * through card(), which waits for the list to load and scrolls the card into view. Buying is
 * driven by BillingClient.store, which one test replaces with an object that knows one product and
 * records purchases; the field and the @After method put back the store that was in place when the
 * test began. Each flow ends by checking the next activity and the plan stored for the user.
 */
package com.lorritro.maestar

import android.content.Intent
import android.view.View
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lorritro.maestar.models.Plan
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.activities.ActualPlanActivity
import com.lorritro.maestar.presentations.activities.CancelPlanActivity
import com.lorritro.maestar.presentations.activities.ChooseYourPlanActivity
import com.lorritro.maestar.presentations.activities.MainActivity
import com.lorritro.maestar.presentations.activities.PromotionalCodeAcitivity
import com.lorritro.maestar.presentations.activities.QuestionsActivity
import com.lorritro.maestar.presentations.activities.RegisterFirstPartActivity
import com.lorritro.maestar.presentations.activities.WellcomeActivity
import com.lorritro.maestar.presentations.adapters.PlanAdapter

import java.time.LocalDate

import org.json.JSONObject

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Promotional code, choosing and buying a plan, the current plan, the welcome screen. */
class PlanJobsTest : AppTest() {

    /**
     * JUnit builds a new instance for each test, so this captures the store in effect before that
     * test changes anything.
     */
    private val unpaidStore = BillingClient.store

    @After
    fun restoreUnpaidStore() {
        // Without this, the replacement store from the purchase test would stay in place for later
        // tests in the same process.
        BillingClient.store = unpaidStore
    }

    private fun PromotionalCodeAcitivity.answer(item: Int) {
        // Item 1 is the answer that reveals the code field; the wait ends when the field's
        // visibility matches the chosen answer.
        findViewById<Spinner>(R.id.spinner).setSelection(item)
        waitFor { findViewById<View>(R.id.etPromotionalCode).takeIf { (it.visibility == View.VISIBLE) == (item == 1) } }
    }

    /** The plan card at [position], scrolled into view as a user would swipe to it. */
    private fun ChooseYourPlanActivity.card(position: Int): View {
        val rvPlan = findViewById<RecyclerView>(R.id.rvPlan)
        // The plans arrive asynchronously, so scrolling before the adapter has items would find no
        // holder.
        waitFor { rvPlan.adapter!!.itemCount.takeIf { it > 0 } }
        rvPlan.scrollToPosition(position)
        // findViewHolderForAdapterPosition is null until the scrolled-to card has been laid out.
        return waitFor { rvPlan.findViewHolderForAdapterPosition(position)?.itemView }
    }

    /**
     * Lets a plan card, which is a View and not an activity, use the same click shorthand; the !!
     * fails the test if the id is not in that card.
     */
    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun aNewUserSignsUpTakesTheFreePlanAndIsOfferedTheQuestionnaires() {
        // nanoTime makes the address unique, so a rerun does not collide with an account already
        // registered.
        val email = "ana${System.nanoTime()}@example.com"
        val signUp = open(RegisterFirstPartActivity::class.java)
        signUp.type(R.id.etName, "Ana Nova")
        signUp.type(R.id.etEmailLogin, email)
        signUp.type(R.id.etCellphone, "11912345678")
        signUp.type(R.id.etPassword, "Senha123")
        signUp.type(R.id.etConfirmPassword, "Senha123")
        signUp.click(R.id.cbAuthorization)
        signUp.click(R.id.btNextFirtsPart)

        val code = follow(PromotionalCodeAcitivity::class.java)
        // Going on without a code leads to the plan list.
        code.click(R.id.btNext)
        val plans = follow(ChooseYourPlanActivity::class.java)
        plans.card(0).click(R.id.btActualPlan)
        waitForToast("Plano adquirido com sucesso!")

        val welcome = follow(WellcomeActivity::class.java)
        assertEquals("FREE", stored(app.user!!)["plan"].asJsonObject["type_plan"].asString)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.btNext).visibility)
        welcome.click(R.id.btNext)
        follow(QuestionsActivity::class.java)
    }

    @Test
    fun aValidCompanyCodeGivesItsPlanAndTheWelcomeOpensTheApp() {
        val user = newUser()
        val code = open(PromotionalCodeAcitivity::class.java,
            Intent(app, PromotionalCodeAcitivity::class.java).putExtra("fromPromotionalCode", "true"))
        // Typing a known code is enough to validate it, and the success toast appears without
        // pressing next.
        code.answer(1)
        code.type(R.id.etPromotionalCode, "EXEMPLO10")
        waitForToast("Código valido!")

        val welcome = follow(WellcomeActivity::class.java)
        val company = stored(user)["code_company"].asJsonObject
        assertEquals("Empresa Exemplo", company["company_obj"].asJsonObject["name"].asString)
        // The company code assigns the B2B plan to the user held in memory as well as to the
        // stored record.
        assertEquals("B2B", app.user!!.plan!!.type_plan)
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.btNext).visibility)
        welcome.click(R.id.btRegister)
        follow(MainActivity::class.java)
    }

    @Test
    fun anEmptyOrInvalidCodeIsRefusedAndGivesNoPlan() {
        val user = newUser()
        val code = open(PromotionalCodeAcitivity::class.java)
        code.answer(1)
        code.click(R.id.btNext)
        // The empty-code check runs at once, so the toast is read without waiting.
        assertEquals("O campo de Código não pode ser vazio!", ShadowToast.getTextOfLatestToast())

        code.type(R.id.etPromotionalCode, "NAOEXISTE")
        // Typing starts a check; the loading overlay going away shows it has finished, so the
        // click afterwards meets its result.
        waitFor { code.findViewById<View>(R.id.loadingBackground).takeIf { it.visibility == View.GONE } }
        code.click(R.id.btNext)
        assertEquals("O Código não é válido!", ShadowToast.getTextOfLatestToast())
        // A refused code must open no screen and store no plan.
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(stored(user)["plan"])
    }

    @Test
    fun lockedContentLeadsToThePlansWhereTheFreePlanIsTakenForAMonth() {
        val user = newUser()
        // Buying plan 1 first gives the user a plan under which the blocked content shows its
        // lock.
        call<JSONObject> { app.planApi!!.purchasePlan(1, "android", "", "", "", "", it) }
        reload()
        val main = open(MainActivity::class.java)
        main.click(R.id.ivBlock)
        dialog(main, "dialog_subscribers").click(R.id.btPlan)

        val plans = follow(ChooseYourPlanActivity::class.java)
        val free = plans.card(0)
        assertEquals("Clube Cuidado", free.text(R.id.tvPlanName))
        assertEquals("Grátis", free.text(R.id.tvTotalPrice))
        // B2B and BASIC are not offered; the store stand-in knows no product, so no price.
        assertEquals(2, plans.findViewById<RecyclerView>(R.id.rvPlan).adapter!!.itemCount)
        // The annual price is shown by default, hence /ano, and becomes /mês after the switch
        // below.
        assertEquals("Preço não encontrado/ano", plans.card(1).text(R.id.tvTotalPrice))
        // The free card's holder, recycled for the paid plan, loses the free badge.
        val rvPlan = plans.findViewById<RecyclerView>(R.id.rvPlan)
        val recycled = rvPlan.getChildViewHolder(free) as PlanAdapter.ViewHolder
        (rvPlan.adapter as PlanAdapter).onBindViewHolder(recycled, 1)
        // Binding position 1 into the free card's holder must reset the badge text, or a recycled
        // card would keep the free label.
        assertEquals("Destaque", recycled.tvDestaque.text.toString())

        plans.click(R.id.ivSwitchAnnual)
        val paid = plans.card(1)
        waitFor { paid.text(R.id.tvTotalPrice).takeIf { it == "Preço não encontrado/mês" } }
        paid.click(R.id.btActualPlan)
        // With no product price known, tapping the paid plan starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        plans.card(0).click(R.id.btActualPlan)
        waitForToast("Plano adquirido com sucesso!")
        follow(WellcomeActivity::class.java)
        // plusMonths clamps to the end of a shorter month, so a purchase on 31 January expires on
        // the last day of February at 23:59:59.
        val expiration = LocalDate.now().plusMonths(1).toString() + "T23:59:59"
        assertEquals(expiration, stored(user)["expiration_date"].asString)
    }

    @Test
    fun aPurchaseTheStoreConfirmsGivesThePaidPlan() {
        val user = newUser()
        // A one-year billing period, so the card shows the formatted price with /ano: R$
        // 499,00/ano.
        val phase = ProductDetails.PricingPhase("R$ 499,00", "P1Y")
        val offer = ProductDetails.SubscriptionOfferDetails("oferta", ProductDetails.PricingPhases(listOf(phase)))
        val product = ProductDetails("clube_completo_anual", listOf(offer))
        var bought = emptyList<Purchase>()
        BillingClient.store = object : BillingClient.Store {
            // Only product ids the screen asks for are returned, so the paid card gets a price
            // only if it requests clube_completo_anual.
            override fun products(productIds: List<String>) = listOf(product).filter { it.productId in productIds }
            override fun purchases() = bought
            override fun buy(params: BillingFlowParams) =
                listOf(Purchase("GPA.1234", "compra-1", System.currentTimeMillis())).also { bought = it }
        }
        val controller = Robolectric.buildActivity(ChooseYourPlanActivity::class.java).setup()
        val plans = controller.get()
        val paid = plans.card(1)
        waitFor { paid.text(R.id.tvTotalPrice).takeIf { it == "R$ 499,00/ano" } }

        paid.click(R.id.btActualPlan)
        // The screen is paused and resumed before the success toast is expected; by then
        // purchases() already returns the bought item.
        controller.pause().resume()
        waitForToast("Plano adquirido com sucesso!")
        follow(WellcomeActivity::class.java)
        assertEquals("CLUBE_MAE_ESTAR", stored(user)["plan"].asJsonObject["type_plan"].asString)
    }

    @Test
    fun theProfileMenuShowsTheCurrentPlanAndLeadsToCancelAndChange() {
        // The code gives the corporate plan, which is free.
        withCode("HC2026")
        val main = open(MainActivity::class.java)
        main.click(R.id.fragmentProfile)
        waitFor { main.findViewById<View>(R.id.tvPlan) }.performClick()

        val plan = follow(ActualPlanActivity::class.java)
        assertEquals("Clube Corporativo", plan.text(R.id.tvPlanName))
        assertEquals("Grátis", plan.text(R.id.tvTotalPrice))
        plan.click(R.id.btCancelPlan)
        follow(CancelPlanActivity::class.java)
        // The plan activity is still open behind the cancel screen, so its change button is
        // clicked directly and must lead to the code screen.
        plan.click(R.id.btChange)
        follow(PromotionalCodeAcitivity::class.java)
    }

    @Test
    fun eachPlanTypeHasItsOwnTexts() {
        // Plans are keyed by type; if two plans share a type, associateBy keeps the last one.
        val plans = call<ArrayList<Plan>> { app.planApi!!.getPlans(it) }!!.associateBy { it.type_plan }
        fun shown(type: String): List<String> {
            // A user holding nothing but the plan is enough for the screen to pick its texts.
            app.user = User(plan = plans.getValue(type))
            val screen = open(ActualPlanActivity::class.java)
            return listOf(R.id.tvPlanName, R.id.tvTotalPrice, R.id.tvDescriptionPlan).map { screen.text(it) }
        }
        val free = "Adquira o programa mais completo para a sua saúde e bem-estar!"
        val full = "O programa mais completo para a sua saúde e bem-estar!"
        assertEquals(listOf("Clube Cuidado", "Grátis", free), shown("FREE"))
        assertEquals(listOf("Clube Básico", "12 x R\$\u00a0199,00", free), shown("BASIC"))
        assertEquals(listOf("Clube Corporativo", "Grátis", full), shown("B2B"))
        // FREE and BASIC share the invitation text, while B2B and CLUBE_MAE_ESTAR share the other.
        assertEquals(listOf("Clube Completo", "12 x R\$\u00a0499,00", full), shown("CLUBE_MAE_ESTAR"))
    }
}
