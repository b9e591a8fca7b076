/*
 * Collects and confirms a password for a user whose profile data and list of children arrive as
 * intent extras, then registers, logs in and loads the account in sequence. Tapping next validates
 * the two fields, builds a Gson JSON body from the User, the child entries and the hashed
 * password, and sends it through createUser. Each step starts the next only from its success
 * callback: account creation triggers loginAction, whose token is kept in the application object
 * and shared preferences before fetchUser runs and opens the promotional code screen. The loading
 * overlay is shown before each request and hidden in every callback.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Token
import com.lorritro.maestar.models.User
import com.lorritro.maestar.utils.Helper
import com.lorritro.maestar.utils.SharedPreferencesHelper
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class CreatePasswordActivity : AppCompatActivity() {
    /**
     * Full-screen overlay toggled by startLoading and stopLoading while a request is in flight.
     */
    private lateinit var loadingBackground: View
    /**
     * Profile passed in as "CURRENT_USER"; it stays null when the extra is missing or is not a
     * User, in which case every user?. read below gives null and no login follows account
     * creation.
     */
    var user: User? = null
    /**
     * Child entries from "SONS_VALUE_LIST", read two at a time by openAuthenticationActivity.
     */
    var sonsValueList: ArrayList<String>? = null
    /**
     * Set only once validation passes, so the createUser success callback can log in with the same
     * plain password typed here.
     */
    private var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_password)

        loadingBackground = findViewById(R.id.loadingBackground)
        supportActionBar?.hide()

        arrowLeftImageViewAction()

        findViewById<Button>(R.id.btNext).setOnClickListener {
            openAuthenticationActivity()
        }

        user = intent.getSerializableExtra("CURRENT_USER") as? User
        sonsValueList = intent.getStringArrayListExtra("SONS_VALUE_LIST")
    }

    private fun arrowLeftImageViewAction() {
        val backI = findViewById<ImageView>(R.id.ivArrowBack)
        backI.setOnClickListener {
            finish()
        }
    }

    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        // Making the overlay clickable lets it consume taps, so the form under it can't be used
        // mid-request.
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun openAuthenticationActivity() {
        val passwordEt = findViewById<EditText>(R.id.etPassword)
        val confirmPasswordEt = findViewById<EditText>(R.id.etConfirmPassword)
        val password = passwordEt.text.toString()
        val confirmPassword = confirmPasswordEt.text.toString()
        // Checks run in order and stop at the first failure, so at most one toast shows per tap.
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this.baseContext, "O campo de Senha deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            Toast.makeText(this.baseContext, "O campo de Confirmar senha deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }
        if (passwordEt.text.toString() != confirmPasswordEt.text.toString()) {
            Toast.makeText(this.baseContext, "As senhas inseridas são diferentes!", Toast.LENGTH_SHORT).show()
            return
        }

        // With no "SONS_VALUE_LIST" extra this block is skipped and nothing is sent, even after
        // the password checks pass; an empty list still sends an empty kids array.
        sonsValueList?.let {
            val sonsJsonArray = JSONArray()
            // Entries come in pairs; the second of each pair holds "birthdate, kind of child"
            var i = 0
            while (i < it.size) {
                // The index is advanced before reading, so only odd positions are used: for size 4
                // it reads 1 and 3; for size 3 it reads 1, then reaches 3 and stops at the break.
                i++
                if (i >= it.size) {
                    break
                }
                val jsonObject = JSONObject()
                val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // Reformats the text before the comma, e.g. "05/03/2020" becomes "2020-03-05".
                val birthDate = outputFormat.format(inputFormat.parse(it[i].split(",")[0].trim()))
                // Only an exact match of the trimmed second part with the biological text gives
                // false; any other text marks the child as adopted.
                val isAdoption = if (it[i].split(",")[1].trim() == "Meu filho é biológico") { false } else { true }
                jsonObject.put("is_adoption", isAdoption)
                jsonObject.put("birthdate", birthDate)
                sonsJsonArray.put(jsonObject)
                i++
            }
            this.password = password
            val jsonObject = JsonObject()
            // The org.json array is re-parsed through its string form so it can sit inside the
            // Gson JsonObject.
            jsonObject.add("kids", JsonParser().parse(sonsJsonArray.toString()))
            jsonObject.addProperty("email", user?.email)
            jsonObject.addProperty("cpf", user?.cpf)
            // loginAction applies the same convertPassMd5-then-uppercase step, so both must change
            // together or the login after sign-up will not match.
            jsonObject.addProperty("password", Helper.convertPassMd5(password).uppercase())
            jsonObject.addProperty("name", user?.name)
            jsonObject.addProperty("cellphone", user?.cellphone)
            jsonObject.addProperty("genre", user?.genre)
            jsonObject.addProperty("pregnancy_loss", user?.pregnancy_loss)
            jsonObject.addProperty("child_waiting_type", user?.child_waiting_type)
            jsonObject.addProperty("how_you_classify_yourself", user?.how_you_classify_yourself)
            jsonObject.addProperty("are_you_pregnant", user?.are_you_pregnant)
            jsonObject.addProperty("are_you_have_a_child", user?.are_you_have_a_child)
            // The prevision date is sent only when it is non-null and non-empty; otherwise the key
            // is left out.
            if (!user?.date_prevision_to_have_a_child.isNullOrEmpty()) jsonObject.addProperty("date_prevision_to_have_a_child", user?.date_prevision_to_have_a_child)
            // Logs a copy with the password removed so the hash doesn't reach logcat, while the
            // original object keeps it for the request.
            val logJson = jsonObject.deepCopy()
            logJson.remove("password")
            Log.d("JsonCreateUser", "JSON: ${Gson().toJson(logJson)}")
            createUser(jsonObject)
        }
    }

    private fun createUser(jsonObject: JsonObject) {
        startLoading()
        CustomApplication.getInstance()?.loginApi?.createUser(jsonObject, object : ApiCallback<User> {
            override fun onResponse(t: User) {
                stopLoading()
                Log.d("createUser", "Sucesso")
                Log.d("createUser", "Status: $t")
                // Login is chained only when user and its email are non-null; otherwise the
                // overlay is hidden and the flow ends here.
                user?.email?.let { loginAction(it, password) }
            }

            override fun onFailure(error: Response<User>) {
                stopLoading()
                // These logs print the body object rather than reading it, so its content is still
                // available for string() below.
                Log.d("createUser", "onFailure: ${error.errorBody()}")
                Log.d("createUser", "onFailure: ${error.headers()}")
                Log.d("createUser", "onFailure: ${error.message()}")
                Log.d("createUser", "onFailure: ${error.raw()}")
                try {
                    // Any exception here, such as a null body, non-JSON text or no "detail" key,
                    // falls through to a toast with the exception message.
                    val errorJson = JSONObject(error.errorBody()!!.string())
                    Toast.makeText(baseContext, errorJson.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("createUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(this@CreatePasswordActivity.baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun loginAction(emailText: String, passwordText: String) {
        startLoading()
        CustomApplication.getInstance()?.loginApi?.login(emailText, Helper.convertPassMd5(passwordText).uppercase(), object : ApiCallback<Token> {

            override fun onResponse(t: Token) {
                stopLoading()
                Log.d("login", "Sucesso")
                Log.d("login", "Status: token recebido")
                // The token goes to the application object and to shared preferences under "token"
                // before fetchUser is called.
                CustomApplication.getInstance()?.token = t.token
                val sharedPreferencesHelper = SharedPreferencesHelper(baseContext)
                sharedPreferencesHelper.putString("token", CustomApplication.getInstance()!!.token.toString())
                fetchUser()
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("login", "onConnectionFailure: ${t.message}")
                Toast.makeText(this@CreatePasswordActivity.baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(error: Response<Token>) {
                stopLoading()
                Log.d("login", "onFailure: ${error.errorBody()}")
                Log.d("login", "onFailure: ${error.headers()}")
                Log.d("login", "onFailure: ${error.message()}")
                Log.d("login", "onFailure: ${error.raw()}")
                try {
                    // Same parsing as the createUser failure path: the server's "detail" text is
                    // shown, or the exception message if that fails.
                    val errorJson = JSONObject(error.errorBody()!!.string())
                    Toast.makeText(baseContext, errorJson.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }

        })
    }

    private fun fetchUser() {
        startLoading()
        CustomApplication.getInstance()?.userApi?.getUser(object : ApiCallback<User> {

            override fun onResponse(t: User) {
                stopLoading()
                Log.d("getUser", "Sucesso")
                Log.d("getUser", "Status: ${t.name}")
                // Stores the fetched user on the application object, then opens
                // PromotionalCodeAcitivity with "fromPromotionalCode" as the string "true"; this
                // activity is not finished and stays on the back stack.
                CustomApplication.getInstance()?.user = t
                Toast.makeText(baseContext, "Usuário cadastrado com sucesso!", Toast.LENGTH_SHORT).show()
                val intent = Intent(baseContext, PromotionalCodeAcitivity::class.java)
                intent.putExtra("fromPromotionalCode", "true")
                startActivity(intent)
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()
                Log.d("getUser", "onConnectionFailure: ${t.message}")
                Toast.makeText(this@CreatePasswordActivity.baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // Unlike the other failure handlers, this one shows no toast, so the user sees only
            // the overlay disappear.
            override fun onFailure(error: Response<User>) {
                stopLoading()
                Log.d("getUser", "onFailure: ${error.errorBody()}")
                Log.d("getUser", "onFailure: ${error.headers()}")
                Log.d("getUser", "onFailure: ${error.message()}")
                Log.d("getUser", "onFailure: ${error.raw()}")
            }


        })
    }
}
