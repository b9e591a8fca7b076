package com.lorritro.maestar.presentations.activities

import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.databinding.ActivityEmotionalHealthQuestionBinding

/**
 * Screen for ten emotional health questions. Each question keeps three strings: the combined
 * spinner selection text and, split from it, the answer and its score.
 */
class EmotionalHealthQuestionActivity : AppCompatActivity() {

    /**
     * Must be assigned before setInfo runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEmotionalHealthQuestionBinding

    /**
     * Selection texts have the form "score - answer", for example "2 - Sometimes". They stay empty
     * when no saved answer was restored for that question.
     */
    var selectLaughAndFindItFunnySpinnerText = ""
    var selectThinkingAboutFutureWithEnjoymentSpinnerText = ""
    var selectBlamingMyselfForNoReasonSpinnerText = ""
    var selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText = ""
    var selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText = ""
    var selectBeenFeelingOverwhelmedByTasksSpinnerText = ""
    var selectBeenFeelingNoHappyDificultToSleepSpinnerText = ""
    var selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText = ""
    var selectBeenFeelingNoHappyToCrySpinnerSpinnerText = ""
    var selectBeenFeelingNoHappyToHurtMyselfSpinnerText = ""

    /**
     * Answer and score halves of the matching selection text, both kept as strings. They are
     * written only when the selection text splits into exactly two parts. Otherwise they keep
     * their previous value.
     */
    var iHaveBeenAbleToLaughAndFindThingsFunny = ""
    var iHaveBeenAbleToLaughAndFindThingsFunnyScore = ""
    var iHaveBeenThinkingAboutFutureWithEnjoyment = ""
    var iHaveBeenThinkingAboutFutureWithEnjoymentScore = ""
    var iHaveBeenBlamingMyselfForNoReason = ""
    var iHaveBeenBlamingMyselfForNoReasonScore = ""
    var iHaveBeenFeelingAnxiousOrWorriedForNoReason = ""
    var iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore = ""
    var iHaveBeenFeelingScaredOrPanickyForNoReason = ""
    var iHaveBeenFeelingScaredOrPanickyForNoReasonScore = ""
    var iHaveBeenFeelingOverwhelmedByTasks = ""
    var iHaveBeenFeelingOverwhelmedByTasksScore = ""
    var iHaveBeenFeelingNoHappyDificultToSleep = ""
    var iHaveBeenFeelingNoHappyDificultToSleepScore = ""
    var iHaveBeenFeelingNoHappyOrNotGoodEnough = ""
    var iHaveBeenFeelingNoHappyOrNotGoodEnoughScore = ""
    var iHaveBeenFeelingNoHappyToCry = ""
    var iHaveBeenFeelingNoHappyToCryScore = ""
    var iHaveBeenFeelingNoHappyToHurtMyself = ""
    var iHaveBeenFeelingNoHappyToHurtMyselfScore = ""

    // Fills the answer spinners and the score and answer fields from the user's last
    // emotional health question answers.
    private fun setInfo() {
        // With no saved answers nothing is touched, so every field keeps its empty default and no
        // spinner position is set.
        if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health != null) {

            // A score of -1 or an empty answer text marks the question as unanswered and skips it.
            // Because the chain uses safe calls, a null score or null text still passes both
            // checks.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny != ""
            ) {

                // Spinner position is score plus one, so scores 0 to 3 go to positions 1 to 4. Any
                // other score, including null, selects position 0.
                binding.laughAndFindItFunnySpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                // A null score or answer ends up in this text as the word "null".
                selectLaughAndFindItFunnySpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_able_to_laugh_and_find_things_funny

                // Splitting undoes the join above, so "2 - Sometimes" gives ["2", "Sometimes"]. An
                // answer that itself contains " - " yields three or more parts, and then the score
                // and answer fields are left unchanged.
                var split = selectLaughAndFindItFunnySpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenAbleToLaughAndFindThingsFunnyScore = split[0]
                    iHaveBeenAbleToLaughAndFindThingsFunny = split[1]
                }

            } else {
                // Only a text of exactly "-" is cleared. Any other earlier value stays as it was.
                if (selectLaughAndFindItFunnySpinnerText == "-")
                    selectLaughAndFindItFunnySpinnerText = ""
            }

            // Same steps as the first question: skip on score -1 or empty text, map scores 0 to 3
            // onto positions 1 to 4, then store the "score - answer" text and its two halves.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment != ""
            ) {

                binding.thinkingAboutFutureWithEnjoymentSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectThinkingAboutFutureWithEnjoymentSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_thinking_about_future_with_enjoyment

                var split = selectThinkingAboutFutureWithEnjoymentSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenThinkingAboutFutureWithEnjoymentScore = split[0]
                    iHaveBeenThinkingAboutFutureWithEnjoyment = split[1]
                }

            } else {
                if (selectThinkingAboutFutureWithEnjoymentSpinnerText == "-")
                    selectThinkingAboutFutureWithEnjoymentSpinnerText = ""
            }

            // Same steps as the first question. Position 0 is used for any score outside 0 to 3.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason != ""
            ) {

                binding.beenBlamingMyselfForNoReasonSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBlamingMyselfForNoReasonSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_blaming_myself_for_no_reason

                var split = selectBlamingMyselfForNoReasonSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenBlamingMyselfForNoReasonScore = split[0]
                    iHaveBeenBlamingMyselfForNoReason = split[1]
                }

            } else {
                if (selectBlamingMyselfForNoReasonSpinnerText == "-")
                    selectBlamingMyselfForNoReasonSpinnerText = ""
            }

            // Same steps as the first question. The halves are stored only if the answer text has
            // no " - " inside it.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason != ""
            ) {

                binding.beenFeelingAnxiousOrWorriedForNoReasonSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_anxious_or_worried_for_no_reason

                var split = selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore = split[0]
                    iHaveBeenFeelingAnxiousOrWorriedForNoReason = split[1]
                }

            } else {
                if (selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText == "-")
                    selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText = ""
            }

            // Same steps as the first question. Skipped when the score is -1 or the answer text is
            // empty.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason != ""
            ) {

                binding.beenFeelingScaredOrPanickyForNoReasonSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_scared_or_panicky_for_no_reason

                var split = selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingScaredOrPanickyForNoReasonScore = split[0]
                    iHaveBeenFeelingScaredOrPanickyForNoReason = split[1]
                }

            } else {
                if (selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText == "-")
                    selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText = ""
            }

            // Same steps as the first question. Scores 0 to 3 map to positions 1 to 4.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks != ""
            ) {

                binding.beenFeelingOverwhelmedByTasksSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingOverwhelmedByTasksSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_overwhelmed_by_tasks

                var split = selectBeenFeelingOverwhelmedByTasksSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingOverwhelmedByTasksScore = split[0]
                    iHaveBeenFeelingOverwhelmedByTasks = split[1]
                }

            } else {
                if (selectBeenFeelingOverwhelmedByTasksSpinnerText == "-")
                    selectBeenFeelingOverwhelmedByTasksSpinnerText = ""
            }

            // Same steps as the first question. The halves are stored only if the answer text has
            // no " - " inside it.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep != ""
            ) {

                binding.beenFeelingNoHappyDificultToSleepSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyDificultToSleepSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_dificult_to_sleep

                var split = selectBeenFeelingNoHappyDificultToSleepSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyDificultToSleepScore = split[0]
                    iHaveBeenFeelingNoHappyDificultToSleep = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyDificultToSleepSpinnerText == "-")
                    selectBeenFeelingNoHappyDificultToSleepSpinnerText = ""
            }

            // Same steps as the first question. Skipped when the score is -1 or the answer text is
            // empty.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough != ""
            ) {

                binding.beenFeelingNoHappyOrNotGoodEnoughSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_or_not_good_enough

                var split = selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyOrNotGoodEnoughScore = split[0]
                    iHaveBeenFeelingNoHappyOrNotGoodEnough = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText == "-")
                    selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText = ""
            }

            // Same steps as the first question. Position 0 is used for any score outside 0 to 3.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry != ""
            ) {

                binding.beenFeelingNoHappyToCrySpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyToCrySpinnerSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_cry

                var split = selectBeenFeelingNoHappyToCrySpinnerSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyToCryScore = split[0]
                    iHaveBeenFeelingNoHappyToCry = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyToCrySpinnerSpinnerText == "-")
                    selectBeenFeelingNoHappyToCrySpinnerSpinnerText = ""
            }

            // Same steps as the first question. Each question is handled on its own, so a skipped
            // one does not stop the rest from being restored.
            if (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself_score != -1
                && CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself != ""
            ) {

                binding.beenFeelingNoHappyToHurtMyselfSpinner.setSelection(
                    when (CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself_score) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> {
                            0
                        }
                    }
                )

                selectBeenFeelingNoHappyToHurtMyselfSpinnerText =
                    CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself_score.toString() +
                            " - " + CustomApplication.getInstance()?.user_2?.last_question_emotional_health?.i_have_been_feeling_no_happy_to_hurt_myself

                var split = selectBeenFeelingNoHappyToHurtMyselfSpinnerText.split(" - ")
                if (split.size == 2) {
                    iHaveBeenFeelingNoHappyToHurtMyselfScore = split[0]
                    iHaveBeenFeelingNoHappyToHurtMyself = split[1]
                }

            } else {
                if (selectBeenFeelingNoHappyToHurtMyselfSpinnerText == "-")
                    selectBeenFeelingNoHappyToHurtMyselfSpinnerText = ""
            }

        }

    }

}
