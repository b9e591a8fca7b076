/*
 * Shows one blog post, with its image, title, author photo and name, and two HTML bodies. The post
 * comes either directly from the intent as a serialized Blog under "CURRENT_BLOG", or is fetched
 * from blogApi using the "id" string extra. While a fetch is running, a clickable overlay is
 * shown; every callback branch hides it again. setInfo is the single place where a post is bound
 * to the views and the "open_blog" analytics event is logged.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.Blog
import retrofit2.Response

class BlogDetailsActivity : AppCompatActivity() {

    /**
     * Stays null when the intent carries no Blog under "CURRENT_BLOG".
     */
    private var blog: Blog? = null
    private var blogId: String = ""
    /**
     * Overlay view that startLoading and stopLoading toggle around the network request.
     */
    private lateinit var loadingBackground: View
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivty_blog_details)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        supportActionBar?.hide()

        arrowLeftImageViewAction()

        loadingBackground = findViewById(R.id.loadingBackground)

        // The safe cast yields null instead of throwing when the extra is absent or is not a Blog.
        blog = intent.getSerializableExtra("CURRENT_BLOG") as? Blog
        // String interpolation turns a missing extra into the text "null". So blogId is empty only
        // when the extra itself is an empty string.
        blogId = "${intent.getStringExtra("id")}"

        // A fetch happens only when no Blog arrived and blogId is non-empty. In every other case
        // the intent's Blog is bound directly.
        if (blog == null && blogId != "") {
            getBlogById()
        } else {
            setInfo(blog!!)
        }
    }

    /**
     * Making the overlay clickable lets it consume the taps that reach it while the request runs.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    /**
     * blogId must parse as an Int for the request to be built. If CustomApplication.getInstance()
     * or its blogApi is null, the safe calls skip the request entirely.
     */
    private fun getBlogById() {
        startLoading()

        CustomApplication.getInstance()?.blogApi?.getBlogById(blogId.toInt(),
            object : ApiCallback<Blog> {
            // On success the fetched post goes through the same setInfo path as a post passed in
            // the intent.
            override fun onResponse(t: Blog) {
                stopLoading()

                Log.d("getBlogById", "Sucesso")
                Log.d("getBlogById", "Status: $t")

                setInfo(t)
            }

            // Reached when no response arrives at all; the user sees a generic connection message.
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("getBlogById", "onConnectionFailure: ${t.message}")
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // Receives the Retrofit Response. Its error body, headers, message and raw response
            // are logged before a load-failure toast.
            override fun onFailure(error: Response<Blog>) {
                stopLoading()

                Log.d("getBlogById", "onFailure: ${error.errorBody()}")
                Log.d("getBlogById", "onFailure: ${error.headers()}")
                Log.d("getBlogById", "onFailure: ${error.message()}")
                Log.d("getBlogById", "onFailure: ${error.raw()}")
                Toast.makeText(baseContext, "Não foi possível carregar o post!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Logs "open_blog" with the post title on each call, then fills the views found by ID in the
     * inflated layout.
     */
    private fun setInfo(blog: Blog) {
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        bundle.putString("blog_name", blog.title)
        firebaseAnalytics.logEvent("open_blog", bundle)

        val ivItem: ImageView = findViewById(R.id.ivItem)
        val ivAuthor: ImageView = findViewById(R.id.ivAuthor)
        val tvAuthorName: TextView = findViewById(R.id.tvAuthorName)
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        val webview: WebView = findViewById(R.id.webview)
        val webviewAuthor: WebView = findViewById(R.id.webviewAuthor)

        tvAuthorName.text = "Autora do Post: \n" + blog.author + " "
        tvTitle.text = blog.title

        // A null or empty image URL falls back to a bundled drawable. Otherwise Glide loads the
        // URL with a 35-pixel corner radius.
        val image = blog.image
        if (!image.isNullOrEmpty()) {
            Glide
                .with(this)
                .load(image)
                .transform(RoundedCorners(35))
                .into(ivItem)
        } else {
            ivItem.setImageResource(R.drawable.video_image)
        }

        // The author photo uses a larger radius of 100 pixels, and a different bundled drawable as
        // its fallback.
        val authorImage = blog.author_image
        if (!authorImage.isNullOrEmpty()) {
            Glide
                .with(this)
                .load(authorImage)
                .transform(RoundedCorners(100))
                .into(ivAuthor)
        } else {
            ivAuthor.setImageResource(R.drawable.simone)
        }

        if (blog.text != null) {
            val description = "<html><head><style type=\"text/css\">@font-face {font-family: 'PallyRegular'; src: url('file:///android_res/font/pally_regular.otf')}body {font-family: 'PallyRegular';}</style></head><body>${blog.text}</body></html>"
            webview.loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
            webview.setBackgroundColor(0)
        }

        // Same wrapping and transparent background as the post body, applied to the author
        // description in its own WebView.
        if (blog.author_description != null) {
            val description = "<html><head><style type=\"text/css\">@font-face {font-family: 'PallyRegular'; src: url('file:///android_res/font/pally_regular.otf')}body {font-family: 'PallyRegular';}</style></head><body>${blog.author_description}</body></html>"
            webviewAuthor.loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
            webviewAuthor.setBackgroundColor(0)
        }

    }

    /**
     * Finishing the activity is the back arrow's only action.
     */
    private fun arrowLeftImageViewAction() {
        val ivArrow = findViewById<ImageView>(R.id.ivArrowBack)
        ivArrow.setOnClickListener {
            finish()
        }
    }
}
