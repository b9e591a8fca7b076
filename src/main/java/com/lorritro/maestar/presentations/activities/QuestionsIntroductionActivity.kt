/*
 * Introduces the questionnaire. Next opens ProfileQuestionActivity, the reply-later button shows
 * FragmentDialogReplyLater, and the back arrow's target depends on the FROM_SPLASH extra.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.presentations.dialogs.FragmentDialogReplyLater

class QuestionsIntroductionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions_introduction)

        supportActionBar?.hide()

        arrowLeftImageViewAction()

        val button = findViewById<Button>(R.id.btNext)
        button.setOnClickListener {
            setupWellcomeActivityButton()
        }

        val textViewReplyLater = findViewById<Button>(R.id.btReplyLater)
        textViewReplyLater.setOnClickListener {
            showFragmentDialogReplyLater()
        }

    }

    /**
     * Opens ProfileQuestionActivity with no extras; this screen stays open underneath it.
     */
    private fun setupWellcomeActivityButton() {
        val intent = Intent(this, ProfileQuestionActivity::class.java)
        startActivity(intent)
    }

    private fun arrowLeftImageViewAction() {
        // Read once when the listener is set up. A missing extra is null, which is not "sim", so
        // back then finishes this screen.
        val fromSplash = intent.getStringExtra("FROM_SPLASH")
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {
            if (fromSplash == "sim") {
                // MainActivity starts without flags and this screen is not finished, so it stays
                // on the back stack beneath MainActivity.
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    private fun showFragmentDialogReplyLater() {
        val dialogFragment = FragmentDialogReplyLater()
        // Each press creates and shows a new dialog instance under the "dialog_reply_later" tag in
        // this activity's fragment manager.
        dialogFragment.show(supportFragmentManager, "dialog_reply_later")
    }

}
