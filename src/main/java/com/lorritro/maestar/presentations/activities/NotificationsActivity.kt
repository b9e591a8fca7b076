/*
 * Shows the user's notifications. onCreate binds the layout, wires the back arrow, attaches a
 * NotificationsAdapter that starts with an empty list, and then fetches the list through the
 * application's notificationApi. While a request runs, a full-screen loading view covers the UI,
 * and each of the three callbacks hides it again. A successful result either shows an empty-state
 * text or hands the list to the adapter. Clicks reported back by the adapter start a new fetch.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityNotificationsBinding
import com.lorritro.maestar.presentations.adapters.NotificationsAdapter
import com.lorritro.meestar.models.Notification
import retrofit2.Response

/**
 * Implements the adapter's click callback so the adapter can ask this screen to reload.
 */
class NotificationsActivity : AppCompatActivity(),
    NotificationsAdapter.OnItemClickListener {
    /**
     * It is created only in onCreate, and listNotifications passes each successful result to it.
     */
    private var notificationsAdapter: NotificationsAdapter? = null

    private lateinit var binding: ActivityNotificationsBinding
    private lateinit var loadingBackground: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This view is found by id rather than through the binding, and only startLoading and
        // stopLoading change it.
        loadingBackground = findViewById(R.id.loadingBackground)
        supportActionBar?.hide() //hide the title bar

        //region Back action
        //button event: back
        binding.ivArrowBack.setOnClickListener {
            finish()
        }
        //endregion

        val notifications = emptyList<Notification>()

        //region Recycler View
        notificationsAdapter = NotificationsAdapter(
            notifications,
            binding.rvNotifications,
            supportFragmentManager,
            this
        )
        // The list is vertical and not reversed, and the adapter starts empty, so nothing shows
        // until the first fetch returns.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvNotifications.layoutManager = layoutManager
        binding.rvNotifications.adapter = notificationsAdapter
        //endregion

        listNotifications()
    }

    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        loadingBackground.isClickable = true // prevent from taping on the UI

    }

    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        // Turning clickability off again lets touches reach the views underneath.
        loadingBackground.isClickable = false
    }

    //region List Notifications
    private fun listNotifications() {
        startLoading()
        // If getInstance() or notificationApi gives null, the call chain stops, no callback runs,
        // and the overlay from startLoading stays visible.
        CustomApplication.getInstance()?.notificationApi?.listNotifications(object :
            ApiCallback<ArrayList<Notification>> {
            override fun onResponse(t: ArrayList<Notification>) {
                // Response successful
                stopLoading()
                Log.d("listNotifications", "Sucesso")
                Log.d("listNotifications", "Status: ${t}")
                //If there is not notifications...
                if (t.isEmpty()) {
                    // An empty result hides the list and shows the no-notifications text instead.
                    binding.tvNoNotifications.visibility = View.VISIBLE
                    binding.rvNotifications.visibility = View.GONE
                }
                //Otherwise...
                else {
                    // Both visibilities are set here because an earlier empty result may have
                    // hidden the list.
                    binding.tvNoNotifications.visibility = View.GONE
                    binding.rvNotifications.visibility = View.VISIBLE

                    //display recycler view
                    if (notificationsAdapter != null) {
                        // The whole fetched list is given to the adapter on each success.
                        notificationsAdapter?.replaceItems(t)
                    }
                }
            }

            override fun onConnectionFailure(t: Throwable) {
                // Handle connection failure
                stopLoading()
                Log.d("listNotifications", "onConnectionFailure: ${t.message}")
                // Only connection failures show a toast to the user.
                Toast.makeText(baseContext, "Falha na conexão com a internet/servidor!", Toast.LENGTH_SHORT).show()
            }

            // This runs with the Retrofit Response when the server answers with an error, and it
            // clears the overlay but only logs the details, showing the user nothing.
            override fun onFailure(error: Response<ArrayList<Notification>>) {
                // Handle API error response
                stopLoading()
                Log.d("listNotifications", "onFailure: ${error.errorBody()}")
                Log.d("listNotifications", "onFailure: ${error.headers()}")
                Log.d("listNotifications", "onFailure: ${error.message()}")
                Log.d("listNotifications", "onFailure: ${error.raw()}")
            }

        })
    }
    //endregion

    //from interface in notificationAdapter
    override fun onItemClick() {
        // Any click reported by the adapter reloads the full list from the server and brings the
        // loading overlay back.
        listNotifications()
    }
}
