/*
 * Shows a static layout with the action bar hidden. Its only behavior is the back arrow, whose
 * click finishes the activity.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R

class CancelPlanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_plan)

        supportActionBar?.hide()
        arrowLeftImageViewAction()
    }

    private fun arrowLeftImageViewAction() {
        val ivArrow = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrow.setOnClickListener {
            finish()
        }
    }
}
