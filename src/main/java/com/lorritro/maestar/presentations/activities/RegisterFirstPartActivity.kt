/*
 * Registers a new account by validating the name, e-mail, phone, password and terms fields, then
 * running three network calls in a chain: createUser, then login with the same credentials, then
 * fetchUser. Each call starts only from the success callback of the one before, so any failure
 * ends the chain with a toast. The loadingBackground overlay is shown before each call and hidden
 * in every callback, so taps are blocked while a request is pending. The user field holds the
 * entered values between validation and login. On final success the token is saved, the fetched
 * user is stored in CustomApplication and PromotionalCodeAcitivity opens.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.mask.PhoneTextWatcher
import com.lorritro.maestar.models.Token
import com.lorritro.maestar.models.User
import com.lorritro.maestar.utils.Helper
import com.lorritro.maestar.utils.SharedPreferencesHelper
import org.json.JSONObject
import retrofit2.Response

class RegisterFirstPartActivity : AppCompatActivity() {

    /**
     * Full-screen overlay that startLoading and stopLoading toggle; making it clickable lets it
     * absorb touches meant for the form underneath.
     */
    private  lateinit var loadingBackground: View
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set to a fresh User in onCreate and filled only after validation passes; createUser reads
     * its email to start the login step.
     */
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_register_user)
        supportActionBar?.hide()
        loadingBackground = findViewById(R.id.loadingBackground)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        user = User()

        val etCellphone: EditText = findViewById(R.id.etCellphone)
        // The watcher is given the field it listens to. The phone check later strips every
        // non-digit, so formatting characters in the text do not affect validation.
        etCellphone.addTextChangedListener(PhoneTextWatcher(etCellphone))


        val ivArrowBack: ImageView = findViewById(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            finish()
        }

        val btnSubmit: Button = findViewById(R.id.btNextFirtsPart)
        btnSubmit.setOnClickListener {
            openRegisterUserSecondPartActivity()
        }

        // Styles only the "Termos e Condições" part of the label. The click listener below sits on
        // the whole TextView, so tapping anywhere on the label opens the terms.
        updateCbTermsTextView()

        val tvAuthorization: TextView = findViewById(R.id.tvAuthorization)
        tvAuthorization.setOnClickListener {
            openWebViewActivity()
        }


    }

    private fun startLoading(){
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading(){
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun updateCbTermsTextView() {
        val tvAuthorization: TextView = findViewById(R.id.tvAuthorization)
        // The phrase searched below must stay a substring of this text. If it is absent, indexOf
        // returns -1 and setSpan throws. Here it starts at index 13 and is 18 characters long, so
        // the span covers 13 to 31, the end of the string.
        val spannable = SpannableString("Eu aceito os Termos e Condições")

        val startIndex = spannable.indexOf("Termos e Condições")
        val endIndex = startIndex + "Termos e Condições".length

        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#191A19")),
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvAuthorization.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun openWebViewActivity(){
        // If the application instance or its config is null, the tap does nothing. Otherwise the
        // privacy policy file value is passed under the "urlPdf" key.
        CustomApplication.instance?.config?.let {
            val intent = Intent(baseContext, WebViewForTermsActivity::class.java)
            intent.putExtra("urlPdf", it.privacy_policy_file)
            startActivity(intent)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and
     * returns. No request is sent until every field passes.
     */
    private fun openRegisterUserSecondPartActivity(){
        val etName: EditText = findViewById(R.id.etName)
        val etEmail: EditText = findViewById(R.id.etEmailLogin)
        val etCellphone: EditText = findViewById(R.id.etCellphone)
        val cbAuthorization: CheckBox = findViewById(R.id.cbAuthorization)
        val etPassword: EditText = findViewById(R.id.etPassword)
        val etConfirmPassword: EditText = findViewById(R.id.etConfirmPassword)

        val nameText: String = etName.text.toString()
        val emailText: String = etEmail.text.toString()
        val cellphoneText: String = etCellphone.text.toString()
        val passwordText: String = etPassword.text.toString()
        val confirmPasswordText: String = etConfirmPassword.text.toString()

        if(nameText.isEmpty()) {
            Toast.makeText(baseContext, "O campo de Nome não pode ser vazio!", Toast.LENGTH_LONG).show()
            return
        }

        if(emailText.isEmpty()){
            Toast.makeText(baseContext,"O campo de E-mail não pode ser vazio!", Toast.LENGTH_LONG).show()
            return
        }
        else if(!emailText.contains("@")){
            Toast.makeText(baseContext,"O E-mail não foi preenchido corretamente!", Toast.LENGTH_LONG).show()
            return
        }


        if(cellphoneText.isEmpty()){
            Toast.makeText(baseContext, "O campo de Telefone não pode ser vazio!", Toast.LENGTH_LONG).show()
            return
        }
        else if(cellphoneText.replace("[^0-9]".toRegex(), "").length != 11){
            Toast.makeText(baseContext, "O Telefone não foi preenchido corretamente!", Toast.LENGTH_LONG).show()
            return
        }

        if(TextUtils.isEmpty(passwordText)){
            Toast.makeText(baseContext, "O campo de Senha deve ser preenchido!",Toast.LENGTH_SHORT).show()
            return
        }

        if(TextUtils.isEmpty(confirmPasswordText)){
            Toast.makeText(baseContext, "O campo de Confirmar senha deve ser preenchido!",Toast.LENGTH_SHORT).show()
            return
        }

        // Compares the raw field contents, so whitespace differences count as a mismatch.
        if(etPassword.text.toString() != etConfirmPassword.text.toString()){
            Toast.makeText(baseContext, "As senhas inseridas são diferentes!",Toast.LENGTH_SHORT).show()
            return
        }

        if(!cbAuthorization.isChecked){
            Toast.makeText(baseContext, "É necessário aceitar os Termos e Condições!",Toast.LENGTH_LONG).show()
            return
        }

        user?.name = nameText
        user?.email = emailText
        user?.cellphone = cellphoneText

        val jsonCreateUser = JsonObject()
        jsonCreateUser.addProperty("email", user?.email)
        // The server receives the hash from Helper.convertPassMd5, uppercased, never the plain
        // text. loginAction derives its password the same way, so the login sends the same value
        // that was registered.
        jsonCreateUser.addProperty("password", Helper.convertPassMd5(passwordText).uppercase())
        jsonCreateUser.addProperty("name", user?.name)
        jsonCreateUser.addProperty("cellphone", user?.cellphone)
        // The password hash is left out of the log
        Log.d("JsonCreateUser", "JSON: " + Gson().toJson(jsonCreateUser.deepCopy().apply { remove("password") }))

        createUser(jsonCreateUser)
    }

    private fun createUser(jsonObject: JsonObject){
        // Kept so the success callback can read the plain password again from the field and pass
        // it on to loginAction.
        val etPassword: EditText = findViewById(R.id.etPassword)

        startLoading()

        // If the application instance or loginApi is null, no request is made. The overlay shown
        // by startLoading then stays visible.
        CustomApplication.instance?.loginApi?.createUser(jsonObject, object : ApiCallback<User>{
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("createUser", "Sucesso")
                Log.d("createUser", "Status: $response")

                // Login only starts when an e-mail was stored. Registration success alone opens no
                // screen; the user must also pass login and fetch.
                user?.email?.let { loginAction(it, etPassword.text.toString()) }
            }

            override fun onConnectionFailure(error: Throwable) {
                stopLoading()
                Log.d("createUser", "onConnectionFailure: " + error.message)
                Toast.makeText(baseContext,
                    "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(response: Response<User>) {
                stopLoading()
                Log.d("createUser", "onFailure: " + response.errorBody())
                Log.d("createUser", "onFailure: " + response.headers())
                Log.d("createUser", "onFailure: " + response.message())
                Log.d("createUser", "onFailure: " + response.raw())

                try {
                    // Expects a JSON error body with a "detail" string. A missing body, non-JSON
                    // text or a missing key throws, and the exception message is shown instead.
                    val jsonError = JSONObject(response.errorBody()!!.string())
                    Toast.makeText(baseContext, jsonError.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e: Exception){
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * The second step of the chain, reached only after registration succeeds. It hashes the plain
     * password exactly as the create payload did.
     */
    private fun loginAction(emailText: String, passwordText: String){
        startLoading()

        CustomApplication.instance?.loginApi?.login(emailText, Helper.convertPassMd5(passwordText).uppercase(),  object : ApiCallback<Token> {
            override fun onResponse(response: Token) {
                stopLoading()
                Log.d("login", "Sucesso")
                Log.d("login", "Status: token recebido")

                val params = Bundle()
                params.putString("platform", "Android")
                // Both events are logged together because this login only runs right after a
                // successful sign-up in this screen.
                firebaseAnalytics.logEvent("sign_up", params)
                firebaseAnalytics.logEvent("login", params)


                // The token is first given to CustomApplication, then read back through getToken
                // for persistence. The `!!` assumes the instance is still present at that point.
                CustomApplication.instance?.setToken(response.token)

                val sharedPref = SharedPreferencesHelper(baseContext)
                sharedPref.putString("token", CustomApplication.instance!!.getToken().toString())

                // The overlay was hidden just above; fetchUser shows it again for the third
                // request.
                fetchUser()
            }

            override fun onConnectionFailure(error: Throwable) {
                stopLoading()
                Log.d("login", "onConnectionFailure: " + error.message)
                Toast.makeText(baseContext,
                    "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(response: Response<Token>) {
                stopLoading()
                Log.d("login", "onFailure: " + response.errorBody())
                Log.d("login", "onFailure: " + response.headers())
                Log.d("login", "onFailure: " + response.message())
                Log.d("login", "onFailure: " + response.raw())

                try {
                    val jsonError = JSONObject(response.errorBody()!!.string())
                    Toast.makeText(baseContext, jsonError.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e: Exception){
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * The last step of the chain. It runs only after the token is set, presumably so userApi can
     * send an authorized request.
     */
    private fun fetchUser(){
        startLoading()

        CustomApplication.instance?.userApi?.getUser(object : ApiCallback<User> {
            override fun onResponse(response: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: $response")

                // Stores the server's copy of the user app-wide, not the locally built user field.
                CustomApplication.instance?.setUser(response)

                Toast.makeText(baseContext, "Usuário cadastrado com sucesso!", Toast.LENGTH_SHORT).show()

                val intent = Intent(baseContext, PromotionalCodeAcitivity::class.java)
                // Sends the flag as the string "true", not a boolean. The activity is not
                // finished, so back navigation returns to this form.
                intent.putExtra("fromPromotionalCode", "true")
                startActivity(intent)
            }

            override fun onConnectionFailure(error: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: " + error.message)
                Toast.makeText(baseContext,
                    "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(response: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: " + response.errorBody())
                Log.d("getUser", "onFailure: " + response.headers())
                Log.d("getUser", "onFailure: " + response.message())
                Log.d("getUser", "onFailure: " + response.raw())

                try {
                    val jsonError = JSONObject(response.errorBody()!!.string())
                    Toast.makeText(baseContext, jsonError.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e: Exception){
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }

        })
    }

}
