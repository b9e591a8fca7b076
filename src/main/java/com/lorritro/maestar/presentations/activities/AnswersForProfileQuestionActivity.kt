/*
 * Fills a profile-answers screen from the user object held by CustomApplication. onCreate inflates
 * the view binding, sets it as content, hides the action bar, and makes two back controls close
 * the screen. It then calls setInfo, which copies each answer into a text field or checkbox.
 * setInfo reads the lateinit binding, so it must run only after the binding is assigned.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityAnswersForProfileQuestionBinding

/**
 * Shows the profile answers of `CustomApplication.instance?.user` in the layout's fields and
 * checkboxes. Nothing on this screen writes them back.
 */
class AnswersForProfileQuestionActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setInfo uses it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAnswersForProfileQuestionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnswersForProfileQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe call skips this when the activity has no action bar.
        supportActionBar?.hide()

        // Both the arrow icon and the button only call finish(), so either one closes this
        // activity.
        binding.ivArrowBack.setOnClickListener {
            finish()
        }

        binding.btBack.setOnClickListener {
            finish()
        }


        // Called only here, so the screen shows the user's values as they were when the activity
        // was created and does not refresh if they change later.
        setInfo()
    }

    private fun setInfo() {
        // Both the instance and the user may be null. Every read below is safe-called, so a null
        // user leaves the genre field unchanged, clears the other text fields, unchecks every
        // checkbox and shows "Não" for physical activity.
        val user = CustomApplication.instance?.user

        // Kotlin's nullable equals returns false for a null genre. Codes must match exactly,
        // including case; for example "NAO_BINARIO" shows "Não binário". An unmatched or null
        // genre leaves etGenre with whatever text it already had.
        if (user?.genre.equals("HOMEM_TRANS")) {
            binding.etGenre.setText(SpannableStringBuilder.valueOf("Homem trans"))
        } else if (user?.genre.equals("MULHER_TRANS")) {
            binding.etGenre.setText(SpannableStringBuilder.valueOf("Mulher trans"))
        } else if (user?.genre.equals("NAO_BINARIO")) {
            binding.etGenre.setText(SpannableStringBuilder.valueOf("Não binário"))
        } else if (user?.genre.equals("FEMININO")) {
            binding.etGenre.setText(SpannableStringBuilder.valueOf("Feminino"))
        } else if (user?.genre.equals("MASCULINO")) {
            binding.etGenre.setText(SpannableStringBuilder.valueOf("Masculino"))
        } else if (user?.genre.equals("PREFIRO_NAO_DIZER")) {
            binding.etGenre.setText(SpannableStringBuilder.valueOf("Prefiro não dizer"))
        }

        // -1 marks a missing bound, and a null bound is treated the same way. Both bounds are
        // needed, so min 25 and max 34 give "25 - 34". If either bound is null or -1, the field is
        // cleared.
        if ((user?.years_range_min ?: -1) != -1 && (user?.years_range_max ?: -1) != -1) {
            val age = user?.years_range_min.toString() + " - " + user?.years_range_max.toString()
            binding.etAge.setText(SpannableStringBuilder.valueOf(age))
        } else {
            binding.etAge.setText(SpannableStringBuilder.valueOf(""))
        }

        // Non-empty text is copied as it is, and null or empty text clears the field. Each
        // free-text answer below follows the same pattern.
        if (!user?.ethic_group.isNullOrEmpty() && user?.ethic_group != "") {
            binding.etEthinic.setText(SpannableStringBuilder.valueOf(user?.ethic_group))
        } else {
            binding.etEthinic.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.scolarity.isNullOrEmpty() && user?.scolarity != "") {
            binding.etScholarity.setText(SpannableStringBuilder.valueOf(user?.scolarity))
        } else {
            binding.etScholarity.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.profission.isNullOrEmpty() && user?.profission != "") {
            binding.etProfessionalOcupation.setText(SpannableStringBuilder.valueOf(user?.profission))
        } else {
            binding.etProfessionalOcupation.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.worked_format.isNullOrEmpty() && user?.worked_format != "") {
            binding.etWorkFormat.setText(SpannableStringBuilder.valueOf(user?.worked_format))
        } else {
            binding.etWorkFormat.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.civil_status.isNullOrEmpty() && user?.civil_status != "") {
            binding.etCivilSatus.setText(SpannableStringBuilder.valueOf(user?.civil_status))
        } else {
            binding.etCivilSatus.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.who_live_with_you.isNullOrEmpty() && user?.who_live_with_you != "") {
            binding.etLiveWith.setText(SpannableStringBuilder.valueOf(user?.who_live_with_you))
        } else {
            binding.etLiveWith.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.what_interest_you_in_maternity.isNullOrEmpty() && user?.what_interest_you_in_maternity != "") {
            binding.etMostInterested.setText(SpannableStringBuilder.valueOf(user?.what_interest_you_in_maternity))
        } else {
            binding.etMostInterested.setText(SpannableStringBuilder.valueOf(""))
        }

        if (!user?.what_you_do_in_your_free_time.isNullOrEmpty() && user?.what_you_do_in_your_free_time != "") {
            binding.etFreeTime.setText(SpannableStringBuilder.valueOf(user?.what_you_do_in_your_free_time))
        } else {
            binding.etFreeTime.setText(SpannableStringBuilder.valueOf(""))
        }

        // Comparing with true turns both null and false into an unchecked box. The boxes are set
        // independently, so cbNone and any network box can be checked at the same time.
        binding.cbInsta.isChecked = user?.instagram_favorite == true
        binding.cbFace.isChecked = user?.facebook_favorite == true
        binding.cbTikTok.isChecked = user?.tiktok_favorite == true
        binding.cbLinkedin.isChecked = user?.linkedin_favorite == true
        binding.cbX.isChecked = user?.x_favorite == true
        binding.cbNone.isChecked = user?.not_use_social_media == true
        binding.cbArticle.isChecked = user?.like_article_content == true
        binding.cbVideos.isChecked = user?.like_video_content == true
        binding.cbPodCasts.isChecked = user?.like_podcast_or_audio_content == true
        binding.cbText.isChecked = user?.like_small_text_content == true

        if (!user?.your_biggests_fears.isNullOrEmpty() && user?.your_biggests_fears != "") {
            binding.etMainFears.setText(SpannableStringBuilder.valueOf(user?.your_biggests_fears))
        } else {
            binding.etMainFears.setText(SpannableStringBuilder.valueOf(""))
        }

        // Only an explicit true shows "Sim"; false and null both show "Não", so an unanswered
        // question looks like a no.
        if (user?.practice_exercises == true) {
            binding.etPhysicalActivity.setText(SpannableStringBuilder.valueOf("Sim"))
        } else {
            binding.etPhysicalActivity.setText(SpannableStringBuilder.valueOf("Não"))
        }

        // This is the last field and uses the same copy-or-clear rule as the other free-text
        // answers.
        if (!user?.most_expectation_about_maeestar.isNullOrEmpty() && user?.most_expectation_about_maeestar != "") {
            binding.etMainExpectation.setText(SpannableStringBuilder.valueOf(user?.most_expectation_about_maeestar))
        } else {
            binding.etMainExpectation.setText(SpannableStringBuilder.valueOf(""))
        }
    }
}
