/*
 * Lets the user choose between an individual session and a group session before scheduling.
 * typeSchedule starts as "Individual", and the two option cards switch it while restyling both
 * cards. The shared title and description texts are rewritten for the chosen option. The schedule
 * button reads typeSchedule to decide which screen to open, so a card tap must come first for
 * group scheduling. Until a card is tapped, the cards keep their look from the layout.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lorritro.maestar.R
import com.lorritro.maestar.databinding.ActivityIndividualOrGroupSchedulingBinding

class IndividualOrGrupSchedulingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIndividualOrGroupSchedulingBinding

    /**
     * Only "Individual" and "Grupo" are ever assigned. Any value other than "Individual" takes the
     * group path in openScheduledSessionActivity.
     */
    private var typeSchedule: String = "Individual"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndividualOrGroupSchedulingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        arrowLeftImageViewAction()

        binding.clSolo.setOnClickListener {
            clSoloAction()
        }

        binding.clGroup.setOnClickListener {
            clGroupAction()
        }

        binding.btSchedule.setOnClickListener {
            openScheduledSessionActivity()
        }
    }

    private fun arrowLeftImageViewAction() {
        binding.ivArrowBack.setOnClickListener {
            finish()
        }
    }

    private fun openScheduledSessionActivity() {
        if (typeSchedule == "Individual") {
            val intent = Intent(this, IndividualSessionActivity::class.java)
            // The flag is sent as the string "false", not a boolean, so the receiving screen must
            // read it as a string.
            intent.putExtra("fromQuestionScore", "false")
            startActivity(intent)
        }else{
            // The group path opens the introduction screen with no extras.
            startActivity(Intent(this, ScheduleSessionIntroductionActivity::class.java))
        }
    }

    /**
     * The chosen card gets the orange background and light text, and the other card is reset to
     * the plain card look. The title and description views are shared by both options and
     * overwritten here.
     */
    private fun clSoloAction() {
        typeSchedule = "Individual"
        binding.tvSoloTitle.text = "Individual"
        binding.tvSoloDescription.text = "A sessão individual será um momento exclusivo para você, em um ambiente privativo e acolhedor, onde você poderá se expressar e conversar com a nossa especialista, que vai te apoiar na sua jornada da maternidade com todo o suporte para que você se sinta fortalecida durante esse momento desafiador."

        binding.clSolo.setBackgroundResource(R.drawable.bg_radius_orange)
        binding.clGroup.setBackgroundResource(R.drawable.bg_radius_card)

        binding.tvSolo.setTextColor(ContextCompat.getColor(this, R.color.background))
        binding.tvGroup.setTextColor(ContextCompat.getColor(this, R.color.darkColor))
    }

    /**
     * Mirrors clSoloAction with the roles swapped. It stores "Grupo", which is what sends the
     * schedule button down the group path.
     */
    private fun clGroupAction() {
        typeSchedule = "Grupo"
        binding.tvSoloTitle.text = "Em  Grupo"
        binding.tvSoloDescription.text = "A sessão em grupo é uma oportunidade para compartilhar suas experiências, dúvidas e desafios com outras mães que estão no mesmo período da maternidade que você. Aqui, você vai encontrar apoio, compreensão e solidariedade de mulheres que a entendem. A sessão será conduzida por nossa especialista, que facilitará a interação, promoverá a troca de informações e orientará sobre temas relevantes para o bem-estar da mãe, das crianças e de toda a família."

        binding.clSolo.setBackgroundResource(R.drawable.bg_radius_card)
        binding.clGroup.setBackgroundResource(R.drawable.bg_radius_orange)

        binding.tvSolo.setTextColor(ContextCompat.getColor(this, R.color.darkColor))
        binding.tvGroup.setTextColor(ContextCompat.getColor(this, R.color.background))
    }
}
