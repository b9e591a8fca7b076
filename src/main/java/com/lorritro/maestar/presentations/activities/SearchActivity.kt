/*
 * Shows a search screen that sends the text field's query to the user API and spreads the response
 * across three vertical lists for blogs, lives and videos. onCreate gives each list an adapter
 * holding an empty list before any search runs, so the callbacks in searchApp find all three
 * adapters ready to refill. Every search goes through searchApp, which shows the loading overlay,
 * and each callback path hides it again. onCreate also fires a first search itself, so the lists
 * are requested without user input.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivitySearchBinding
import com.lorritro.maestar.models.SearchResponse
import com.lorritro.maestar.presentations.adapters.SearchBlogAdapter
import com.lorritro.maestar.presentations.adapters.SearchLivesAdapter
import com.lorritro.maestar.presentations.adapters.SearchVideosAdapter
import retrofit2.Response

class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding
    private var searchBlogAdapter: SearchBlogAdapter? = null
    private var searchLivesAdapter: SearchLivesAdapter? = null
    private var searchVideosAdapter: SearchVideosAdapter? = null
    /**
     * Overlay that startLoading and stopLoading toggle; it is looked up by id rather than through
     * the binding.
     */
    private lateinit var loadingBackground: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        var view = binding.root
        setContentView(view)
        supportActionBar?.hide()

        loadingBackground = findViewById(R.id.loadingBackground)

        binding.ivArrowBack.setOnClickListener {
            finish()
        }

 //Blogs

    searchBlogAdapter = SearchBlogAdapter(emptyList(), binding.rvBlogs)

    // Each RecyclerView gets its own manager because one LayoutManager instance can be attached to
    // only one RecyclerView at a time.
    val layoutBlogsManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvBlogs.layoutManager = layoutBlogsManager

        binding.rvBlogs.adapter = searchBlogAdapter

  //Lives

    searchLivesAdapter = SearchLivesAdapter(emptyList(), binding.rvLives)

    val layoutLivesManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvLives.layoutManager = layoutLivesManager

        binding.rvLives.adapter = searchLivesAdapter

  //Videos

    searchVideosAdapter = SearchVideosAdapter(emptyList(), binding.rvVideos)

    val layoutVideosManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.rvVideos.layoutManager = layoutVideosManager

        binding.rvVideos.adapter = searchVideosAdapter

        // Runs a search on the keyboard's search or done action, or on a hardware Enter key-down;
        // returning true marks the event consumed, while false leaves it to default handling, such
        // as the Enter key-up that follows.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                event.keyCode == KeyEvent.KEYCODE_ENTER &&
                event.action == KeyEvent.ACTION_DOWN) {

                // The query is read from the field at the moment the action fires.
                searchApp(binding.etSearch.text.toString())

                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // A single space passes the empty check in searchApp because its length is 1, so this
        // first request reaches the API; an empty string would only show the toast.
        searchApp(" ")

    }

    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        // Being clickable makes the overlay consume taps that reach it while a request is pending.
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun searchApp(query: String) {

        // Only a zero-length query is rejected; whitespace-only text such as a single space gets
        // through.
        if (TextUtils.isEmpty(query)) {
            Toast.makeText(baseContext, "O campo de busca deve ser preenchido!", Toast.LENGTH_SHORT).show()
            return
        }

        startLoading()
        // Each callback below starts with stopLoading, so the overlay hides on success, connection
        // failure and error response alike.
        CustomApplication.instance?.userApi?.searchApp(query, object :
            ApiCallback<SearchResponse> {
            override fun onResponse(t: SearchResponse) {
                stopLoading()

                Log.d("searchApp", "Sucesso")
                Log.d("searchApp", "Status: " + t)

                // A null list in the response leaves that adapter's current items in place, so an
                // earlier search's results stay on screen for that category.
                if ( searchBlogAdapter != null && t.blogs != null ) {

                   searchBlogAdapter?.replaceItems(t.blogs!!)

                }
                if ( searchLivesAdapter != null && t.lives != null ) {

                    searchLivesAdapter?.replaceItems(t.lives!!)

                }

                if ( searchVideosAdapter != null && t.videos != null ) {

                    searchVideosAdapter?.replaceItems(t.videos!!)

                }
            }

            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("searchApp", "onConnectionFailure: " + t.message)
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // An error response is only logged; unlike a connection failure, the user sees no
            // toast and the lists keep their previous items.
            override fun onFailure(error: Response<SearchResponse>) {
                stopLoading()

                Log.d("searchApp", "onFailure: " + error.errorBody())
                Log.d("searchApp", "onFailure: " + error.headers())
                Log.d("searchApp", "onFailure: " + error.message())
                Log.d("searchApp", "onFailure: " + error.raw())
            }
        })
    }
}
