/*
 * Shows a password-change screen that checks three text fields and sends the new and current
 * passwords to the user API. onCreate connects the back arrow to closing the screen and the save
 * button to changeButtonAction. changeButtonAction reads the fields and stops at the first empty
 * or mismatched one with a toast; otherwise it shows a progress bar and calls changePassword. The
 * callback hides the progress bar in all three outcomes. On success it logs an analytics event and
 * closes the activity; on failure it shows a connection message or the server's "detail" text.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.util.Log
import android.text.TextUtils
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
import com.lorritro.maestar.api.UserApi
import com.lorritro.maestar.models.User
import com.lorritro.maestar.utils.Helper

import java.util.Locale

import org.json.JSONObject

import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity() {
    
    /**
     * Assigned in onCreate before either button can be pressed, so the success callback can use
     * it.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.hide()
        
        // Configura o botão de voltar
        val ivArrowBack: ImageView = findViewById(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener { finish() }

        // Configura o botão de salvar
        val btEdit: Button = findViewById(R.id.btEdit)
        btEdit.setOnClickListener { changeButtonAction() }

    }

    


    /**
     * The checks run in order: current, new, confirm, then equality. Only the first failing check
     * shows a toast and returns, so the user sees one message at a time.
     */
    private fun changeButtonAction() {
        val etCurrentPassword: EditText = findViewById(R.id.etPassword)
        val etNewPassword : EditText = findViewById(R.id.etNewPassword)
        val etConfirm: EditText = findViewById(R.id.etConfirmPassword)

        val currentPassword = etCurrentPassword.text.toString()
        val newPassword = etNewPassword.text.toString()
        val confirmPassword = etConfirm.text.toString()

        if (TextUtils.isEmpty(currentPassword)) {
            Toast.makeText(
                baseContext, "O campo de Senha atual deve ser preenchido!",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        if (TextUtils.isEmpty(newPassword)) {
            Toast.makeText(
                baseContext, "O campo de Nova Senha deve ser preenchido!",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            Toast.makeText(
                baseContext, "O campo de Confirmar senha deve ser preenchido!",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        // Compares the raw text, so case and surrounding spaces count; for example, "abc" and "abc
        // " are reported as different.
        if (etNewPassword.text.toString() != etConfirm.text.toString()) {
            Toast.makeText(
                baseContext, "As senhas inseridas são diferentes!",
                Toast.LENGTH_SHORT,
            ).show()
            return
        }

        val progress = findViewById<ProgressBar>(R.id.progressBar)

        // Shown before the request is sent; each callback branch below sets it back to GONE.
        progress.visibility = View.VISIBLE

        val api : UserApi? = CustomApplication.getInstance()?.userApi
        // Both passwords go through the same Helper.convertPassMd5 call and
        // uppercase(Locale.ROOT), so the result does not depend on the device locale.
        val md5Pass = Helper.convertPassMd5(newPassword).uppercase(Locale.ROOT)
        val currentPass = Helper.convertPassMd5(currentPassword).uppercase(Locale.ROOT)

        // The new password is the first argument and the current one the second, so their order
        // here decides which role each value plays.
        api?.changePassword(md5Pass, currentPass, object : ApiCallback<User> {
            override fun onResponse(t: User) {
                progress.visibility = View.GONE
                Log.d("changePassword", "Sucesso")
                Log.d("changePassword", "Status: ${t.name}")

                val bundle = Bundle()
                bundle.putString("platform", "Android")
                // This event is logged only after the server reports success, not when the request
                // is sent.
                firebaseAnalytics.logEvent("change_password", bundle)

                Toast.makeText(baseContext, "Senha alterada com sucesso!", Toast.LENGTH_SHORT).show()
                // Closing the activity returns the user to the previous screen.
                finish()
            }

            override fun onConnectionFailure(t: Throwable) {
                progress.visibility = View.GONE
                Log.d("login", "onConnectionFailure: ${t.message}")

                Toast.makeText(baseContext, "Falha na conexão. A senha não foi alterada, tente novamente.", Toast.LENGTH_LONG).show()
            }

            override fun onFailure(error: Response<User>) {
                progress.visibility = View.GONE
                Log.d("login", "onFailure: ${error.errorBody()}")
                Log.d("login", "onFailure: ${error.headers()}")
                Log.d("login", "onFailure: ${error.message()}")
                Log.d("login", "onFailure: ${error.raw()}")

                try {
                    // This expects the error body to be a JSON object with a "detail" string. A
                    // null body, non-JSON text or a missing key throws and falls through to the
                    // catch.
                    val jsonObject = JSONObject(error.errorBody()!!.string())
                    Toast.makeText(baseContext, jsonObject.getString("detail"), Toast.LENGTH_LONG)
                        .show()
                } catch (e: Exception) {
                    // Shows the exception's own message instead of the server's text.
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }
        })

    }
}
