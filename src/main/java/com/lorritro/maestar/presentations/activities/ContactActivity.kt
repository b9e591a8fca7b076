/*
 * Shows a contact screen with the configured email and a tappable, colored phone number, prefills
 * name and email from the current user, opens four social profiles, and submits a contact form.
 * onCreate wires every click handler after setInfo has filled the views. setInfo and the open
 * methods read the shared CustomApplication config, and those methods return without doing
 * anything when it is absent. Each open method logs an analytics event, asks which apps handle a
 * plain web link to the site, and pins the intent to the platform's own app when it is installed.
 * createContact validates the fields, shows a progress bar and sends through contactApi, with each
 * callback hiding the bar again.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import org.json.JSONObject
import retrofit2.Response

class ContactActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener is attached, so every click handler can log events;
     * reading it before onCreate runs throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Hide the ActionBar
        supportActionBar?.hide()
        // Runs before setInfo and the other listeners, so the back arrow works even when config is
        // missing.
        arrowLeftImageViewAction()

        setInfo()

        findViewById<ImageView>(R.id.ivInstagram).setOnClickListener {
            openInstagram()
        }

        findViewById<ImageView>(R.id.ivFace).setOnClickListener {
            openFacebook()
        }

        findViewById<ImageView>(R.id.ivLinkedin).setOnClickListener {
            openLinkedIn()
        }

        findViewById<ImageView>(R.id.ivYouTube).setOnClickListener {
            openYouTube()
        }

        findViewById<Button>(R.id.btSend).setOnClickListener {
            createContact()
        }
    }

    private fun arrowLeftImageViewAction() {
        val imageView = findViewById<ImageView>(R.id.ivArrowBack)
        imageView.setOnClickListener {
            finish()
        }
    }

    /**
     * Does nothing when the application instance or its config is null, leaving the info text and
     * input fields at their layout defaults.
     */
    private fun setInfo() {
        CustomApplication.getInstance()?.config?.let { config ->
            val email = config.email
            val wppNumber = config.whatsapp_number
            // The formatted form is only for display; the click handler below dials the raw
            // wppNumber.
            val formattedPhone = formatPhoneNumber(wppNumber)

            val tvInfos = findViewById<TextView>(R.id.tvInfosContact)
            val etName = findViewById<EditText>(R.id.etName)
            val etEmail = findViewById<EditText>(R.id.etEmail)

            // Texto completo
            val fullText = "$email \n$formattedPhone"

            // Criar SpannableString
            val spannable = SpannableString(fullText)

            // Clique para ligar
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dialPhoneNumber(wppNumber)
                }
            }

            // Aplicar ClickableSpan ao telefone
            val phoneStart = fullText.length - formattedPhone.length
            val phoneEnd = fullText.length
            // The clickable span and the color span below share the same range, so the colored
            // text is exactly the part that responds to taps.
            spannable.setSpan(clickableSpan, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Mudar cor do telefone
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF6F00"))
            spannable.setSpan(colorSpan, phoneStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Definir o texto no TextView
            tvInfos.text = spannable
            tvInfos.movementMethod = android.text.method.LinkMovementMethod.getInstance() // Necessário para cliques

            // Prefills name and email only when user exists. A null field makes setText clear
            // that box.
            CustomApplication.getInstance()?.user?.let { user ->
                etName.setText(user.name?.let { Editable.Factory.getInstance().newEditable(it) })
                etEmail.setText(user.email?.let { Editable.Factory.getInstance().newEditable(it) })
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is involved.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /**
     * Only the length is checked, so any 11-character string is split 2/5/4, for example
     * "11987654321" becomes "(11) 98765-4321". A 10-digit number is returned unchanged.
     */
    private fun formatPhoneNumber(number: String): String {
        // Verifica se o número tem 11 dígitos
        if (number.length != 11) {
            return number // Retorna o número original se não tiver 11 dígitos
        }

        // Extrai as partes do número
        val areaCode = number.substring(0, 2)  // Código de área (DDD)
        val firstPart = number.substring(2, 7) // Primeiros 5 dígitos após o código de área
        val secondPart = number.substring(7)   // Últimos 4 dígitos

        // Formata o número no padrão
        return "($areaCode) $firstPart-$secondPart"
    }

    /**
     * The analytics event is logged before the config check, so it is recorded even when config is
     * null and nothing opens.
     */
    private fun openInstagram() {
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        firebaseAnalytics.logEvent("open_instagram", bundle)

        val config = CustomApplication.getInstance()?.config ?: return
        val user = config.instagram
        val pm = applicationContext.packageManager
        val appIntent = Intent(Intent.ACTION_VIEW)
        var uri = Uri.parse("http://instagram.com/")
        appIntent.data = uri
        // The probe uses the bare site URL rather than the configured one, so it only detects
        // whether the Instagram app handles links to that domain.
        val activities = pm.queryIntentActivities(appIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var resolved = false
        for (info in activities) {
            // When the app is found, the configured URI replaces the probe URI and setPackage
            // restricts the intent to that app.
            if (info.activityInfo.packageName == "com.instagram.android") {
                uri = Uri.parse(user)
                appIntent.data = uri
                appIntent.setPackage("com.instagram.android")
                resolved = true
                break
            }
        }
        // Without a match the package stays unset, and the system picks any activity that handles
        // the configured URI.
        if (!resolved) {
            uri = Uri.parse(user)
            appIntent.data = uri
        }
        startActivity(appIntent)
    }

    /**
     * Same flow as openInstagram, using the facebook config field, the facebook.com probe and the
     * com.facebook.katana package.
     */
    private fun openFacebook() {
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        firebaseAnalytics.logEvent("open_facebook", bundle)

        val config = CustomApplication.getInstance()?.config ?: return
        val user = config.facebook
        val pm = applicationContext.packageManager
        val appIntent = Intent(Intent.ACTION_VIEW)
        var uri = Uri.parse("http://facebook.com/")
        appIntent.data = uri
        val activities = pm.queryIntentActivities(appIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var resolved = false
        for (info in activities) {
            if (info.activityInfo.packageName == "com.facebook.katana") {
                uri = Uri.parse(user)
                appIntent.data = uri
                appIntent.setPackage("com.facebook.katana")
                resolved = true
                break
            }
        }
        if (!resolved) {
            uri = Uri.parse(user)
            appIntent.data = uri
        }
        startActivity(appIntent)
    }

    /**
     * Same flow as openInstagram, using the linkedin config field, the linkedin.com probe and the
     * com.linkedin.android package.
     */
    private fun openLinkedIn() {
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        firebaseAnalytics.logEvent("open_linked_in", bundle)

        val config = CustomApplication.getInstance()?.config ?: return
        val user = config.linkedin
        val pm = applicationContext.packageManager
        val appIntent = Intent(Intent.ACTION_VIEW)
        var uri = Uri.parse("http://www.linkedin.com/")
        appIntent.data = uri
        val activities = pm.queryIntentActivities(appIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var resolved = false
        for (info in activities) {
            if (info.activityInfo.packageName == "com.linkedin.android") {
                uri = Uri.parse(user)
                appIntent.data = uri
                appIntent.setPackage("com.linkedin.android")
                resolved = true
                break
            }
        }
        if (!resolved) {
            uri = Uri.parse(user)
            appIntent.data = uri
        }
        startActivity(appIntent)
    }

    /**
     * Same flow as openInstagram, using the youtube config field, the youtube.com probe and the
     * com.google.android.youtube package.
     */
    private fun openYouTube() {
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        firebaseAnalytics.logEvent("open_youtube_channel", bundle)

        val config = CustomApplication.getInstance()?.config ?: return
        val user = config.youtube
        val pm = applicationContext.packageManager
        val appIntent = Intent(Intent.ACTION_VIEW)
        var uri = Uri.parse("http://www.youtube.com/")
        appIntent.data = uri
        val activities = pm.queryIntentActivities(appIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var resolved = false
        for (info in activities) {
            if (info.activityInfo.packageName == "com.google.android.youtube") {
                uri = Uri.parse(user)
                appIntent.data = uri
                appIntent.setPackage("com.google.android.youtube")
                resolved = true
                break
            }
        }
        if (!resolved) {
            uri = Uri.parse(user)
            appIntent.data = uri
        }
        startActivity(appIntent)
    }

    /**
     * The fields are looked up again on each tap, so the values sent are whatever the user typed
     * or setInfo prefilled.
     */
    private fun createContact() {
        val etName = findViewById<EditText>(R.id.etName)
        val etEmail = findViewById<EditText>(R.id.etEmail)
        val etMessage = findViewById<EditText>(R.id.etMessage)
        val userProgressBar = findViewById<ProgressBar>(R.id.progressBar)

        val email  = etEmail.text.toString()
        val name = etName.text.toString()
        val message = etMessage.text.toString()

        // Fields are checked in the order name, email, message, and the first empty one shows its
        // toast and stops. TextUtils.isEmpty only tests for zero length, so text made only of
        // spaces passes.
        if (TextUtils.isEmpty(name)) {
            val context = baseContext
            Toast.makeText(context, "O campo de Nome deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(email)) {
            val context = baseContext
            Toast.makeText(context, "O campo de E-mail deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(message)) {
            val context = baseContext
            Toast.makeText(context, "O campo de Mensagem deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        // The bar is shown before the request, and each of the three callbacks hides it again.
        userProgressBar.visibility = View.VISIBLE

        // The fixed orgId string and an empty fourth argument are sent along with the three field
        // values.
        val orgId: String = "5"
        CustomApplication.getInstance()?.contactApi?.sendContact(orgId, name, email, "", message, object :
            ApiCallback<JSONObject> {
            // Only this path logs the send_contact event, and finish closes the screen, returning
            // to the previous activity.
            override fun onResponse(response: JSONObject) {
                userProgressBar.visibility = View.GONE
                val success = "Sucesso"
                Log.d("sendContact", success)

                val status = response
                Log.d("sendContact","Status: $status")

                val bundle = Bundle()
                bundle.putString("platform", "Android")
                firebaseAnalytics.logEvent("send_contact", bundle)

                Toast.makeText(baseContext, "Contato enviado com sucesso!", Toast.LENGTH_SHORT).show()
                finish()
            }

            // The activity stays open with the typed text kept, so the user can tap send again.
            override fun onConnectionFailure(t: Throwable) {
                userProgressBar.visibility = View.GONE
                val msg = "onConnectionFailure: ${t.message}"
                Log.d("sendContact", msg)
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // Logging errorBody() prints the object itself and not its content, so the body is
            // still unread when it is parsed below.
            override fun onFailure(response: Response<JSONObject>) {
                userProgressBar.visibility = View.GONE
                Log.d("sendContact", "onFailure: ${response.errorBody()}")
                Log.d("sendContact", "onFailure: ${response.headers()}")
                Log.d("sendContact", "onFailure: ${response.message()}")
                Log.d("sendContact", "onFailure: ${response.raw()}")
                // A null error body makes the !! throw, and a body that is not JSON or has no
                // "detail" key makes the parsing throw. Both are caught, and the toast then shows
                // the exception message instead.
                try {
                    val respondeBody = JSONObject(response.errorBody()!!.string())
                    Toast.makeText(baseContext, respondeBody.getString("detail"), Toast.LENGTH_LONG).show()
                } catch (e: Exception) {
                    Toast.makeText(baseContext, e.message, Toast.LENGTH_LONG).show()
                }
            }

        })
    }
}
