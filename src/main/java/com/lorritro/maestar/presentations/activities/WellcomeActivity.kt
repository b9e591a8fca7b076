/*
 * Welcome screen that reads an optional fromPromotionalCode extra in onCreate and wires its
 * controls. setInfo shows the next button only when that extra is the string "true". The back
 * arrow closes the screen, the next button opens QuestionsActivity, and the register button opens
 * MainActivity.
 */
package com.lorritro.maestar.presentations.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.lorritro.maestar.R

class WellcomeActivity : AppCompatActivity() {
    /**
     * Holds the extra as text; setInfo reads it, so it has to be assigned before setInfo runs.
     */
    private var fromPromotionalCode = ""
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome)
        supportActionBar?.hide()

        // A missing extra is null and the template turns it into "null", so only the exact string
        // "true" shows the next button.
        fromPromotionalCode = "${intent.getStringExtra("fromPromotionalCode")}"

        // setInfo must come after the assignment above; the click handlers set next do not depend
        // on it.
        setInfo()
        arrowLeftImageViewAction()
        completeProfileAction()
        setupMainActivityButton()
    }

    private fun setInfo() {
        val btNext = findViewById<Button>(R.id.btNext)
        if (fromPromotionalCode == "true") {
            btNext.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no room in the layout.
            btNext.visibility = View.GONE
        }
    }
    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)

        ivArrowBack.setOnClickListener {
            // Finishing returns to the screen that started this one instead of launching a new
            // one.
            finish()
        }
    }
    private fun completeProfileAction() {
        val btNext = findViewById<Button>(R.id.btNext)
        btNext.setOnClickListener {
            val intent = Intent(this, QuestionsActivity::class.java)
            // This screen stays on the back stack underneath the new one.
            startActivity(intent)
        }
    }
    private fun setupMainActivityButton() {
        val btRegister = findViewById<Button>(R.id.btRegister)
        btRegister.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }
}
