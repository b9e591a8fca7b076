package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityEmotionalHealthQuestionBinding
import com.lorritro.maestar.models.User
import retrofit2.Response

/**
 * Ten-question screen driven by one index. updateUIForCurrentQuestion redraws the whole question
 * area from currentQuestionIndex. getUser fetches the user and then opens the score screen,
 * passing the given hcStore along.
 */
class EmotionalHealthQuestionActivity : AppCompatActivity() {
    /**
     * Must be assigned before updateUIForCurrentQuestion runs, because every branch reads it.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEmotionalHealthQuestionBinding

    /**
     * The handled range is 0 to 10. Values 0 to 9 each select one question. 10 only clears
     * nextButtonAction and leaves the views as they were. Any other value matches no branch, so
     * the screen and the flag stay unchanged.
     */
    private var currentQuestionIndex = 0
    /**
     * Stays false until updateUIForCurrentQuestion first runs. After that it is true for indexes 0
     * to 8, where another question follows, and false for 9 and 10.
     */
    private var nextButtonAction: Boolean = false

    // verifica o índice das perguntas atual e altera as respectivas views
    // e os textos das mesmas: a barra da pergunta atual fica larga e escura,
    // as demais ficam com largura 0 e fundo claro; só o bloco de respostas
    // da pergunta atual fica 'visible', os outros ficam 'gone'
    private fun updateUIForCurrentQuestion() {
        // Each branch writes all ten progress bars, all ten answer blocks, the title, the counter
        // and the back button. The result depends only on the index and not on what was shown
        // before, so moving back or jumping to any index draws the same screen as moving forward.
        // The back button is made visible in every branch, index 0 included. Adding or removing a
        // question means a new branch here, plus one bar line and one block line in every other
        // branch; a missed line leaves that view as the previous question set it.
        when (currentQuestionIndex) {
            0 -> {
                // Branch for index 0. The counter text is always index + 1 over 10, so "1 de 10"
                // here and "10 de 10" at index 9. It is a fixed string, and it must change by hand
                // if the number of questions changes.
                binding.tvTitles.text = "Eu tenho sido capaz de rir e achar graça das coisas. "
                binding.tvQuestionsCount.text = "1 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(90)
                // The width on the line above is written into the existing layout params, and
                // setLayoutParams is not called, so the new size shows only when the view is next
                // laid out. Width and background always change as a pair: the current bar is 90 dp
                // and dark, and every other bar is 0 dp and light.
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 1 visibility visible
                binding.clLaughAndFindItFunny.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                // True because another question follows index 0. The same holds in every branch up
                // to index 8.
                nextButtonAction = true
            }

            1 -> {
                binding.tvTitles.text = "Eu tenho pensado no futuro com alegria. "
                binding.tvQuestionsCount.text = "2 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(90)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 2 visibility visible
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true

            }

            2 -> {
                binding.tvTitles.text = "Eu tenho me culpado sem razão quando as coisas dão errado."
                binding.tvQuestionsCount.text = "3 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(90)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 3 visibility visible
                binding.clBeenBlamingMyselfForNoReason.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true

            }

            3 -> {
                binding.tvTitles.text = "Eu tenho ficado ansiosa ou preocupada sem uma boa razão."
                binding.tvQuestionsCount.text = "4 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(90)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 4 visibility visible
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true

            }

            4 -> {
                binding.tvTitles.text = "Eu tenho me sentido assustada ou em pânico sem um bom motivo. "
                binding.tvQuestionsCount.text = "5 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(90)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 5 visibility visible
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            5 -> {
                binding.tvTitles.text = "Eu tenho me sentido sobrecarregada pelas tarefas e acontecimentos do meu dia-a-dia."
                binding.tvQuestionsCount.text = "6 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(90)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 6 visibility visible
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            6 -> {
                binding.tvTitles.text = "Eu tenho me sentido tão infeliz que eu tenho tido dificuldade de dormir. "
                binding.tvQuestionsCount.text = "7 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(90)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 7 visibility visible
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            7 -> {
                binding.tvTitles.text = "Eu tenho me sentido triste ou muito mal. "
                binding.tvQuestionsCount.text = "8 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(90)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 8 visibility visible
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            8 -> {
                binding.tvTitles.text = "Eu tenho me sentido tão triste que tenho chorado."
                binding.tvQuestionsCount.text = "9 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(90)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // botão back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 9 visibility visible
                binding.clBeenFeelingNoHappyToCry.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.GONE
                nextButtonAction = true
            }

            9 -> {
                binding.tvTitles.text = "Eu tenho pensado em fazer alguma coisa contra mim mesma."
                binding.tvQuestionsCount.text = "10 de 10"
                // first line up questions
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                // second line up questions
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                // third line up questions
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fourth line up questions
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                // fifth line up questions
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // sixth line up questions
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // seventh line up questions
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                // eighth line up questions
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // nineth line up questions
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                // tenth line up questions
                binding.viewTenth.layoutParams.width = dpToPx(90)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                // botao back
                binding.btBack.visibility = View.VISIBLE
                // pergunta 10 visibility visible
                binding.clBeenFeelingNoHappyToHurtMyself.visibility = View.VISIBLE
                // demais pergunta visibility gone
                binding.clLaughAndFindItFunny.visibility = View.GONE
                binding.clThinkingAboutFutureWithEnjoyment.visibility = View.GONE
                binding.clBeenBlamingMyselfForNoReason.visibility = View.GONE
                binding.clBeenFeelingAnxiousOrWorriedForNoReason.visibility = View.GONE
                binding.clBeenFeelingScaredOrPanickyForNoReason.visibility = View.GONE
                binding.clBeenFeelingOverwhelmedByTasks.visibility = View.GONE
                binding.clBeenFeelingNoHappyDificultToSleep.visibility = View.GONE
                binding.clBeenFeelingNoHappyOrNotGoodEnough.visibility = View.GONE
                binding.clBeenFeelingNoHappyToCry.visibility = View.GONE
                // Last question, so there is no next question and the flag is false, as it is at
                // index 10.
                nextButtonAction = false
            }

            // Index 10 is one past the last question. Only the flag changes, so the bars, the
            // blocks and the title for question 10 stay on screen.
            10 -> nextButtonAction = false
        }
    }

    /**
     * Converts dp to whole pixels using the screen density, rounded to the nearest pixel. toInt
     * drops the fraction, and adding 0.5 first turns that into rounding for the non-negative
     * values passed here. With density 2.75, 90 dp gives 247.5 + 0.5 = 248 px. With density 1.5 it
     * gives 135 + 0.5 = 135.5, which becomes 135 px. 0 dp gives 0.5, which becomes 0, so the bars
     * that are not current get exactly 0 px on any density.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Fetches the current user and, on success, opens QuestionsScoreActivity with hcStore under
     * the "HC_STORE" extra. hcStore is only forwarded and its range is not checked here. The call
     * returns right away, and every outcome arrives later through the callback object.
     */
    private fun getUser(hcStore: Int) {
        // Each of the three callback methods calls stopLoading first, so success, connection
        // failure and error response all clear the indicator.
        startLoading()
        CustomApplication.getInstance()?.userApi?.getUser(object : ApiCallback<User> {


            // Success path. The returned user replaces the one held by the application before the
            // score screen is started, so it is already in place when that screen is created.
            override fun onResponse(t: User) {
                stopLoading()
                Log.d(
                    "getUser",
                    "Sucesso"
                )
                Log.d("getUser", "Status: ${t.name}")
                // guarda o usuário retornado na aplicação
                CustomApplication.getInstance()?.user = t

                val intent = Intent(baseContext, QuestionsScoreActivity::class.java)
                // The key must match the one the score screen reads. hcStore is passed unchanged.
                intent.putExtra("HC_STORE", hcStore)
                // This activity is not finished here, so going back from the score screen returns
                // to this screen. The toast is shown after startActivity and uses baseContext, so
                // it does not depend on this screen staying in front.
                startActivity(intent)
                Toast.makeText(
                    baseContext,
                    "Questionário preenchido com sucesso!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The user sees a toast and stays on this screen. Only the throwable's message is
            // logged, not its stack trace.
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(
                    baseContext,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The server answered with an error response. Body, headers, message and raw response
            // are logged, and stopLoading runs. Unlike onConnectionFailure, no toast is shown, and
            // the user stays on this screen.
            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")
            }
        })
    }
}
