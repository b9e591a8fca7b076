/*
 * Builds the profile screen from the user and config held on CustomApplication.instance, reading
 * them at two different times. onCreateView inflates the layout and wires each text-and-icon pair
 * to the same target, either launching an activity or showing a dialog. It also decides once, at
 * that point, whether the children row appears. onStart then calls setInfo each time the fragment
 * starts, refilling the header and choosing whether the pregnancy card is shown. setInfo needs the
 * view that onCreateView returned, so it returns early if that view does not exist yet.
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
import com.lorritro.maestar.presentations.activities.CongratulationsPregancyActivity
import com.lorritro.maestar.presentations.activities.ContactActivity
import com.lorritro.maestar.presentations.activities.MyProfileActivity
import com.lorritro.maestar.presentations.activities.MySonsActivity
import com.lorritro.maestar.presentations.activities.QuestionProfileActivity
import com.lorritro.maestar.presentations.activities.WebViewForTermsActivity
import com.lorritro.maestar.presentations.dialogs.FragmentDialogDeleteUser
import com.lorritro.maestar.presentations.dialogs.FragmentDialogLogout

class ProfileFragment : Fragment(R.layout.fragment_profile) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        // Clique no TextView "Meu cadastro" e no ícone de edição abre MyProfileActivity
        val tvMyData = view.findViewById<TextView>(R.id.tvMyData)
        // The label and its icon share one action here and in every pair below, so a tap on either
        // opens the same screen.
        tvMyData.setOnClickListener {
            startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        }

        val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)
        ivEdit.setOnClickListener {
            startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        }
        val tvPrivacyPolicy = view.findViewById<TextView>(R.id.tvPrivacy)
        tvPrivacyPolicy.setOnClickListener {
            openWebViewActivity()
        }
        val ivPrivacyPolicy = view.findViewById<ImageView>(R.id.ivPrivacyPolicy)
        ivPrivacyPolicy.setOnClickListener {
            openWebViewActivity()
        }
        val tvChangePassword = view.findViewById<TextView>(R.id.tvChangePassword)
        tvChangePassword.setOnClickListener {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }

        val ivPadlock = view.findViewById<ImageView>(R.id.ivPadlock)
        ivPadlock.setOnClickListener {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }

        // Configura o clique no TextView e no ícone do plano para navegar para ActualPlanActivity
        val tvPlan = view.findViewById<TextView>(R.id.tvPlan)
        tvPlan.setOnClickListener {
            startActivity(Intent(requireContext(), ActualPlanActivity::class.java))
        }

        val ivPlan = view.findViewById<ImageView>(R.id.ivPlan)
        ivPlan.setOnClickListener {
            startActivity(Intent(requireContext(), ActualPlanActivity::class.java))
        }

        val tvSupport = view.findViewById<TextView>(R.id.tvSupport)
        tvSupport.setOnClickListener {
            startActivity(Intent(requireContext(), ContactActivity::class.java))
        }

        val ivSupport = view.findViewById<ImageView>(R.id.ivSupport)
        ivSupport.setOnClickListener {
            startActivity(Intent(requireContext(), ContactActivity::class.java))
        }

        val tvMenu = view.findViewById<TextView>(R.id.tvMenu)
        tvMenu.setOnClickListener {
            startActivity(Intent(requireContext(), QuestionProfileActivity::class.java))
        }

        val ivMenu = view.findViewById<ImageView>(R.id.ivMenu)
        ivMenu.setOnClickListener {
            startActivity(Intent(requireContext(), QuestionProfileActivity::class.java))
        }
        //Deletar Usuário
        val tvDeleteAccount = view.findViewById<TextView>(R.id.tvDeleteAccount)
        tvDeleteAccount.setOnClickListener {
            showDeleteUserDialog()
        }

        val ivDeleteAccount = view.findViewById<ImageView>(R.id.ivDeleteAccount)
        ivDeleteAccount.setOnClickListener {
            showDeleteUserDialog() // Mesma função que o TextView
        }

        //Deslogar
        val tvLogout = view.findViewById<TextView>(R.id.tvLogout)
        tvLogout.setOnClickListener {
            showLogoutDialog()
        }

        val ivLogout = view.findViewById<ImageView>(R.id.ivLogout)
        ivLogout.setOnClickListener {
            showLogoutDialog()
        }

        // Configura o clique no clPregnant para CongratulationsPregancyActivity
        val clPregnant = view.findViewById<ConstraintLayout>(R.id.clPregnant)
        clPregnant.setOnClickListener {
            startActivity(Intent(requireContext(), CongratulationsPregancyActivity::class.java))
        }

        // Verifica se o usuário possui filhos
        val kids = CustomApplication.instance?.user?.kids
        val tvMySons = view.findViewById<TextView>(R.id.tvMySons)
        val ivSons = view.findViewById<ImageView>(R.id.ivSons)

        // This also hides the row when there is no application instance or no user.
        if (kids.isNullOrEmpty()) {
            tvMySons.visibility = View.GONE
            ivSons.visibility = View.GONE
        } else {
            tvMySons.visibility = View.VISIBLE
            ivSons.visibility = View.VISIBLE

            // Clique no TextView e ImageView direcionam para MySonsActivity
            tvMySons.setOnClickListener {
                startActivity(Intent(requireContext(), MySonsActivity::class.java))
            }
            ivSons.setOnClickListener {
                startActivity(Intent(requireContext(), MySonsActivity::class.java))
            }
        }

        return view
    }

    /**
     * This runs again each time the fragment returns to the foreground, for example after a
     * launched activity closes. That keeps the header and pregnancy card in step with the current
     * user.
     */
    override fun onStart() {
        super.onStart()

        // Without a user, setInfo is skipped and the header keeps whatever text and image it
        // already holds.
        if (CustomApplication.instance?.user != null) {
            setInfo()
        }
    }

    private fun showLogoutDialog() {
        val dialog = FragmentDialogLogout()
        // The dialog lives in the activity's fragment manager under this tag, not in this
        // fragment's child manager.
        dialog.show(requireActivity().supportFragmentManager, "dialog_logout")
    }

    private fun showDeleteUserDialog() {
        val dialog = FragmentDialogDeleteUser()
        dialog.show(requireActivity().supportFragmentManager, "dialog_delete_user")
    }

    private fun openWebViewActivity() {
        // If no config has been loaded, the tap does nothing and no message is shown.
        val config = CustomApplication.instance?.config

        if (config != null) {
            val intent = Intent(requireContext(), WebViewForTermsActivity::class.java).apply {
                // The receiving activity reads the policy file location from the "urlPdf" extra.
                putExtra("urlPdf", config.privacy_policy_file)
            }
            startActivity(intent)
        }
    }


    private fun setInfo()
    {
        // onStart can run when this fragment has no view, and requireView would throw
        // IllegalStateException in that case.
        if(view == null) return

        if(CustomApplication.instance?.user == null ) return

        // The user is read again after the check above, so the !! relies on that field staying set
        // between the two reads.
        val user = CustomApplication.instance?.user!!

        val tvUserName = requireView().findViewById<TextView>(R.id.tvUserName) // Nome do usuário
        val tvClub = requireView().findViewById<TextView>(R.id.tvClub)
        val ivUser = requireView().findViewById<ImageView>(R.id.image_perfil)

        // Referência ao clPregnant
        val clPregnant = requireView().findViewById<ConstraintLayout>(R.id.clPregnant)


        // Preencher foto e dados do usuário
        var photo = user.profile_image
        val date_prevision_to_have_a_child = user.date_prevision_to_have_a_child

        // A null or empty profile_image falls back to the bundled mom_and_son drawable, so no
        // request is made to Glide.
        if(!photo.isNullOrEmpty()) {
            Glide.with(ivUser.context)
                .load(photo)
                .into(ivUser)
        } else {
            ivUser.setImageResource(R.drawable.mom_and_son)
        }

        tvUserName.text = user.name

        // If type_plan matches none of these four values, or plan is null, tvClub keeps its
        // current text.
        if (user.plan?.type_plan == "FREE") {
            tvClub.text = "Clube Básico"
        } else if (user.plan?.type_plan == "B2B") {
            tvClub.text = "Clube Corporativo"
        } else if (user.plan?.type_plan == "CLUBE_MAE_ESTAR") {
            tvClub.text = "Clube Mãe-estar"
        } else if (user.plan?.type_plan == "BASIC") {
            tvClub.text = "Clube Cuidado"
        }

        // Verificação do que deve ser visualizado no clPregnant
        when {
            // The first true branch wins. Both tests in the parentheses mean "not empty", so a
            // pregnant user with any predicted date has the card hidden. For example,
            // are_you_pregnant true with date "" falls through to the third branch.
            user.are_you_pregnant && (date_prevision_to_have_a_child.length > 0 || date_prevision_to_have_a_child != "") ->
                // Gestante: esconde o clPregnant
                clPregnant.visibility = View.GONE

            // Condição para mostrar o clPregnant para quem não está grávida
            !user.are_you_pregnant && (
                    user.genre == "FEMININO" ||
                            user.genre == "HOMEM_TRANS" ||
                            user.genre == "NAO_BINARIO" ||
                            user.genre == "PREFIRO_NAO_DIZER") ->
                clPregnant.visibility = View.VISIBLE
            // This branch is reached only by a pregnant user with an empty predicted date. If
            // how_you_classify_yourself is "MAE", the card shows. Any other value, like a
            // non-pregnant user whose genre is outside the four listed, goes to else and the card
            // is hidden.
            user.are_you_pregnant &&
                    (user.how_you_classify_yourself == "MAE" ||
                            user.how_you_classify_yourself == "MAE_DE_ANJO" ||
                            user.how_you_classify_yourself == "PAI" ||
                            user.how_you_classify_yourself == "QUERO_SER_PAI" ||
                            user.how_you_classify_yourself == "QUERO_SER_MAE") ->
                clPregnant.visibility = View.VISIBLE


            else ->
                clPregnant.visibility = View.GONE
        }


    }
}
