/*
 * Confirms a scheduled session by building a formatted message from the "sessionDate" argument.
 * The timestamp is reparsed into a Brazilian Portuguese date, and both the date and the phrase "1
 * hora antes" are shown in bold black. If parsing fails, the raw argument string is shown instead
 * and only the phrase is emphasised. A caller can register a dismiss listener, which onDismiss
 * forwards after the dialog closes by any route.
 */
package com.lorritro.maestar.presentations.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorritro.maestar.R
import java.text.SimpleDateFormat
import java.util.Locale

/*
Arquivo: FragmentDialogSuccessfullyScheduled.kt

Este arquivo refere-se à estilização do Dialog responsável por
alertar o usuário quando a sessão é agendada com sucesso.
*/

class FragmentDialogSuccessfullyScheduled : DialogFragment() {
    /**
     * Held only in this instance, so it is not in the arguments and is lost if the fragment is
     * recreated.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Starts as "" and getString falls back to "" when the key is missing, so the let block below
     * runs whenever a value is read; an empty value fails to parse and takes the fallback branch.
     */
    private var sessionDate: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_successfully_scheduled, container, false)

        val btUnderstand = view.findViewById<Button>(R.id.btUnderstand)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)

        arguments?.let {
            sessionDate = it.getString("sessionDate", "")
        }

        sessionDate?.let {
            try {
                // Input is read in the device's default time zone with no offset field. Text after
                // the seconds, such as fractional seconds or a zone suffix, is ignored, because
                // parse(String) only needs to consume the beginning of the string.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                // The output drops minutes and seconds, so an input hour of 14 with 30 minutes
                // becomes "às 14h". The month appears as its abbreviated pt-BR name whatever the
                // device locale is.
                val outputFormat = SimpleDateFormat("dd 'de' MMM 'de' yyyy, 'às' HH'h'", Locale("pt", "BR"))
                val date = inputFormat.parse(it)
                val formattedDate = date?.let { outputFormat.format(it) }

                val message = "Você agendou uma sessão de \nPsicologia no dia \n$formattedDate \n\nEnviaremos o link 1 hora antes do início da sua sessão. Até lá!"
                val spannableString = SpannableString(message)

                formattedDate?.let {
                    // indexOf finds the formatted date's single occurrence, so the span range
                    // covers exactly the characters built from formattedDate.
                    val startIndex = message.indexOf(it)
                    val endIndex = startIndex + it.length
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.BLACK), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The literal must stay identical to the wording in the message. Otherwise indexOf
                // returns -1 and setSpan gets an invalid range, which here would drop into the
                // catch branch.
                val boldStartIndex = message.indexOf("1 hora antes")
                val boldEndIndex = boldStartIndex + "1 hora antes".length

                spannableString.setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(Color.BLACK), boldStartIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvDescription.text = spannableString

            } catch (e: Exception) {
                // The fallback inserts sessionDate unformatted; the same "1 hora antes" literal
                // must also match this message, and an exception here is not caught.
                e.printStackTrace()

                val message = "Você agendou uma sessão de \nPsicologia no dia \n$sessionDate \n\nEnviaremos o link 1 hora antes do início da sua sessão. Até lá!"
                val spannableString = SpannableString(message)

                val boldStartIndex = message.indexOf("1 hora antes")
                val boldEndIndex = boldStartIndex + "1 hora antes".length

                spannableString.setSpan(StyleSpan(Typeface.BOLD), boldStartIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(Color.BLACK), boldStartIndex, boldEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvDescription.text = spannableString
            }
        }

        btUnderstand.setOnClickListener {
            dismiss()
        }

        return view
    }

    /**
     * Stores the listener; onDismiss calls it, so the caller can register it before or after
     * showing the dialog.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismissListener = listener
    }

    /**
     * Runs for every dismissal path, whether the button, the back key or an outside tap; the
     * superclass runs first, then the optional listener receives the same dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }
}
