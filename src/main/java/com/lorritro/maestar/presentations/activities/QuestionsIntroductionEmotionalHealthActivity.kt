/*
 * Introduces the emotional-health questions and builds its views through view binding. Next opens
 * EmotionalHealthQuestionActivity, reply-later shows FragmentDialogReplyLater, and back either
 * finishes or opens MainActivity based on FROM_SPLASH.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.databinding.ActivityQuestionsIntroductionEmotionalHealthBinding
import com.lorritro.maestar.presentations.dialogs.FragmentDialogReplyLater

class QuestionsIntroductionEmotionalHealthActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQuestionsIntroductionEmotionalHealthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as the content view before any binding field or
        // findViewById lookup, since both read this inflated layout.
        binding = ActivityQuestionsIntroductionEmotionalHealthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Captured by the back listener. Only the exact text "sim" opens MainActivity; null or any
        // other text finishes the screen.
        val fromSplash = intent.getStringExtra("FROM_SPLASH")

        binding.ivArrowBack.setOnClickListener {
            if (fromSplash == "sim") {
                // No flags are set and finish is not called, so this screen stays beneath
                // MainActivity.
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }

        binding.btNext.setOnClickListener {
            setupEmotionalHealthQuestionActivityButton()
        }

        // This button is found by id instead of through the binding. Both resolve against the same
        // root set as the content view.
        val textViewReplyLater = findViewById<Button>(R.id.btReplyLater)
        textViewReplyLater.setOnClickListener {
            showFragmentDialogReplyLater()
        }

    }

    private fun setupEmotionalHealthQuestionActivityButton() {
        val intent = Intent(
            this,
            EmotionalHealthQuestionActivity::class.java
        )
        // Opens the emotional-health questions with no extras.
        startActivity(intent)
    }

    private fun showFragmentDialogReplyLater() {
        val dialogFragment = FragmentDialogReplyLater()
        // A new dialog is created and shown under the "dialog_reply_later" tag on every press.
        dialogFragment.show(supportFragmentManager, "dialog_reply_later")
    }

}
