/*
 * Shows a fixed well-being screen from its layout, with the action bar hidden, and closes when the
 * back arrow is tapped; it reads no extras and keeps no state.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R

class WellBeingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_well_being)
        supportActionBar?.hide()
        arrowLeftImageViewAction()
    }

    private fun arrowLeftImageViewAction() {
        findViewById<ImageView>(R.id.ivArrowBack).setOnClickListener {
            finish()
        }

    }
}
