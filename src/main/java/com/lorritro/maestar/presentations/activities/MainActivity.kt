/*
 * Hosts the bottom-navigation screens, swapping one reused fragment instance at a time into
 * R.id.flFragment. onCreate needs CustomApplication to already hold a User. It offers the
 * complete-profile dialog when the user's genre or self-classification is empty. It then picks the
 * first fragment from the "weekly_content" and "openProfileFragment" intent extras, or else from
 * the plan type. The Star item is hidden for FREE and BASIC plans. After setup, taps on the bottom
 * bar pick the fragment through the navigation listener.
 */
package com.lorritro.maestar.presentations.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.dialogs.FragmentDialogCompleteProfile
import com.lorritro.maestar.presentations.fragments.ForYouFragment
import com.lorritro.maestar.presentations.fragments.HomeFragment
import com.lorritro.maestar.presentations.fragments.HomeFreeFragment
import com.lorritro.maestar.presentations.fragments.ProfileFragment
import com.lorritro.maestar.presentations.fragments.ProfilePregnantFragment
import com.lorritro.maestar.presentations.fragments.StarFragment

class MainActivity : AppCompatActivity() {

    /**
     * Each fragment is created once per activity instance and reused on every switch, so a
     * fragment keeps its fields between tabs.
     */
    private val homeFragment = HomeFragment()
    private val homeFreeFragment = HomeFreeFragment()
    private val forYouFragment = ForYouFragment()
    private val starFragment = StarFragment()
    private val profileFragment = ProfileFragment()
    private val profilePregnantFragment = ProfilePregnantFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        supportActionBar?.hide()

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Precondition: a user must already be stored in CustomApplication, otherwise this throws
        // NullPointerException.
        val user = CustomApplication.getInstance()?.user!!

        // Either an empty or null genre or an empty or null classification triggers the same
        // dialog, shown at most once per onCreate.
        if(user.genre.isNullOrEmpty()){
            showCompleteProfileDialog()
        }else if(user.how_you_classify_yourself.isNullOrEmpty()){
            showCompleteProfileDialog()
        }

        // The extra is read as a String and compared with "true"; a missing extra gives null and
        // falls to the else branch.
        val weeklyContent = intent.getStringExtra("weekly_content")

        if(weeklyContent == "true"){
            setCurrentFragment(forYouFragment)
            val menuStarItem = bottomNavigationView.menu.findItem(R.id.fragmentStar)
            // A null plan also counts as visible, because null != "FREE" is true.
            menuStarItem.isVisible = (user?.plan?.type_plan != "FREE" && user?.plan?.type_plan != "BASIC")
            // The listener is not attached until below, so this only highlights the item; the
            // fragment was already set explicitly above.
            bottomNavigationView.selectedItemId = R.id.fragmentForYou

        }
        else {
            if(intent.getBooleanExtra("openProfileFragment", false)) {
                val menuStarItem = bottomNavigationView.menu.findItem(R.id.fragmentStar)
                menuStarItem.isVisible = (user?.plan?.type_plan != "FREE" && user?.plan?.type_plan != "BASIC")
                openProfileFragmentBasedOnUser(user)
                bottomNavigationView.selectedItemId = R.id.fragmentProfile
            } else if (user?.plan?.type_plan == "FREE" || user?.plan?.type_plan == "BASIC"){
                setCurrentFragment(homeFreeFragment)
                val menuStarItem = bottomNavigationView.menu.findItem(R.id.fragmentStar)
                menuStarItem.isVisible = false
            } else {
                setCurrentFragment(homeFragment)
                val menuStarItem = bottomNavigationView.menu.findItem(R.id.fragmentStar)
                menuStarItem.isVisible = true
            }
        }

        bottomNavigationView.setOnNavigationItemSelectedListener {
            when(it.itemId)
            {
                R.id.fragmentHome -> {
                    // The plan is read from the singleton on each tap, while the profile branch
                    // below uses the user captured in onCreate.
                    if(CustomApplication.getInstance()?.user?.plan?.type_plan == "FREE" || CustomApplication.getInstance()?.user?.plan?.type_plan == "BASIC"){
                        setCurrentFragment(homeFreeFragment)
                    } else {
                        setCurrentFragment(homeFragment)
                    }
                }
                R.id.fragmentForYou -> setCurrentFragment(forYouFragment)
                R.id.fragmentStar -> setCurrentFragment(starFragment)
                // Only a pregnant user with a non-empty expected date gets the pregnant profile.
                // Every other combination ends in profileFragment: for example, pregnant with date
                // "" fails the first test and reaches profileFragment through the later branches.
                R.id.fragmentProfile -> {
                    if ((user?.are_you_pregnant == true && (user.date_prevision_to_have_a_child != null && user.date_prevision_to_have_a_child!!.isNotEmpty() && user.date_prevision_to_have_a_child!! != ""))) {
                        setCurrentFragment(profilePregnantFragment)
                    }
                    else if ((user?.are_you_pregnant == false && (user.genre == "FEMININO" || user.genre == "HOMEM_TRANS" || user.genre == "NAO_BINARIO" || user.genre == "PREFIRO_NAO_DIZER"))) {
                            setCurrentFragment(profileFragment)
                    }
                    else if ((user?.are_you_pregnant == true && (user.how_you_classify_yourself == "MAE" || user.how_you_classify_yourself == "MAE_DE_ANJO"|| user.how_you_classify_yourself == "PAI"|| user.how_you_classify_yourself == "QUERO_SER_PAI"|| user.how_you_classify_yourself == "QUERO_SER_MAE"))) {
                            setCurrentFragment(profileFragment)
                        }
                        else{
                            setCurrentFragment(profileFragment)
                        }
                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            true
        }
    }

    /**
     * Same rule as the listener's profile branch; change both together to keep them consistent.
     */
    private fun openProfileFragmentBasedOnUser(user: User){
        if ((user?.are_you_pregnant == true && (user.date_prevision_to_have_a_child != null && user.date_prevision_to_have_a_child!!.isNotEmpty() && user.date_prevision_to_have_a_child!! != ""))) {
            setCurrentFragment(profilePregnantFragment)
        }
        else if ((user?.are_you_pregnant == false && (user.genre == "FEMININO" || user.genre == "HOMEM_TRANS" || user.genre == "NAO_BINARIO" || user.genre == "PREFIRO_NAO_DIZER"))) {
            setCurrentFragment(profileFragment)
        }
        else if ((user?.are_you_pregnant == true && (user.how_you_classify_yourself == "MAE" || user.how_you_classify_yourself == "MAE_DE_ANJO"|| user.how_you_classify_yourself == "PAI"|| user.how_you_classify_yourself == "QUERO_SER_PAI"|| user.how_you_classify_yourself == "QUERO_SER_MAE"))) {
            setCurrentFragment(profileFragment)
        }
        else{
            setCurrentFragment(profileFragment)
        }
    }

    /**
     * replace removes whatever fragment is in flFragment. Nothing is added to the back stack, so
     * Back leaves the activity rather than returning to the previous tab.
     */
    private fun setCurrentFragment(fragment: Fragment){
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flFragment, fragment )
            commit()
        }
    }

    private fun showCompleteProfileDialog() {
        val dialogFragment = FragmentDialogCompleteProfile()
        // Shown as a dialog over whichever fragment is current, under the tag
        // "dialog_complete_profile".
        dialogFragment.show(supportFragmentManager, "dialog_complete_profile")
    }

    /**
     * Setting selectedItemId fires the navigation listener, which then replaces the fragment again
     * with its own choice for that id. For example, passing homeFragment with fragmentHome for a
     * FREE user ends up showing homeFreeFragment.
     */
    fun setCurrentFragmentWithMenuItem(fragment: Fragment, menuItemId: Int) {
        setCurrentFragment(fragment)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView.selectedItemId = menuItemId
    }


}
