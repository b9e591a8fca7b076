package com.lorritro.maestar.presentations.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding

/**
 * Steps through fifteen profile questions on one screen. It shows one answer container at a time,
 * sets the title and the "N de 15" label, and widens the matching segment of a fifteen-segment
 * progress bar.
 */
class ProfileQuestionActivity : AppCompatActivity() {
    /**
     * Must be assigned before updateUIForCurrentQuestion runs. Reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileQuestionsBinding
    /**
     * The index is zero-based, and the count label shows it plus one out of 15. Index 0 shows "1
     * de 15" and index 14 shows "15 de 15". Indexes 0..14 are the questions, and 15 has its own
     * branch without a question.
     */
    private var currentQuestionIndex = 0
    /**
     * This flag is true after the branches for indexes 0 through 13 and false after 14 and 15.
     * Before the first call it holds its initial false.
     */
    private var nextButtonAction = false

    // Shows the question at currentQuestionIndex and highlights its step in the progress bar.
    private fun updateUIForCurrentQuestion() {
        // A value outside 0..15 matches no branch, because this when has no else. In that case
        // nothing changes, and nextButtonAction keeps whatever the previous call left in it.
        when (currentQuestionIndex) {
            // Every branch sets all fifteen progress segments and all fifteen containers, not only
            // the ones that differ from the previous step. The result therefore depends only on
            // currentQuestionIndex, and going back to a lower index gives the same screen as
            // arriving there going forward. Adding or removing a question means editing every
            // branch, the "de 15" labels and the index 14 and 15 branches.
            0 -> {
                // The title, count label, progress segment and container in one branch must all
                // refer to the same question. Here index 0 pairs "1 de 15", viewFirst and
                // clGender.
                binding.tvTitles.text = "Qual seu gênero"
                binding.tvQuestionsCount.text = "1 de 15"
                // The width is written into the view's existing LayoutParams object rather than
                // passed back through setLayoutParams. Writing the field does not request a layout
                // by itself, so the new width shows only once a layout pass runs on the view.
                binding.viewFirst.layoutParams.width = dpToPx(70)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_orange)
                // A segment that is not the current step gets zero width and the
                // bg_radius_card_view background. Only the segment whose position matches the
                // index gets 70 dp and bg_radius_orange. Segments run from viewFirst for index 0
                // to viewFifteenth for index 14, and index 3 widens viewFourd.
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                // btBack is set VISIBLE in every branch that sets it, including index 0, so this
                // method never hides it.
                binding.btBack.visibility = View.VISIBLE

                // GONE rather than INVISIBLE, so the hidden containers take up no space in the
                // layout.
                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                // Each branch leaves exactly one container VISIBLE. The containers are written in
                // the reverse of question order: clGender, for index 0, comes last, and
                // clMainExpectation, for index 14, comes first.
                binding.clGender.visibility = View.VISIBLE

                // The branches for indexes 0 through 13 all set the flag to true. Only the
                // branches for 14 and 15 clear it.
                nextButtonAction = true
            }
            1 -> {
                binding.tvTitles.text = "Quantos anos você tem?"
                binding.tvQuestionsCount.text = "2 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(70)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.VISIBLE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            2 -> {
                binding.tvTitles.text = "Qual seu grupo étnico?"
                binding.tvQuestionsCount.text = "3 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(70)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.VISIBLE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            3 -> {
                binding.tvTitles.text = "Qual o seu maior nível de escolaridade?"
                binding.tvQuestionsCount.text = "4 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(70)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.VISIBLE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            4 -> {
                binding.tvTitles.text = "Qual Sua ocupação profissional?"
                binding.tvQuestionsCount.text = "5 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(70)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.VISIBLE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            5 -> {
                binding.tvTitles.text = "Qual formato do seu trabalho atualmente?"
                binding.tvQuestionsCount.text = "6 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(70)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.VISIBLE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            6 -> {
                binding.tvTitles.text = "Qual seu estado civil?"
                binding.tvQuestionsCount.text = "7 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(70)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.VISIBLE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            7 -> {
                binding.tvTitles.text = "Com quem você mora?"
                binding.tvQuestionsCount.text = "8 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(70)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.VISIBLE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            8 -> {
                binding.tvTitles.text =
                    "Pensando em temas relacionados à maternidade, por quais assuntos você mais se interessa?"
                binding.tvQuestionsCount.text = "9 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(70)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.VISIBLE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            9 -> {
                binding.tvTitles.text = "O que você faz nas suas horas vagas? "
                binding.tvQuestionsCount.text = "10 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(70)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.VISIBLE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            10 -> {
                binding.tvTitles.text =
                    "Quais suas redes sociais favoritas? (preencha uma ou mais opções)"
                binding.tvQuestionsCount.text = "11 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(70)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.VISIBLE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            11 -> {
                binding.tvTitles.text =
                    "Qual estilo de conteúdo mais gosta de consumir? (escolha uma ou mais opções)"
                binding.tvQuestionsCount.text = "12 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(70)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.VISIBLE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            12 -> {
                binding.tvTitles.text =
                    "Quais seus principais medos em relação a gestação, parto ou cuidado com o bebê?"
                binding.tvQuestionsCount.text = "13 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(70)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.VISIBLE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            13 -> {
                binding.tvTitles.text = "Você pratica alguma atividade física?"
                binding.tvQuestionsCount.text = "14 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(70)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_orange)
                binding.viewFifteenth.layoutParams.width = dpToPx(0)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_card_view)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.GONE

                binding.clPhysicalActivity.visibility = View.VISIBLE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                nextButtonAction = true
            }
            14 -> {
                binding.tvTitles.text = "Qual sua principal expectativa com o programa Mãe-Estar?"
                binding.tvQuestionsCount.text = "15 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(0)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSecond.layoutParams.width = dpToPx(0)
                binding.viewSecond.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThird.layoutParams.width = dpToPx(0)
                binding.viewThird.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourd.layoutParams.width = dpToPx(0)
                binding.viewFourd.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifth.layoutParams.width = dpToPx(0)
                binding.viewFifth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSixth.layoutParams.width = dpToPx(0)
                binding.viewSixth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewSeventh.layoutParams.width = dpToPx(0)
                binding.viewSeventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEighth.layoutParams.width = dpToPx(0)
                binding.viewEighth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewNineth.layoutParams.width = dpToPx(0)
                binding.viewNineth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTenth.layoutParams.width = dpToPx(0)
                binding.viewTenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewEleventh.layoutParams.width = dpToPx(0)
                binding.viewEleventh.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewTwelveth.layoutParams.width = dpToPx(0)
                binding.viewTwelveth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewThirteenth.layoutParams.width = dpToPx(0)
                binding.viewThirteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFourteenth.layoutParams.width = dpToPx(0)
                binding.viewFourteenth.setBackgroundResource(R.drawable.bg_radius_card_view)
                binding.viewFifteenth.layoutParams.width = dpToPx(70)
                binding.viewFifteenth.setBackgroundResource(R.drawable.bg_radius_orange)

                binding.btBack.visibility = View.VISIBLE

                binding.clMainExpectation.visibility = View.VISIBLE

                binding.clPhysicalActivity.visibility = View.GONE

                binding.clMainFears.visibility = View.GONE

                binding.clFavoriteContent.visibility = View.GONE

                binding.clSocialNetworks.visibility = View.GONE

                binding.clSpareTime.visibility = View.GONE

                binding.clInterestingTopics.visibility = View.GONE

                binding.clLiveWith.visibility = View.GONE

                binding.clCivilStatus.visibility = View.GONE

                binding.clWorkFormat.visibility = View.GONE

                binding.clProfession.visibility = View.GONE

                binding.clEducation.visibility = View.GONE

                binding.clEthnicity.visibility = View.GONE

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.GONE

                // Index 14 is the last question and the only one of 0..14 whose branch sets the
                // flag to false, matching index 15.
                nextButtonAction = false
            }
            // Index 15 is one past the last question. This branch only clears nextButtonAction and
            // changes nothing on screen, so the title, the progress bar and the container set for
            // index 14 stay visible.
            15 -> {

                nextButtonAction = false
            }
        }
    }

    /**
     * Converts a size in dp to whole pixels using the screen density. dpToPx(0) is 0 on every
     * device, so the inactive segments get zero width whatever the density.
     */
    private fun dpToPx(dp: Int): Int {
        // density is the dp-to-pixel scale factor of the current display, 1.0 at 160 dpi. It is
        // read on each call, so it follows the resources of this activity.
        val density = resources.displayMetrics.density
        // Adding 0.5 before toInt() rounds to the nearest pixel when the result is non-negative.
        // For example, 70 dp at density 2.625 gives 183.75 + 0.5 = 184.25, which becomes 184 px,
        // and at density 2.0 it gives exactly 140 px. toInt() truncates toward zero, so a negative
        // dp does not round to nearest: -1 dp at density 2.0 gives -2.0 + 0.5 = -1.5, which
        // becomes -1.
        return (dp * density + 0.5f).toInt()
    }
}
