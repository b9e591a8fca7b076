/*
 * Drives a fifteen-step profile questionnaire. It prefills spinners, text fields and checkboxes
 * from the application's current user, shows one question container at a time, and sends every
 * answer in a single update request at the end. onCreate builds the binding, wires the buttons,
 * draws question 0, installs the nine spinner adapters and then calls setInfo, which must come
 * after the adapters because it selects positions in their lists. Next checks the visible answer
 * before advancing, while Jump advances without checking; at index 14 both call
 * updateUserProfileQuestions. A successful submit triggers fetchUser, which stores the refreshed
 * User and opens the next screen.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityProfileQuestionsBinding
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import org.json.JSONObject
import retrofit2.Response

/**
 * Screen holding the profile questionnaire. Its state mirrors CustomApplication.instance?.user
 * through the setInfo method.
 *
 * Screen that walks the user through the profile questions, submits the answers
 * and loads the updated user afterwards.
 *
 * Steps through fifteen profile questions on one screen. It shows one answer container at a time,
 * sets the title and the "N de 15" label, and widens the matching segment of a fifteen-segment
 * progress bar.
 */
class ProfileQuestionActivity : AppCompatActivity() {

    /**
     * Must be assigned before updateUIForCurrentQuestion runs. Reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     * lateinit: every *SpinnerAction method reads binding, so each must run only after binding is
     * assigned. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileQuestionsBinding
    /**
     * Sets the advance limit: nextAction and jumpAction move forward only while
     * currentQuestionIndex is below 14 (15 - 1), so the last index they can reach is 14. The
     * labels "1 de 15" to "15 de 15" and the fifteen progress segments in
     * updateUIForCurrentQuestion are written out literally and do not read this value, so changing
     * it alone does not change the screen.
     */
    private val totalNumberOfQuestions = 15
    /**
     * Zero-based index of the question on screen, where 0 is gender. nextAction and jumpAction
     * raise it by one, and backButtonAction lowers it by one but never below 0. Each change is
     * followed by updateUIForCurrentQuestion, which reads it to pick the visible container and the
     * highlighted segment. Example: three valid Next taps from the start leave it at 3, which
     * shows the education container and the label "4 de 15".
     */
    private var currentQuestionIndex = 0
    /**
     * When false, the next call to nextAction submits the answers at once instead of validating
     * and advancing.
     * This flag is true after the branches for indexes 0 through 13 and false after 14 and 15.
     * Before the first call it holds its initial true.
     */
    private var nextButtonAction = true
    /**
     * Every selection starts as "", which the checks treat as unanswered until a value is chosen.
     * Holds the chosen spinner labels. In setInfo, "-" serves as a placeholder, which becomes ""
     * when the profile value is missing.
     */
    var selectGenderText: String = ""
    var selectYearText = ""
    var selectEthnicityText = ""
    var selectEducationText = ""
    var selectWorkFormatText = ""
    var selectCivilStatusText = ""
    var selectLiveWithText = ""
    var selectPhysicalActivityText = ""
    var selectFrequencyText = ""
    /**
     * minAgeText and maxAgeText are what the request sends as years_range_min and years_range_max.
     * setInfo fills them by splitting "min - max" on the hyphen, so a stored range of 18 and 24
     * gives minAgeText "18 " and maxAgeText " 24", with the spaces kept. When either stored bound
     * is -1, setInfo leaves both as they were.
     */
    var minAgeText = ""
    var maxAgeText = ""
    /**
     * Overlay found with findViewById instead of through binding; startLoading and stopLoading
     * toggle it. It is assigned in onCreate after setContentView, so either helper called before
     * that point would throw because the property is still unassigned.
     */
    private lateinit var loadingBackground: View

    // inforamation seeking trends
    private var videosChecked = false
    /**
     * These ten flags are copied from the checkboxes just before each submission in nextAction and
     * jumpAction. Between submissions the checkboxes themselves hold the answers, and the checks
     * at indexes 10 and 11 in nextAction read the views, not these fields.
     */
    private var xChecked = false
    private var linkedInChecked = false
    private var podcastChecked = false
    private var articlesChecked = false
    private var noneChecked = false
    private var textChecked = false
    private var instaIsChecked = false
    private var faceIsChecked = false
    private var tikTokIsChecked = false

    /**
     * Assigned in onCreate. Only the success callback of nextAction uses it, to log the
     * completed_profile_questions event.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // Order = Gender, MinAge, MaxAge, Ethnicity, Education, Profession, WorkType, CivilState, LiveWith, InterestTopics, Hobbie, Instagram, Facebook, TikTok, LinkedIN, X, None, Articles, Videos, Podcasts, Text, MajorFear, PraticateExercise, MajorExpectation
    var praticateExercice: Boolean = false

    /**
     * Order matters here. The binding has to exist before any listener or helper touches it,
     * question 0 is drawn before the spinners are filled, and setInfo runs last so it can select
     * positions in spinners that already have their item lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //create binding
        binding = ActivityProfileQuestionsBinding.inflate(layoutInflater)
        // Setting binding.root as the content view is what lets the findViewById lookup for
        // loadingBackground below find the overlay in this hierarchy.
        setContentView(binding.root)

        //remove title
        supportActionBar?.hide()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        loadingBackground = findViewById(R.id.loadingBackground)

        //action button back
        binding.ivArrowBack.setOnClickListener{
            // The arrow closes the screen outright, unlike btBack, which only steps to the
            // previous question. Answers not yet submitted are not sent when the arrow is used.
            finish()
        }

        // next button
        binding.btNext.setOnClickListener {
            // Checked path: nextAction refuses to move on while the visible question is unanswered
            // and shows a toast instead.
            nextAction()
        }

        // back button
        binding.btBack.setOnClickListener {
            // Steps back without any check. The views keep their contents, so every answer entered
            // so far is still there when the user moves forward again.
            backButtonAction()
        }

        // jump button
        binding.btJump.setOnClickListener {
            // Unchecked path: jumpAction advances even when the visible question is empty, and on
            // the last question it submits whatever the fields hold.
            jumpAction()
        }

        // set the UI is approriate for the first question
        updateUIForCurrentQuestion()

        //spinners actions
        genderSpinnerAction()
        // Each *SpinnerAction call builds an item list, attaches a CustomSpinnerAdapter and a
        // listener that receives the same list and this activity. The positions later chosen in
        // setInfo refer to these lists, so the lists and the setInfo mappings must change
        // together.
        yearSpinnerAction()
        ethnicitySpinnerAction()
        educationSpinnerAction()
        workFormatSpinnerAction()
        civilStatusSpinnerAction()
        liveWithSpinnerAction()
        physicalActivitySpinnerAction()
        frequencySpinnerAction()

        // Runs after all nine spinners have adapters, because it calls setSelection with positions
        // in those lists and overwrites the selection text fields with the stored profile values.
        setInfo()
    }

    /**
     * Shows the overlay and makes it clickable so it takes the taps that reach it while a request
     * runs. fetchUser calls this again right after the submit callback has called stopLoading, so
     * the overlay hides briefly between the two requests.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    /**
     * Called first in every callback of the submit and getUser requests, so the overlay hides
     * whether the request succeeds, fails at the server or cannot connect.
     */
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    // Fills the profile question form's spinners, text fields and checkboxes from the current user.
    private fun setInfo() {
        // Maps the stored genre value to positions in genderSpinnerAction's list: "FEMININO" to 1
        // ("Feminino") through "PREFIRO_NAO_DIZER" to 6 ("Prefiro não dizer"). Any other value,
        // including null when there is no user, selects 0, the "-" placeholder. Unlike the blocks
        // below, this one does not assign selectGenderText.
        when(CustomApplication.instance?.user?.genre) {
            "FEMININO" -> binding.genderSpinner.setSelection(1)
            "MASCULINO" -> binding.genderSpinner.setSelection(2)
            "HOMEM_TRANS" -> binding.genderSpinner.setSelection(3)
            "MULHER_TRANS" -> binding.genderSpinner.setSelection(4)
            "NAO_BINARIO" -> binding.genderSpinner.setSelection(5)
            "PREFIRO_NAO_DIZER" -> binding.genderSpinner.setSelection(6)
            else -> binding.genderSpinner.setSelection(0)
        }

        // A bound of -1 means no stored range. In that case the only change is turning a "-"
        // placeholder in selectYearText into "", so the check at index 1 in nextAction still sees
        // no answer. The spinner, minAgeText and maxAgeText are left untouched.
        if (CustomApplication.instance?.user?.years_range_min == -1 || CustomApplication.instance?.user?.years_range_max == -1){
            if (selectYearText == "-"){
                selectYearText = ""
            }
        } else {
            // Only the lower bound picks the position: 18 selects 1 ("18-24"), 25 selects 2, and
            // so on in steps of seven up to 74, which selects 9 ("74-80"). A lower bound outside
            // these nine values selects 0, while the text built below still records the stored
            // range.
            when (CustomApplication.instance?.user?.years_range_min) {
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
            // Built with spaces around the hyphen, for example "18 - 24", while the spinner items
            // read "18-24".
            selectYearText = "${CustomApplication.instance?.user?.years_range_min.toString()} - ${CustomApplication.instance?.user?.years_range_max.toString()}"
            // Splitting "18 - 24" on "-" gives ["18 ", " 24"], and those pieces become minAgeText
            // and maxAgeText unchanged. A string with no hyphen or with more than one would give a
            // size other than 2, and both fields would keep their earlier values.
            val parts = selectYearText.toString().split("-")

            if (parts.size == 2){
                minAgeText = parts[0]
                maxAgeText = parts[1]
            }
        }

        // Ethnicity follows the pattern used by the remaining spinner questions. With no stored
        // value, only a "-" placeholder in the text field is cleared. With a stored value, the
        // spinner moves to the matching item and the text field takes the stored string as it is.
        if (CustomApplication.instance?.user?.ethic_group.isNullOrEmpty() || CustomApplication.instance?.user?.ethic_group == ""){
            if (selectEthnicityText == "-"){
                selectEthnicityText = ""
            }
        } else {
            // Matching is exact and case-sensitive against the labels in ethnicitySpinnerAction,
            // so "Pardo" selects 1 and "Amarelo" selects 5. A stored "pardo" would select 0, yet
            // selectEthnicityText would still become "pardo" on the next line.
            when (CustomApplication.instance?.user?.ethic_group.toString()) {
                "Pardo" -> binding.ethnicitySpinner.setSelection(1)
                "Branco" -> binding.ethnicitySpinner.setSelection(2)
                "Negro" -> binding.ethnicitySpinner.setSelection(3)
                "Indígena" -> binding.ethnicitySpinner.setSelection(4)
                "Amarelo" -> binding.ethnicitySpinner.setSelection(5)
                else -> binding.ethnicitySpinner.setSelection(0)
            }
            selectEthnicityText = CustomApplication.instance?.user?.ethic_group.toString()
        }

        // Positions 1 to 7 follow educationSpinnerAction's list in order, from "Ensino
        // fundamental" to "Doutorado". An unmatched stored value selects 0 but is still copied
        // into selectEducationText.
        if (CustomApplication.instance?.user?.scolarity.isNullOrEmpty() || CustomApplication.instance?.user?.scolarity == ""){
            if (selectEducationText == "-"){
                selectEducationText = ""
            }
        } else {
            when (CustomApplication.instance?.user?.scolarity.toString()) {
                "Ensino fundamental" -> binding.educationSpinner.setSelection(1)
                "Ensino médio" -> binding.educationSpinner.setSelection(2)
                "Cursos técnicos" -> binding.educationSpinner.setSelection(3)
                "Faculdade" -> binding.educationSpinner.setSelection(4)
                "Pós-graduação" -> binding.educationSpinner.setSelection(5)
                "Mestrado" -> binding.educationSpinner.setSelection(6)
                "Doutorado" -> binding.educationSpinner.setSelection(7)
                else -> binding.educationSpinner.setSelection(0)
            }
            selectEducationText = CustomApplication.instance?.user?.scolarity.toString()
        }

        // A free-text answer is copied into its EditText only when the user has a stored value.
        // When the value is missing, the inner branch writes "" only into a field that is already
        // empty, so text typed earlier is kept and an empty field stays empty.
        if (CustomApplication.instance?.user?.profission.isNullOrEmpty() || CustomApplication.instance?.user?.profission == ""){
            if (binding.etProfession.text.toString().isNullOrEmpty() || binding.etProfession.text.toString() == ""){
                binding.etProfession.text = SpannableStringBuilder.valueOf("")
            }
        } else{
            binding.etProfession.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user?.profission.toString())
        }

        // Stored strings map to positions in workFormatSpinnerAction's list, where "Trabalho
        // Informal" is the last item. It therefore selects 9, and the other eight labels select 1
        // to 8 in list order.
        if (CustomApplication.instance?.user?.worked_format.isNullOrEmpty() || CustomApplication.instance?.user?.worked_format == ""){
            if (selectWorkFormatText == "-"){
                selectWorkFormatText = ""
            }
        } else{
            when(CustomApplication.instance?.user?.worked_format.toString()){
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
            selectWorkFormatText = CustomApplication.instance?.user?.worked_format.toString()
        }

        // Positions 1 to 6 match civilStatusSpinnerAction's list, from "Amasiado(a)" to
        // "Separado(a) judicialmente". Unmatched text selects 0 but is still kept in
        // selectCivilStatusText.
        if (CustomApplication.instance?.user?.civil_status.isNullOrEmpty() || CustomApplication.instance?.user?.civil_status == ""){
            if (selectCivilStatusText == "-"){
                selectCivilStatusText = ""
            }
        } else{
            when(CustomApplication.instance?.user?.civil_status.toString()){
                "Amasiado(a)" -> binding.civilStatusSpinner.setSelection(1)
                "Solteiro(a)" -> binding.civilStatusSpinner.setSelection(2)
                "Casado(a)" -> binding.civilStatusSpinner.setSelection(3)
                "Divorciado(a)" -> binding.civilStatusSpinner.setSelection(4)
                "Viúvo(a)" -> binding.civilStatusSpinner.setSelection(5)
                "Separado(a) judicialmente" -> binding.civilStatusSpinner.setSelection(6)
                else -> binding.civilStatusSpinner.setSelection(0)
            }
            selectCivilStatusText = CustomApplication.instance?.user?.civil_status.toString()
        }

        // Eight labels map to positions 1 to 8 of liveWithSpinnerAction's list, ending with
        // "Outros" at 8. As in the other spinner blocks, the stored string becomes the text field
        // whether or not it matched.
        if (CustomApplication.instance?.user?.who_live_with_you.isNullOrEmpty() || CustomApplication.instance?.user?.who_live_with_you == ""){
            if (selectLiveWithText == "-"){
                selectLiveWithText = ""
            }
        } else{
            when(CustomApplication.instance?.user?.who_live_with_you.toString()){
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
            selectLiveWithText = CustomApplication.instance?.user?.who_live_with_you.toString()
        }

        // Same free-text rule as the profession field: a stored text replaces the field contents,
        // and a missing value leaves the field as it is. nextAction requires this field at index
        // 8.
        if (CustomApplication.instance?.user?.what_interest_you_in_maternity.isNullOrEmpty() || CustomApplication.instance?.user?.what_interest_you_in_maternity == ""){
            if (binding.etInterestingTopics.text.toString().isNullOrEmpty() || binding.etInterestingTopics.text.toString() == ""){
                binding.etInterestingTopics.text = SpannableStringBuilder.valueOf("")
            }
        } else {
            binding.etInterestingTopics.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user?.what_interest_you_in_maternity.toString())
        }

        // Fills etSpareTime, the field nextAction requires at index 9, under the same rule as the
        // two text fields above.
        if (CustomApplication.instance?.user?.what_you_do_in_your_free_time.isNullOrEmpty() || CustomApplication.instance?.user?.what_you_do_in_your_free_time == ""){
            if (binding.etSpareTime.text.toString().isNullOrEmpty() || binding.etSpareTime.text.toString() == ""){
                binding.etSpareTime.text = SpannableStringBuilder.valueOf("")
            }
        } else {
            binding.etSpareTime.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user?.what_you_do_in_your_free_time.toString())
        }

        // Each checkbox is checked only when its stored flag is exactly true. Both false and null
        // clear it, which includes the case with no user. These views, not the *Checked fields,
        // are what nextAction checks at indexes 10 and 11.
        binding.cbInsta.isChecked = CustomApplication.instance?.user?.instagram_favorite == true
        binding.cbFace.isChecked = CustomApplication.instance?.user?.facebook_favorite == true
        binding.cbTikTok.isChecked = CustomApplication.instance?.user?.tiktok_favorite == true
        binding.cbLinkedin.isChecked = CustomApplication.instance?.user?.linkedin_favorite == true
        binding.cbX.isChecked = CustomApplication.instance?.user?.x_favorite == true
        // cbNone is set independently of the five network boxes, so stored data can check it
        // together with any of them. nextAction accepts any one of the six as an answer at index
        // 10.
        binding.cbNone.isChecked = CustomApplication.instance?.user?.not_use_social_media == true
        binding.cbArticle.isChecked = CustomApplication.instance?.user?.like_article_content == true
        binding.cbVideos.isChecked = CustomApplication.instance?.user?.like_video_content == true
        binding.cbPodCasts.isChecked = CustomApplication.instance?.user?.like_podcast_or_audio_content == true
        binding.cbText.isChecked = CustomApplication.instance?.user?.like_small_text_content == true

        // Fills etMainFears, which nextAction requires at index 12. setInfo writes nothing to
        // etMainExpectation, the field required at index 14, so that answer has to be typed even
        // when the rest of the profile is prefilled.
        if (CustomApplication.instance?.user?.your_biggests_fears.isNullOrEmpty() || CustomApplication.instance?.user?.your_biggests_fears == ""){
            if (binding.etMainFears.text.toString().isNullOrEmpty() || binding.etMainFears.text.toString() == ""){
                binding.etMainFears.text = SpannableStringBuilder.valueOf("")
            }
        } else {
            binding.etMainFears.text = SpannableStringBuilder.valueOf(CustomApplication.instance?.user?.your_biggests_fears.toString())
        }

        // Only a stored true counts as yes. It sets selectPhysicalActivityText to "Sim" and
        // praticateExercice to true, and it selects position 1.
        if (CustomApplication.instance?.user?.practice_exercises == true){
            selectPhysicalActivityText = "Sim"
            praticateExercice = true
            binding.physicalActivitySpinner.setSelection(1)
        } else {
            // This check affects only the text field; the selection of 0 made here is replaced two
            // lines further down.
            if (selectPhysicalActivityText == "-"){
                selectPhysicalActivityText = ""
                binding.physicalActivitySpinner.setSelection(0)
            }

            // Both false and a missing value end here. praticateExercice becomes false and the
            // spinner shows position 2, "Não", whether or not the user ever answered.
            // selectPhysicalActivityText is not set to "Não" in this branch.
            praticateExercice = false
            binding.physicalActivitySpinner.setSelection(2)
        }
    }

    // Sets up the spinners of the profile questions: each one gets its list of options,
    // an adapter, and a selection listener.
    private fun genderSpinnerAction(){
        // Position 0, "-", is the placeholder that the checks in nextAction treat as unanswered.
        // Positions 1 to 6 are the ones setInfo selects from the stored genre, so reordering this
        // list would shift what those mappings point at.
        val genderSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Feminino"),
            CustomSpinnerAdapter.SpinnerItem("Masculino"),
            CustomSpinnerAdapter.SpinnerItem("Homem trans"),
            CustomSpinnerAdapter.SpinnerItem("Mulher trans"),
            CustomSpinnerAdapter.SpinnerItem("Não binário"),
            CustomSpinnerAdapter.SpinnerItem("Prefiro não dizer")
        )

        // The listener receives the same list the adapter shows, so a selected position can be
        // read back as its item.
        val genderAdapter = CustomSpinnerAdapter(this, genderSpinnerItems)
        binding.genderSpinner.adapter = genderAdapter
        binding.genderSpinner.onItemSelectedListener = GenderSpinnerListener(genderSpinnerItems, this)
    }

    /**
     * Nine seven-year bands after the placeholder. setInfo chooses among them by years_range_min,
     * so the first number of each band must stay the value checked there (18, 25 and so on up to
     * 74).
     */
    private fun yearSpinnerAction(){
        val yearSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("18-24"),
            CustomSpinnerAdapter.SpinnerItem("25-31"),
            CustomSpinnerAdapter.SpinnerItem("32-38"),
            CustomSpinnerAdapter.SpinnerItem("39-45"),
            CustomSpinnerAdapter.SpinnerItem("46-52"),
            CustomSpinnerAdapter.SpinnerItem("53-59"),
            CustomSpinnerAdapter.SpinnerItem("60-66"),
            CustomSpinnerAdapter.SpinnerItem("67-73"),
            CustomSpinnerAdapter.SpinnerItem("74-80")
        )

        val yearAdapter = CustomSpinnerAdapter(this, yearSpinnerItems)
        binding.yarSpinner.adapter = yearAdapter
        binding.yarSpinner.onItemSelectedListener = YearSpinnerListener(yearSpinnerItems, this)
    }

    /**
     * The labels also serve as the values setInfo compares with ethic_group. Changing a label's
     * text breaks its match, and that stored value would then select 0.
     */
    private fun ethnicitySpinnerAction(){
        val ethnicitySpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Pardo"),
            CustomSpinnerAdapter.SpinnerItem("Branco"),
            CustomSpinnerAdapter.SpinnerItem("Negro"),
            CustomSpinnerAdapter.SpinnerItem("Indígena"),
            CustomSpinnerAdapter.SpinnerItem("Amarelo")
        )

        val ethnicityAdapter = CustomSpinnerAdapter(this, ethnicitySpinnerItems)
        binding.ethnicitySpinner.adapter = ethnicityAdapter
        binding.ethnicitySpinner.onItemSelectedListener = EthnicitySpinnerListener(ethnicitySpinnerItems, this)
    }

    /**
     * Seven levels after the placeholder; setInfo maps scolarity to positions 1 to 7 by exact
     * text.
     */
    private fun educationSpinnerAction(){
        val educationSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Ensino fundamental"),
            CustomSpinnerAdapter.SpinnerItem("Ensino médio"),
            CustomSpinnerAdapter.SpinnerItem("Cursos técnicos"),
            CustomSpinnerAdapter.SpinnerItem("Faculdade"),
            CustomSpinnerAdapter.SpinnerItem("Pós-graduação"),
            CustomSpinnerAdapter.SpinnerItem("Mestrado"),
            CustomSpinnerAdapter.SpinnerItem("Doutorado")
        )

        val educationAdapter = CustomSpinnerAdapter(this, educationSpinnerItems)
        binding.educationSpinner.adapter = educationAdapter
        binding.educationSpinner.onItemSelectedListener = EducationSpinnerListener(educationSpinnerItems, this)
    }

    /**
     * "Trabalho Informal" sits at position 9, after "Estágio Profissional", which is why setInfo
     * maps it to 9 while the other labels take 1 to 8.
     */
    private fun workFormatSpinnerAction(){
        val workFormatSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Não trabalho fora"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Formal ou Assalariado"),
            CustomSpinnerAdapter.SpinnerItem("Profissionais liberais"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Autônomo e Freelancer"),
            CustomSpinnerAdapter.SpinnerItem("Trabalhador Eventual"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Voluntário"),
            CustomSpinnerAdapter.SpinnerItem("Empregado Doméstico"),
            CustomSpinnerAdapter.SpinnerItem("Estágio Profissional"),
            CustomSpinnerAdapter.SpinnerItem("Trabalho Informal")
        )

        val workFormatAdapter = CustomSpinnerAdapter(this, workFormatSpinnerItems)
        binding.workFormatSpinner.adapter = workFormatAdapter
        binding.workFormatSpinner.onItemSelectedListener = WorkFormatSpinnerListener(workFormatSpinnerItems, this)
    }

    /**
     * Six states after the placeholder, matched by exact text in setInfo to positions 1 to 6.
     */
    private fun civilStatusSpinnerAction(){
        val civilStatusSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Amasiado(a)"),
            CustomSpinnerAdapter.SpinnerItem("Solteiro(a)"),
            CustomSpinnerAdapter.SpinnerItem("Casado(a)"),
            CustomSpinnerAdapter.SpinnerItem("Divorciado(a)"),
            CustomSpinnerAdapter.SpinnerItem("Viúvo(a)"),
            CustomSpinnerAdapter.SpinnerItem("Separado(a) judicialmente")
        )

        val civilStatusAdapter = CustomSpinnerAdapter(this, civilStatusSpinnerItems)
        binding.civilStatusSpinner.adapter = civilStatusAdapter
        binding.civilStatusSpinner.onItemSelectedListener = CivilStatusSpinnerListener(civilStatusSpinnerItems, this)
    }

    /**
     * Eight household options after the placeholder. setInfo selects positions 1 to 8 by exact
     * text, so the labels here and the strings there have to agree character for character.
     */
    private fun liveWithSpinnerAction(){
        val liveWithSpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Marido"),
            CustomSpinnerAdapter.SpinnerItem("Esposa"),
            CustomSpinnerAdapter.SpinnerItem("Marido e filho(s)"),
            CustomSpinnerAdapter.SpinnerItem("Esposa e filho(s)"),
            CustomSpinnerAdapter.SpinnerItem("Sozinho"),
            CustomSpinnerAdapter.SpinnerItem("Com os pais"),
            CustomSpinnerAdapter.SpinnerItem("Com meu(s) filho(s)"),
            CustomSpinnerAdapter.SpinnerItem("Outros")
        )

        val liveWithAdapter = CustomSpinnerAdapter(this, liveWithSpinnerItems)
        binding.liveWithSpinner.adapter = liveWithAdapter
        binding.liveWithSpinner.onItemSelectedListener = LiveWithSpinnerListener(liveWithSpinnerItems, this)
    }

    /**
     * Three entries. setInfo selects 1 for a stored true and 2 otherwise, so position 1 must stay
     * "Sim" and position 2 must stay "Não".
     */
    private fun physicalActivitySpinnerAction(){
        val physicalActivitySpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("Sim"),
            CustomSpinnerAdapter.SpinnerItem("Não")
        )

        val physicalActivityAdapter = CustomSpinnerAdapter(this, physicalActivitySpinnerItems)
        binding.physicalActivitySpinner.adapter = physicalActivityAdapter
        binding.physicalActivitySpinner.onItemSelectedListener = PhysicalActivitySpinnerListener(physicalActivitySpinnerItems, this)
    }

    /**
     * Four frequency bands after the placeholder. setInfo selects nothing in this spinner, so it
     * opens on position 0.
     */
    private fun frequencySpinnerAction(){
        val frequencySpinnerItems = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("1x por semana"),
            CustomSpinnerAdapter.SpinnerItem("2x por semana"),
            CustomSpinnerAdapter.SpinnerItem("3x por semana"),
            CustomSpinnerAdapter.SpinnerItem("4 ou mais x por semana")
        )

        val frequencyAdapter = CustomSpinnerAdapter(this, frequencySpinnerItems)
        binding.frequencySpinner.adapter = frequencyAdapter
        binding.frequencySpinner.onItemSelectedListener = FrequencySpinnerListener(frequencySpinnerItems, this)
    }

    // Checks the answer to the current profile question and either moves on to the next question
    // or sends all answers to the server.
    private fun nextAction() {
        // The current question's check runs first, the last one's too, so nothing is sent
        // unanswered from it. Advancing only happens while the index is below 14 and
        // nextButtonAction is true; index 14, where nextButtonAction is false, submits.
        if (currentQuestionIndex == 0) {
            // "-" is the placeholder label at position 0 of each spinner. A text field that holds
            // it, or "", counts as unanswered, and the method returns before any advance or
            // submission.
            if (selectGenderText.isNullOrEmpty() || selectGenderText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 1) {
            // Only selectYearText is checked at index 1. minAgeText and maxAgeText, the values
            // actually sent, are not checked here.
            if (selectYearText.isNullOrEmpty() || selectYearText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 2) {
            if (selectEthnicityText.isNullOrEmpty() || selectEthnicityText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 3) {
            if (selectEducationText.isNullOrEmpty() || selectEducationText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 4) {
            // A text question passes with any non-empty content, so a single space counts as an
            // answer. The field itself is read, not a copy.
            if (binding.etProfession.text.isNullOrEmpty()) {
                Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 5) {
            if (selectWorkFormatText.isNullOrEmpty() || selectWorkFormatText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 6) {
            if (selectCivilStatusText.isNullOrEmpty() || selectCivilStatusText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 7) {
            if (selectLiveWithText.isNullOrEmpty() || selectLiveWithText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 8) {
            if (binding.etInterestingTopics.text.isNullOrEmpty()) {
                Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 9) {
            if (binding.etSpareTime.text.isNullOrEmpty()) {
                Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 10) {
            // At least one of the six boxes must be checked. "None" counts like any network, and
            // the check reads the checkbox views directly.
            if (!binding.cbInsta.isChecked && !binding.cbFace.isChecked && !binding.cbTikTok.isChecked && !binding.cbLinkedin.isChecked && !binding.cbX.isChecked && !binding.cbNone.isChecked) {
                Toast.makeText(baseContext, "Você deve selecionar ao menos uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 11) {
            // Needs at least one of the four content-style boxes.
            if (!binding.cbArticle.isChecked && !binding.cbVideos.isChecked && !binding.cbPodCasts.isChecked && !binding.cbText.isChecked) {
                Toast.makeText(baseContext, "Você deve selecionar ao menos uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 12) {
            if (binding.etMainFears.text.isNullOrEmpty()) {
                Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 13) {
            // The check reads selectPhysicalActivityText, but the value submitted is
            // praticateExercice, which setInfo sets from the stored flag.
            if (selectPhysicalActivityText.isNullOrEmpty() || selectPhysicalActivityText == "-") {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
        }

        if (currentQuestionIndex == 14) {
            // This is the last check. On a pass at index 14 the advance condition below fails, and
            // the answers are submitted.
            if (binding.etMainExpectation.text.isNullOrEmpty()) {
                Toast.makeText(baseContext, "Você deve preencher o campo!", Toast.LENGTH_LONG).show()
                return
            }
        }

        // Advancing needs both an index below 14 and nextButtonAction. updateUIForCurrentQuestion
        // clears the flag on reaching 14, so a Next tap there falls through to submission.
        // Example: at index 13 with "Sim" chosen, the index becomes 14 and the last question
        // shows; the next tap that passes the check submits.
        if (currentQuestionIndex < totalNumberOfQuestions - 1 && nextButtonAction) {
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {

            // The checkbox states are copied into fields right before sending, so the request
            // carries what is on screen at the moment of the tap.
            instaIsChecked = binding.cbInsta.isChecked
            faceIsChecked = binding.cbFace.isChecked
            tikTokIsChecked = binding.cbTikTok.isChecked
            linkedInChecked = binding.cbLinkedin.isChecked
            xChecked = binding.cbX.isChecked
            noneChecked = binding.cbNone.isChecked
            articlesChecked = binding.cbArticle.isChecked
            videosChecked = binding.cbVideos.isChecked
            podcastChecked = binding.cbPodCasts.isChecked
            textChecked = binding.cbText.isChecked

            // The overlay appears before the request, and each of the three callbacks below hides
            // it again.
            startLoading()

            val instance = CustomApplication.getInstance()

            // Named arguments keep each answer tied to its parameter. jumpAction passes the same
            // values positionally in this same order, so any parameter change has to be mirrored
            // there.
            instance?.userApi?.updateUserProfileQuestions(
                genre = selectGenderText,
                years_range_min = minAgeText,
                years_range_max = maxAgeText,
                ethic_group = selectEthnicityText,
                scolarity = selectEducationText,
                profission = binding.etProfession.text.toString(),
                worked_format = selectWorkFormatText,
                civil_status = selectCivilStatusText,
                who_live_with_you = selectLiveWithText,
                what_interest_you_in_maternity = binding.etInterestingTopics.text.toString(),
                what_you_do_in_your_free_time = binding.etSpareTime.text.toString(),
                instagram_favorite = instaIsChecked,
                facebook_favorite = faceIsChecked,
                tiktok_favorite = tikTokIsChecked,
                linkedin_favorite = linkedInChecked,
                x_favorite = xChecked,
                not_use_social_media = noneChecked,
                like_article_content = articlesChecked,
                like_video_content = videosChecked,
                like_podcast_or_audio_content = podcastChecked,
                like_small_text_content = textChecked,
                your_biggests_fears = binding.etMainFears.text.toString(),
                practice_exercises = praticateExercice,
                most_expectation_about_maeestar = binding.etMainExpectation.text.toString(),
                callback = object : ApiCallback<User> {
                    // The success path hides the overlay, logs the returned user, records the
                    // completion event and then reloads the user.
                    override fun onResponse(user: User) {
                        stopLoading()

                        Log.d("updateUserProfileQuestions", "Sucesso")
                        Log.d("updateUserProfileQuestions", "Status: $user")

                        // The "platform" parameter is attached to the completion event.
                        val parameters = Bundle()
                        parameters.putString("platform", "Android")
                        // The event is logged only here. A submission through jumpAction logs no
                        // event.
                        firebaseAnalytics.logEvent("completed_profile_questions", parameters)

                        // fetchUser shows the overlay again and moves to the next screen once its
                        // own request succeeds.
                        fetchUser()
                    }

                    // A connection failure logs no event and does not call fetchUser, so the user
                    // stays on this screen.
                    override fun onConnectionFailure(error: Throwable) {
                        stopLoading()

                        Log.d("updateUserProfileQuestions", "onConnectionFailure: " + error.message)

                        // The answers stay in the views and the index stays at 14, so another Next
                        // tap resends them.
                        Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                    }

                    // Like a connection failure, a server error logs no event and does not
                    // call fetchUser, so the user stays on this screen.
                    override fun onFailure(error: Response<User>) {
                        stopLoading()

                        // errorBody() is logged as an object here, which leaves its content unread
                        // for the parse below.
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.errorBody())
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.headers())
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.message())
                        Log.d("updateUserProfileQuestions", "onFailure: " + error.raw())

                        try {
                            // The !! throws NullPointerException when there is no error body. That
                            // exception, and a JSONException from a body that is not JSON or has
                            // no "detail" key, all land in the catch.
                            val errorBody = error.errorBody()!!.string()
                            val errorObj = JSONObject(errorBody)
                            val errorMessage = errorObj.getString("detail")
                            // Shows the server's "detail" string. For a body such as {"detail":
                            // "..."}, the toast shows the quoted text.
                            Toast.makeText(baseContext,errorMessage,Toast.LENGTH_LONG).show()

                        } catch (e: Exception) {

                            // Falls back to the exception message, so the user sees the parse or
                            // missing-body error text in place of a server message.
                            Toast.makeText(baseContext,e.message,Toast.LENGTH_LONG).show()

                        }

                    }
                }
            )

        }
    }

    /**
     * Skip path: the same advance and the same request as nextAction, but with none of its
     * per-question checks. Example: at index 2 with no ethnicity chosen, Jump moves to index 3. At
     * index 14 it submits even with etMainExpectation empty, and each skipped question sends
     * whatever its field holds.
     */
    private fun jumpAction(){
        if (currentQuestionIndex < totalNumberOfQuestions - 1 && nextButtonAction) {
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {

            // Checkbox
            instaIsChecked = binding.cbInsta.isChecked
            faceIsChecked = binding.cbFace.isChecked
            tikTokIsChecked = binding.cbTikTok.isChecked
            linkedInChecked = binding.cbLinkedin.isChecked
            xChecked = binding.cbX.isChecked
            noneChecked = binding.cbNone.isChecked
            articlesChecked = binding.cbArticle.isChecked
            videosChecked = binding.cbVideos.isChecked
            podcastChecked = binding.cbPodCasts.isChecked
            textChecked = binding.cbText.isChecked

            startLoading()
            // If instance or userApi is null, nothing is sent and no callback runs.
            CustomApplication.instance?.userApi?.updateUserProfileQuestions(
                selectGenderText,
                minAgeText,
                maxAgeText,
                selectEthnicityText,
                selectEducationText,
                binding.etProfession.text.toString(),
                selectWorkFormatText,
                selectCivilStatusText,
                selectLiveWithText,
                binding.etInterestingTopics.text.toString(),
                binding.etSpareTime.text.toString(),
                instaIsChecked,
                faceIsChecked,
                tikTokIsChecked,
                linkedInChecked,
                xChecked,
                noneChecked,
                articlesChecked,
                videosChecked,
                podcastChecked,
                textChecked,
                binding.etMainFears.text.toString(),
                praticateExercice,
                binding.etMainExpectation.text.toString(),
                object : ApiCallback<User> {
                    // Unlike nextAction's success callback, this one logs no analytics event
                    // before reloading.
                    override fun onResponse(response: User) {
                        stopLoading()
                        Log.d("updateUserProfileQuestions", "Sucesso")
                        Log.d("updateUserProfileQuestions", "Status: $response")
                        // The user is reloaded after a success, so the next screen opens with
                        // whatever the server holds.
                        fetchUser()
                    }

                    // Connection failure: the overlay hides and a short toast appears. No
                    // navigation happens, so Jump can be tapped again.
                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("updateUserProfileQuestions", "onConnectionFailure: ${t.message}")
                        Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                    }

                    // Server errors are handled as in nextAction: four log lines, then a toast
                    // with the "detail" text when it can be read.
                    override fun onFailure(error: Response<User>) {
                        stopLoading()
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.errorBody()}")
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.headers()}")
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.message()}")
                        Log.d("updateUserProfileQuestions", "onFailure: ${error.raw()}")
                        try {
                            // Parses the body and reads "detail" in one step. The same exceptions
                            // as in nextAction fall through to the catch.
                            val errorBody = JSONObject(error.errorBody()!!.string())
                            Toast.makeText(baseContext, errorBody.getString("detail"), Toast.LENGTH_LONG).show()
                        } catch (e: Exception) {
                            Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
        }
    }

    /**
     * Reloads the user after a successful submission. On success, the new User replaces
     * CustomApplication.instance.user and QuestionsIntroductionWellBeingActivity is started. This
     * activity is not finished, so it stays on the back stack below the new screen.
     */
    private fun fetchUser() {
        startLoading()
        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${response.name}")
                // The user is stored before navigating, so the next screen reads the refreshed
                // user.
                CustomApplication.instance?.user = response

                val intent = Intent(baseContext, QuestionsIntroductionWellBeingActivity::class.java)
                startActivity(intent)
                Toast.makeText(baseContext, "Questionário preenchido com sucesso!", Toast.LENGTH_SHORT).show()
            }

            // A failure here comes after the answers were already saved. The user stays on this
            // screen with the overlay hidden and a toast shown.
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // Server errors are only logged and show no toast; the overlay hides and the screen
            // stays where it was.
            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")
            }
        })
    }

    /**
     * At index 0 nothing happens; the arrow icon, not this button, leaves the screen. Going back
     * from 14 to 13 sets nextButtonAction to true again through updateUIForCurrentQuestion.
     */
    private fun backButtonAction() {
        if (currentQuestionIndex > 0) {
            currentQuestionIndex--
            updateUIForCurrentQuestion()
        }
    }

    // Shows the question at currentQuestionIndex and highlights its step in the progress bar.
    private fun updateUIForCurrentQuestion() {
        // Every branch from 0 to 14 writes all fifteen segments and all fifteen containers, so the
        // result depends only on the index and not on the question shown before. The active
        // segment gets 70 dp and the orange background; the other fourteen get 0 dp and the card
        // background.
        when (currentQuestionIndex) {
            // Index 0, gender: the first segment and clGender are active, and nextAction checks
            // selectGenderText for this step.
            0 -> {
                binding.tvTitles.text = "Qual seu gênero"
                // Each label is index + 1 over 15, written out literally: "1 de 15" here and "15
                // de 15" at index 14.
                binding.tvQuestionsCount.text = "1 de 15"
                binding.viewFirst.layoutParams.width = dpToPx(70)
                binding.viewFirst.setBackgroundResource(R.drawable.bg_radius_orange)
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

                // btBack stays visible at index 0 as well; backButtonAction ignores the tap there.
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

                binding.clYear.visibility = View.GONE

                binding.clGender.visibility = View.VISIBLE

                // true lets the next tap that passes the check advance rather than submit. Each
                // branch up to 13 sets it back to true, which undoes the false left by index 14
                // after a step back.
                nextButtonAction = true
            }
            // Index 1, age band: the second segment and clYear are active. The check for this step
            // reads selectYearText.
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
            // Index 2, ethnicity: the third segment and clEthnicity are active, and the check
            // reads selectEthnicityText.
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
            // Index 3, education: the fourth segment (viewFourd) and clEducation are active, and
            // the check reads selectEducationText.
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
            // Index 4, profession, a free-text question: the fifth segment and clProfession are
            // active, and nextAction requires etProfession to be non-empty.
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
            // Index 5, work format: the sixth segment and clWorkFormat are active, and the check
            // reads selectWorkFormatText.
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
            // Index 6, civil status: the seventh segment and clCivilStatus are active, and the
            // check reads selectCivilStatusText.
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
            // Index 7, household: the eighth segment and clLiveWith are active, and the check
            // reads selectLiveWithText.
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
            // Index 8, topics of interest, a free-text question: the ninth segment and
            // clInterestingTopics are active, and etInterestingTopics must be non-empty.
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
            // Index 9, spare time: the tenth segment and clSpareTime are active. The title ends
            // with a trailing space, and etSpareTime must be non-empty.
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
            // Index 10, social networks: the eleventh segment and clSocialNetworks are active. The
            // check requires at least one of six checkboxes.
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
            // Index 11, content style: the twelfth segment and clFavoriteContent are active. The
            // check requires at least one of four checkboxes.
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
            // Index 12, fears, a free-text question: the thirteenth segment and clMainFears are
            // active, and etMainFears must be non-empty.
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
            // Index 13, physical activity: the fourteenth segment and clPhysicalActivity are
            // active. The check reads selectPhysicalActivityText, while the request sends
            // praticateExercice.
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
            // Index 14, expectations: the fifteenth segment and clMainExpectation are active. This
            // is the last index that the advance in nextAction and jumpAction can reach.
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

                // false makes the next Next or Jump tap submit instead of advancing; the index is
                // no longer below 14 either, so both conditions agree.
                nextButtonAction = false
            }
            // Changes only nextButtonAction. The title, label, segments and containers stay as the
            // previous call left them.
            15 -> {

                nextButtonAction = false
            }
        }
    }

    /**
     * Converts dp to pixels using the display density, rounding by adding 0.5 before truncating.
     * With density 2.625, 70 dp gives 183.75 + 0.5 = 184.25, so 184 px; 0 dp gives 0.5, so 0 px,
     * which is how inactive segments collapse.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
