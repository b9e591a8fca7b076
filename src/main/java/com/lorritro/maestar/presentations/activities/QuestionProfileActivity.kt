/*
 * Shows how far the user has got in two questionnaires, well-being with five items and emotional
 * health with ten, and opens each one's introduction screen. onCreate inflates the binding, wires
 * the back arrow and both buttons, then calls setInfo once. setInfo reads the last stored answers
 * and answer dates from the user on CustomApplication.instance and counts the answered items into
 * the two lists. From each count and date it picks one state per section: not started, partly done
 * with a moved progress guideline, or complete and locked until three months after the answer. The
 * buttons only start other activities, and nothing here writes answers.
 */
package com.lorritro.maestar.presentations.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorritro.maestar.R
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityQuestionsProfileBinding
import com.lorritro.meestar.models.LastQuestionEmotionalHealth
import com.lorritro.meestar.models.LastQuestionWeelBeing
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QuestionProfileActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setInfo runs, so every view access in setInfo sees an inflated
     * layout; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityQuestionsProfileBinding
    /**
     * Each list collects the item numbers of answered questions: 1 to 5 here and 1 to 10 below.
     * Only their sizes are read. They start empty and are filled once, by the single setInfo call
     * in onCreate.
     */
    private var questionsWellBeing = ArrayList<Int>()
    private var questionsEmotionalHealth = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionsProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen draws its own back arrow, so the action bar is hidden.
        supportActionBar?.hide()

        // Closing the activity returns to whichever screen started it.
        binding.ivArrowBack.setOnClickListener {
            finish()
        }

        // Both buttons stay wired even when setInfo later disables one. A disabled button delivers
        // no clicks, so a locked questionnaire cannot be reopened from here.
        binding.btWellBeing.setOnClickListener {
            wellBeingButtonAction()
        }

        binding.btEmotionalHealth.setOnClickListener {
            emotionalHealthButtonAction()
        }

        // Must come after setContentView and the binding assignment, because it rewrites texts,
        // backgrounds and guideline positions of the inflated views.
        setInfo()
    }

    /**
     * Handles the two sections one after the other with the same pattern. The emotional-health
     * part can return early, so any code added after it would be skipped in that case.
     */
    private fun setInfo() {
        // Taken once, so both sections compare their three-month unlock against the same instant.
        val currentDate: Date = Calendar.getInstance().time

        // A null CustomApplication.instance, a null user or a missing record all give null here
        // and lead to the not-started branch that shows "0 de 5".
        val lastQuestionWeelBeing: LastQuestionWeelBeing? =
            CustomApplication.instance?.user?.last_question_weel_being
        if (lastQuestionWeelBeing != null) {
            // An item counts as answered when its score is not -1 or its text is not empty. Only a
            // score of -1 together with an empty text leaves it out. For example, score 3 with
            // empty text still counts.
            if (lastQuestionWeelBeing.i_have_been_feeling_happy_score != -1 || lastQuestionWeelBeing.i_have_been_feeling_happy != "")
                questionsWellBeing.add(1)
            if (lastQuestionWeelBeing.i_have_been_feeling_relaxed_score != -1 || lastQuestionWeelBeing.i_have_been_feeling_relaxed != "")
                questionsWellBeing.add(2)
            if (lastQuestionWeelBeing.i_have_been_feeling_active_score != -1 || lastQuestionWeelBeing.i_have_been_feeling_active != "")
                questionsWellBeing.add(3)
            if (lastQuestionWeelBeing.i_have_been_waking_up_feeling_rested_score != -1 || lastQuestionWeelBeing.i_have_been_waking_up_feeling_rested != "")
                questionsWellBeing.add(4)
            if (lastQuestionWeelBeing.i_have_my_days_been_filled_with_things_that_interest_me_score != -1 || lastQuestionWeelBeing.i_have_my_days_been_filled_with_things_that_interest_me != "")
                questionsWellBeing.add(5)

            // The questionnaire is unfinished when the last item's text is empty or fewer than five count.
            // With this text empty, the progress bar and "Terminar questionário" are shown even if
            // earlier items are also missing.
            if (lastQuestionWeelBeing.i_have_my_days_been_filled_with_things_that_interest_me == "" || questionsWellBeing.size < 5) {
                // The fraction of items answered, between 0 and 1. For example, 3 answered items
                // give 3 / 5 = 0.6, and the guideline moves to 60% of its parent.
                val value = (questionsWellBeing.size.toFloat() / 5)

                // The cast assumes the guideline sits inside a ConstraintLayout. It would throw a
                // ClassCastException if the layout parent changed.
                val params =
                    binding.guidelineWellBein.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = value
                // Setting the params back is what applies the new guidePercent. Changing the
                // object alone does not request a new layout.
                binding.guidelineWellBein.layoutParams = params
                binding.viewWellBeingOrange.visibility = View.VISIBLE
                binding.tvWellBeingCount.text = "${questionsWellBeing.size} de 5"
                binding.btWellBeing.isEnabled = true
                binding.btWellBeing.text = "Terminar questionário"
                binding.btWellBeing.setBackgroundResource(R.drawable.bg_radius_pink)
                binding.btWellBeing.visibility = View.VISIBLE
            } else if (questionsWellBeing.size == 5) {
                val lastQuestionWeelBeingDate =
                    CustomApplication.instance?.user?.last_question_weel_being_date
                // A complete questionnaire with no stored date is not locked. It falls to the
                // branch at the end, which shows the partial-progress state at 5 of 5.
                if (!lastQuestionWeelBeingDate.isNullOrEmpty()) {
                    // The stored date must match this pattern without a zone. It is read in the
                    // device's default time zone.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val parsedDate = dateFormat.parse(lastQuestionWeelBeingDate)
                    if (parsedDate != null) {
                        // The questionnaire can only be redone three months after the last answer
                        val calendar = Calendar.getInstance()
                        calendar.time = parsedDate
                        // Calendar.add moves the month and keeps the day where it can. An answer
                        // on day 10 of month 1 unlocks on day 10 of month 4. A day 31 is clamped
                        // to the last day of a shorter target month.
                        calendar.add(Calendar.MONTH, 3)
                        // A positive result means the unlock moment is still in the future, so the
                        // section is shown as finished and locked. Once that moment has passed,
                        // the else branch reopens it.
                        if (calendar.time.compareTo(currentDate) > 0) {

                            // In the locked state the guideline and the orange view are left as
                            // the layout defines them. Only the container background, the count,
                            // the button state and the button text change.
                            binding.viewWellBeing.setBackgroundResource(R.drawable.bg_radius_pink)
                            binding.tvWellBeingCount.text = "5 de 5"
                            binding.btWellBeing.isEnabled = false
                            binding.btWellBeing.setBackgroundResource(R.drawable.bg_radius_edit_text_desability)
                            val formattedDate =
                                SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT)
                                    .format(calendar.time)
                            // The unlock date is formatted in the device's short date style for
                            // its default locale.
                            binding.btWellBeing.text = "Refazer em $formattedDate"
                        } else {
                            // The three months have passed, so the same partial-progress state as
                            // above is shown with the full count. Here that is 5 / 5 = 1.0, which
                            // puts the guideline at the full width.
                            val value = (questionsWellBeing.size.toFloat() / 5)

                            val params =
                                binding.guidelineWellBein.layoutParams as ConstraintLayout.LayoutParams
                            params.guidePercent = value
                            binding.guidelineWellBein.layoutParams = params
                            binding.viewWellBeingOrange.visibility = View.VISIBLE
                            binding.tvWellBeingCount.text = "${questionsWellBeing.size} de 5"
                            binding.btWellBeing.isEnabled = true
                            binding.btWellBeing.text = "Terminar questionário"
                            binding.btWellBeing.setBackgroundResource(R.drawable.bg_radius_pink)
                            binding.btWellBeing.visibility = View.VISIBLE
                        }
                    } else {
                        // When parsing gives no date, only this message is printed. The well-being
                        // views keep whatever the inflated layout set.
                        println("Erro ao converter a data")
                    }
                } else {
                    // No stored date, so nothing blocks redoing it and the button stays enabled.
                    val value = (questionsWellBeing.size.toFloat() / 5)

                    val params =
                        binding.guidelineWellBein.layoutParams as ConstraintLayout.LayoutParams
                    params.guidePercent = value
                    binding.guidelineWellBein.layoutParams = params
                    binding.viewWellBeingOrange.visibility = View.VISIBLE
                    binding.tvWellBeingCount.text = "${questionsWellBeing.size} de 5"
                    binding.btWellBeing.isEnabled = true
                    binding.btWellBeing.text = "Terminar questionário"
                    binding.btWellBeing.setBackgroundResource(R.drawable.bg_radius_pink)
                    binding.btWellBeing.visibility = View.VISIBLE
                }
            }
        } else {
            // No record at all: the container gets the disabled-looking background, while the
            // button stays enabled so the questionnaire can be started. The guideline is not
            // moved.
            binding.viewWellBeing.setBackgroundResource(R.drawable.bg_radius_edit_text_desability)
            binding.tvWellBeingCount.text = "0 de 5"
            binding.btWellBeing.isEnabled = true
            binding.btWellBeing.text = "Terminar questionário"
            binding.btWellBeing.setBackgroundResource(R.drawable.bg_radius_pink)
            binding.btWellBeing.visibility = View.VISIBLE
        }

        // The same pattern as the well-being section, but with ten items and dividing by 10.
        val lastQuestionEmotionalHealth: LastQuestionEmotionalHealth? =
            CustomApplication.instance?.user?.last_question_emotional_health
        if (lastQuestionEmotionalHealth != null) {
            // The same counting rule: a score other than -1 or a non-empty text marks the item as
            // answered.
            if (lastQuestionEmotionalHealth.i_have_been_able_to_laugh_and_find_things_funny_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_able_to_laugh_and_find_things_funny != ""
            )
                questionsEmotionalHealth.add(1)
            if (lastQuestionEmotionalHealth.i_have_been_thinking_about_future_with_enjoyment_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_thinking_about_future_with_enjoyment != ""
            )
                questionsEmotionalHealth.add(2)
            if (lastQuestionEmotionalHealth.i_have_been_blaming_myself_for_no_reason_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_blaming_myself_for_no_reason != ""
            )
                questionsEmotionalHealth.add(3)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_anxious_or_worried_for_no_reason_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_anxious_or_worried_for_no_reason != ""
            )
                questionsEmotionalHealth.add(4)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_scared_or_panicky_for_no_reason_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_scared_or_panicky_for_no_reason != ""
            )
                questionsEmotionalHealth.add(5)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_overwhelmed_by_tasks_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_overwhelmed_by_tasks != ""
            )
                questionsEmotionalHealth.add(6)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_dificult_to_sleep_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_dificult_to_sleep != ""
            )
                questionsEmotionalHealth.add(7)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_or_not_good_enough_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_or_not_good_enough != ""
            )
                questionsEmotionalHealth.add(8)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_to_cry_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_to_cry != ""
            )
                questionsEmotionalHealth.add(9)
            if (lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_to_hurt_myself_score != -1 ||
                lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_to_hurt_myself != ""
            )
                questionsEmotionalHealth.add(10)

            // Only the tenth item's text decides that this section is unfinished. Unlike the
            // well-being check, there is no count test here, so a count below 10 with that text
            // filled reaches the final else branch instead. That branch shows the same partial
            // state.
            if (lastQuestionEmotionalHealth.i_have_been_feeling_no_happy_to_hurt_myself == "") {
                // For example, 4 answered items give 0.4, and the guideline moves to 40% of its
                // parent.
                val value = (questionsEmotionalHealth.size.toFloat() / 10)

                val params =
                    binding.guidelineEmotionalHealth.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = value
                binding.guidelineEmotionalHealth.layoutParams = params
                binding.viewEmotionalHealthOrange.visibility = View.VISIBLE
                binding.tvEmotionalHealthCount.text = "${questionsEmotionalHealth.size} de 10"
                binding.btEmotionalHealth.isEnabled = true
                binding.btEmotionalHealth.text = "Terminar questionário"
                binding.btEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                binding.btEmotionalHealth.visibility = View.VISIBLE
                // Leaves setInfo. The well-being section above has already been handled, so only
                // the emotional-health branches below are skipped.
                return
            }

            // Exactly ten means every item was counted, with the tenth item's text known to be
            // non-empty at this point.
            if (questionsEmotionalHealth.size == 10) {
                val lastQuestionEmotionalHealthDate =
                    CustomApplication.instance?.user?.last_question_emotional_health_date
                if (!lastQuestionEmotionalHealthDate.isNullOrEmpty()) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val parsedDate = dateFormat.parse(lastQuestionEmotionalHealthDate)
                    if (parsedDate != null) {
                        // The questionnaire can only be redone three months after the last answer
                        val calendar = Calendar.getInstance()
                        calendar.time = parsedDate
                        calendar.add(Calendar.MONTH, 3)
                        // A positive result means the three-month window has not yet passed, so
                        // the section is locked.
                        if (calendar.time.compareTo(currentDate) > 0) {
                            val count = questionsEmotionalHealth.size
                            binding.viewEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                            // Unlike the well-being lock, this branch hides the orange view
                            // explicitly, so no progress is drawn over the finished container.
                            binding.viewEmotionalHealthOrange.visibility = View.GONE
                            binding.tvEmotionalHealthCount.text = "$count de 10"
                            binding.btEmotionalHealth.isEnabled = false
                            binding.btEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_edit_text_desability)
                            binding.btEmotionalHealth.visibility = View.VISIBLE
                            val formattedDate =
                                SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT)
                                    .format(calendar.time)
                            binding.btEmotionalHealth.text = "Refazer em $formattedDate"
                        } else {
                            // The window has passed. The guideline moves to 10 / 10 = 1.0 and the
                            // button is enabled again.
                            val value = (questionsEmotionalHealth.size.toFloat() / 10)

                            val params =
                                binding.guidelineEmotionalHealth.layoutParams as ConstraintLayout.LayoutParams
                            params.guidePercent = value
                            binding.guidelineEmotionalHealth.layoutParams = params
                            binding.viewEmotionalHealthOrange.visibility = View.VISIBLE
                            binding.tvEmotionalHealthCount.text = "${questionsEmotionalHealth.size} de 10"
                            binding.btEmotionalHealth.isEnabled = true
                            binding.btEmotionalHealth.text = "Terminar questionário"
                            binding.btEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                            binding.btEmotionalHealth.visibility = View.VISIBLE
                        }
                    } else {
                        // On a failed parse only this message is printed, and the emotional-health
                        // views keep their layout state.
                        println("Erro ao converter a data")
                    }
                } else {
                    // Ten answers but no stored date, so the section shows full progress with an
                    // enabled button instead of a lock.
                    val value = (questionsEmotionalHealth.size.toFloat() / 10)

                    val params =
                        binding.guidelineEmotionalHealth.layoutParams as ConstraintLayout.LayoutParams
                    params.guidePercent = value
                    binding.guidelineEmotionalHealth.layoutParams = params
                    binding.viewEmotionalHealthOrange.visibility = View.VISIBLE
                    binding.tvEmotionalHealthCount.text = "${questionsEmotionalHealth.size} de 10"
                    binding.btEmotionalHealth.isEnabled = true
                    binding.btEmotionalHealth.text = "Terminar questionário"
                    binding.btEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                    binding.btEmotionalHealth.visibility = View.VISIBLE
                }
            } else {
                // Reached when the tenth text is filled but fewer than ten items counted. For
                // example, 7 answers give 0.7 and "7 de 10".
                val value = (questionsEmotionalHealth.size.toFloat() / 10)

                val params =
                    binding.guidelineEmotionalHealth.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = value
                binding.guidelineEmotionalHealth.layoutParams = params
                binding.viewEmotionalHealthOrange.visibility = View.VISIBLE
                binding.tvEmotionalHealthCount.text = "${questionsEmotionalHealth.size} de 10"
                binding.btEmotionalHealth.isEnabled = true
                binding.btEmotionalHealth.text = "Terminar questionário"
                binding.btEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
                binding.btEmotionalHealth.visibility = View.VISIBLE
            }
        } else {
            // No record: the count shows zero, and the enabled button lets the user start the
            // questionnaire.
            binding.viewEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_edit_text_desability)
            binding.tvEmotionalHealthCount.text = "0 de 10"
            binding.btEmotionalHealth.isEnabled = true
            binding.btEmotionalHealth.text = "Terminar questionário"
            binding.btEmotionalHealth.setBackgroundResource(R.drawable.bg_radius_dark_purple)
            binding.btEmotionalHealth.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the introduction screen on top of this one. This activity stays underneath, so
     * finishing the next screen comes back here.
     */
    private fun wellBeingButtonAction() {
        val intent = Intent(this, QuestionsIntroductionWellBeingActivity::class.java)
        startActivity(intent)
    }

    /**
     * The same as the well-being action, but it opens the emotional-health introduction.
     */
    private fun emotionalHealthButtonAction() {
        val intent = Intent(this, QuestionsIntroductionEmotionalHealthActivity::class.java)
        startActivity(intent)
    }
}
