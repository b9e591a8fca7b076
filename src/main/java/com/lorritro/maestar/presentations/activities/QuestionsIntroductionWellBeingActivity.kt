/*
 * Introduces the well-being questions, following the same pattern with view binding. Next opens
 * WellBeingQuestionActivity, reply-later shows FragmentDialogReplyLater, and back finishes or
 * opens MainActivity depending on FROM_SPLASH.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.databinding.ActivityQuestionsIntroductionWellBeingBinding
import com.lorritro.maestar.presentations.dialogs.FragmentDialogReplyLater

class QuestionsIntroductionWellBeingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuestionsIntroductionWellBeingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated once and set as the content view; the binding fields and the
        // later findViewById both depend on that root.
        binding = ActivityQuestionsIntroductionWellBeingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // A missing extra gives null, so back finishes the screen unless the value is exactly
        // "sim".
        val fromSplash = intent.getStringExtra("FROM_SPLASH")

        binding.ivArrowBack.setOnClickListener {
            if (fromSplash == "sim") {
                // Started without flags while this screen stays alive, so back from MainActivity
                // can come back here.
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }

        binding.btNext.setOnClickListener {
            setupWellBeingQuestionActivityButton()
        }

        // Looked up by id rather than through the binding; both read the same inflated root.
        val textViewReplyLater = findViewById<Button>(R.id.btReplyLater)
        textViewReplyLater.setOnClickListener {
            showFragmentDialogReplyLater()
        }

    }

    private fun setupWellBeingQuestionActivityButton() {
        val intent = Intent(
            this,
            WellBeingQuestionActivity::class.java
        )
        // Starts WellBeingQuestionActivity with no extras.
        startActivity(intent)
    }

    private fun showFragmentDialogReplyLater() {
        val dialogFragment = FragmentDialogReplyLater()
        // Each press creates a fresh dialog and shows it under the "dialog_reply_later" tag.
        dialogFragment.show(supportFragmentManager, "dialog_reply_later")
    }

}
