/*
 * Builds a read-only plan summary screen: onCreate sets the layout, hides the action bar, binds
 * the back arrow and the cancel and change buttons to activity launches, and only then calls
 * setInfo. setInfo reads the plan from the user held on the CustomApplication instance. It picks
 * one of four styles by exact match on type_plan, setting the title, price, description and seven
 * check or block icons. The activity stores none of this itself, so what it shows comes from that
 * shared instance, read once per onCreate.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows the plan held on CustomApplication's user and links to the screens for cancelling or
 * changing it.
 */
class ActualPlanActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_actual_plan)
        supportActionBar?.hide()

        // Tapping the back arrow finishes this activity and returns to the screen that launched
        // it.
        arrowLeftImageViewAction()

        findViewById<Button>(R.id.btCancelPlan).setOnClickListener {
            openCancelPlanActivity()
        }

        findViewById<Button>(R.id.btChange).setOnClickListener {
            openChangePlanActivity()
        }

        // Runs after setContentView so the views exist; since it runs only here, the card is
        // filled once per creation of the activity.
        setInfo()
    }

    private fun arrowLeftImageViewAction(){
        findViewById<ImageView>(R.id.ivArrowBack).setOnClickListener {
            finish()
        }
    }

    private fun openCancelPlanActivity(){
        val intent = Intent(this, CancelPlanActivity::class.java)
        startActivity(intent)
    }

    private fun openChangePlanActivity(){
        // startActivity awaits no result, so this screen is not refilled when the user comes back
        // from PromotionalCodeAcitivity.
        val intent = Intent(this, PromotionalCodeAcitivity::class.java)
        startActivity(intent)
    }

    /**
     * Each branch writes its own set of views, so any view a branch skips keeps the value from the
     * layout.
     */
    private fun setInfo(){
        // With no application instance, no user or no plan, the layout keeps its default texts
        // and icons.
        if(CustomApplication.instance?.user?.plan == null){
            return
        }
       // Reads the chain again and asserts non-null; the guard above makes this hold unless the
       // user or plan is replaced between the two reads.
       val plan =  CustomApplication.instance?.user?.plan!!

        val tvPlanName = findViewById<TextView>(R.id.tvPlanName)
        val clInfos = findViewById<ConstraintLayout>(R.id.clInfos)
        val tvDestaque = findViewById<TextView>(R.id.tvDestaque)
        val ivCheckOne = findViewById<ImageView>(R.id.ivCheckOne)
        val ivCheckTwo = findViewById<ImageView>(R.id.ivCheckTwo)
        val ivCheckThree = findViewById<ImageView>(R.id.ivCheckThree)
        val ivCheckFour = findViewById<ImageView>(R.id.ivCheckFour)
        val ivCheckFive = findViewById<ImageView>(R.id.ivCheckFive)
        val ivCheckSix = findViewById<ImageView>(R.id.ivCheckSix)
        val ivCheckSevan = findViewById<ImageView>(R.id.ivCheckSevan)
        val tvTotalPrice = findViewById<TextView>(R.id.tvTotalPrice)
        val tvDescription = findViewById<TextView>(R.id.tvDescriptionPlan)

        // Formats amounts as Brazilian reais with pt-BR separators, e.g. 29.9 becomes R$ 29,90.
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))

        // Matching is exact and case-sensitive; any other value, including a null type_plan, falls
        // to the last branch.
        if(plan.type_plan == "FREE"){
            tvPlanName.text = "Clube " + plan.name
            clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
            tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)
            ivCheckOne.setImageResource(R.drawable.check_orange)
            ivCheckTwo.setImageResource(R.drawable.check_orange)
            ivCheckThree.setImageResource(R.drawable.block)
            ivCheckFour.setImageResource(R.drawable.block)
            ivCheckFive.setImageResource(R.drawable.block)
            ivCheckSix.setImageResource(R.drawable.block)
            ivCheckSevan.setImageResource(R.drawable.block)
            tvTotalPrice.text = "Grátis"
            // Only this branch writes tvDestaque's text; the other branches leave the layout's
            // text in place.
            tvDestaque.text = "Grátis"
            tvDescription.text = "Adquira o programa mais completo para a sua saúde e bem-estar!"
        }
        else if(plan.type_plan == "BASIC"){
            tvPlanName.text = "Clube " + plan.name.toString()
            // The label puts price_yearly after "12 x " unchanged, e.g. 29.9 gives "12 x R$
            // 29,90"; the value is not divided by 12 here.
            tvTotalPrice.text = "12 x " +  format.format(plan.price_yearly)
            tvDescription.text = "Adquira o programa mais completo para a sua saúde e bem-estar!"
            clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
            tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)
            // BASIC checks the first four items and blocks the last three; FREE checks two, and
            // B2B and the default branch check all seven.
            ivCheckOne.setImageResource(R.drawable.check_orange)
            ivCheckTwo.setImageResource(R.drawable.check_orange)
            ivCheckThree.setImageResource(R.drawable.check_orange)
            ivCheckFour.setImageResource(R.drawable.check_orange)
            ivCheckFive.setImageResource(R.drawable.block)
            ivCheckSix.setImageResource(R.drawable.block)
            ivCheckSevan.setImageResource(R.drawable.block)
        }
        else if(plan.type_plan == "B2B"){
            // B2B ignores plan.name and price_yearly and shows a fixed corporate title with Grátis
            // as the price.
            tvPlanName.text = "Clube Corporativo"
            clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
            tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)
            ivCheckOne.setImageResource(R.drawable.check_orange)
            ivCheckTwo.setImageResource(R.drawable.check_orange)
            ivCheckThree.setImageResource(R.drawable.check_orange)
            ivCheckFour.setImageResource(R.drawable.check_orange)
            ivCheckFive.setImageResource(R.drawable.check_orange)
            ivCheckSix.setImageResource(R.drawable.check_orange)
            ivCheckSevan.setImageResource(R.drawable.check_orange)
            tvTotalPrice.text = "Grátis"
            tvDescription.text = "O programa mais completo para a sua saúde e bem-estar!"
        }
        else{
            // The default branch shows plan.name without the "Clube " prefix that FREE and BASIC
            // add.
            tvPlanName.text = plan.name
            tvTotalPrice.text = "12 x " +  format.format(plan.price_yearly)
            tvDescription.text = "O programa mais completo para a sua saúde e bem-estar!"
            clInfos.setBackgroundResource(R.drawable.bg_radius_card_with_border)
            tvDestaque.setBackgroundResource(R.drawable.bg_total_radius_orange)
            ivCheckOne.setImageResource(R.drawable.check_orange)
            ivCheckTwo.setImageResource(R.drawable.check_orange)
            ivCheckThree.setImageResource(R.drawable.check_orange)
            ivCheckFour.setImageResource(R.drawable.check_orange)
            ivCheckFive.setImageResource(R.drawable.check_orange)
            ivCheckSix.setImageResource(R.drawable.check_orange)
            ivCheckSevan.setImageResource(R.drawable.check_orange)
        }
    }
}
