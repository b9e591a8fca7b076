/*
 * Shows a searchable list of weekly content fetched through the application's weekly content API.
 * onCreateView builds the list with an empty adapter and wires up the search box and plan button.
 * onStart clears the search text and starts a fetch each time the fragment becomes visible. The
 * fetch shows a touch-blocking overlay; on success it sets panel visibility from the signed-in
 * user's plan and hands the items to the adapter, which the search watcher also filters.
 * loadingBackground must be assigned in onCreateView before onStart calls getWeeklyContent.
 */
package com.lorritro.maestar.presentations.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorritro.maestar.R
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.WeeklyContent
import com.lorritro.maestar.presentations.activities.ChooseYourPlanActivity
import com.lorritro.maestar.presentations.adapters.WeeklyContentAdapter
import retrofit2.Response

class ForYouFragment : Fragment(R.layout.fragment_for_you) {

    /**
     * Full-screen overlay shown during the fetch; being lateinit, it is usable only after
     * onCreateView assigns it.
     */
    private lateinit var loadingBackground : View

    /**
     * Kept nullable so the search watcher and API callback reach it through safe calls; a new one
     * is created with each view.
     */
    private var weeklyContentAdapter : WeeklyContentAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_for_you, container, false)

        val rvWeeklyContent : RecyclerView = view.findViewById(R.id.rvWeeklyContent)

        // Begins with empty lists, so the list shows nothing until replaceItems delivers the
        // fetched content.
        weeklyContentAdapter = WeeklyContentAdapter(listOf(), listOf(), rvWeeklyContent)

        rvWeeklyContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvWeeklyContent.adapter = weeklyContentAdapter

        loadingBackground = view.findViewById(R.id.loadingBackground)

        view.findViewById<Button>(R.id.btPlan).setOnClickListener {
            openChangePlanActivity()
        }

        //search
        val etSearch = view.findViewById<EditText>(R.id.etSearch)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including the clear done in onStart; surrounding spaces are
            // dropped, so typing "  bolo " filters by "bolo".
            override fun afterTextChanged(s: Editable?) {
                val nome = s.toString().trim()

                weeklyContentAdapter?.filterByName(nome)
            }
        })

        return view
    }

    override fun onStart() {
        super.onStart()

        //limpar campo de busca
        val etSearch = view?.findViewById<EditText>(R.id.etSearch)
        // Assigning an empty Editable fires afterTextChanged, which calls filterByName with an
        // empty name before fresh content arrives.
        val limpo: Editable = Editable.Factory.getInstance().newEditable("")
        etSearch?.text = limpo

        // Refetches on every start, so coming back from ChooseYourPlanActivity reloads both the
        // content and the plan-based visibility.
        getWeeklyContent()
    }


    private fun openChangePlanActivity() {
        val intent = Intent(requireContext(), ChooseYourPlanActivity::class.java)
        startActivity(intent)
    }
    private fun setInfo() {
        // The API response can arrive after the view is destroyed; returning here avoids looking
        // up views on a null view.
        if(view == null) return

        // Without a user, the panels keep the visibility set in the layout.
        if(CustomApplication.instance?.user == null) return

        val user = CustomApplication.instance?.user!!

        //seta os dados nas views
        val cvInfosForFreePlan = view?.findViewById<CardView>(R.id.cvInfosForFreePlan) as CardView
        val rlSearch = view?.findViewById<RelativeLayout>(R.id.rlSearch) as RelativeLayout
        val rvWeeklyContent = view?.findViewById<RecyclerView>(R.id.rvWeeklyContent) as RecyclerView

        // Each recognised plan type hides the free-plan info card and shows search and list; any
        // other or null plan type leaves visibility unchanged.
        if(user.plan?.type_plan == "FREE") {
            cvInfosForFreePlan.visibility = View.GONE
            rlSearch.visibility = View.VISIBLE
            rvWeeklyContent.visibility = View.VISIBLE
        }

        else if(user.plan?.type_plan == "B2B") {
            cvInfosForFreePlan.visibility = View.GONE
            rlSearch.visibility = View.VISIBLE
            rvWeeklyContent.visibility = View.VISIBLE
        }

        else if(user.plan?.type_plan == "CLUBE_MAE_ESTAR") {
            cvInfosForFreePlan.visibility = View.GONE
            rlSearch.visibility = View.VISIBLE
            rvWeeklyContent.visibility = View.VISIBLE
        }

        else if(user.plan?.type_plan == "BASIC") {
            cvInfosForFreePlan.visibility = View.GONE
            rlSearch.visibility = View.VISIBLE
            rvWeeklyContent.visibility = View.VISIBLE
        }

    }

    //loading
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        // A clickable overlay consumes taps, so controls beneath it cannot be used while loading.
        loadingBackground.isClickable = true
    }
    private fun stopLoading() {
        loadingBackground.visibility = View.GONE
        loadingBackground.isClickable = false
    }

    private fun getWeeklyContent() {

        startLoading()

        // Every callback method below stops the loading overlay first, so the overlay clears
        // whatever the outcome.
        CustomApplication.instance?.weeklyContentApi?.getWeeklyContent(object :
            ApiCallback<ArrayList<WeeklyContent>> {
            override fun onConnectionFailure(t: Throwable) {
                stopLoading()

                Log.d("getWeeklyContent", "onConnectionFailure: ${t.message}")

                Toast.makeText(
                    context ?: return,
                    "Falha na conexão com a internet/servidor!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onResponse(t: ArrayList<WeeklyContent>) {
                stopLoading()

                Log.d("getWeeklyContent", "Sucesso")

                Log.d("getWeeklyContent", "Status: $t")

                // Sets visibility before the items are replaced; setInfo checks for a null view
                // itself, since the response can land after onDestroyView.
                setInfo()

                if(weeklyContentAdapter != null) {
                    weeklyContentAdapter?.replaceItems(t)
                }
            }

            // Runs for a non-success HTTP response; it only logs details, so the list keeps its
            // previous items.
            override fun onFailure(error: Response<ArrayList<WeeklyContent>>) {
                stopLoading()

                Log.d("getWeeklyContent", "onFailure: ${error.errorBody()}")
                Log.d("getWeeklyContent", "onFailure: ${error.headers()}")
                Log.d("getWeeklyContent", "onFailure: ${error.message()}")
                Log.d("getWeeklyContent", "onFailure: ${error.raw()}")
            }
        })
    }

}
