/*
 * Shows one WeeklyContent, passed as the serialized extra "CURRENT_WEEKLY_CONTENT". It logs an
 * "open_weekly_content" analytics event, then fills the title, the author name and two Glide
 * images with drawable fallbacks. Two WebViews get HTML wrapped in a page that applies a bundled
 * font. onCreate sets the layout and analytics instance before setInfo, which needs both. If the
 * extra is missing, every field falls back to empty text or the default drawables.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.models.WeeklyContent

class WeeklyContentDetailsActivity : AppCompatActivity() {
    /**
     * Stays null when the extra is absent or of another type; setInfo handles that case through
     * safe calls.
     */
    var weeklyContent: WeeklyContent? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_weekly_content_details)
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this)


        // The safe cast yields null instead of throwing on a mismatched type.
        weeklyContent = intent.getSerializableExtra("CURRENT_WEEKLY_CONTENT") as? WeeklyContent

        supportActionBar?.hide()

        val ivArrowBack = findViewById<ImageView>(R.id.ivArrowBack)

        ivArrowBack.setOnClickListener {
            finish()
        }
        setInfo()
    }

    private fun setInfo() {
        val params = Bundle()
        params.putString("platform", "Android")
        // A null title is stored in the event as a null string parameter.
        params.putString("weekly_content_name", weeklyContent?.title)
        this.firebaseAnalytics.logEvent("open_weekly_content", params)
        val ivItem = findViewById<ImageView>(R.id.ivItem)
        val ivAuthor = findViewById<ImageView>(R.id.ivAuthor)
        val tvAuthorName = findViewById<TextView>(R.id.tvAuthorName)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val webview = findViewById<WebView>(R.id.webview)
        val webviewAuthor = findViewById<WebView>(R.id.webviewAuthor)

        // orEmpty makes a missing author show as blank rather than the word "null".
        tvAuthorName.text = "Autora do Post: \n${weeklyContent?.author.orEmpty()} "
        tvTitle.text = weeklyContent?.title

        // A non-empty URL is loaded with 35-pixel rounded corners; a null or empty one shows
        // video_image.
        if (!weeklyContent?.image.isNullOrEmpty())
            weeklyContent?.image?.let { imageUrl ->
                Glide.with(this)
                    .load(imageUrl)
                    .transform(RoundedCorners(35))
                    .into(ivItem)
            } ?: ivItem.setImageResource(R.drawable.video_image)
        else
            ivItem.setImageResource(R.drawable.video_image)

        // Same rule for the author photo, with 100-pixel corners and the simone drawable as
        // fallback.
        if (!weeklyContent?.author_image.isNullOrEmpty())
            weeklyContent?.author_image?.let { imageUrl ->
                Glide.with(this)
                    .load(imageUrl)
                    .transform(RoundedCorners(100))
                    .into(ivAuthor)
            } ?: ivAuthor.setImageResource(R.drawable.simone)
        else
            ivAuthor.setImageResource(R.drawable.simone)


        weeklyContent?.text_html?.let { text ->
            val htmlData =
                "<html>" +
                        "<head>" +
                        "<style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: 'PallyRegular';" +
                        " src: url('file:///android_res/font/pally_regular.otf')" +
                        "}" +
                        "body {" +
                        "font-family: 'PallyRegular';" +
                        "}" +
                        "</style>" +
                        "</head>" +
                        "<body>" +
                        text +
                        "</body>" +
                        "</html>"


            // With no base URL, relative links in the text have nothing to resolve against.
            webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)

            // Transparent background lets the layout behind show through the page.
            webview.setBackgroundColor(0x00000000)
        }

        // The description is shown in the author WebView with the same font wrapper.
        weeklyContent?.description?.let { text ->
            val htmlData =
                "<html>" +
                        "<head>" +
                        "<style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: 'PallyRegular';" +
                        " src: url('file:///android_res/font/pally_regular.otf')" +
                        "}" +
                        "body {" +
                        "font-family: 'PallyRegular';" +
                        "}" +
                        "</style>" +
                        "</head>" +
                        "<body>" +
                        text +
                        "</body>" +
                        "</html>"

            webviewAuthor.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)

            webviewAuthor.setBackgroundColor(0x00000000)
        }


    }


}
