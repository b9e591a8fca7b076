/*
 * Builds the profile screen for a user who is expecting a child. onCreateView inflates the layout
 * and wires each menu entry, mostly a text label and an icon pair, to the same activity launch or
 * dialog. onStart fills in the name, photo, due date and current pregnancy week. That data comes
 * from the user held by CustomApplication, which is read fresh on each call and never cached in
 * the fragment. setInfo needs the view to exist, so it runs from onStart after onCreateView, and
 * again each time the fragment becomes visible. Tapping the son-arrived card routes to one of
 * several congratulations activities, chosen from the user's flags.
 */
package com.lorritro.maestar.presentations.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.presentations.activities.ActualPlanActivity
import com.lorritro.maestar.presentations.activities.ChangePasswordActivity
import com.lorritro.maestar.presentations.activities.CongratulationsAdoptedSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsBiologicalSonArrivedActivity
import com.lorritro.maestar.presentations.activities.CongratulationsPregancyActivity
import com.lorritro.maestar.presentations.activities.ContactActivity
import com.lorritro.maestar.presentations.activities.MyProfileActivity
import com.lorritro.maestar.presentations.activities.MySonsActivity
import com.lorritro.maestar.presentations.activities.QuestionProfileActivity
import com.lorritro.maestar.presentations.activities.WebViewForTermsActivity
import com.lorritro.maestar.presentations.dialogs.FragmentDialogDeleteUser
import com.lorritro.maestar.presentations.dialogs.FragmentDialogLogout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class ProfilePregnantFragment : Fragment(R.layout.fragment_profile) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // view to the container itself.
        val view = inflater.inflate(R.layout.fragment_profile_pregnant, container, false)

        //--My Data--//
        val tvMyData = view.findViewById<TextView>(R.id.tvMyData)
        // Each section below gives the label and its icon the same action, so either tap works.
        // Changing a destination means changing both listeners.
        tvMyData.setOnClickListener { v: View? ->
            launchActMyProfile()
        }

        val ivMyData = view.findViewById<ImageView>(R.id.ivEdit)
        ivMyData.setOnClickListener { v: View? ->
            launchActMyProfile()
        }

        //--Privacy and Terms--//
        val tvPrivacy = view.findViewById<TextView>(R.id.tvPrivacy)
        tvPrivacy.setOnClickListener { v: View? ->
            openWebViewActivity()
        }

        val ivPrivacyPolicy = view.findViewById<ImageView>(R.id.ivPrivacyPolicy)
        ivPrivacyPolicy.setOnClickListener { v: View? ->
            openWebViewActivity()
        }

        //---Change Password---//
        val tvChangePassword = view.findViewById<TextView>(R.id.tvChangePassword)
        tvChangePassword.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        val ivPadlock = view.findViewById<ImageView>(R.id.ivPadlock)
        ivPadlock.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        //---Plan App---//
        val tvPlan = view.findViewById<TextView>(R.id.tvPlan)
        tvPlan.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), ActualPlanActivity::class.java)
            startActivity(intent)
        }

        val ivPlan = view.findViewById<ImageView>(R.id.ivPlan)
        ivPlan.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), ActualPlanActivity::class.java)
            startActivity(intent)
        }

        //---Support---//

        val tvSupport = view.findViewById<TextView>(R.id.tvSupport)
        tvSupport.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), ContactActivity::class.java)
            startActivity(intent)
        }

        val ivSupport = view.findViewById<ImageView>(R.id.ivSupport)
        ivSupport.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), ContactActivity::class.java)
            startActivity(intent)
        }

        //---Fast Menu---//

        val tvMenu = view.findViewById<TextView>(R.id.tvMenu)
        tvMenu.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), QuestionProfileActivity::class.java)
            startActivity(intent)
        }

        val ivMenu = view.findViewById<ImageView>(R.id.ivMenu)
        ivMenu.setOnClickListener { v: View? ->
            val intent = Intent(requireContext(), QuestionProfileActivity::class.java)
            startActivity(intent)
        }

        //---Delete account---//

        val tvDeleteAccount = view.findViewById<TextView>(R.id.tvDeleteAccount)
        tvDeleteAccount.setOnClickListener { v: View? ->
            showDeleteUserDialog()
        }

        val ivDeleteAccount = view.findViewById<ImageView>(R.id.ivDeleteAccount)
        ivDeleteAccount.setOnClickListener { v: View? ->
            showDeleteUserDialog()
        }

        // ACTION LOG OUT

        val tvLogout = view.findViewById<TextView>(R.id.tvLogout)
        tvLogout.setOnClickListener { v: View? ->
            showLogoutDialog()
        }

        val ivLogout = view.findViewById<ImageView>(R.id.ivLogout)
        ivLogout.setOnClickListener { v: View? ->
            showLogoutDialog()
        }

        // ACTION SON ARRIVED

        val containerSonArrived = view.findViewById<ConstraintLayout>(R.id.clSonArrived)
        containerSonArrived.setOnClickListener {
            btClickHereAction()
        }

        // ACTION MY SONS

        val user = CustomApplication.getInstance()?.user
        // The kids list is read only once, here. onStart does not recompute this visibility, so a
        // change to the list shows only after the view is created again.
        val children = user?.kids
        val mySonsTextView = view.findViewById<View>(R.id.tvMySons) as TextView
        val mySonsIcon = view.findViewById<View>(R.id.ivSons) as ImageView
        // isNullOrEmpty covers both a missing user (children is null) and an empty list. The click
        // listeners are attached only in the visible branch.
        if (children.isNullOrEmpty()) {
            mySonsTextView.visibility = View.GONE
            mySonsIcon.visibility = View.GONE
        } else {
            mySonsTextView.visibility = View.VISIBLE
            mySonsIcon.visibility = View.VISIBLE

            mySonsTextView.setOnClickListener {
                val intent = Intent(requireContext(), MySonsActivity::class.java)
                startActivity(intent)
            }

            mySonsIcon.setOnClickListener {
                val intent = Intent(requireContext(), MySonsActivity::class.java)
                startActivity(intent)
            }
        }

        return view
    }

    private fun showLogoutDialog(){
        val fragmentDialogLogout = FragmentDialogLogout()
        // The dialog is shown on the activity's fragment manager, not childFragmentManager, so it
        // belongs to the hosting activity. The tag identifies it there.
        fragmentDialogLogout.show(requireActivity().supportFragmentManager, "dialog_logout" )
    }

    private fun launchActMyProfile() {
        val intent = Intent(requireContext(), MyProfileActivity::class.java)
        startActivity(intent)
    }

    private fun openWebViewActivity(){
        // If the application config is not loaded, the tap does nothing. Otherwise the policy file
        // reference is passed under the "urlPdf" extra, which WebViewForTermsActivity reads.
        val config = CustomApplication.getInstance()?.config
        config?.let {
            val intent = Intent(requireContext(), WebViewForTermsActivity::class.java)
            intent.putExtra("urlPdf", config.privacy_policy_file)
            startActivity(intent)
        }
    }

    private fun showDeleteUserDialog() {
        FragmentDialogDeleteUser().show(requireActivity().supportFragmentManager, "dialog_delete_user")
    }

    override fun onStart() {
        super.onStart()

        // With no user, the views keep whatever the layout sets. setInfo repeats this check, so
        // the guard here only skips the call.
        val user = CustomApplication.getInstance()?.user
        if(user != null) {
            setInfo()
        }
    }

    private fun setInfo() {
        // view is null before onCreateView or after onDestroyView. In that case there is nothing
        // to fill, so the method returns.
        val view = view ?: return
        if (CustomApplication.getInstance()?.user == null) return// Early return if there is no user

        // The check above makes this non-null, unless user changes between the two reads.
        val user = CustomApplication.getInstance()?.user!!

        val nameTextView = view.findViewById<TextView>(R.id.tvUserName)
        val imageProfile = view.findViewById<ImageView>(R.id.image_perfil)

        val expectedBirthDate =
            view.findViewById<TextView>(R.id.tvExpectedBirthDateValue)
        val weekOfPregnancyTv =  view.findViewById<TextView>(R.id.tvWeekOfPregnancyValue)

        // Set profile image
        if (user.profile_image.isNullOrEmpty()) {
            imageProfile.setImageResource(R.drawable.mom_and_son)
        } else {
            Glide.with(imageProfile.context)
                .load(user.profile_image)
                .into(imageProfile)
        }

        // An empty or null due date clears the field. Otherwise formatDate turns the stored
        // yyyy-MM-dd text into dd/MM/yyyy for display.
        expectedBirthDate.text = if (user.date_prevision_to_have_a_child.isNullOrEmpty()) "" else formatDate(user.date_prevision_to_have_a_child)

        // Set name
        nameTextView.text = user.name

        // The last menstruation date takes priority. The due date is used only when that field is
        // null or empty.
        if (!user.date_last_menstruation.isNullOrEmpty()) {
            val currentDate = Calendar.getInstance().time
            val lastMenstruationDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(user.date_last_menstruation)

            // Counts whole elapsed days and divides by 7 with integer division, then adds 1, so
            // days 0 to 6 are week 1. For example, 20 days gives 20 / 7 = 2, plus 1, which is week
            // 3. If the parse gives null, the chain yields null and the text is cleared.
            val weeksUntilPregnancy = lastMenstruationDate?.let {
                currentDate.time - it.time
            }?.let {
                TimeUnit.MILLISECONDS.toDays(
                    it
                ) / 7
            }?.plus(1)
            weekOfPregnancyTv.text = weeksUntilPregnancy?.toString() ?: ""
        } else if (user.date_prevision_to_have_a_child.isNullOrEmpty()) {
            weekOfPregnancyTv.text = ""
        } else {
            val previstionLastToBorn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(user.date_prevision_to_have_a_child)

            if (previstionLastToBorn != null) {
                // Estimated pregnancy start: due date minus 9 months and 7 days
                val c = Calendar.getInstance()
                c.time = previstionLastToBorn
                // Months are subtracted before days. Calendar clamps the day of month to the
                // target month's length first, and then the 7 days are taken off.
                c.add(Calendar.MONTH, -9)
                c.add(Calendar.DATE, -7)
                var estimatedEndDate = c.time

                val currentDate = Calendar.getInstance().time
                val weeksOfPregnancy = currentDate.time - estimatedEndDate.time
                val weeksOdPregnancyCount = TimeUnit.MILLISECONDS.toDays(weeksOfPregnancy)
                weekOfPregnancyTv.text = (weeksOdPregnancyCount / 7 + 1).toString()
            } else {
                weekOfPregnancyTv.text = ""
            }
        }
    }

    private fun btClickHereAction(){
        // Without a user in the application, the card tap is ignored.
        val user = CustomApplication.getInstance()?.user ?: return

        // The branches are tested in order. This first one needs the pregnant flag and a non-empty
        // due date. A child_waiting_type of "ADOTIVO" opens the adopted screen. Any other value,
        // including null, opens the biological screen.
        if(user.are_you_pregnant && (!user.date_prevision_to_have_a_child.isNullOrEmpty() && user.date_prevision_to_have_a_child != "")) {
            if(user.child_waiting_type == "ADOTIVO"){
                val intent = Intent(requireContext(), CongratulationsAdoptedSonArrivedActivity::class.java)
                startActivity(intent)
            }else {
                val intent = Intent(
                    requireContext(),
                    CongratulationsBiologicalSonArrivedActivity::class.java
                )
                startActivity(intent)
            }
        } else if (!user.are_you_pregnant && (user.genre == "FEMININO" || user.genre == "HOMEM_TRANS" || user.genre == "NAO_BINARIO" || user.genre == "PREFIRO_NAO_DIZER")){
            val intent = Intent(requireContext(), CongratulationsPregancyActivity::class.java)
            startActivity(intent)
        } else if(user.are_you_pregnant && (user.how_you_classify_yourself == "MAE" ||
                    user.how_you_classify_yourself == "MAE_DE_ANJO" ||
                    user.how_you_classify_yourself == "PAI" ||
                    user.how_you_classify_yourself == "QUERO_SER_PAI" ||
                    user.how_you_classify_yourself == "QUERO_SER_MAE")
            ){
            // Reached only when the user is flagged as pregnant but has no due date, and
            // how_you_classify_yourself is one of the five listed values. Every other combination
            // falls through, and the tap opens nothing.
            val intent = Intent(requireContext(), CongratulationsPregancyActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Reorders the stored yyyy-MM-dd text into dd/MM/yyyy, both in the default locale. Text that
     * does not match the input pattern makes parse throw ParseException. The annotation declares
     * this for Java callers. The one caller here passes only non-empty strings.
     */
    @Throws(ParseException::class)
    private fun formatDate(inputDate: String?): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        // DateFormat.parse(String) returns a date or throws, so the non-null assertion only
        // narrows the platform type for format.
        return outputFormat.format(date!!)
    }
}
