package com.lorritro.maestar.presentations.activities

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.databinding.ActivityEmotionalHealthQuestionBinding
import com.lorritro.maestar.presentations.adapters.CustomSpinnerAdapter

/**
 * Screen with ten questionnaire spinners. Each answer is kept in its own Int field, scored 0 to 3,
 * with -1 meaning not answered.
 */
class EmotionalHealthQuestionActivity : AppCompatActivity() {

    /**
     * Must be assigned before any SpinnerAction method runs, since each one reads its spinner from
     * it. Reading a lateinit var before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEmotionalHealthQuestionBinding
    /**
     * The same rule applies to startLoading and stopLoading, which both touch this view.
     */
    private lateinit var loadingBackground: View

    // Variables for each question
    private var laughAndFindItFunny: Int = -1
    /**
     * Like the field above, this stays -1 until a scored option is picked, and goes back to -1 if
     * "-" is picked again.
     */
    private var thinkingAboutFutureWithEnjoyment: Int = -1
    private var beenBlamingMyselfForNoReason: Int = -1
    private var beenFeelingAnxiousOrWorriedForNoReason: Int = -1
    private var beenFeelingScaredOrPanickyForNoReason: Int = -1
    private var beenFeelingOverwhelmedByTasks: Int = -1
    private var beenFeelingNoHappyDificultToSleep: Int = -1
    private var beenFeelingNoHappyOrNotGoodEnough: Int = -1
    private var beenFeelingNoHappyToCry: Int = -1
    private var beenFeelingNoHappyToHurtMyself: Int = -1

    /**
     * Fills this question's spinner and stores the pick as a score. The same pattern repeats in
     * every SpinnerAction method below, so a change to the mapping has to be made in all ten.
     */
    private fun laughAndFindItFunnySpinnerAction() {
        // Order matters here. The score is the list index minus one, so the leading digit of each
        // label must match its position. Inserting or reordering items changes the stored scores.
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Como sempre fiz"),
            CustomSpinnerAdapter.SpinnerItem("1 - Não tanto quanto antes"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sem dúvida, menos que antes"),
            CustomSpinnerAdapter.SpinnerItem("3 - De jeito nenhum")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.laughAndFindItFunnySpinner.adapter = adapter
        binding.laughAndFindItFunnySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 maps to -1, and positions 1 to 4 map to 0 to 3. For example, "2 - Sem
            // dúvida, menos que antes" at position 3 stores 2. Any position outside the list also
            // stores -1. Spinner calls this once after layout for its initial selection at
            // position 0, so the field is set to -1 then as well.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first item "-" means no answer
                laughAndFindItFunny = if (position in 1 until options.size) position - 1 else -1
            }

            // Leaves the stored answer as it was.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun thinkingAboutFutureWithEnjoymentSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Sim, como de costume"),
            CustomSpinnerAdapter.SpinnerItem("1 - Um pouco menos que de costume"),
            CustomSpinnerAdapter.SpinnerItem("2 - Muito menos que de costume"),
            CustomSpinnerAdapter.SpinnerItem("3 - Praticamente não")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.thinkingAboutFutureWithEnjoymentSpinner.adapter = adapter
        binding.thinkingAboutFutureWithEnjoymentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Same mapping as the first question: position 4, "3 - Praticamente não", stores
                // 3.
                thinkingAboutFutureWithEnjoyment = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenBlamingMyselfForNoReasonSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, de jeito nenhum"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, muito frequentemente")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenBlamingMyselfForNoReasonSpinner.adapter = adapter
        binding.beenBlamingMyselfForNoReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenBlamingMyselfForNoReason = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingAnxiousOrWorriedForNoReasonSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, de jeito nenhum"),
            CustomSpinnerAdapter.SpinnerItem("1 - De vez em quando"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, bastante")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingAnxiousOrWorriedForNoReasonSpinner.adapter = adapter
        binding.beenFeelingAnxiousOrWorriedForNoReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingAnxiousOrWorriedForNoReason = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingScaredOrPanickyForNoReasonSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, de jeito nenhum"),
            CustomSpinnerAdapter.SpinnerItem("1 - De vez em quando"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, bastante")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingScaredOrPanickyForNoReasonSpinner.adapter = adapter
        binding.beenFeelingScaredOrPanickyForNoReasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingScaredOrPanickyForNoReason = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingOverwhelmedByTasksSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, eu consigo lidar com eles tão bem quanto antes"),
            CustomSpinnerAdapter.SpinnerItem("1 - Não, na maioria das vezes consigo lidar bem com eles"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, algumas vezes não consigo lidar bem como antes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maioria das vezes eu não consigo lidar bem com eles")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingOverwhelmedByTasksSpinner.adapter = adapter
        binding.beenFeelingOverwhelmedByTasksSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingOverwhelmedByTasks = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingNoHappyDificultToSleepSpinnerAction() {
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, nenhuma vez"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maioria das vezes")
        )
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyDificultToSleepSpinner.adapter = adapter
        binding.beenFeelingNoHappyDificultToSleepSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyDificultToSleep = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingNoHappyOrNotGoodEnoughSpinnerAction() {
        // Add the question items
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, nenhuma vez"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, algumas vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maioria das vezes")
        )
        // Change to custom adapter
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyOrNotGoodEnoughSpinner.adapter = adapter
        // Add action listener to store the answer
        binding.beenFeelingNoHappyOrNotGoodEnoughSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyOrNotGoodEnough = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingNoHappyToCrySpinnerAction() {
        // Add the question items
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Não, nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Só de vez em quando"),
            CustomSpinnerAdapter.SpinnerItem("2 - Sim, muita vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, na maior parte do tempo")
        )
        // Change to custom adapter
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyToCrySpinner.adapter = adapter
        // Add action listener to store the answer
        binding.beenFeelingNoHappyToCrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyToCry = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun beenFeelingNoHappyToHurtMyselfSpinnerAction() {
        // Add the question items
        val options = listOf(
            CustomSpinnerAdapter.SpinnerItem("-"),
            CustomSpinnerAdapter.SpinnerItem("0 - Nunca"),
            CustomSpinnerAdapter.SpinnerItem("1 - Raramente"),
            CustomSpinnerAdapter.SpinnerItem("2 - Às vezes"),
            CustomSpinnerAdapter.SpinnerItem("3 - Sim, muitas vezes")
        )
        // Change to custom adapter
        val adapter = CustomSpinnerAdapter(this, options)
        binding.beenFeelingNoHappyToHurtMyselfSpinner.adapter = adapter
        // Add action listener to store the answer
        binding.beenFeelingNoHappyToHurtMyselfSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                beenFeelingNoHappyToHurtMyself = if (position in 1 until options.size) position - 1 else -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Pair each call with stopLoading. While this overlay is visible and clickable, taps never
     * reach the questions below it.
     */
    private fun startLoading() {
        loadingBackground.visibility = View.VISIBLE
        // The overlay takes the clicks so the components under it can't be clicked while loading
        loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        // GONE also drops the overlay from layout, so it takes no space and receives no touches.
        loadingBackground.visibility = View.GONE
        // Let the clicks reach the components under the overlay again
        loadingBackground.isClickable = false
    }

}
