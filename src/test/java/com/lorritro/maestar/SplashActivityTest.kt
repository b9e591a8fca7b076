package com.lorritro.maestar

import com.lorritro.maestar.presentations.activities.StartActivity

import org.junit.Assert.assertNotNull
import org.junit.Test

class SplashActivityTest : AppTest() {

    @Test
    fun withoutStoredTokenTheSplashLoadsConfigAndOpensTheStartScreen() {
        val splash = open(SplashActivity::class.java)
        assertNotNull(splash.findViewById(android.R.id.content))

        follow(StartActivity::class.java)
        assertNotNull(app.config)
    }
}
