/*
 * Entry screen of the question flow. The start button opens QuestionsIntroductionActivity, and the
 * back arrow either closes this screen or resets the task to MainActivity, depending on the
 * "fromUpdateInfosUser" extra read in onCreate.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R

class QuestionsActivity : AppCompatActivity() {

    /**
     * Read once in onCreate and checked on every back press; only the exact text "true" changes
     * what back does.
     */
    private var fromUpdateInfosUser = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions)

        supportActionBar?.hide()
        // A missing extra becomes the text "null" through the template, which never equals
        // "true", so back then just closes the screen.
        fromUpdateInfosUser = "${intent.getStringExtra("fromUpdateInfosUser")}"

        arrowLeftImageViewAction()

        val button = findViewById<Button>(R.id.btStart)
        button.setOnClickListener {
            setupQuestionsIntroductionActivityButton()
        }
    }

    private fun setupQuestionsIntroductionActivityButton() {
        // Opens the introduction with no extras. Its FROM_SPLASH lookup there returns null, so its
        // back arrow just finishes.
        val intent = Intent(this, QuestionsIntroductionActivity::class.java)
        startActivity(intent)
    }


    private fun arrowLeftImageViewAction() {
        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrowBack.setOnClickListener {

            if (fromUpdateInfosUser == "true") {

                // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included.
                // MainActivity becomes the only screen, and back from it cannot return here.
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // Limpa todas as atividades anteriores
                }
                startActivity(intent)

            } else {

                finish()
            }
        }
    }
}
