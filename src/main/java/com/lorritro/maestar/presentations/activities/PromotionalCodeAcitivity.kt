/*
 * Asks whether the user has a promotional code, checks an entered code against the user API, and
 * moves on to a welcome screen or to plan selection. The spinner shows or hides the code field,
 * and every text change calls validateCode. On success validateCode chains into fetchUser, which
 * stores the user, sets codeIsValid and opens WellcomeActivity itself. The Next button reads
 * codeIsValid and selectedItem, both written by those callbacks, to pick where to go. startLoading
 * and stopLoading wrap each request in an overlay that also takes taps.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter
import org.json.JSONObject
import retrofit2.Response

class PromotionalCodeAcitivity : AppCompatActivity() {

    /**
     * Holds the text of the chosen spinner item. Only "Sim" and "Não" are matched later, so the
     * starting empty string matches neither until the spinner reports a selection.
     */
    private var selectedItem = ""
    /**
     * Set to true only when fetchUser succeeds, and set back to false when validateCode fails.
     * Between those it keeps its last value, even while a request for newly edited text is still
     * running.
     */
    private var codeIsValid = false
    /**
     * Passed on unchanged as the "fromPromotionalCode" extra to whichever screen opens next.
     */
    private var fromPromotionalCode = ""
    private lateinit var loadingBackground: View
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotional_code)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        loadingBackground = findViewById(R.id.loadingBackground)

        supportActionBar?.hide()
        // A missing extra becomes the text "null" here, and that text is passed on unchanged to
        // ChooseYourPlanActivity and WellcomeActivity.
        fromPromotionalCode = "${intent.getStringExtra("fromPromotionalCode")}"

        arrowLeftImageViewAction()

        val button = findViewById<Button>(R.id.btNext)
        // Next does nothing by itself; openChooseYourPlanActivity chooses between a toast and two
        // screens.
        button.setOnClickListener {
            openChooseYourPlanActivity()
        }

        val spinner = findViewById<Spinner>(R.id.spinner)
        val textView = findViewById<TextView>(R.id.tvCode)
        val etPromotionalCode = findViewById<EditText>(R.id.etPromotionalCode)

        // Cria a lista de itens para o spinner
        val items = listOf(
            CustomSpinnerAdapter.SpinnerItem("Não"),
            CustomSpinnerAdapter.SpinnerItem("Sim")
        )

        // Cria o adaptador personalizado
        val adapter = CustomSpinnerAdapter(this, items)
        spinner.adapter = adapter

        // Configura o listener para a seleção de itens do spinner
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                pos: Int,
                id: Long
            ) {

                // pos indexes the same list given to the adapter, so position 0 is "Não" and
                // position 1 is "Sim".
                selectedItem = items[pos].text

                if (selectedItem == "Sim") {

                    textView.visibility = View.VISIBLE
                    etPromotionalCode.visibility = View.VISIBLE

                } else {
                    // Hiding the field changes what Next does: the empty-field check applies only
                    // while the field is VISIBLE, so with "Não" an empty field no longer blocks.
                    textView.visibility = View.GONE
                    etPromotionalCode.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        etPromotionalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends its own request. Typing "AB" sends one for "A" and one for
                // "AB", and each response can change codeIsValid or open the next screen.
                val enteredText = s.toString()
                // Chame a função validateCode sempre que o texto mudar
                validateCode(enteredText)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }
    }

    /**
     * isClickable makes the overlay take taps, so views under it cannot be pressed while a request
     * runs.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun openChooseYourPlanActivity() {

        val etPromotionalCode = findViewById<EditText>(R.id.etPromotionalCode)
        // Branches are tried in order. "Sim" with an empty field gives the empty-field toast. A
        // code that passed fetchUser goes to WellcomeActivity. "Não" with codeIsValid false goes
        // to ChooseYourPlanActivity. "Sim" with a typed code that never validated gives the
        // invalid-code toast.
        if (etPromotionalCode.text.toString().isEmpty() && etPromotionalCode.visibility == View.VISIBLE) {
            Toast.makeText(baseContext, "O campo de Código não pode ser vazio!", Toast.LENGTH_LONG).show()
        } else if (codeIsValid) {

            // codeIsValid is checked before selectedItem, so a code validated earlier still leads
            // here after the spinner is switched back to "Não".
            val intent = Intent(this, WellcomeActivity::class.java)
            intent.putExtra("fromPromotionalCode", fromPromotionalCode)
            startActivity(intent)

        } else if (!codeIsValid && selectedItem == "Não") {

            val intent = Intent(this, ChooseYourPlanActivity::class.java)
            intent.putExtra("fromPromotionalCode", fromPromotionalCode)
            startActivity(intent)

        } else {
            Toast.makeText(baseContext, "O Código não é válido!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the overlay, then asks the user API to validate the code. The call is skipped when the
     * application instance or its userApi is null. A successful response is only logged, never
     * inspected, and any onResponse leads to fetchUser, which is where codeIsValid becomes true.
     */
    private fun validateCode(code: String) {
        startLoading()
        val userApi = CustomApplication.getInstance()?.userApi
        userApi?.validateCode(code, object : ApiCallback<JSONObject> {
            override fun onResponse(response: JSONObject) {
                stopLoading()
                Log.d("validateCode", "Sucesso")
                Log.d("validateCode", "Status: $response")
                fetchUser()
            }
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                // Both failure paths clear the flag, so pressing Next with "Sim" and a filled
                // field then shows the invalid-code toast.
                codeIsValid = false
                Log.d("validateCode", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }
            // An unsuccessful response here only logs; unlike a connection failure, it shows the
            // user no toast.
            override fun onFailure(response: Response<JSONObject>) {
                stopLoading()
                codeIsValid = false
                Log.d("validateCode", "onFailure: ${response.errorBody()}")
                Log.d("validateCode", "onFailure: ${response.headers()}")
                Log.d("validateCode", "onFailure: ${response.message()}")
                Log.d("validateCode", "onFailure: ${response.raw()}")
            }
        })
    }

    /**
     * Loads the user after a code is accepted. The overlay is raised again because validateCode's
     * callback has already lowered it.
     */
    private fun fetchUser() {
        startLoading()
        val userApi = CustomApplication.getInstance()?.userApi
        userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${response.name}")

                // Analytics - Start
                val bundle = Bundle().apply {
                    putString("platform", "Android") // Nome do parâmetro "platform"
                }

                // This event is logged only on this success path, with the single "platform"
                // parameter.
                firebaseAnalytics.logEvent("valid_promotional_code", bundle)
                // Analytics - End

                CustomApplication.getInstance()?.setUser(response)
                // The fetched user is stored on the application before the flag is set.
                // WellcomeActivity then opens straight from here, without waiting for Next.
                codeIsValid = true
                val intent = Intent(baseContext, WellcomeActivity::class.java)
                intent.putExtra("fromPromotionalCode", fromPromotionalCode)
                startActivity(intent)
                Toast.makeText(baseContext, "Código valido!", Toast.LENGTH_SHORT).show()
            }
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }
            // Neither getUser failure changes codeIsValid, so it keeps whatever value it had
            // before.
            override fun onFailure(response: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${response.errorBody()}")
                Log.d("getUser", "onFailure: ${response.headers()}")
                Log.d("getUser", "onFailure: ${response.message()}")
                Log.d("getUser", "onFailure: ${response.raw()}")
            }
        })
    }
}
