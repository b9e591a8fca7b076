package com.lorritro.maestar.presentations.activities

import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding

/**
 * Screen holding the profile questionnaire. Its state mirrors CustomApplication.instance?.user_2
 * through the setInfo method.
 */
class ProfileQuestionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileQuestionsBinding
    /**
     * Set by setInfo from practice_exercises. It is true only when that flag is exactly true.
     */
    private var praticateExercice = false
    /**
     * Holds the chosen spinner labels. In setInfo, "-" serves as a placeholder, which becomes ""
     * when the profile value is missing.
     */
    private var selectYearText: String? = null
    private var selectEthnicityText: String? = null
    private var selectEducationText: String? = null
    private var selectWorkFormatText: String? = null
    private var selectCivilStatusText: String? = null
    private var selectLiveWithText: String? = null
    private var selectPhysicalActivityText: String? = null
    /**
     * Filled only when the year text splits into exactly two parts on "-".
     */
    private var minAgeText: String? = null
    private var maxAgeText: String? = null

    // Fills the profile question form's spinners, text fields and checkboxes from the current user.
    private fun setInfo() {
        // Matching is exact and case-sensitive, so any other or null genre selects position 0.
        when(CustomApplication.instance?.user_2?.genre) {
            "FEMININO " -> binding.genderSpinner.setSelection(1)
            "MASCULINO" -> binding.genderSpinner.setSelection(2)
            "HOMEM_TRANS" -> binding.genderSpinner.setSelection(3)
            "MULHER_TRANS" -> binding.genderSpinner.setSelection(4)
            "NAO_BINARIO" -> binding.genderSpinner.setSelection(5)
            "PREFIRO_NAO_DIZER" -> binding.genderSpinner.setSelection(6)
            else -> binding.genderSpinner.setSelection(0)
        }

        // -1 in either bound means no range was chosen. The spinner is then left as it is, and
        // only a "-" placeholder in selectYearText is cleared.
        if (CustomApplication.instance?.user_2?.years_range_min == -1 || CustomApplication.instance?.user_2?.years_range_max == -1){
            if (selectYearText == "-"){
                selectYearText = ""
            }
        } else {
            // Only the minimum picks the position: 18 is position 1, and each later position adds
            // 7, up to 74 at 9. Any other minimum, or a null one, falls back to position 0.
            when (CustomApplication.instance?.user_2?.years_range_min) {
                18 -> binding.yarSpinner.setSelection(1)
                25 -> binding.yarSpinner.setSelection(2)
                32 -> binding.yarSpinner.setSelection(3)
                39 -> binding.yarSpinner.setSelection(4)
                46 -> binding.yarSpinner.setSelection(5)
                53 -> binding.yarSpinner.setSelection(6)
                60 -> binding.yarSpinner.setSelection(7)
                67 -> binding.yarSpinner.setSelection(8)
                74 -> binding.yarSpinner.setSelection(9)
                else -> binding.yarSpinner.setSelection(0)
            }
            // Combines the bounds with " - ", so min 18 and max 24 give "18 - 24". Splitting on
            // "-" then yields "18 " and " 24", so minAgeText and maxAgeText keep their surrounding
            // spaces.
            selectYearText = "${CustomApplication.instance?.user_2?.years_range_min.toString()} - ${CustomApplication.instance?.user_2?.years_range_max.toString()}"
            val parts = selectYearText.toString().split("-")

            // A negative bound other than -1 adds a dash: "-5 - 10" splits into three parts, and
            // the previous min and max texts are left as they were. Two null bounds still pass
            // line 34 and give "null - null", which does split into two.
            if (parts.size == 2){
                minAgeText = parts[0]
                maxAgeText = parts[1]
            }
        }

        // A null or empty value, including a null user, counts as unset, and the spinner keeps its
        // current position.
        if (CustomApplication.instance?.user_2?.ethic_group.isNullOrEmpty() || CustomApplication.instance?.user_2?.ethic_group == ""){
            if (selectEthnicityText == "-"){
                selectEthnicityText = ""
            }
        } else {
            // The value is non-empty here, so toString returns it unchanged. An unlisted label
            // selects position 0, while line 73 still stores the raw label.
            when (CustomApplication.instance?.user_2?.ethic_group.toString()) {
                "Pardo" -> binding.ethnicitySpinner.setSelection(1)
                "Branco" -> binding.ethnicitySpinner.setSelection(2)
                "Negro" -> binding.ethnicitySpinner.setSelection(3)
                "Indígena" -> binding.ethnicitySpinner.setSelection(4)
                "Amarelo" -> binding.ethnicitySpinner.setSelection(5)
                else -> binding.ethnicitySpinner.setSelection(0)
            }
            selectEthnicityText = CustomApplication.instance?.user_2?.ethic_group.toString()
        }

        if (CustomApplication.instance?.user_2?.scolarity.isNullOrEmpty() || CustomApplication.instance?.user_2?.scolarity == ""){
            if (selectEducationText == "-"){
                selectEducationText = ""
            }
        } else {
            when (CustomApplication.instance?.user_2?.scolarity.toString()) {
                "Ensino fundamental" -> binding.educationSpinner.setSelection(1)
                "Ensino médio" -> binding.educationSpinner.setSelection(2)
                "Cursos técnicos" -> binding.educationSpinner.setSelection(3)
                "Pós-graduação" -> binding.educationSpinner.setSelection(4)
                "Mestrado" -> binding.educationSpinner.setSelection(5)
                "Doutorado" -> binding.educationSpinner.setSelection(6)
                else -> binding.educationSpinner.setSelection(0)
            }
            selectEducationText = CustomApplication.instance?.user_2?.scolarity.toString()
        }

        if (CustomApplication.instance?.user_2?.profission.isNullOrEmpty() || CustomApplication.instance?.user_2?.profission == ""){
            // A missing profession overwrites only a field that is already empty, so text the user
            // has typed survives a refill.
            if (binding.etProfession.text.toString().isNullOrEmpty() || binding.etProfession.text.toString() == ""){
                binding.etProfession.text = SpannableStringBuilder.valueOf("")
            }
        } else{
            binding.etProfession.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user_2?.profission.toString())
        }

        if (CustomApplication.instance?.user_2?.worked_format.isNullOrEmpty() || CustomApplication.instance?.user_2?.worked_format == ""){
            if (selectWorkFormatText == "-"){
                selectWorkFormatText = ""
            }
        } else{
            // Positions are tied to each label, not to the order of the cases, so a label keeps
            // its spinner index if the cases are reordered.
            when(CustomApplication.instance?.user_2?.worked_format.toString()){
                "Trabalho Informal" -> binding.workFormatSpinner.setSelection(9)
                "Não trabalho fora" -> binding.workFormatSpinner.setSelection(1)
                "Trabalho Formal ou Assalariado" -> binding.workFormatSpinner.setSelection(2)
                "Profissionais liberais" -> binding.workFormatSpinner.setSelection(3)
                "Trabalho Autônomo e Freelancer" -> binding.workFormatSpinner.setSelection(4)
                "Trabalhador Eventual" -> binding.workFormatSpinner.setSelection(5)
                "Trabalho Voluntário" -> binding.workFormatSpinner.setSelection(6)
                "Empregado Doméstico" -> binding.workFormatSpinner.setSelection(7)
                "Estágio Profissional" -> binding.workFormatSpinner.setSelection(8)
                else -> binding.workFormatSpinner.setSelection(0)
            }
            selectWorkFormatText = CustomApplication.instance?.user_2?.worked_format.toString()
        }

        if (CustomApplication.instance?.user_2?.civil_status.isNullOrEmpty() || CustomApplication.instance?.user_2?.civil_status == ""){
            if (selectCivilStatusText == "-"){
                selectCivilStatusText = ""
            }
        } else{
            when(CustomApplication.instance?.user_2?.civil_status.toString()){
                "Amasiado(a)" -> binding.civilStatusSpinner.setSelection(1)
                "Solteiro(a)" -> binding.civilStatusSpinner.setSelection(2)
                "Casado(a)" -> binding.civilStatusSpinner.setSelection(3)
                "Divorciado(a)" -> binding.civilStatusSpinner.setSelection(4)
                "Viúvo(a)" -> binding.civilStatusSpinner.setSelection(5)
                "Separado(a) judicialmente" -> binding.civilStatusSpinner.setSelection(6)
                else -> binding.civilStatusSpinner.setSelection(0)
            }
            selectCivilStatusText = CustomApplication.instance?.user_2?.civil_status.toString()
        }

        if (CustomApplication.instance?.user_2?.who_live_with_you.isNullOrEmpty() || CustomApplication.instance?.user_2?.who_live_with_you == ""){
            if (selectLiveWithText == "-"){
                selectLiveWithText = ""
            }
        } else{
            when(CustomApplication.instance?.user_2?.who_live_with_you.toString()){
                "Marido" -> binding.liveWithSpinner.setSelection(1)
                "Esposa" -> binding.liveWithSpinner.setSelection(2)
                "Marido e filho(s)" -> binding.liveWithSpinner.setSelection(3)
                "Esposa e filho(s)" -> binding.liveWithSpinner.setSelection(4)
                "Sozinho" -> binding.liveWithSpinner.setSelection(5)
                "Com os pais" -> binding.liveWithSpinner.setSelection(6)
                "Com meu(s) filho(s)" -> binding.liveWithSpinner.setSelection(7)
                "Outros" -> binding.liveWithSpinner.setSelection(8)
                else -> binding.liveWithSpinner.setSelection(0)
            }
            selectLiveWithText = CustomApplication.instance?.user_2?.who_live_with_you.toString()
        }

        if (CustomApplication.instance?.user_2?.what_interest_you_in_maternity.isNullOrEmpty() || CustomApplication.instance?.user_2?.what_interest_you_in_maternity == ""){
            if (binding.etInterestingTopics.text.toString().isNullOrEmpty() || binding.etInterestingTopics.text.toString() == ""){
                binding.etInterestingTopics.text = SpannableStringBuilder.valueOf("")
            }
        } else {
            binding.etInterestingTopics.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user_2?.what_interest_you_in_maternity.toString())
        }

        if (CustomApplication.instance?.user_2?.what_you_do_in_your_free_time.isNullOrEmpty() || CustomApplication.instance?.user_2?.what_you_do_in_your_free_time == ""){
            if (binding.etSpareTime.text.toString().isNullOrEmpty() || binding.etSpareTime.text.toString() == ""){
                binding.etSpareTime.text = SpannableStringBuilder.valueOf("")
            }
        } else {
            binding.etSpareTime.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user_2?.what_you_do_in_your_free_time.toString())
        }

        // Only an explicit true checks a box. A null flag or a null user leaves it unchecked.
        binding.cbInsta.isChecked = CustomApplication.instance?.user_2?.instagram_favorite == true
        binding.cbFace.isChecked = CustomApplication.instance?.user_2?.facebook_favorite == true
        binding.cbTikTok.isChecked = CustomApplication.instance?.user_2?.tiktok_favorite == true
        binding.cbLinkedin.isChecked = CustomApplication.instance?.user_2?.linkedin_favorite == true
        binding.cbX.isChecked = CustomApplication.instance?.user_2?.x_favorite == true
        binding.cbNone.isChecked = CustomApplication.instance?.user_2?.not_use_social_media == true
        binding.cbArticle.isChecked = CustomApplication.instance?.user_2?.like_article_content == true
        binding.cbVideos.isChecked = CustomApplication.instance?.user_2?.like_video_content == true
        binding.cbPodCasts.isChecked = CustomApplication.instance?.user_2?.like_podcast_or_audio_content == true
        binding.cbText.isChecked = CustomApplication.instance?.user_2?.like_small_text_content == true

        if (CustomApplication.instance?.user_2?.your_biggests_fears.isNullOrEmpty() || CustomApplication.instance?.user_2?.your_biggests_fears == ""){
            if (binding.etMainFears.text.toString().isNullOrEmpty() || binding.etMainFears.text.toString() == ""){
                binding.etMainFears.text = SpannableStringBuilder.valueOf("")
            }
        } else {
            binding.etMainFears.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user_2?.your_biggests_fears.toString())
        }

        // Only true counts as practising. Null and false both take the else branch.
        if (CustomApplication.instance?.user_2?.practice_exercises == true){
            selectPhysicalActivityText = "Sim"
            praticateExercice = true
            binding.physicalActivitySpinner.setSelection(1)
        } else {
            if (selectPhysicalActivityText == "-"){
                selectPhysicalActivityText = ""
                binding.physicalActivitySpinner.setSelection(0)
            }

            // Null and false both finish on position 2, with praticateExercice cleared.
            praticateExercice = false
            binding.physicalActivitySpinner.setSelection(2)
        }
    }
}
