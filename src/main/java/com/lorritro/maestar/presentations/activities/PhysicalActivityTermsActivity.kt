/*
 * Runs a health questionnaire screen with eight yes/no dropdowns, an optional free-text field and
 * a consent checkbox, and sends the answers to the user API. Each spinner setup method gives its
 * spinner a two-item list ("Não", "Sim") and a listener that writes one boolean field. The
 * doctor-restrictions spinner also shows or hides the free-text field. Pressing accept requires
 * the checkbox; updateUserPhysicalTerms then checks the text, shows the loading overlay and
 * submits the booleans. On success it logs an analytics event and calls fetchUser, which stores
 * the refreshed user on the application object and closes the screen.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityPhysicalActivityTermsBinding
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import org.json.JSONObject
import retrofit2.Response

class PhysicalActivityTermsActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other use, so every listener and callback can reach the views
     * through it.
     */
    lateinit var binding: ActivityPhysicalActivityTermsBinding
    /**
     * Overlay view looked up by id in the inflated layout; startLoading and stopLoading only
     * toggle it.
     */
    private lateinit var loadingBackground: View

    /**
     * Used only once, to log the completion event after the update request succeeds.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // valores iniciais para os estados dos dropdowns
    var doctorRestrictionsText = false
    /**
     * Like doctorRestrictionsText above, each flag is written only by its own spinner listener and
     * read only when the update request is built; true means "Sim" is selected. The false defaults
     * match position 0, "Não".
     */
    var heartProblemText = false
    var chestPainPhysicalActivityText = false
    var lastMonthChestPainPhysicalText = false
    var imbalanceOrDizzinessText = false
    var boneOrJointProblemText = false
    var takeMedicineText = false
    var otherText = false

    /**
     * The order matters: the binding must be inflated and set as content before findViewById can
     * find the overlay, and the spinners must have adapters before the user can answer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhysicalActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Works only after setContentView, because it searches the layout set on the line above.
        loadingBackground = findViewById(R.id.loadingBackground)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.hide()

        //region tudo em relação aos clicks na Activity
        binding.ivArrowBack.setOnClickListener { finish() }

        // Consent gate: without the checkbox no validation or request happens, only a toast.
        binding.btAcceptTerms.setOnClickListener {
            if (binding.cbAuthorization.isChecked) {
                updateUserPhysicalTerms()
            } else {
                Toast.makeText(this, "Você deve aceitar os Termos e Condições!", Toast.LENGTH_SHORT).show()
            }
        }
        //endregion

        //region tudo em relação aos spinners
        // DoctorRestrictions Spinner
        doctorRestrictionsSpinnerAction()
        // HeartProblem Spinner
        heartProblemSpinnerAction()

        // LastMonthChestPainPhysicalActivity Spinner
        lastMonthChestPainPhysicalActivitySpinnerAction()

        // ImbalanceOrDizziness Spinner
        imbalanceOrDizzinessSpinnerAction()

        // BoneOrJointProblem Spinner
        boneOrJointProblemSpinnerAction()

        // TakeMedicine Spinner
        takeMedicineSpinnerAction()

        // Other Spinner
        otherSpinnerAction()

        // ChestPainPhysicalActivity Spinner
        chestPainPhysicalActivitySpinnerAction()
        //endregion
    }

    //region tudo em relação ao loading na Activity
    private fun startLoading() {
        // The overlay is made visible and clickable so it takes the touches meant for the buttons
        // and spinners under it while a request runs.
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    /**
     * Reverses startLoading; every callback of both requests calls it first, so the form becomes
     * usable again whatever the outcome.
     */
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    //endregion

    //region tudo em relação aos spinners
    /**
     * Preenche o Spinner "doctorRestrictionsSpinner" com as opções
     * presentes na lista "doctorRestrictions"
     * */
    private fun doctorRestrictionsSpinnerAction() {
        // List order sets the positions: 0 is "Não", 1 is "Sim". The listener indexes this same
        // list, so both must stay in sync.
        val doctorRestrictions = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        // The adapter gets the same list object the listener reads, so a spinner position maps
        // straight to an index here.
        val doctorRestrictionsAdapter = CustomSpinnerAdapter(this, doctorRestrictions)
        binding.doctorRestrictionsSpinner.adapter = doctorRestrictionsAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.doctorRestrictionsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position comes from the adapter built over doctorRestrictions, so
            // doctorRestrictions[position] is the item the user sees.
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = doctorRestrictions[position]

                // Compares with the exact label "Sim". Renaming the label without changing this
                // test would leave the flag always false.
                val bool = item.text == "Sim"
                // For "Sim", the "which" label and text field appear and become required in
                // updateUserPhysicalTerms. For "Não" they are hidden, but any text already typed
                // is kept and still sent.
                if (bool) {
                    binding.tvWich.visibility = View.VISIBLE
                    binding.etWich.visibility = View.VISIBLE
                    doctorRestrictionsText = true
                } else {
                    binding.tvWich.visibility = View.GONE
                    binding.etWich.visibility = View.GONE
                    doctorRestrictionsText = false
                }
            }

            // With nothing selected the flag keeps its last value.
            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "heartProblemSpinner" com as opções
     * presentes na lista "heartProblem"
     * */
    private fun heartProblemSpinnerAction() {
        val heartProblem = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val heartProblemAdapter = CustomSpinnerAdapter(this, heartProblem)
        binding.heartProblemSpinner.adapter = heartProblemAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.heartProblemSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = heartProblem[position]

                // Same mapping without any view change: position 1 ("Sim") gives true and position
                // 0 ("Não") gives false.
                heartProblemText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "chestPainPhysicalActivitySpinner" com as opções
     * presentes na lista "chestPainPhysicalActivity"
     * */
    private fun chestPainPhysicalActivitySpinnerAction() {
        // Set up last in onCreate, but order does not matter because each spinner writes only its
        // own field.
        val chestPainPhysicalActivity = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val chestPainPhysicalActivityAdapter = CustomSpinnerAdapter(this, chestPainPhysicalActivity)
        binding.chestPainPhysicalActivitySpinner.adapter = chestPainPhysicalActivityAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.chestPainPhysicalActivitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = chestPainPhysicalActivity[position]

                // Writes chestPainPhysicalActivityText, the fifth boolean argument of the update
                // request.
                chestPainPhysicalActivityText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "lastMonthChestPainPhysicalActivitySpinner" com as opções
     * presentes na lista "lastMonthChestPainPhysicalActivity"
     * */
    private fun lastMonthChestPainPhysicalActivitySpinnerAction() {
        val lastMonthChestPainPhysicalActivity = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val lastMonthChestPainPhysicalActivityAdapter = CustomSpinnerAdapter(this, lastMonthChestPainPhysicalActivity)
        binding.lastMonthChestPainPhysicalActivitySpinner.adapter = lastMonthChestPainPhysicalActivityAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.lastMonthChestPainPhysicalActivitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = lastMonthChestPainPhysicalActivity[position]

                // Writes lastMonthChestPainPhysicalText, whose name is shorter than the spinner's.
                lastMonthChestPainPhysicalText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "imbalanceOrDizzinessSpinner" com as opções
     * presentes na lista "imbalanceOrDizziness"
     * */
    private fun imbalanceOrDizzinessSpinnerAction() {
        val imbalanceOrDizziness = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val imbalanceOrDizzinessAdapter = CustomSpinnerAdapter(this, imbalanceOrDizziness)
        binding.imbalanceOrDizzinessSpinner.adapter = imbalanceOrDizzinessAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.imbalanceOrDizzinessSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = imbalanceOrDizziness[position]

                // Index into the local list, then a true/false result from the "Sim" test, as in
                // the other spinners.
                imbalanceOrDizzinessText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "boneOrJointProblemSpinner" com as opções
     * presentes na lista "boneOrJointProblem"
     * */
    private fun boneOrJointProblemSpinnerAction() {
        val boneOrJointProblem = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val boneOrJointProblemAdapter = CustomSpinnerAdapter(this, boneOrJointProblem)
        binding.boneOrJointProblemSpinner.adapter = boneOrJointProblemAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.boneOrJointProblemSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = boneOrJointProblem[position]

                // Same "Sim" test; the result is sent right after imbalanceOrDizzinessText in the
                // request.
                boneOrJointProblemText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "takeMedicineSpinner" com as opções
     * presentes na lista "takeMedicine"
     * */
    private fun takeMedicineSpinnerAction() {
        val takeMedicine = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val takeMedicineAdapter = CustomSpinnerAdapter(this, takeMedicine)
        binding.takeMedicineSpinner.adapter = takeMedicineAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.takeMedicineSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = takeMedicine[position]

                // Same "Sim" test; the result is sent right before otherText in the request.
                takeMedicineText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Preenche o Spinner "otherSpinner" com as opções
     * presentes na lista "other"
     * */
    private fun otherSpinnerAction() {
        val other = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        val otherAdapter = CustomSpinnerAdapter(this, other)
        binding.otherSpinner.adapter = otherAdapter

        // Identificar o dropdown e definir seu comportamento ao selecionar uma opçao
        binding.otherSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = other[position]

                // Last of the eight flags; it is sent as the final boolean before the callback.
                otherText = item.text == "Sim"
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }
    //endregion

    //region tudo em relação a API
    /**
     * Atualiza o termo de autorização de usuário
     */
    private fun updateUserPhysicalTerms() {
        // Read whether or not the field is visible, so the request always carries its current
        // text.
        val wichText = binding.etWich.text.toString()
        // The text is required only when doctor restrictions is "Sim". For example, "Sim" with an
        // empty field shows a toast and returns before the overlay appears; "Não" with an empty
        // field goes on. A field holding only spaces counts as filled.
        if (doctorRestrictionsText && TextUtils.isEmpty(wichText)) {
            Toast.makeText(baseContext, "O campo de texto deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // Shown before the call so the user cannot press accept again or change answers while it
        // is pending.
        this.startLoading()
        // The arguments are positional, so their order must match the API method's parameters. The
        // leading true stands for the consent already checked in onCreate, followed by the flags
        // and the text.
        CustomApplication.getInstance()?.userApi?.updateUserPhysicalTerms(
            true, doctorRestrictionsText, wichText, heartProblemText, chestPainPhysicalActivityText, lastMonthChestPainPhysicalText,
            imbalanceOrDizzinessText, boneOrJointProblemText, takeMedicineText, otherText,
            object : ApiCallback<User> {
                // Success is only half the flow: the analytics event is logged here, but the
                // screen stays open until fetchUser succeeds.
                override fun onResponse(response: User) {
                    stopLoading()

                    Log.d("updateUserPhysicalTerms", "Sucesso")
                    Log.d("updateUserPhysicalTerms", "Status: $response")

                    val bundle = Bundle()
                    bundle.putString("platform", "Android")
                    // The event carries one string parameter, platform = "Android".
                    firebaseAnalytics.logEvent("completed_user_physical_terms", bundle)

                    // The qualified this reaches the activity from inside the anonymous callback
                    // object. fetchUser shows the overlay again right after it was hidden above.
                    this@PhysicalActivityTermsActivity.fetchUser()
                }

                // Network or server failure: the overlay is hidden and the form stays filled, so
                // the user can try again.
                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()

                    Log.d("updateUserPhysicalTerms", "onConnectionFailure: ${t.message}")

                    Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(response: Response<User>) {
                    stopLoading()

                    Log.d("updateUserPhysicalTerms", "onFailure: ${response.errorBody()}")
                    Log.d("updateUserPhysicalTerms", "onFailure: ${response.headers()}")
                    Log.d("updateUserPhysicalTerms", "onFailure: ${response.message()}")
                    Log.d("updateUserPhysicalTerms", "onFailure: ${response.raw()}")

                    try {
                        // Expects a JSON error body with a "detail" string and shows that message.
                        // A null body (the !! operator), a body that is not JSON, or a missing key
                        // throws, and the catch shows the exception message instead.
                        val jsonObject = JSONObject(response.errorBody()!!.string())
                        val erro = jsonObject.getString("detail")

                        Toast.makeText(baseContext, erro, Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    /**
     * Busca os dados de um usuário
     */
    private fun fetchUser() {
        // Called only after a successful update, so the stored user reflects the terms just sent.
        this.startLoading()
        CustomApplication.getInstance()?.userApi?.getUser(object: ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()

                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${response.name}")

                // Replaces the user held by the application object, so screens that read it later
                // see the updated answers.
                CustomApplication.getInstance()?.user = response

                Toast.makeText(baseContext, "Termo de Autorizção preenchido com sucesso!", Toast.LENGTH_SHORT).show()
                // Only this path closes the activity, so it finishes only after both requests
                // succeed.
                finish()
            }

            // The update already succeeded on the server; only the refresh failed, and the screen
            // stays open.
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // Unlike the update's failure branch, this one only logs. The user sees no message,
            // and the screen stays open with the overlay hidden.
            override fun onFailure(response: Response<User>) {
                stopLoading()

                Log.d("getUser", "onFailure: ${response.errorBody()}")
                Log.d("getUser", "onFailure: ${response.headers()}")
                Log.d("getUser", "onFailure: ${response.message()}")
                Log.d("getUser", "onFailure: ${response.raw()}")
            }
        })
    }
    //endregion
}
