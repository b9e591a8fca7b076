/*
 * Signs a user in and then loads their profile before opening MainActivity. onCreate wires the
 * register, login and forgot-password views. loginAction checks that both fields are non-empty,
 * shows the loading overlay and sends the email with the converted password. A successful login
 * stores the token in CustomApplication, saves it to preferences if "keep signed in" is checked,
 * then calls fetchUser. fetchUser stores the returned User and only then starts MainActivity.
 * Every callback branch calls stopLoading first, so the overlay is hidden whatever the result.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Token
import com.lorritro.maestar.models.User
import com.lorritro.maestar.utils.Helper
import com.lorritro.maestar.utils.SharedPreferencesHelper

import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class LoginActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Full-screen overlay shown during network calls; while visible it is made clickable so it
     * consumes taps instead of letting them reach the form beneath.
     */
    private lateinit var loadingBackground: View;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Must be assigned before any startLoading or stopLoading call, since the lateinit
        // property throws if read unassigned.
        loadingBackground = findViewById(R.id.loadingBackground)

        // Obtenha uma instância do FirebaseAnalytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.hide()
        updateTextView()

        findViewById<TextView>(R.id.tvRegister).setOnClickListener {
           registerFirstPartActivityButton()
        }
        findViewById<Button>(R.id.btLogin).setOnClickListener {
           loginAction()
        }
        findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener {
            openForgotPasswordActivity()
        }
    }

    private fun startLoading(){
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true;
    }

    private fun stopLoading(){
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false;
    }

    private fun updateTextView() {
        val textView = findViewById<TextView>(R.id.tvRegister)
        val spannableString = SpannableString("Ainda sem conta? Crie uma conta aqui.")
        val bold = StyleSpan(Typeface.BOLD)
        // Offsets 0 to 16 (end exclusive) cover exactly "Ainda sem conta?", which is 16
        // characters, so only the question gets the colour and bold; the rest keeps the default
        // style. Changing the text means updating both offsets.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#191A19")), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(bold, 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // BufferType.SPANNABLE keeps the spans applied when the text is set.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun loginAction(){
        val email = findViewById<EditText>(R.id.etEmailLogin)
        val password = findViewById<EditText>(R.id.etPasswordLogin)

        val emailText = email.text.toString()
        val passwordText = password.text.toString()

        val checkBoxStayConnected = findViewById<CheckBox>(R.id.keep_signed_in)


        // TextUtils.isEmpty only rejects null or zero length, so a field holding just spaces
        // passes and is sent.
        if (TextUtils.isEmpty(emailText)) {
            Toast.makeText(
                baseContext, "O campo de Email deve ser preenchido!",
                Toast.LENGTH_SHORT).show()
            return
        }
        else if (TextUtils.isEmpty(passwordText)) {
            Toast.makeText(
                baseContext, "O campo de Senha deve ser preenchido!",
                Toast.LENGTH_SHORT).show()
            return
        }

        startLoading()

        // The whole request is skipped when CustomApplication.getInstance() or its loginApi is
        // null.
        CustomApplication.getInstance()?.loginApi?.let {
            val callback = object : ApiCallback<Token> {
                override fun onResponse(response: Token) {
                    stopLoading()
                    Log.d("login", "Sucesso")
                    Log.d("login", "Status: token recebido")

                    // Registre um evento no Firebase Analytics
                    val bundle = Bundle()
                    bundle.putString("platform", "Android")
                    firebaseAnalytics.logEvent("login", bundle)

                    // The token is stored in the application singleton before fetchUser runs, so
                    // it is set by the time the user request is made.
                    CustomApplication.getInstance()?.setToken(response.token)

                    // The token is persisted under "token" only when the checkbox is checked; it
                    // is read back through getToken().toString() rather than taken from the
                    // response directly.
                    if (checkBoxStayConnected.isChecked) {
                        val preferencesHelper = SharedPreferencesHelper(baseContext)
                        preferencesHelper.putString("token", CustomApplication.getInstance()!!.getToken().toString())
                     }
                    fetchUser()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("login", "onConnectionFailure: " + t.message)
                    Toast.makeText(
                        baseContext, "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Error responses are expected to carry a JSON body with a "detail" string. A null
                // body, non-JSON text or a missing key throws, and the exception message is shown
                // instead.
                override fun onFailure(error: Response<Token>) {
                    stopLoading()
                    Log.d("login", "onFailure: " + error.errorBody().toString())
                    Log.d("login", "onFailure: " + error.headers().toString())
                    Log.d("login", "onFailure: " + error.message().toString())
                    Log.d("login", "onFailure: " + error.raw().toString())

                    try {
                        // The log lines above call toString() on the body object, not string(), so
                        // the body has not been read yet and can still be consumed here.
                        val errorJson = JSONObject(error.errorBody()!!.string())
                        val errorMessage = errorJson.getString("detail")
                        val messageToastError = errorMessage

                        Toast.makeText(baseContext, messageToastError, Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        val messageToastError = e.message

                        Toast.makeText(baseContext, messageToastError, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Uppercasing with Locale.ROOT makes the result independent of the device language;
            // under a Turkish locale, for example, "i" would otherwise map to a dotted capital.
            val passwordConverted = Helper.convertPassMd5(passwordText).uppercase(Locale.ROOT)
            it.login(emailText, passwordConverted, callback)
        }
    }

    private fun registerFirstPartActivityButton(){
        val intent = Intent(this, RegisterFirstPartActivity::class.java)
        startActivity(intent)
    }

    /**
     * Called only from fetchUser's success path, after setUser, because MainActivity reads the
     * stored user as soon as it is created.
     */
    private fun openMainActivityButton(){
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    private fun openForgotPasswordActivity(){
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        startActivity(intent)
    }

    /**
     * Second step of the sign-in flow. It shows the overlay again and requests the current user.
     * On success it stores the User in CustomApplication and opens MainActivity. Failures are
     * shown as toasts the same way login failures are.
     */
    private fun fetchUser(){
        startLoading()
        CustomApplication.getInstance()?.userApi?.let {
            val callback = object : ApiCallback<User> {
                override fun onResponse(response: User) {
                    stopLoading()
                    Log.d("getUser", "Sucesso")
                    Log.d("getUser", "Status: " + response.name)

                    CustomApplication.getInstance()?.setUser(response);
                    openMainActivityButton()
                }

                override fun onConnectionFailure(t: Throwable) {
                    stopLoading()
                    Log.d("getUser", "onConnectionFailure: " + t.message)
                    Toast.makeText(
                        baseContext, "Falha na conexão com a internet/servidor!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onFailure(error: Response<User>) {
                    stopLoading()
                    Log.d("getUser", "onFailure: " + error.errorBody().toString())
                    Log.d("getUser", "onFailure: " + error.headers().toString())
                    Log.d("getUser", "onFailure: " + error.message().toString())
                    Log.d("getUser", "onFailure: " + error.raw().toString())

                    try {
                        // Same error format as login: the "detail" field is shown, and any parsing
                        // exception falls through to a toast with the exception message.
                        val errorJson = JSONObject(error.errorBody()!!.string())
                        val errorMessage = errorJson.getString("detail")

                        Toast.makeText(baseContext, errorMessage, Toast.LENGTH_LONG).show()
                    } catch (e: Exception) {
                        Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
            it.getUser(callback)
        }

    }

}
