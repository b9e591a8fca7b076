package com.lorritro.maestar.presentations.activities

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorritro.maestar.api.ApiCallback
import com.lorritro.maestar.api.CustomApplication
import com.lorritro.maestar.models.HcStore
import org.json.JSONObject
import retrofit2.Response

class EmotionalHealthQuestionActivity : AppCompatActivity() {
    // Controle de perguntas
    private var currentQuestionIndex = 0
    /**
     * The last valid question index is totalNumberOfQuestions - 1. The checks in nextAction cover
     * indexes 0 to 9, one select field each.
     */
    private val totalNumberOfQuestions: Int

    /**
     * When false, nextAction and jumpAction skip advancing and submit straight away, whatever the
     * current index.
     */
    private var nextButtonAction = false

    // Dados respostas
    lateinit var selectLaughAndFindItFunnySpinnerText: String
    lateinit var selectThinkingAboutFutureWithEnjoymentSpinnerText: String
    lateinit var selectBlamingMyselfForNoReasonSpinnerText: String
    lateinit var selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText: String
    lateinit var selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText: String
    lateinit var selectBeenFeelingOverwhelmedByTasksSpinnerText: String
    lateinit var selectBeenFeelingNoHappyDificultToSleepSpinnerText: String
    lateinit var selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText: String
    lateinit var selectBeenFeelingNoHappyToCrySpinnerSpinnerText: String
    lateinit var selectBeenFeelingNoHappyToHurtMyselfSpinnerText: String


    // Respostas
    lateinit var iHaveBeenAbleToLaughAndFindThingsFunny :String
    lateinit var iHaveBeenAbleToLaughAndFindThingsFunnyScore :String
    lateinit var iHaveBeenThinkingAboutFutureWithEnjoyment :String
    lateinit var iHaveBeenThinkingAboutFutureWithEnjoymentScore :String
    lateinit var iHaveBeenBlamingMyselfForNoReason :String
    lateinit var iHaveBeenBlamingMyselfForNoReasonScore :String
    lateinit var iHaveBeenFeelingAnxiousOrWorriedForNoReason :String
    lateinit var iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore :String
    lateinit var iHaveBeenFeelingScaredOrPanickyForNoReason :String
    lateinit var iHaveBeenFeelingScaredOrPanickyForNoReasonScore :String
    lateinit var iHaveBeenFeelingOverwhelmedByTasks :String
    lateinit var iHaveBeenFeelingOverwhelmedByTasksScore :String
    lateinit var iHaveBeenFeelingNoHappyDificultToSleep :String
    lateinit var iHaveBeenFeelingNoHappyDificultToSleepScore :String
    lateinit var iHaveBeenFeelingNoHappyOrNotGoodEnough :String
    lateinit var iHaveBeenFeelingNoHappyOrNotGoodEnoughScore :String
    lateinit var iHaveBeenFeelingNoHappyToCry :String
    lateinit var iHaveBeenFeelingNoHappyToCryScore :String
    lateinit var iHaveBeenFeelingNoHappyToHurtMyself :String
    lateinit var iHaveBeenFeelingNoHappyToHurtMyselfScore :String

    // Analytics
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Avança para a proxima pergunta se for possivel.
     */
    private fun nextAction() {
        // Advances only while the current question is not the last one and nextButtonAction is
        // set. Otherwise it falls through to submission, so a false nextButtonAction submits even
        // from an earlier question.
        if (currentQuestionIndex < totalNumberOfQuestions-1 && nextButtonAction) {
            // verifica se as perguntas foram respondidas

            if (currentQuestionIndex == 0 && (selectLaughAndFindItFunnySpinnerText.isEmpty() || selectLaughAndFindItFunnySpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 1 && (selectThinkingAboutFutureWithEnjoymentSpinnerText.isEmpty() || selectThinkingAboutFutureWithEnjoymentSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 2 && (selectBlamingMyselfForNoReasonSpinnerText.isEmpty() || selectBlamingMyselfForNoReasonSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 3 && (selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText.isEmpty() || selectBeenFeelingAnxiousOrWorriedForNoReasonSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 4 && (selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText.isEmpty() || selectBeenFeelingScaredOrPanickyForNoReasonSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 5 && (selectBeenFeelingOverwhelmedByTasksSpinnerText.isEmpty() || selectBeenFeelingOverwhelmedByTasksSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 6 && (selectBeenFeelingNoHappyDificultToSleepSpinnerText.isEmpty() || selectBeenFeelingNoHappyDificultToSleepSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 7 && (selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText.isEmpty() || selectBeenFeelingNoHappyOrNotGoodEnoughSpinnerSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 8 && (selectBeenFeelingNoHappyToCrySpinnerSpinnerText.isEmpty() || selectBeenFeelingNoHappyToCrySpinnerSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }
            if (currentQuestionIndex == 9 && (selectBeenFeelingNoHappyToHurtMyselfSpinnerText.isEmpty() || selectBeenFeelingNoHappyToHurtMyselfSpinnerText == "-")) {
                Toast.makeText(baseContext, "Você deve selecionar uma opção!", Toast.LENGTH_LONG).show()
                return
            }

            // This is reached only after the check for the current index passed. The index never
            // exceeds totalNumberOfQuestions - 1 here, because of the guard above.
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {
            // setInfo runs before any answer field below is read. All twenty answer and score
            // fields must be assigned by then, or the first read throws
            // UninitializedPropertyAccessException.
            startLoading()
            setInfo()
            // This array is only logged. It holds 20 values, while the request below sends 22,
            // because of the fixed answer and score pair inserted after the fifth pair. The logged
            // list therefore does not match the request field for field.
            val params = arrayOf(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore
            )
            Log.d("questionsEmotionalHealth", "Params: ${params.joinToString(", ")}")

            // enviando para o servidor
            CustomApplication.instance?.questionsApi?.questionsEmotionalHealth(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                // resposta fixa, sempre enviada com pontuação zero
                "Não, de jeito nenhum",
                "0",
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore,
                object : ApiCallback<HcStore>() {
                    // stopLoading comes first so the loading state is cleared before getUser
                    // starts its own work.
                    override fun onResponse(response: HcStore) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "Sucesso")
                        Log.d("questionsEmotionalHealth", "Status: $response")

                        val bundle = Bundle()
                        bundle.putString("platform", "Android")
                        // This event is logged only on this path. jumpAction sends the same
                        // request but logs no analytics event on success.
                        firebaseAnalytics.logEvent("completed_emotional_health_questions", bundle)
                        // baixando o user
                        getUser(response.hc_score)
                    }

                    // This covers failures with no usable response. The toast is short and fixed,
                    // unlike the server-provided text in onFailure.
                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "onConnectionFailure: ${t.message}")

                        Toast.makeText(
                            this@EmotionalHealthQuestionActivity.baseContext,
                            "Falha na conexão com a internet/servidor!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // This runs when the server answered with a non-success status, as opposed to
                    // onConnectionFailure, where no response arrived.
                    override fun onFailure(errorResponse: Response<HcStore>) {
                        stopLoading()
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.errorBody()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.headers()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.message()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.raw()}"
                        )


                        try {
                            // Any failure here falls into the catch below and its exception
                            // message is shown instead of the server text. That includes a null
                            // errorBody, a body that is not JSON, and a missing "detail" key.
                            // string() consumes the body. The log lines above print the errorBody
                            // object, not its content, so the content is still unread here.
                            val error = JSONObject(errorResponse.errorBody()!!.string())

                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                error.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    /**
     * Avança para a proxima pergunta.
     */
    private fun jumpAction() {
        // Same bounds as nextAction, but it advances without checking whether the current question
        // has a selection. A question can therefore be passed with its select field blank or "-".
        if(currentQuestionIndex < totalNumberOfQuestions-1 && nextButtonAction) {
            currentQuestionIndex++
            updateUIForCurrentQuestion()
        } else {
            // The submission matches nextAction's. setInfo must still assign every answer field
            // before they are read below.
            startLoading()
            setInfo()

            // This array is for logging only and omits the fixed pair that the request includes,
            // so it has 20 values against 22 sent.
            val params = arrayOf(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore
            )
            Log.d("questionsEmotionalHealth", "Params: ${params.joinToString(", ")}")

            // enviando para o servidor
            CustomApplication.instance?.questionsApi?.questionsEmotionalHealth(
                iHaveBeenAbleToLaughAndFindThingsFunny,
                iHaveBeenAbleToLaughAndFindThingsFunnyScore,
                iHaveBeenThinkingAboutFutureWithEnjoyment,
                iHaveBeenThinkingAboutFutureWithEnjoymentScore,
                iHaveBeenBlamingMyselfForNoReason,
                iHaveBeenBlamingMyselfForNoReasonScore,
                iHaveBeenFeelingAnxiousOrWorriedForNoReason,
                iHaveBeenFeelingAnxiousOrWorriedForNoReasonScore,
                iHaveBeenFeelingScaredOrPanickyForNoReason,
                iHaveBeenFeelingScaredOrPanickyForNoReasonScore,
                // resposta fixa, sempre enviada com pontuação zero
                "Não, de jeito nenhum",
                "0",
                iHaveBeenFeelingOverwhelmedByTasks,
                iHaveBeenFeelingOverwhelmedByTasksScore,
                iHaveBeenFeelingNoHappyDificultToSleep,
                iHaveBeenFeelingNoHappyDificultToSleepScore,
                iHaveBeenFeelingNoHappyOrNotGoodEnough,
                iHaveBeenFeelingNoHappyOrNotGoodEnoughScore,
                iHaveBeenFeelingNoHappyToCry,
                iHaveBeenFeelingNoHappyToCryScore,
                iHaveBeenFeelingNoHappyToHurtMyself,
                iHaveBeenFeelingNoHappyToHurtMyselfScore,
                object : ApiCallback<HcStore>() {
                    // Unlike the nextAction path, no analytics event is logged before getUser.
                    override fun onResponse(response: HcStore) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "Sucesso")
                        Log.d("questionsEmotionalHealth", "Status: $response")

                        // baixando o user
                        getUser(response.hc_score)
                    }

                    override fun onConnectionFailure(t: Throwable) {
                        stopLoading()
                        Log.d("questionsEmotionalHealth", "onConnectionFailure: ${t.message}")

                        Toast.makeText(
                            this@EmotionalHealthQuestionActivity.baseContext,
                            "Falha na conexão com a internet/servidor!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // The error handling matches nextAction's. A null body, a non-JSON body or a
                    // missing "detail" key all end in the catch, which shows the exception
                    // message.
                    override fun onFailure(errorResponse: Response<HcStore>) {
                        stopLoading()
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.errorBody()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.headers()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.message()}"
                        )
                        Log.d(
                            "questionsEmotionalHealth",
                            "onFailure: ${errorResponse.raw()}"
                        )

                        try {
                            // string() reads and consumes the body, and it can be read only once.
                            // Any later read of the same errorBody would get nothing.
                            val error = JSONObject(errorResponse.errorBody()!!.string())

                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                error.getString("detail"),
                                Toast.LENGTH_LONG
                            ).show()
                        } catch (e: Exception) {
                            Toast.makeText(
                                this@EmotionalHealthQuestionActivity.baseContext,
                                e.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        }
    }

    /**
     * Volta para a pergunta anterior se for possivel.
     */
    private fun backButtonAction() {
        if (currentQuestionIndex < totalNumberOfQuestions+1) {
            currentQuestionIndex--
            updateUIForCurrentQuestion()
        }
    }
}
