/*
 * Entry screen whose buttons open login or the first registration step, and which handles two
 * prompts on creation. When the application config has show_popupup_test set, a beta-version
 * dialog is shown unless a flag in the MyPrefs preferences records that it was shown before.
 * Notification access is then checked: on Android 13 and later through the runtime
 * POST_NOTIFICATIONS permission, whose answer arrives in onRequestPermissionsResult, and on older
 * versions through the app's notification setting. Both paths fall back to an alert that can open
 * the system notification settings for this app.
 */
package com.lorritro.maestar.presentations.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.presentations.dialogs.FragmentDialogBetaVersion

class StartActivity : FragmentActivity() {

    /**
     * Assigned only inside the show_popupup_test branch of onCreate; showBetaVersionDialog reads
     * it, so that method must run only after this assignment.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Tags the permission request so onRequestPermissionsResult can tell its answer apart from
     * other requests.
     */
    private val notificationPermissionRequestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        val btLogin = findViewById<Button>(R.id.btLogin)
        btLogin.setOnClickListener {
            setupLoginActivityButton()
        }

        val btRegister = findViewById<Button>(R.id.btRegister)
        btRegister.setOnClickListener {
            registerFirstPartActivityButton()
        }

        val config = CustomApplication.instance?.config
        // With no config loaded the beta dialog is skipped entirely.
        if ( config != null && config.show_popupup_test) {
            // Inicialize o SharedPreferences
            sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)

            // A missing key reads as false, so on first run the dialog is shown.
            if (!sharedPreferences.getBoolean("dialogShown", false)) {

                showBetaVersionDialog()
            }
        }

        // Verifica se o sistema é Android 13 ou superior
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Verifica se a permissão de notificação é concedida
            requestNotificationPermission()
        } else {
            // Para versões anteriores ao Android 13
            if (!areNotificationsEnabled()) {
                // Below Android 13 there is no runtime notification permission to request, so
                // disabled notifications lead straight to the alert.
                showNotificationAlert()
            }
        }
    }

    private fun setupLoginActivityButton() {

        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun registerFirstPartActivityButton() {
        val intent = Intent(this, RegisterFirstPartActivity::class.java)
        startActivity(intent)
    }

    private fun showBetaVersionDialog() {
        val dialog = FragmentDialogBetaVersion()
        dialog.show(supportFragmentManager, "dialog_beta_version")

        // The flag is written as soon as the dialog is shown, not when it is dismissed, so it is
        // not offered again even if the app closes with it open; apply saves in the background.
        val editor = sharedPreferences.edit()
        editor.putBoolean("dialogShown", true)
        editor.apply()
    }

    private fun requestNotificationPermission() {
        // When the permission is already granted no request is made, onRequestPermissionsResult is
        // not called and nothing is shown.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                notificationPermissionRequestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == notificationPermissionRequestCode) {
            // An empty grantResults, which happens when the request is interrupted, is treated
            // like a denial and also brings up the alert.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permissão concedida
                Toast.makeText(this, "Notificações ativadas", Toast.LENGTH_SHORT).show()
            } else {
                // Permissão não concedida, exiba o pop-up
                showNotificationAlert()
            }
        }
    }

    private fun areNotificationsEnabled(): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        // Reflects whether the user has blocked notifications for this app as a whole.
        return notificationManager.areNotificationsEnabled()
    }

    private fun showNotificationAlert() {
        AlertDialog.Builder(this)
            .setTitle("Ativar Notificações")
            .setMessage("Para uma melhor experiência, ative as notificações do aplicativo.")
            .setPositiveButton("Ativar") { dialog, _ ->
                openNotificationSettings()
                dialog.dismiss()
            }
            .setNegativeButton("Cancelar") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openNotificationSettings() {
        // Opens the system page for this app's notification settings; the package extra selects
        // which app's page appears.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
        startActivity(intent)
    }
}
