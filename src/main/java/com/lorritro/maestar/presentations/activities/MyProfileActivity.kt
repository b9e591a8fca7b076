/*
 * Lets the signed-in user view and edit their profile, pick a new cropped profile photo and see
 * how many profile questions they have answered. onCreate looks up the views, attaches input masks
 * and spinner listeners, then calls setInfo to fill everything from the user cached in
 * CustomApplication. The spinner listeners show or hide the dependent questions and copy each
 * answer into activity fields, and updateUser reads those fields rather than the spinners. A
 * successful save logs an analytics event and calls fetchUser, which stores the refreshed user in
 * CustomApplication and closes the screen. A crop result arrives in onActivityResult, where the
 * image is turned into a base64 data URI that is kept until the next save.
 */
package com.lorritro.maestar.presentations.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.mask.BirthDateTextWatcher
import com.lorritro.maestar.mask.CpfTextWatcher
import com.lorritro.maestar.mask.PhoneTextWatcher
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class MyProfileActivity : AppCompatActivity() {
    /**
     * Holds the cropped photo as a "data:image/jpeg;base64," string built in onActivityResult; it
     * stays empty until a crop succeeds and is passed unchanged as the first argument of
     * updateUser.
     */
    var imageSelect: String? = ""
    /**
     * Written only by the spinnerHasASon listener and sent as the string "true" or "false".
     */
    var areYouHaveAChild = false
    /**
     * Set by the spinnerPregnancyLoss listener and reset to false whenever the waiting question is
     * answered "Sim", because the loss question is hidden in that case.
     */
    var pregnancyLoss = false
    /**
     * Numbers of the profile questions found answered on the cached user, filled once by setInfo;
     * its size drives the progress guideline and the "N de 15" label.
     */
    var questions: ArrayList<Int> = arrayListOf()

    /**
     * True only while the pregnant spinner shows "Sim"; it is reset to false when the waiting
     * question switches to "Não".
     */
    var areYouPregnant = false
    /**
     * Computed in updateUser just before sending: an empty string when the date field is hidden,
     * otherwise the typed date converted to yyyy-MM-dd.
     */
    var datePrevisionToHaveAChild: String? = null
    /**
     * Server code for the chosen classification, such as "MAE" or "PAI", set by the classification
     * listener or directly by setInfo.
     */
    var selectClassificationText = ""
    /**
     * One of "ADOTIVO", "GESTADO_COMPANHEIRO" or "OUTRO", or null whenever the user is not waiting
     * for a child or is pregnant themselves.
     */
    var childWaitingType: String? = null
    /**
     * Raw label ("Sim" or "Não") of the waiting spinner, kept so the answer-to-child listener can
     * tell whether its choice should count.
     */
    var waitingForSon = ""

    /**
     * Assigned in onCreate and used only after a successful save to log the update event.
     */
    internal lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Bound in onActivityResult, the only place that uses it, to show the cropped image.
     */
    private lateinit var ivPerfil: ImageView

    /**
     * Handles the result of the crop activity started by pickFromGallery; other request codes and
     * cancelled crops are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Looked up on every result because the field is not assigned anywhere else before it is
        // used.
        this.ivPerfil = findViewById(R.id.image_perfil)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // The cropped image is available as a content URI, which is both read into bytes
                // and handed to Picasso.
                val resultUri: Uri = result.uri
                try
                {
                    // The stream is read in full by getBytes inside use, so it is closed even if
                    // reading throws.
                    val newPath = contentResolver.openInputStream(resultUri)

                    // The data URI prefix lets the server take the string as an image; for example
                    // bytes encoded as "ABC=" become "data:image/jpeg;base64,ABC=".
                    imageSelect = "data:image/jpeg;base64," + Base64.encodeToString(
                        newPath?.use { getBytes(it) },
                        Base64.DEFAULT
                    )
                }
                catch (e:IOException) {
                    e.printStackTrace()
                }

                // The preview is loaded from the URI, not from the encoded bytes, so it can show
                // even when encoding failed.
                Picasso.with(this)
                    .load(resultUri)
                    .into(this.ivPerfil)
            }
        }
    }

    /**
     * Listeners are attached before setInfo runs, so the selections that setInfo makes reach the
     * same listeners and set the dependent views and fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The profile editor reuses the registration data layout, so all view ids below come from
        // that layout.
        setContentView(R.layout.activity_registration_data)

        // The screen has its own back arrow, so the action bar is hidden and the arrow simply
        // finishes the activity.
        supportActionBar?.hide()
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        this.findViewById<ImageView>(R.id.ivArrowBack).setOnClickListener {
            finish()
        }

        // The masks format the phone and CPF as typed; updateUser sends the text exactly as it
        // appears in the field.
        val phoneText: EditText = this.findViewById(R.id.etCellphone) as EditText
        phoneText.addTextChangedListener(PhoneTextWatcher(phoneText))

        val cpfText: EditText = this.findViewById(R.id.etCPF) as EditText
        cpfText.addTextChangedListener(CpfTextWatcher(cpfText))

        val buttonSave: Button = this.findViewById(R.id.btSave) as Button
        buttonSave.setOnClickListener {
            this.updateUser()
        }

        val cvProfile: CardView = this.findViewById(R.id.cvProfile) as CardView
        cvProfile.setOnClickListener {
            this.createUserImage()
        }

        // The card opens the list of saved answers only when most_expectation_about_maeestar is
        // non-empty, the same test setInfo uses to treat the questionnaire as complete.
        val clProfileQuestions: ConstraintLayout = this.findViewById(R.id.clProfileQuestions) as ConstraintLayout
        val user = CustomApplication.instance?.user
        val profile_Question = user?.most_expectation_about_maeestar
        val check = !profile_Question.isNullOrEmpty()
        if(check) {
            clProfileQuestions.setOnClickListener {
                val intent = Intent(this, AnswersForProfileQuestionActivity::class.java)
                startActivity(intent)
            }
        }

        // Opens the questionnaire from its start; setInfo hides this button once the questionnaire
        // is complete.
        val optionsNavigation = findViewById<Button>(R.id.btProfileQuestion)
        optionsNavigation.setOnClickListener { v: View? ->
            val intent = Intent(this, QuestionsIntroductionActivity::class.java)
            startActivity(intent)
        }

        // The date mask guides input toward dd/MM/yyyy, the only pattern updateUser accepts.
        val etPregnantDate: EditText = this.findViewById(R.id.etPregnantDate) as EditText
        etPregnantDate.addTextChangedListener(BirthDateTextWatcher(etPregnantDate))

        val tvPregnant: TextView = this.findViewById(R.id.tvPregnant) as TextView
        val ivArrownDownPregnant: ImageView = this.findViewById(R.id.ivArrownDownPregnant) as ImageView
        val tvPregnantDate: TextView = this.findViewById(R.id.tvPregnantDate) as TextView
        val ivPregnantDate: ImageView = this.findViewById(R.id.ivPregnantDate) as ImageView

        val tvFirstSon: TextView = this.findViewById(R.id.tvFirstSon) as TextView
        val etFirstSon: EditText = this.findViewById(R.id.etFirstSon) as EditText

        val tvHasASon: TextView = this.findViewById(R.id.tvHasASon) as TextView
        val tvPregnancyLoss: TextView = this.findViewById(R.id.tvPregnancyLoss) as TextView
        val ivArrownDownPregnancyLoss: ImageView = this.findViewById(R.id.ivArrownDownPregnancyLoss) as ImageView

        val tvAnswerToChild: TextView = this.findViewById(R.id.tvAnswerToChild) as TextView
        val ivArrownDownAnswerToChild: ImageView = this.findViewById(R.id.ivArrownDownAnswerToChild) as ImageView

        val spinnerWaitingForSon: Spinner = this.findViewById(R.id.spinnerWaitingForSon) as Spinner
        val spinnerHasASon: Spinner = this.findViewById(R.id.spinnerHasASon) as Spinner
        val spinnerPregnant: Spinner = this.findViewById(R.id.spinnerPregnant) as Spinner
        val spinnerPregnancyLoss: Spinner = this.findViewById(R.id.spinnerPregnancyLoss) as Spinner
        val spinnerAnswerToChild: Spinner = this.findViewById(R.id.spinnerAnswerToChild) as Spinner
        val spinnerClassification: Spinner = this.findViewById(R.id.spinnerClassification) as Spinner

        // Position 0 is "Não" and position 1 is "Sim"; setInfo selects answers by these indexes
        // and the listeners read labels by position, so this order must not change.
        val declaracoes = listOf(
            CustomSpinnerAdapter.SpinnerItem(
                "Não"),
            CustomSpinnerAdapter.SpinnerItem(
                "Sim"
            )
        )
        // setInfo maps "ADOTIVO" to 0, "GESTADO_COMPANHEIRO" to 1 and any other code to 2,
        // matching this order.
        val declaracoesAnswerToChild = listOf(
            CustomSpinnerAdapter.SpinnerItem(
                "Filho adotivo"),
            CustomSpinnerAdapter.SpinnerItem(
                "Meu(minha) companheiro(a) está gestante"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                "Outro"
            )
        )
        // setInfo selects by index in this list, for example "REDE_DE_APOIO" selects 9, the tenth
        // item, so reordering it breaks loading.
        val declaracoesClassification = listOf(
            CustomSpinnerAdapter.SpinnerItem(
                "Mãe"),
            CustomSpinnerAdapter.SpinnerItem(
                "Mãe enlutada"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                "Pai"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Cuidador"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Avó"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Avô"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Quero ser mãe"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Quero ser pai"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Interessado no tema"
            ),
            CustomSpinnerAdapter.SpinnerItem(
                    "Rede de apoio"
            )
        )

        // One adapter serves all four yes/no spinners because they share the declaracoes list that
        // their listeners index into.
        val spinnerAdapter = CustomSpinnerAdapter(this, declaracoes)
        val spinnerAdapterAnswerToChild = CustomSpinnerAdapter(this, declaracoesAnswerToChild)
        val spinnerAdapterClassification = CustomSpinnerAdapter(this, declaracoesClassification)
        spinnerWaitingForSon.adapter = spinnerAdapter
        spinnerHasASon.adapter = spinnerAdapter
        spinnerPregnant.adapter = spinnerAdapter
        spinnerPregnancyLoss.adapter = spinnerAdapter
        spinnerAnswerToChild.adapter = spinnerAdapterAnswerToChild
        spinnerClassification.adapter = spinnerAdapterClassification

        // Answering "Sim" opens the pregnant question and closes the loss question; answering
        // "Não" closes the pregnancy, date and child-type questions and opens the loss question.
        spinnerWaitingForSon.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = declaracoes[position] // Obtém o item com base na posição
                waitingForSon = selectedItem.text

                if(selectedItem.text == "Sim") {
                    spinnerPregnant.visibility = View.VISIBLE
                    ivArrownDownPregnant.visibility = View.VISIBLE
                    tvPregnant.visibility = View.VISIBLE

                    spinnerPregnancyLoss.visibility = View.GONE
                    tvPregnancyLoss.visibility = View.GONE
                    ivArrownDownPregnancyLoss.visibility = View.GONE
                    // The child type only applies once the pregnant question is answered "Não", so
                    // it is cleared here until that happens.
                    childWaitingType = null
                    pregnancyLoss = false
                } else {
                    spinnerPregnant.visibility = View.GONE
                    ivArrownDownPregnant.visibility = View.GONE
                    tvPregnant.visibility = View.GONE

                    // Hiding the date field matters beyond looks, because updateUser sends an
                    // empty date whenever this field is GONE.
                    tvPregnantDate.visibility = View.GONE
                    ivPregnantDate.visibility = View.GONE
                    etPregnantDate.visibility = View.GONE

                    spinnerAnswerToChild.visibility = View.GONE
                    tvAnswerToChild.visibility = View.GONE
                    ivArrownDownAnswerToChild.visibility = View.GONE

                    spinnerPregnancyLoss.visibility = View.VISIBLE
                    tvPregnancyLoss.visibility = View.VISIBLE
                    ivArrownDownPregnancyLoss.visibility = View.VISIBLE

                    // Clearing these keeps the saved flags from describing a waiting state the
                    // user has just denied.
                    areYouPregnant = false
                    childWaitingType = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Only "Não" hides the first-child views; "Sim" sets the flag but leaves their visibility
        // as it is.
        spinnerHasASon.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = declaracoes[position] // Obtém o item com base na posição

                if(selectedItem.text == "Sim") {
                    areYouHaveAChild = true
                } else {
                    tvFirstSon.visibility = View.GONE
                    etFirstSon.visibility = View.GONE
                    areYouHaveAChild = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // The label compares directly to a boolean, so position 1 gives true and position 0 gives
        // false.
        spinnerPregnancyLoss.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = declaracoes[position] // Obtém o item com base na posição
                pregnancyLoss = selectedItem.text == "Sim"
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // The choice is turned into a code only while the waiting answer is "Sim"; for example
        // waiting "Sim" with "Outro" picked gives "OUTRO", and waiting "Não" gives null whatever
        // is picked.
        spinnerAnswerToChild.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = declaracoesAnswerToChild[position]

                if(waitingForSon == "Sim") {
                    if(selectedItem.text == "Filho adotivo") {
                        childWaitingType = "ADOTIVO"
                    } else if(selectedItem.text == "Meu(minha) companheiro(a) está gestante") {
                        childWaitingType = "GESTADO_COMPANHEIRO"
                    } else {
                        childWaitingType = "OUTRO"
                    }
                } else {
                    childWaitingType = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Any answer reveals the date field, since both a pregnant and a non-pregnant waiting user
        // give an expected date; only the label and the child-type question change.
        spinnerPregnant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = declaracoes[position] // Obtém o item com base na posição
                tvPregnantDate.visibility = View.VISIBLE
                ivPregnantDate.visibility = View.VISIBLE
                etPregnantDate.visibility = View.VISIBLE

                // A pregnant user is not asked how the child is coming, so the child-type question
                // is hidden and its value cleared.
                if(selectedItem.text == "Sim") {
                    tvPregnantDate.text = "Qual a data prevista para o parto?"
                    tvHasASon.text = "Você tem outros filhos?"
                    spinnerAnswerToChild.visibility = View.GONE
                    tvAnswerToChild.visibility = View.GONE
                    ivArrownDownAnswerToChild.visibility = View.GONE

                    areYouPregnant = true
                    childWaitingType = null
                } else {
                    // When not pregnant, the date is the child's expected arrival and the user
                    // must say whether the child is adopted, carried by a partner or other.
                    tvPregnantDate.text = "Qual a data prevista de chegada da criança?"
                    tvHasASon.text = "Você tem filhos?"
                    spinnerAnswerToChild.visibility = View.VISIBLE
                    tvAnswerToChild.visibility = View.VISIBLE
                    ivArrownDownAnswerToChild.visibility = View.VISIBLE

                    areYouPregnant = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Each of the ten labels maps to a server code; the mapping is the reverse of the one in
        // setInfo, so the two must be changed together.
        spinnerClassification.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = declaracoesClassification[position] // Obtém o item com base na posição

                when (selectedItem.text) {
                    "Interessado no tema" -> {
                        selectClassificationText = "INTERESSADO_NO_TEMA"
                    }
                    "Mãe enlutada" -> {
                        selectClassificationText = "MAE_DE_ANJO"
                    }
                    "Avó" -> {
                        selectClassificationText = "AVO_FEMININO"
                    }
                    "Avô" -> {
                        selectClassificationText = "AVO_MASCULINO"
                    }
                    "Pai" -> {
                        selectClassificationText = "PAI"
                    }
                    "Mãe" -> {
                        selectClassificationText = "MAE"
                    }
                    "Cuidador" -> {
                        selectClassificationText = "CUIDADOR"
                    }
                    "Rede de apoio" -> {
                        selectClassificationText = "REDE_DE_APOIO"
                    }
                    "Quero ser pai" -> {
                        selectClassificationText = "QUERO_SER_PAI"
                    }
                    "Quero ser mãe" -> {
                        selectClassificationText = "QUERO_SER_MAE"
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Runs last, after every listener is in place.
        this.setInfo()
    }

    /**
     * Copies the cached user into the form: text fields, photo, questionnaire progress, yes/no
     * answers, expected date, classification and child type; with no cached user it leaves the
     * form at its defaults.
     */
    private fun setInfo() {
        val spinnerWaitingForSon: Spinner = this.findViewById(R.id.spinnerWaitingForSon) as Spinner
        val spinnerHasASon: Spinner = this.findViewById(R.id.spinnerHasASon) as Spinner
        val spinnerPregnant: Spinner = this.findViewById(R.id.spinnerPregnant) as Spinner
        val spinnerPregnancyLoss: Spinner = this.findViewById(R.id.spinnerPregnancyLoss) as Spinner
        val spinnerAnswerToChild: Spinner = this.findViewById(R.id.spinnerAnswerToChild) as Spinner
        val spinnerClassification: Spinner = this.findViewById(R.id.spinnerClassification) as Spinner

        val etName: EditText = this.findViewById(R.id.etName) as EditText
        val etEmailLogin: EditText = this.findViewById(R.id.etEmailLogin) as EditText
        val etCellphone: EditText = this.findViewById(R.id.etCellphone) as EditText
        val etCPF: EditText = this.findViewById(R.id.etCPF) as EditText
        val ivUser: ImageView = this.findViewById(R.id.image_perfil)as ImageView
        val etPregnantDate: EditText = this.findViewById(R.id.etPregnantDate) as EditText

        // Obtenha as informações do usuário
        val user = CustomApplication.instance?.user

        if (user != null) {
            // Set User Info
            etName.text = user.name?.let { Editable.Factory.getInstance().newEditable(it) }
            // An empty or null image URL falls back to a bundled drawable instead of asking Glide
            // to load nothing.
            if (user.profile_image.isNullOrEmpty()) {
                ivUser.setImageResource(R.drawable.mom_and_son)
            } else {
                Glide.with(ivUser.context)
                    .load(user.profile_image)
                    .into(ivUser)
            }
            etEmailLogin.text = user.email?.let { Editable.Factory.getInstance().newEditable(it) }
            etCellphone.text = user.cellphone?.let { Editable.Factory.getInstance().newEditable(it) }
            etCPF.text = user.cpf?.let { Editable.Factory.getInstance().newEditable(it) }

            val guideline = this.findViewById<Guideline>(R.id.guideline)
            val viewProfileQuestion = this.findViewById<View>(R.id.viewProfileQuestion)
            val viewProfileQuestionOrange = this.findViewById<View>(R.id.viewProfileQuestionOrange)
            val tvProfileQuestionCount = this.findViewById<TextView>(R.id.tvProfileQuestionCount)
            val optionsNavigation = findViewById<Button>(R.id.btProfileQuestion)
            val profile_Question = user.most_expectation_about_maeestar

            // A non-empty most_expectation_about_maeestar counts as the full questionnaire, so
            // progress is shown as complete and the button to continue is hidden.
            if (!profile_Question.isNullOrEmpty()) {
                viewProfileQuestion.setBackgroundResource(R.drawable.bg_radius_orange)
                viewProfileQuestionOrange.visibility = View.GONE
                tvProfileQuestionCount.text = "15 de 15"
                optionsNavigation.visibility = View.GONE
            } else {
                // Each check below adds that question's number when the user has answered it; the
                // fourteen checks can add at most 14 items.
                if (user.genre.isNullOrEmpty() == false) questions.add(1)
                // The age range counts only when neither bound is -1, so one unset bound leaves
                // question 2 unanswered.
                if ((user.years_range_max == -1) == false &&
                    (user.years_range_min == -1) == false
                )
                    questions.add(2)
                if (user.ethic_group.isNullOrEmpty() == false) questions.add(3)
                if (user.scolarity.isNullOrEmpty() == false) questions.add(4)
                if (user.profission.isNullOrEmpty() == false) questions.add(5)
                if (user.worked_format.isNullOrEmpty() == false) questions.add(6)
                if (user.civil_status.isNullOrEmpty() == false) questions.add(7)
                if (user.who_live_with_you.isNullOrEmpty() == false) questions.add(8)
                if (user.what_interest_you_in_maternity.isNullOrEmpty() == false) questions.add(9)
                if (user.what_you_do_in_your_free_time.isNullOrEmpty() == false) questions.add(10)
                // The social media question counts as answered when any network, or the
                // no-social-media option, is flagged.
                if (user.instagram_favorite ||
                    user.facebook_favorite ||
                    user.tiktok_favorite ||
                    user.linkedin_favorite ||
                    user.x_favorite ||
                    user.not_use_social_media
                )
                    questions.add(11)
                // The content question counts as answered when at least one content type is
                // flagged.
                if (user.like_article_content ||
                    user.like_video_content ||
                    user.like_podcast_or_audio_content ||
                    user.like_small_text_content
                )
                    questions.add(12)
                if (user.your_biggests_fears.isNullOrEmpty() == false) questions.add(13)
                // Exercise practice counts only when the value is true.
                if (user.practice_exercises == true) questions.add(14)

                Log.e("QUESTIONS", questions.toString())
                Log.e("QUESTIONS_SIZE", questions.size.toString())
                val resultado = questions.size

                val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
                // Moves the guideline to the share answered, for example 5 answered gives 5 / 15 ≈
                // 0.33, placing it a third of the way along and showing "5 de 15".
                layoutParams.guidePercent = resultado.toFloat() / 15 // 0.33 será 33% / 0.66 será 66%
                guideline.layoutParams = layoutParams
                viewProfileQuestionOrange.visibility = View.VISIBLE
                tvProfileQuestionCount.text = "$resultado de 15"
                optionsNavigation.isEnabled = true
                optionsNavigation.text = "Terminar questionário"
                optionsNavigation.setBackgroundResource(R.drawable.bg_radius_orange)
                optionsNavigation.visibility = View.VISIBLE
            }

            // A non-empty expected date is what marks the user as waiting for a child, which
            // selects "Sim" in the waiting spinner.
            val dateToHaveAChild = user.date_prevision_to_have_a_child
            val longDate = !dateToHaveAChild.isNullOrEmpty()


            if (longDate) {
                spinnerWaitingForSon.setSelection(1) // 0 para "Não" e 1 para "Sim"
            } else {
                spinnerWaitingForSon.setSelection(0) // 0 para "Não" e 1 para "Sim"
            }

            // Any value other than false selects "Sim" (index 1).
            if (user.are_you_pregnant == false) {
                spinnerPregnant.setSelection(0) // 0 para "Não" e 1 para "Sim"
            } else {
                spinnerPregnant.setSelection(1) // 0 para "Não" e 1 para "Sim"
            }

            if (user.are_you_pregnant == false) {
                spinnerPregnant.setSelection(0) // 0 para "Não" e 1 para "Sim"
            } else {
                spinnerPregnant.setSelection(1) // 0 para "Não" e 1 para "Sim"
            }

            if (user.are_you_have_a_child == false) {
                spinnerHasASon.setSelection(0) // 0 para "Não" e 1 para "Sim"
            } else {
                spinnerHasASon.setSelection(1) // 0 para "Não" e 1 para "Sim"
            }

            if (user.pregnancy_loss == false) {
                spinnerPregnancyLoss.setSelection(0) // 0 para "Não" e 1 para "Sim"
            } else {
                spinnerPregnancyLoss.setSelection(1) // 0 para "Não" e 1 para "Sim"
            }

            // The server stores the date as yyyy-MM-dd while the field shows dd/MM/yyyy; a null
            // parse result leaves the field empty.
            if (longDate) {
                val formatoEntrada = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val formatoSaida = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val data = formatoEntrada.parse(dateToHaveAChild)
                val dataFormatada = data?.let { formatoSaida.format(it) }
                etPregnantDate.setText(dataFormatada)

            } else {
                etPregnantDate.setText("")
            }

            // The field is set here as well as the spinner, so the code is present even if the
            // classification listener has not yet run; each index matches
            // declaracoesClassification.
            val classification = user.how_you_classify_yourself
            if (!classification.isNullOrEmpty()) {
                when (classification) {
                    "INTERESSADO_NO_TEMA" -> {
                        spinnerClassification.setSelection(8)
                        selectClassificationText = "INTERESSADO_NO_TEMA"
                    }

                    "MAE_DE_ANJO" -> {
                        spinnerClassification.setSelection(1)
                        selectClassificationText = "MAE_DE_ANJO"
                    }

                    "AVO_FEMININO" -> {
                        spinnerClassification.setSelection(4)
                        selectClassificationText = "AVO_FEMININO"
                    }

                    "AVO_MASCULINO" -> {
                        spinnerClassification.setSelection(5)
                        selectClassificationText = "AVO_MASCULINO"
                    }

                    "PAI" -> {
                        spinnerClassification.setSelection(2)
                        selectClassificationText = "PAI"
                    }

                    "MAE" -> {
                        spinnerClassification.setSelection(0)
                        selectClassificationText = "MAE"
                    }

                    "CUIDADOR" -> {
                        spinnerClassification.setSelection(3)
                        selectClassificationText = "CUIDADOR"
                    }

                    "REDE_DE_APOIO" -> {
                        spinnerClassification.setSelection(9)
                        selectClassificationText = "REDE_DE_APOIO"
                    }

                    "QUERO_SER_PAI" -> {
                        spinnerClassification.setSelection(7)
                        selectClassificationText = "QUERO_SER_PAI"
                    }

                    "QUERO_SER_MAE" -> {
                        spinnerClassification.setSelection(6)
                        selectClassificationText = "QUERO_SER_MAE"
                    }
                }
            }

            // Any non-empty code other than the two known ones selects index 2, "Outro"; an empty
            // value leaves the spinner at its default.
            val childWaiting = user.child_waiting_type
            if (!childWaiting.isNullOrEmpty()) {
                when (childWaiting) {
                    "ADOTIVO" -> spinnerAnswerToChild.setSelection(0)
                    "GESTADO_COMPANHEIRO" -> spinnerAnswerToChild.setSelection(1)
                    else -> spinnerAnswerToChild.setSelection(2)
                }
            }
        }
    }



    /**
     * Validates the form, turns the answers into the strings the API expects and sends them; only
     * name and e-mail are required.
     */
    private fun updateUser() {
        val etName: EditText = this.findViewById(R.id.etName) as EditText
        val etEmailLogin: EditText = this.findViewById(R.id.etEmailLogin) as EditText
        val etCellphone: EditText = this.findViewById(R.id.etCellphone) as EditText
        val etCPF: EditText = this.findViewById(R.id.etCPF) as EditText
        val etPregnantDate: EditText = this.findViewById(R.id.etPregnantDate) as EditText

        val name = etName.text.toString()
        val email = etEmailLogin.text.toString()
        val cellphone = etCellphone.text.toString()
        val cpf = etCPF.text.toString()
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(baseContext, "O campo Nome deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(baseContext, "O campo E-mail deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // The API takes the flags as the strings "true" and "false" rather than booleans.
        val areYouHaveAChildStr = if( areYouHaveAChild )  { "true"} else { "false" }
        val areYouPregnantStr = if( areYouPregnant )  { "true"} else { "false" }
        // A hidden date field means the question does not apply, so an empty date is sent to clear
        // it.
        if(etPregnantDate.visibility == View.GONE) {
            datePrevisionToHaveAChild = ""
        } else {
            val inputDateStr = etPregnantDate.text.toString()
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into a later
            // date instead of failing; only text that cannot be parsed at all, including an empty
            // field, reaches the catch.
            val formatoEntrada = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formatoSaida = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val data = try {
                formatoEntrada.parse(inputDateStr)
            } catch (e: ParseException) {
                Toast.makeText(baseContext, "Informe uma data válida (dd/MM/aaaa)!", Toast.LENGTH_SHORT).show()
                // Returning here happens before the progress bar is shown, so nothing is left
                // spinning.
                return
            }
            datePrevisionToHaveAChild = data?.let { formatoSaida.format(it) }
        }
        val pregnancyLossStr = if( pregnancyLoss )  { "true"} else { "false" }


        // Every callback below hides this bar again.
        val progressBar = this.findViewById(R.id.progressBar) as ProgressBar
        progressBar.visibility = View.VISIBLE

        // The arguments are positional, so their order must match the updateUser signature of the
        // user API.
        CustomApplication.instance?.userApi?.updateUser(
            this.imageSelect,
            name,
            email,
            cellphone,
            cpf,
            areYouHaveAChildStr,
            areYouPregnantStr,
            datePrevisionToHaveAChild,
            pregnancyLossStr,
            selectClassificationText,
            childWaitingType,
            object : ApiCallback<User> {
                // On success the cached user is stale, so fetchUser reloads it and closes the
                // screen once it arrives.
                override fun onResponse(t: User) {
                    progressBar.visibility = View.GONE
                    Log.d("updateUser","Sucesso")
                    Log.d("updateUser","Status: " + t.toString())

                    val bundle = Bundle()
                    bundle.putString("platform", "Android")
                    // The event carries only the platform name, not any profile data.
                    firebaseAnalytics.logEvent("update_user_infos", bundle)

                    Toast.makeText(baseContext, "Dados atualizados com sucesso", Toast.LENGTH_SHORT).show()

                    this@MyProfileActivity.fetchUser()
                }

                override fun onConnectionFailure(t: Throwable) {
                    progressBar.visibility = View.GONE
                    Log.d("updateUser","onConnectionFailure: " + t.message)

                    Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                }

                // Shows the server's "detail" message from the JSON error body; a missing body, a
                // body that is not JSON or a missing key raises an exception whose message is
                // shown instead.
                override fun onFailure(error: Response<User>) {
                    progressBar.visibility = View.GONE
                    Log.d("updateUser","onFailure: " + error.errorBody())
                    Log.d("updateUser","onFailure: " + error.headers())
                    Log.d("updateUser","onFailure: " + error.message())
                    Log.d("updateUser","onFailure: " + error.raw())
                    try{
                        val jsonObj = JSONObject(Objects.requireNonNull<ResponseBody?>(error.errorBody()).string())
                        Toast.makeText(baseContext, jsonObj.getString("detail"), Toast.LENGTH_LONG).show()
                    }catch (e:Exception){
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    /**
     * Loads the current user from the API, stores it in CustomApplication for other screens and
     * finishes this activity; on any failure the screen stays open.
     */
    internal fun fetchUser() {
        val progressBar = this.findViewById(R.id.progressBar) as ProgressBar
        progressBar.setVisibility(View.VISIBLE)
        CustomApplication.instance?.userApi?.getUser(
            object : ApiCallback<User> {
                override fun onResponse(t: User) {
                    progressBar.setVisibility(View.GONE)
                    Log.d("getUser", "Sucesso")
                    Log.d("getUser", "Status: " + t.name)
                    // Saving before finish means the screen shown next reads the updated user.
                    CustomApplication.instance?.setUser(t)
                    finish()
                }

                override fun onConnectionFailure(t: Throwable) {
                    progressBar.setVisibility(View.GONE)
                    Log.d("getUser", "onConnectionFailure: " + t.message)
                    Toast.makeText(
                        getBaseContext(),
                        "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // Failures here are only logged; the user gets no toast, unlike a connection
                // failure.
                override fun onFailure(error: Response<User>) {
                    progressBar.setVisibility(View.GONE)
                    Log.d("getUser", "onFailure: " + error.errorBody())
                    Log.d("getUser", "onFailure: " + error.headers())
                    Log.d("getUser", "onFailure: " + error.message())
                    Log.d("getUser", "onFailure: " + error.raw())
                }
            })
    }

    /**
     * Offers a two-item dialog; choosing the photo opens the cropper only when the CAMERA
     * permission is already granted, otherwise it asks for that permission with request code 0 and
     * opens nothing.
     */
    private fun createUserImage() {
        val items = arrayOf<CharSequence>("Escolher Foto", "Cancelar")
        // The permission state is read once when the dialog is built, not when an item is tapped.
        val permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        val builder = AlertDialog.Builder(this)
        builder.setTitle("Adicionar Imagem")
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Escolher Foto") {
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery()
                } else
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf<String>(Manifest.permission.CAMERA),
                        0
                    )
            } else if (items[item] == "Cancelar") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Starts the cropper with default options; its result returns to onActivityResult with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun pickFromGallery() {
        CropImage.activity()
            .start(this)
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and returns every byte; it does not close
     * the stream, which the caller does through use.
     */
    @Throws(IOException::class)
    private fun getBytes(inputStream: InputStream): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)

        var len = 0
        // read returns -1 at the end; for example a 2500-byte stream may arrive as 1024, 1024 and
        // 452 bytes, and an empty stream yields an empty array.
        while (inputStream.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }
}
