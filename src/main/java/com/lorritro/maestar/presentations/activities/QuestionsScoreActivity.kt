/*
 * Shows the result of an emotional-health questionnaire. onCreate reads the score from the
 * HC_STORE extra, wires the buttons, then picks one of two setup methods by whether the score is
 * at least 10. Both setup methods read the current user from CustomApplication and choose their
 * text from the plan's type_plan and, in one branch, the company name. They then toggle which
 * buttons are visible. The yes button leads to openWhatsApp, which repeats the same plan and
 * company check to choose between opening a messaging URL and starting IndividualSessionActivity.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityQuestionsScoreBinding
import com.lorritro.maestar.models.Config
import com.lorritro.maestar.models.User

class QuestionsScoreActivity : AppCompatActivity() {
    private lateinit var binding: ActivityQuestionsScoreBinding
    /**
     * Holds the questionnaire score for the whole screen. It is set once in onCreate, before
     * either setup method reads it.
     */
    private var hcStore = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            com.lorritro.maestar.databinding.ActivityQuestionsScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // A missing extra gives 0, which sends the screen down the below-10 branch.
        hcStore = intent.getIntExtra("HC_STORE", 0)
        binding.ivArrowBack.setOnClickListener {
            this.finish()
        }

        // Three buttons lead to MainActivity. The setup methods make only one group visible:
        // btHome alone, or btYes together with btNo.
        binding.btJumpSchedule.setOnClickListener {
            setupMainActivityButton()
        }
        binding.btHome.setOnClickListener {
            setupMainActivityButton()
        }
        binding.btNo.setOnClickListener {
            setupMainActivityButton()
        }
        binding.btYes.setOnClickListener {
            openWhatsApp()
        }
        binding.btSchedule.setOnClickListener {
            setupScheduleSessionActivityButton()
        }
        // Threshold example: a score of 10 or 12 takes the first branch, and 9 takes the second.
        if (hcStore >= 10) {
            setInfoHcScoreMoreThanTen()
        } else {
            setInfoHcScoreAboveTen()
        }
    }

    private fun setupScheduleSessionActivityButton() {
        startActivity(Intent(this, IndividualSessionActivity::class.java))
    }


    /**
     * Starts MainActivity without finishing this activity and without adding intent flags.
     */
    private fun setupMainActivityButton() {
        val i = Intent(this, MainActivity::class.java)
        startActivity(i)
    }

    /**
     * Runs for scores of 10 or more. A missing user or plan returns before any view is touched, so
     * the layout's own texts and button visibility stay as they are.
     */
    private fun setInfoHcScoreMoreThanTen() {
        val user: User? = CustomApplication.instance?.user
        if(user == null) return
        if(user.plan == null) return
        // The plan-type match is exact and case-sensitive.
        val isB2b = user.plan!!.type_plan == "B2B"

        var description= "Este valor indica que precisamos olhar mais de perto para sua " +
                "saúde emocional. Para casos em que identificamos que é " +
                "importante um acompanhamento individual e especializado, " +
                "recomendamos o nosso protocolo de psicoterapia, que tem " +
                "apresentado resultados muito positivos, com mais de 84% de melhora, ou seja, " +
                "as pessoas que passaram pelo protocolo saíram da faixa de risco para " +
                "depressão após o tratamento.\n\n" +
                "O protocolo inicial consiste em 5 sessões quinzenais individuais de 1 hora, " +
                "conduzidas por uma de nossas psicólogas. Você tem interesse em saber mais e como acessá-lo?"

        // Only B2B users whose company name is not exactly HC get the scheduling text. Non-B2B
        // users and HC users keep the therapy-protocol text. A null code_company or company_obj
        // compares as not HC.
        if(isB2b) {
            val codeCompany = user.code_company?.company_obj
            val isHc = codeCompany?.name == "HC"
            if(!isHc) {
                description = "Este valor indica que precisamos olhar mais de perto " +
                        "para sua saúde emocional. Por isso, convidamos você a agendar uma sessão " +
                        "individual com a nossa psicóloga para que possam juntas trabalhar para " +
                        "melhorar os aspectos de bem-estar e saúde emocional. Aplicaremos " +
                        "novamente esse questionário em 3 meses, para verificar se estamos no " +
                        "caminho certo. Não perca nossos encontros, aproveite nossos " +
                        "conteúdos e utilize o quanto precisar e quiser nosso canal de apoio " +
                        "emocional. Clique abaixo para realizar o agendamento da sua sessão! \n" +
                        "Vamos juntas!! Equipe Mãe-Estar."
            }

        }




        val userName: String? = user.name
        val titleText = "Olá, $userName!"
        val scoreText = "O seu resultado foi de: $hcStore"
        binding.tvDescription.text = description
        binding.tvScore.text = scoreText
        binding.tvTitle.text = titleText
        // Offers the yes/no pair and hides btHome. btYes then routes through openWhatsApp.
        binding.btHome.visibility = View.GONE
        binding.btYes.visibility = View.VISIBLE
        binding.btNo.visibility   = View.VISIBLE
    }

    /**
     * Runs for scores below 10. The description depends only on whether type_plan is B2B, and the
     * company name is not checked here.
     */
    private fun setInfoHcScoreAboveTen() {
        val user: User? = CustomApplication.instance?.user
        if(user == null) return
        if(user.plan == null) return
        val isB2b = user.plan!!.type_plan == "B2B"
        val description= if(isB2b) "Este valor indica uma boa saúde emocional. De qualquer forma, há " +
                "aspectos que podem sempre ser melhorados. Por isso, estamos juntas com " +
                "você nesta jornada. Não perca nossos encontros, aproveite nossos " +
                "conteúdos e utilize o quanto precisar e quiser nosso canal de apoio " +
                "emocional. Aplicaremos novamente esse questionário em 3 meses, para " +
                "verificar se estamos no caminho certo. \nVamos juntas!! Equipe " +
                "Mãe-Estar."
                else "Este valor indica uma boa saúde emocional. De qualquer forma, há " +
                "aspectos que podem sempre ser melhorados. Por isso, estamos juntas com " +
                "você nesta jornada. Não perca nossos encontros e aproveite nossos " +
                "conteúdos e atividades. \nVamos juntas!! Equipe " +
                "Mãe-Estar. \n\nAtenção: A Mãe-Estar não oferece nenhum tipo de atendimento " +
                "de urgência ou emergência psiquiátrica. Neste caso, entre em contato com o " +
                "CVV - Centro de valorização da vida - discando 188 e/ou recorra a um Pronto " +
                "Atendimento mais próximo da sua casa."

        // Both description variants contain this phrase, so start is never negative. end is start
        // plus the phrase length, so the bold span covers only the first occurrence, up to and
        // including its final period.
        val start = description.indexOf("Equipe Mãe-Estar.", 0, false)
        val end = start + "Equipe Mãe-Estar.".length
        val ss = SpannableString(description)
        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val userName: String? = CustomApplication.instance?.user?.name
        val titleText = "Olá, $userName!"
        val scoreText =
            "O seu score referente ao questionário de Saúde Emocional foi de: $hcStore"
        // Assigned as the SpannableString so the bold span is kept. The other two texts are plain
        // strings.
        binding.tvDescription.text = ss
        binding.tvScore.text = scoreText
        binding.tvTitle.text = titleText
        // The reverse of the other setup method: only btHome is offered.
        binding.btHome.visibility = View.VISIBLE
        binding.btYes.visibility = View.GONE
        binding.btNo.visibility = View.GONE
    }



    /**
     * Returns without acting if the user, plan or config is missing. B2B users whose company is
     * HC, and all non-B2B users, get a view intent for a URL built from config.whatsapp_number.
     * Other B2B users go to IndividualSessionActivity.
     */
    private fun openWhatsApp() {
        val user: User? = CustomApplication.instance?.user
        if(user == null) return
        if(user.plan == null) return
        val config: Config? = CustomApplication.instance?.config
        if(config == null) return
        val isB2b = user.plan!!.type_plan == "B2B"
        if(isB2b){
            val codeCompany = user.code_company?.company_obj
            val isHc = codeCompany?.name == "HC"
            if(isHc){
                val url: String = "https://api.whatsapp.com/send?phone=" + config.whatsapp_number
                // ACTION_VIEW with the parsed URL lets the system choose an app to handle the
                // link.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }else{
                val jumpIntent = Intent(this, IndividualSessionActivity::class.java)
                // The flag is stored as the string "true", not a boolean, so a boolean read of
                // this key will not see it.
                jumpIntent.putExtra("fromQuestionScore", "true")
                startActivity(jumpIntent)
            }
        } else {
            val url: String = "https://api.whatsapp.com/send?phone=" + config.whatsapp_number
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

}
