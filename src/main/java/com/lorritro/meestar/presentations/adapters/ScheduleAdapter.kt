/*
 * Shows one card for each session type the user can join, and marks a card as booked when the
 * user's session list already holds a session of the matching category. Three parallel lists given
 * at construction supply, by position, the type key, the title and the description, and the title
 * list sets the row count. onBindViewHolder maps the type key to one category name and looks for
 * the first session of that category in dataList. If it finds one, it switches the card to a
 * booked look with the start time and stores the end time in a per-category field. The card's
 * button opens ScheduleGroupSessionActivity with that stored end time, the category name and
 * fromUpdateInfosUser, and replaceItems swaps dataList and rebinds every row.
 */
package com.lorritro.meestar.presentations.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorritro.maestar.R
import com.lorritro.maestar.models.Session
import com.lorritro.maestar.presentations.activities.ScheduleGroupSessionActivity

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Each list is read at the same adapter position, so typeSessionsUser and
 * descriptionsTypeSessionsUser must be at least as long as titlesTypeSessionsUser, which fixes the
 * row count. A shorter one throws IndexOutOfBoundsException in onBindViewHolder. dataList holds
 * the user's sessions and can be replaced through replaceItems, and fromUpdateInfosUser is
 * forwarded unchanged in every launch intent.
 */
class ScheduleAdapter(
    private var typeSessionsUser : List<String>,
    private var titlesTypeSessionsUser : ArrayList<String>,
    private var descriptionsTypeSessionsUser : ArrayList<String>,
    private var dataList: List<Session>,
    private val fromUpdateInfosUser : String
) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * One slot per category, holding the session found by the latest search for that category's
     * row, or null when that search found nothing. Each slot is written and read only inside its
     * own branch of onBindViewHolder, and the branch overwrites it before reading it.
     */
    private var filterNaoGravidasSessions: Session? = null
    private var filterMaeDeAnjoSessions: Session? = null
    private var filterQueroSerMaeSessions: Session? = null
    private var filterFilhosAte2AnosSessions: Session? = null
    private var filterFilhos2a6AnosSessions: Session? = null
    private var filterFilhos7a12AnosSessions: Session? = null
    private var filterGravidasSessions: Session? = null
    private var filterEncontroComPsicoSessions: Session? = null

    /**
     * End time of the found session for each category, reformatted to the pattern
     * yyyy-MM-dd'T'HH:mm:ss. These start empty and are replaced only when a bind finds a session
     * whose final_date parses. They keep their value across later binds and are sent exactly as
     * they stand when the button is clicked.
     */
    private var scheduleDateNaoGravidas : String = ""
    private var scheduleDateMaeDeAnjo : String = ""
    private var scheduleDateQueroSerMae : String = ""
    private var scheduleDateFilhosAte2Anos : String = ""
    private var scheduleDateFilhos2a6Anos : String = ""
    private var scheduleDateFilhos7a12Anos : String = ""
    private var scheduleDateGravidas : String = ""
    private var scheduleDateEncontroComPsico : String = ""

    /**
     * Inflates item_schedule without attaching it to the parent, because RecyclerView attaches the
     * returned view itself; the ViewHolder then caches the child views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_schedule, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fills one card in three steps: title and description by position, a reset to the unbooked
     * look, then the one branch whose key equals typeSessionsUser[position]. At most one branch
     * can match, since the eight keys are distinct. The matching branch may switch the card to the
     * booked look, and it always sets the button listener, which reads the category's date field
     * only when clicked.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount comes from this list, so the position is always in range here.
        val itemTitle = titlesTypeSessionsUser[position]
        holder.title.text = itemTitle

        holder.tvScheduleCount.text = descriptionsTypeSessionsUser[position]

        // A recycled holder may still show a booked row, so each bind starts unbooked.
        holder.ivBlock.setImageResource(R.drawable.block)
        // Removes the purple tint that a booked bind sets on this same ImageView.
        holder.ivBlock.clearColorFilter()
        // Clearing both texts keeps a start time left by an earlier booked row out of an unbooked
        // card.
        holder.tvObsTitle.text = ""
        holder.tvObsDescription.text = ""
        holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_orange)
        holder.btScheduleSession.text = "Agendar sessão"
        // The button is re-enabled because a booked bind disables it, and a disabled button does
        // not deliver clicks to the listener set below.
        holder.btScheduleSession.isEnabled = true

        // Type keys are compared exactly and case-sensitively. A row whose type matches no branch
        // only gets its title, description and the unbooked state set, and gets no click listener
        // in this bind.
        if (typeSessionsUser[position] == "MAES_NAO_GRAVIDAS") {
             // With an empty list no search runs and the card stays unbooked. The listener below
             // is still set and sends scheduleDateNaoGravidas as it stands, which is the empty
             // string if no earlier bind stored an end time.
             if (dataList.isNotEmpty()) {

                 // find returns the first session whose category name equals the text exactly, and
                 // later sessions of the same category are ignored. A session with a null
                 // sub_category_session_obj or category_session never matches, because the safe
                 // calls yield null and null never equals the text.
                 filterNaoGravidasSessions = dataList.find {
                     it.sub_category_session_obj?.category_session?.name == "Desenvolvimento Infantil"
                 }

                 if (filterNaoGravidasSessions != null) {
                     // Booked look: purple check icon, a purple success title and a disabled
                     // purple button, so this card can no longer open the booking screen.
                     holder.ivBlock.setImageResource(R.drawable.check_purple)
                     holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                     holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                     holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                     holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                     holder.btScheduleSession.text = "Sessão agendada"
                     holder.btScheduleSession.isEnabled = false

                     // New formatters are built on every bind and use the device's default locale,
                     // so the month name follows the phone's language. The output pattern prints
                     // the day, the literal word de, the short month name and a bar, then the time
                     // with h between hour and minute, for example 14h30 for hour 14, minute 30.
                     val inputFormatNaoGravidas = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                     val outputFormatNaoGravidas = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                     try {
                          // A null date gives a null result without throwing, and null text leaves
                          // the description empty. Only a start date that does not match the input
                          // pattern throws ParseException, and then the card shows Data inválida.
                          val date = filterNaoGravidasSessions?.date?.let { inputFormatNaoGravidas.parse(it) }

                          val formattedDate = date?.let { outputFormatNaoGravidas.format(it) }

                          // The description is set on both paths, so a start time from a recycled
                          // holder cannot remain on this card.
                          holder.tvObsDescription.text = formattedDate
                     } catch (e: Exception){
                         e.printStackTrace()
                         holder.tvObsDescription.text = "Data inválida"
                     }

                     val final_date = filterNaoGravidasSessions?.final_date

                     val formatterFinal_date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                     // A final_date that does not match the pattern leaves dateFinal null, so the
                     // row stays booked and scheduleDateNaoGravidas keeps its last value.
                     val dateFinal = final_date?.let { try { formatterFinal_date.parse(it) } catch (e: Exception) { null } }

                     if (dateFinal != null) {
                         Log.d("Data convertida com sucesso", dateFinal.toString())
                         // Parsing and then formatting with one pattern normalises the stored
                         // text. DateFormat.parse reads from the start and may ignore trailing
                         // characters, so a value ending in T09:05:00.000Z is stored ending in
                         // T09:05:00. The !! cannot fail, because the if has already checked
                         // dateFinal.
                         scheduleDateNaoGravidas = formatterFinal_date.format(dateFinal!!)
                     } else {
                         Log.d("Formato de data inválido", "")
                     }

                 }
             }

            // The listener is set on every bind of this type and replaces the holder's previous
            // one. It reads scheduleDateNaoGravidas when clicked, not when bound. The extra key is
            // spelled sheduleDate, so the receiving activity must read that exact key.
            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                intent.putExtra("sheduleDate", scheduleDateNaoGravidas)
                // The category name passed on is the same text the search above matched, so the
                // next screen receives the category this card checks for.
                intent.putExtra("nameCategory", "Desenvolvimento Infantil")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

        // Type key MAES_DE_ANJO maps to sessions of category Encontro para Mães de Anjo. The steps
        // mirror the branch above, with their own session slot and date field.
        if (typeSessionsUser[position] == "MAES_DE_ANJO") {
            if (dataList.isNotEmpty()) {

                filterMaeDeAnjoSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro para Mães de Anjo"
                }

                // The booked look and the start time are applied only here; without a match the
                // card keeps the reset state from the top of this method.
                if (filterMaeDeAnjoSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatMaeDeAnjo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatMaeDeAnjo = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterMaeDeAnjoSessions?.date?.let { inputFormatMaeDeAnjo.parse(it) }

                        val formattedDate = date?.let { outputFormatMaeDeAnjo.format(it) }

                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterMaeDeAnjoSessions?.final_date

                    val formatterFinal_date_MaeDeAnjo = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    // This parse has the same rule: a malformed final_date leaves dateFinal null.
                    val dateFinal = final_date?.let { try { formatterFinal_date_MaeDeAnjo.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                        // The value is stored only on a successful parse, so a session whose
                        // final_date is null also leaves scheduleDateMaeDeAnjo unchanged.
                        scheduleDateMaeDeAnjo = formatterFinal_date_MaeDeAnjo.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                // The extras are the same as in every other branch; only the date field and the
                // category text differ.
                intent.putExtra("sheduleDate", scheduleDateMaeDeAnjo)
                intent.putExtra("nameCategory", "Encontro para Mães de Anjo")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

        // Type key QUERO_SER_MAE maps to category Encontro para Tentantes. The text matched here
        // and the nameCategory extra below must stay equal so that the card and the next screen
        // refer to the same category.
        if (typeSessionsUser[position] == "QUERO_SER_MAE") {
            if (dataList.isNotEmpty()) {

                filterQueroSerMaeSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro para Tentantes"
                }

                if (filterQueroSerMaeSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatQueroSerMae = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatQueroSerMae = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterQueroSerMaeSessions?.date?.let { inputFormatQueroSerMae.parse(it) }

                        val formattedDate = date?.let { outputFormatQueroSerMae.format(it) }

                        // If the parse fails, the booked look stays and only the description
                        // becomes Data inválida; the end time below is handled on its own.
                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterQueroSerMaeSessions?.final_date

                    val formatterFinal_date_QueroSerMae = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    // Unlike the start time, a bad end time is absorbed inside let, so it only
                    // logs and shows nothing on the card.
                    val dateFinal = final_date?.let { try { formatterFinal_date_QueroSerMae.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                       scheduleDateQueroSerMae = formatterFinal_date_QueroSerMae.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                // Clicks arrive only while the button is enabled, which means on cards with no
                // matching session in the current bind. The date sent is the field's value at that
                // moment, and it is empty unless an earlier bind of this type stored one.
                intent.putExtra("sheduleDate", scheduleDateQueroSerMae)
                intent.putExtra("nameCategory", "Encontro para Tentantes")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

        // Type key MAES_COM_FILHOS_ATE_2_ANOS maps to category Encontro para Mães com Bebês até 2
        // anos. The accented letters must match the session's category name exactly, because ==
        // compares characters one by one with no Unicode normalisation.
        if (typeSessionsUser[position] == "MAES_COM_FILHOS_ATE_2_ANOS") {
            if (dataList.isNotEmpty()) {

                filterFilhosAte2AnosSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro para Mães com Bebês até 2 anos"
                }

                if (filterFilhosAte2AnosSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatMaesAte2Anos = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatMaesAte2Anos = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterFilhosAte2AnosSessions?.date?.let { inputFormatMaesAte2Anos.parse(it) }

                        val formattedDate = date?.let { outputFormatMaesAte2Anos.format(it) }

                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterFilhosAte2AnosSessions?.final_date

                    val formatterFinal_date_FilhosAte2Anos = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    val dateFinal = final_date?.let { try { formatterFinal_date_FilhosAte2Anos.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                        scheduleDateFilhosAte2Anos = formatterFinal_date_FilhosAte2Anos.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                intent.putExtra("sheduleDate", scheduleDateFilhosAte2Anos)
                intent.putExtra("nameCategory", "Encontro para Mães com Bebês até 2 anos")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

        // Type key MAES_COM_FILHOS_2_6_ANOS maps to category Encontro para Mães com Crianças de 2
        // a 6 anos, using the same search, booked look and date handling as the branches above.
        if (typeSessionsUser[position] == "MAES_COM_FILHOS_2_6_ANOS") {
            if (dataList.isNotEmpty()) {

                filterFilhos2a6AnosSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro para Mães com Crianças de 2 a 6 anos"
                }

                if (filterFilhos2a6AnosSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatMaesCom2a6Anos = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatMaesCom2a6Anos = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterFilhos2a6AnosSessions?.date?.let { inputFormatMaesCom2a6Anos.parse(it) }

                        val formattedDate = date?.let { outputFormatMaesCom2a6Anos.format(it) }

                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterFilhos2a6AnosSessions?.final_date

                    val formatterFinal_date_Filhos2a6Anos = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    val dateFinal = final_date?.let { try { formatterFinal_date_Filhos2a6Anos.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                        scheduleDateFilhos2a6Anos = formatterFinal_date_Filhos2a6Anos.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                intent.putExtra("sheduleDate", scheduleDateFilhos2a6Anos)
                intent.putExtra("nameCategory", "Encontro para Mães com Crianças de 2 a 6 anos")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

        // Type key MAES_COM_FILHOS_7_12_ANOS maps to category Encontro para Mães com Crianças de 7
        // a 12 anos.
        if (typeSessionsUser[position] == "MAES_COM_FILHOS_7_12_ANOS") {
            if (dataList.isNotEmpty()) {

                filterFilhos7a12AnosSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro para Mães com Crianças de 7 a 12 anos"
                }

                if (filterFilhos7a12AnosSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatMaesCom7a12Anos = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatMaesCom7a12Anos = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterFilhos7a12AnosSessions?.date?.let { inputFormatMaesCom7a12Anos.parse(it) }

                        val formattedDate = date?.let { outputFormatMaesCom7a12Anos.format(it) }

                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterFilhos7a12AnosSessions?.final_date

                    val formatterFinal_date_Filhos7a12Anos = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    val dateFinal = final_date?.let { try { formatterFinal_date_Filhos7a12Anos.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                        scheduleDateFilhos7a12Anos = formatterFinal_date_Filhos7a12Anos.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                intent.putExtra("sheduleDate", scheduleDateFilhos7a12Anos)
                intent.putExtra("nameCategory", "Encontro para Mães com Crianças de 7 a 12 anos")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

        // Type key GRAVIDAS maps to category Encontro para Gestantes.
        if (typeSessionsUser[position] == "GRAVIDAS") {
            if (dataList.isNotEmpty()) {

                filterGravidasSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro para Gestantes"
                }

                if (filterGravidasSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatGravidas = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatGravidas = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterGravidasSessions?.date?.let { inputFormatGravidas.parse(it) }

                        val formattedDate = date?.let { outputFormatGravidas.format(it) }

                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterGravidasSessions?.final_date

                    val formatterFinal_date_Gravidas = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    val dateFinal = final_date?.let { try { formatterFinal_date_Gravidas.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                        scheduleDateGravidas = formatterFinal_date_Gravidas.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                intent.putExtra("sheduleDate", scheduleDateGravidas)
                intent.putExtra("nameCategory", "Encontro para Gestantes")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }
        }

        // Here the type key is the same text as the category name it searches for, unlike the
        // seven other branches, whose keys are upper-case identifiers. typeSessionsUser must carry
        // Encontro com Psicóloga verbatim, accent included, for this card to get a listener.
        if (typeSessionsUser[position] == "Encontro com Psicóloga") {
            if (dataList.isNotEmpty()) {

                filterEncontroComPsicoSessions = dataList.find {
                    it.sub_category_session_obj?.category_session?.name == "Encontro com Psicóloga"
                }

                if (filterEncontroComPsicoSessions != null) {
                    holder.ivBlock.setImageResource(R.drawable.check_purple)
                    holder.ivBlock.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.tvObsTitle.text = "Sessão agendada com sucesso!"
                    holder.tvObsTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.purple))
                    holder.btScheduleSession.setBackgroundResource(R.drawable.bg_radius_purple_new)
                    holder.btScheduleSession.text = "Sessão agendada"
                    holder.btScheduleSession.isEnabled = false

                    val inputFormatEncontroComPsico = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormatEncontroComPsico = SimpleDateFormat("dd 'de' MMM | HH'h'mm", Locale.getDefault())

                    try {
                        val date = filterEncontroComPsicoSessions?.date?.let { inputFormatEncontroComPsico.parse(it) }

                        val formattedDate = date?.let { outputFormatEncontroComPsico.format(it) }

                        holder.tvObsDescription.text = formattedDate
                    } catch (e: Exception){
                        e.printStackTrace()
                        holder.tvObsDescription.text = "Data inválida"
                    }

                    val final_date = filterEncontroComPsicoSessions?.final_date

                    val formatterFinal_date_EncontroComPsico = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

                    val dateFinal = final_date?.let { try { formatterFinal_date_EncontroComPsico.parse(it) } catch (e: Exception) { null } }

                    if (dateFinal != null) {
                        Log.d("Data convertida com sucesso", dateFinal.toString())
                        scheduleDateEncontroComPsico = formatterFinal_date_EncontroComPsico.format(dateFinal!!)
                    } else {
                        Log.d("Formato de data inválido", "")
                    }

                }
            }

            holder.btScheduleSession.setOnClickListener {
                val intent = Intent(holder.itemView.context, ScheduleGroupSessionActivity::class.java)
                intent.putExtra("sheduleDate", scheduleDateEncontroComPsico)
                intent.putExtra("nameCategory", "Encontro com Psicóloga")
                intent.putExtra("fromUpdateInfosUser", fromUpdateInfosUser)
                holder.itemView.context.startActivity(intent)
            }

        }

    }

    /**
     * Swaps the session list and rebinds every card, so each card's booked state is worked out
     * again from the new list. The row count does not change, because getItemCount reads the title
     * list. filterIsInstance builds a new list, so later changes to the caller's list do not reach
     * the adapter.
     */
    fun replaceItems(items: List<Session>) {
        dataList = items.filterIsInstance<Session>()
        // Every row is rebound, because any card's booked state can depend on any session in the
        // list.
        notifyDataSetChanged()
    }

    /**
     * Rows come from the title list alone, so an empty title list shows no cards whatever dataList
     * holds.
     */
    override fun getItemCount() = titlesTypeSessionsUser.size

    /**
     * Looks up the six child views once, when the holder is created, so binds reuse these
     * references instead of searching the layout again. Each id must exist in item_schedule;
     * otherwise findViewById returns null and assigning it to the non-null property throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvScheduleTitle)
        val tvScheduleCount: TextView = itemView.findViewById(R.id.tvScheduleCount)
        val ivBlock: ImageView = itemView.findViewById(R.id.ivBlock)
        val tvObsTitle: TextView = itemView.findViewById(R.id.tvObsTitle)
        val tvObsDescription: TextView = itemView.findViewById(R.id.tvObsDescription)
        val btScheduleSession: Button = itemView.findViewById(R.id.btScheduleSession)
    }
}
