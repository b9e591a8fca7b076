/*
 * Shows a fixed Portuguese terms-of-use and privacy text, with the block that lists the collected
 * personal and health data set in bold. In onCreate the binding is inflated and attached first,
 * then the action bar is hidden and the back arrow is wired to close the screen. The text is then
 * built as a SpannableString, and the bold range is found by searching it for a second copy of
 * that block. Finally an analytics event records that the terms were opened.
 */
package com.lorritro.maestar.presentations.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.databinding.ActivityAutorizationBinding

class AuthorizationActivity : AppCompatActivity() {

    /**
     * Set at the start of onCreate; every view access goes through this binding after
     * setContentView.
     */
    private lateinit var binding : ActivityAutorizationBinding
    /**
     * Obtained in onCreate before any event is logged at the end of that method.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutorizationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The toolbar is hidden, so ivArrowBack is the screen's on-screen way back; its click only
        // finishes this activity.
        supportActionBar?.hide()
        binding.apply {
            ivArrowBack.setOnClickListener {
                finish()
            }
        }

        // A SpannableString is used instead of a plain String so that a StyleSpan can later be
        // attached to a character range of the same text object.
        val ss: SpannableString = SpannableString(
            "Prezado(a) Usuário(a),  \n" +
                    "\n" +
                    "Ao ler este Termo de Uso e Política de Privacidade, você toma ciência e AUTORIZA a coleta e tratamento de seus dados pela empresa CUIDAR MAIS SAUDE, inscrita no CNPJ sob o nº 00.000.000/0000-00.  \n" +
                    "\n" +
                    "1. Quais dados coletamos:  \n" +
                    "\n" +
                    "Dados Pessoais: Nome completo, data de nascimento, estado civil, escolaridade, ocupação, número de filhos, pessoas com quem reside, grupo étnico, data prevista para o parto (se gestante). \n" +
                    "Dados de Saúde: Interesse em assuntos e redes sociais, interesse em conteúdos de redes sociais, atividade física, história pregressa de doenças, sono, questões de qualidade de vida e saúde mental, condições da amamentação, tipo de parto, complicações perinatais, uso de recursos médico-hospitalares, afastamentos e faltas.  \n" +
                    "\n" +
                    "2. Por que coletamos seus dados:  \n" +
                    "\n" +
                    "Para avaliar a eficácia e efetividade do programa CUIDAR MAIS SAUDE, sempre com total respeito à sua privacidade.  \n" +
                    "\n" +
                    "3. Como usamos seus dados:  \n" +
                    "\n" +
                    "3.1. Análises:  \n" +
                    "\n" +
                    "Seus dados são utilizados exclusivamente para análises conjuntas e jamais são apresentados em âmbito individual.  \n" +
                    "\n" +
                    "3.2. Compartilhamento com Profissionais:  \n" +
                    "\n" +
                    "Seus dados podem ser compartilhados com as profissionais do programa CUIDAR MAIS SAUDE, sob sigilo profissional, e com a Parceira Exemplo, para fins de análise e pesquisa.  \n" +
                    "\n" +
                    "4. Segurança dos seus dados:  \n" +
                    "\n" +
                    "4.1. Proteção:  \n" +
                    "\n" +
                    "A CUIDAR MAIS SAUDE se compromete a proteger seus dados com medidas de segurança, para evitar perdas e roubos, bem como acesso, divulgação, cópia, uso ou modificação não autorizados.  \n" +
                    "\n" +
                    "4.2. Tempo de Retenção:  \n" +
                    "\n" +
                    "Seus dados são armazenados apenas pelo tempo necessário para fornecer o serviço solicitado, em conformidade com as melhores práticas de segurança.  \n" +
                    "\n" +
                    "5. Compartilhamento de dados:  \n" +
                    "\n" +
                    "5.1. Terceiros:  \n" +
                    "\n" +
                    "Seus dados não são compartilhados com terceiros, exceto quando exigido por lei ou mediante seu consentimento expresso.  \n" +
                    "\n" +
                    "6. Seus direitos:  \n" +
                    "\n" +
                    "6.1. Acesso:  \n" +
                    "\n" +
                    "Você tem o direito de acessar seus dados e informações sobre como eles estão sendo tratados.  \n" +
                    "\n" +
                    "6.2. Correção:  \n" +
                    "\n" +
                    "Você tem o direito de corrigir seus dados caso estejam incorretos ou incompletos.  \n" +
                    "\n" +
                    "6.3. Exclusão:  \n" +
                    "\n" +
                    "Você pode solicitar a exclusão de seus dados, exceto em casos previstos em lei.  \n" +
                    "\n" +
                    "6.4. Oposição: \n" +
                    "\n" +
                    "Você pode se opor ao tratamento de seus dados para determinadas finalidades.  \n" +
                    "\n" +
                    "6.7. Canais de Atendimento:  \n" +
                    "\n" +
                    "Para exercer seus direitos, entre em contato conosco pelo e-mail contato@cuidarmais.example.  \n" +
                    "\n" +
                    "7. Política de Privacidade Completa:  \n" +
                    "\n" +
                    "Para mais informações sobre como tratamos seus dados, consulte nossa Política de Privacidade completa em: https://cuidarmais.example/privacy-policy  \n" +
                    "\n" +
                    "8. Quem somos:  \n" +
                    "\n" +
                    "CUIDAR MAIS SAUDE, inscrita no CNPJ sob o nº 00.000.000/0000-00.  \n" +
                    "\n" +
                    "9. Declaração:  \n" +
                    "\n" +
                    "Ao assinar este documento, você declara estar ciente e de acordo com os termos acima descritos. "
        )
        // Locates the bold block by exact content. The match begins with the two line breaks that
        // follow the "1. Quais dados coletamos:" heading, so those blank lines fall inside the
        // bold range. The searched literal must match the text above character for character.
        // Otherwise indexOf returns -1, and the range handed to setSpan no longer lies inside the
        // text.
        val start: Int = ss.indexOf(
            ("\n" +
                    "\n" +
                    "Dados Pessoais: Nome completo, data de nascimento, estado civil, escolaridade, ocupação, número de filhos, pessoas com quem reside, grupo étnico, data prevista para o parto (se gestante). \n" +
                    "Dados de Saúde: Interesse em assuntos e redes sociais, interesse em conteúdos de redes sociais, atividade física, história pregressa de doenças, sono, questões de qualidade de vida e saúde mental, condições da amamentação, tipo de parto, complicações perinatais, uso de recursos médico-hospitalares, afastamentos e faltas.")
        )
        // The end offset is the start plus the length of the same literal, so the span covers
        // exactly the matched block. That block is the two leading line breaks plus the "Dados
        // Pessoais" and "Dados de Saúde" paragraphs. The three copies of this text must be edited
        // together.
        val end = start + ("\n" +
                "\n" +
                "Dados Pessoais: Nome completo, data de nascimento, estado civil, escolaridade, ocupação, número de filhos, pessoas com quem reside, grupo étnico, data prevista para o parto (se gestante). \n" +
                "Dados de Saúde: Interesse em assuntos e redes sociais, interesse em conteúdos de redes sociais, atividade física, história pregressa de doenças, sono, questões de qualidade de vida e saúde mental, condições da amamentação, tipo de parto, complicações perinatais, uso de recursos médico-hospitalares, afastamentos e faltas.").length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the bold
        // style. This matters only if the spannable is later edited.
        ss.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Passing the spannable itself, rather than calling toString(), keeps the bold span when
        // the TextView displays it.
        binding.tvDescription.setText(ss)

        // The event carries a single "platform" parameter. Because this runs inside onCreate, each
        // new creation of the activity logs it again, including recreation after a configuration
        // change.
        val bundle = Bundle()
        bundle.putString("platform", "Android")
        firebaseAnalytics.logEvent("open_terms_of_use", bundle)
    }
}
