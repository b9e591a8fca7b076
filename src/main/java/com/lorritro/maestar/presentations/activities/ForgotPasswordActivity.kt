/*
 * Sends a password-recovery request for the email typed on screen. The confirm button calls
 * forgotPassword, which rejects an empty field, shows the progress bar and passes the email to the
 * shared login API with a callback. Each of the three callback branches hides the progress bar
 * first. Success records an analytics event, shows a toast and closes the screen. Connection
 * failures show a generic toast, and server errors show the "detail" field from the error body.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import org.json.JSONObject
import retrofit2.Response

class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, before any click can reach the success callback that uses it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.hide()

        arrowLeftImageViewAction()

        findViewById<Button>(R.id.btnConfirmShipping).setOnClickListener {
            forgotPassword()
        }
    }

    private fun arrowLeftImageViewAction() {
        findViewById<ImageView>(R.id.ivArrowBack).setOnClickListener {
            finish()
        }
    }

    private fun forgotPassword() {

        val findEmail = findViewById<EditText>(R.id.etEmailLogin).text.toString()

        // Only a zero-length string is rejected here, so input made only of spaces is still sent.
        if (TextUtils.isEmpty(findEmail)) {
            Toast.makeText(baseContext, "O campo de Email deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)

        progressBar.visibility = View.VISIBLE

        CustomApplication.getInstance()?.loginApi?.forgotPassword(findEmail, object : ApiCallback<JSONObject> {
            override fun onResponse(response: JSONObject) {

                progressBar.visibility = View.GONE

                Log.d("forgotPassword", "Sucesso")
                Log.d("forgotPassword", "Status: Worked")

                val bundle = Bundle().apply {
                    putString("platform", "Android")
                }
                // Logged only on success, as "forgot_password" with the platform parameter set to
                // "Android".
                firebaseAnalytics.logEvent("forgot_password", bundle)

                Toast.makeText(baseContext, "Recuperação de senha enviada para seu email com sucesso!", Toast.LENGTH_SHORT).show()

                finish()
            }

            // Reached when no response arrives at all, such as a network or transport error.
            override fun onConnectionFailure(throwable: Throwable) {

                progressBar.visibility = View.GONE

                Log.d("forgotPassword", "onConnectionFailure: ${throwable.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // Reached when the server answers with an error response, so the error body may hold a
            // message to show.
            override fun onFailure(response: Response<JSONObject>) {

                progressBar.visibility = View.GONE

                Log.d("forgotPassword", "onFailure: ${response.errorBody()}")
                Log.d("forgotPassword", "onFailure: ${response.headers()}")
                Log.d("forgotPassword", "onFailure: ${response.message()}")
                Log.d("forgotPassword", "onFailure: ${response.raw()}")

                try {
                    // A null body, a body that is not JSON, or JSON without "detail" all throw
                    // here. The catch then shows the exception's message instead.
                    val jObjError = JSONObject(response.errorBody()?.string())

                    Toast.makeText(baseContext, jObjError.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e:
                Exception) {
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }
        })
    }
}
