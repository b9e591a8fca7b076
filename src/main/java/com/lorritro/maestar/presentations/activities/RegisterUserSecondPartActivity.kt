/*
 * Runs the second registration step: it takes a User passed in under the "CURRENT_USER" extra,
 * fills three spinners with Portuguese labels, and writes codes derived from the chosen labels
 * onto that User when Next is pressed. Each spinner's listener stores its last chosen label in one
 * of the three String fields. openRegisterUserThirdPartActivity later turns those labels into
 * uppercase codes. The second gender spinner is shown only while the first gender spinner shows
 * "Outro". The updated User is forwarded to RegisterUserThirdPartActivity under the same extra
 * key.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.R
import com.lorritro.maestar.models.User
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

class RegisterUserSecondPartActivity : AppCompatActivity() {

    /**
     * Label last chosen in the profile spinner. It stays empty until a selection callback fires,
     * and then no branch of the mapping matches.
     */
    var selectText = ""
    var selectGenderText = ""
    var selectOtherText = ""
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_user_second_part)
        supportActionBar?.hide()

        // The safe cast yields null when the extra is absent or not a User. Every later user?.
        // assignment is then skipped, and null is forwarded to the next screen.
        user = intent.getSerializableExtra("CURRENT_USER") as? User
        arrowLeftImageViewAction()
        findViewById<Button>(R.id.btNext).setOnClickListener {
            openRegisterUserThirdPartActivity()
        }
        genderSpinner()

        // Profile-category spinner. Its labels must match the strings in the when over selectText
        // exactly, or a choice is silently ignored.
        val spinner = findViewById<Spinner>(R.id.spinner)
        val items = listOf(
            CustomSpinnerAdapter.SpinnerItem("Mãe"),
            CustomSpinnerAdapter.SpinnerItem("Mãe enlutada"),
            CustomSpinnerAdapter.SpinnerItem("Pai"),
            CustomSpinnerAdapter.SpinnerItem("Cuidador"),
            CustomSpinnerAdapter.SpinnerItem("Avó"),
            CustomSpinnerAdapter.SpinnerItem("Avô"),
            CustomSpinnerAdapter.SpinnerItem("Quero ser mãe"),
            CustomSpinnerAdapter.SpinnerItem("Quero ser pai"),
            CustomSpinnerAdapter.SpinnerItem("Interessado no tema"),
            CustomSpinnerAdapter.SpinnerItem("Rede de apoio")
        )
        val adapter = CustomSpinnerAdapter(this, items)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position indexes this same list, so the adapter is assumed to show the items
                // in list order.
                val selectedItem = items[position]

                selectText = selectedItem.text
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    private fun genderSpinner() {
        val genderSpinner = findViewById<Spinner>(R.id.genderSpinner)
        val tvOther = findViewById<TextView>(R.id.tvOther)
        val otherSpinner = findViewById<Spinner>(R.id.otherSpinner)
        val ivArrownDownOther = findViewById<ImageView>(R.id.ivArrownDownOther)

        val items = listOf(
            CustomSpinnerAdapter.SpinnerItem("Feminino"),
            CustomSpinnerAdapter.SpinnerItem("Masculino"),
            CustomSpinnerAdapter.SpinnerItem("Prefiro não dizer"),
            CustomSpinnerAdapter.SpinnerItem("Outro")
        )
        val adapter = CustomSpinnerAdapter(this, items)
        genderSpinner.adapter = adapter

        genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = items[position]
                selectGenderText = selectedItem.text

                // The follow-up controls are hidden with GONE rather than INVISIBLE, so they take
                // no layout space. selectOtherText keeps its old value while they are hidden, but
                // it is only read under the "Outro" branch.
                if (selectedItem.text == "Outro") {
                    tvOther.visibility = View.VISIBLE
                    otherSpinner.visibility = View.VISIBLE
                    ivArrownDownOther.visibility = View.VISIBLE

                } else {
                    tvOther.visibility = View.GONE
                    otherSpinner.visibility = View.GONE
                    ivArrownDownOther.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        val itemsOther = listOf(
            CustomSpinnerAdapter.SpinnerItem("Homem trans"),
            CustomSpinnerAdapter.SpinnerItem("Mulher trans"),
            CustomSpinnerAdapter.SpinnerItem("Não binário"),
            CustomSpinnerAdapter.SpinnerItem("Prefiro não dizer")
        )
        val adapterOther = CustomSpinnerAdapter(this, itemsOther)
        otherSpinner.adapter = adapterOther

        otherSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = itemsOther[position]
                selectOtherText = selectedItem.text

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    private fun openRegisterUserThirdPartActivity() {

        // The label-to-code mapping runs only here. For example, "Outro" followed by "Não binário"
        // sets genre to "NAO_BINARIO". "Prefiro não dizer" in either spinner gives the same
        // "PREFIRO_NAO_DIZER".
        when (selectGenderText) {
            "Feminino" -> user?.genre = "FEMININO"
            "Masculino" -> user?.genre = "MASCULINO"
            "Prefiro não dizer" -> user?.genre = "PREFIRO_NAO_DIZER"
            "Outro" -> {
                // No "else" branch: an unmatched selectOtherText leaves genre as it came in the
                // extra.
                when (selectOtherText) {
                    "Homem trans" -> user?.genre = "HOMEM_TRANS"
                    "Mulher trans" -> user?.genre = "MULHER_TRANS"
                    "Não binário" -> user?.genre = "NAO_BINARIO"
                    "Prefiro não dizer" -> user?.genre = "PREFIRO_NAO_DIZER"
                }
            }
        }

        // Codes are not always a plain transliteration; "Mãe enlutada" becomes "MAE_DE_ANJO". An
        // unmatched or empty label leaves how_you_classify_yourself unchanged.
        when (selectText) {
            "Mãe" -> user?.how_you_classify_yourself = "MAE"
            "Pai" -> user?.how_you_classify_yourself = "PAI"
            "Avó" -> user?.how_you_classify_yourself = "AVO_FEMININO"
            "Avô" -> user?.how_you_classify_yourself = "AVO_MASCULINO"
            "Cuidador" -> user?.how_you_classify_yourself = "CUIDADOR"
            "Quero ser mãe" -> user?.how_you_classify_yourself = "QUERO_SER_MAE"
            "Quero ser pai" -> user?.how_you_classify_yourself = "QUERO_SER_PAI"
            "Rede de apoio" -> user?.how_you_classify_yourself = "REDE_DE_APOIO"
            "Interessado no tema" -> user?.how_you_classify_yourself = "INTERESSADO_NO_TEMA"
            "Mãe enlutada" -> user?.how_you_classify_yourself = "MAE_DE_ANJO"
        }

        // This activity is not finished here, so going back from the third step returns to it with
        // the selections intact.
        val intent = Intent(this, RegisterUserThirdPartActivity::class.java)
        intent.putExtra("CURRENT_USER", user)
        startActivity(intent)
    }




    /**
     * Closing with finish() hands nothing back to the caller. The updated User only ever travels
     * forward through the Next path.
     */
    private fun arrowLeftImageViewAction() {
        val arrowLeftImageView: ImageView = findViewById(R.id.ivArrowBack)
        arrowLeftImageView.setOnClickListener {
            finish()
        }
    }
}
