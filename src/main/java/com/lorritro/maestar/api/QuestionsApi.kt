/*
 * Posts two questionnaires as form-encoded requests. questionsWeelBeing and
 * questionsEmotionalHealth each take answer texts interleaved with their scores and pass them by
 * position to the matching QuestionsApiService method. Each then enqueues the call, so the reply
 * reaches the ApiCallback through ApiClient.callback. The well-being reply is read as a JSONObject
 * and the emotional-health reply as an HcStore. Both requests carry the Token header that the
 * ApiClient interceptor adds whenever a token is set.
 */
package com.lorritro.maestar.api

import com.lorritro.maestar.models.HcStore

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the well-being and emotional-health answers. Each answer goes as its text plus its score,
 * under the names the user's last_question_* records use.
 */
class QuestionsApi(baseUrl: String) {
    /**
     * Each QuestionsApi is built once from ApiClient.retrofit, so it holds its own OkHttp client
     * with the token interceptor and the 120-second timeouts.
     */
    private val questionsApiService: QuestionsApiService =
        ApiClient.retrofit(baseUrl).create(QuestionsApiService::class.java)

    /**
     * Retrofit generates the implementation of this interface at runtime through create. The
     * annotations alone set each endpoint's path, HTTP method and body encoding.
     */
    interface QuestionsApiService{

        // Each question is two fields: the answer text under the question's name, and its score
        // under the same name with _score appended. All ten values are strings, so a score goes
        // out as whatever text the caller passes, such as "3".
        @FormUrlEncoded
        @POST("core/questions-weel-being/")
        fun questionsWeelBeing(
            @Field("i_have_been_feeling_happy") i_have_been_feeling_happy: String,
            @Field("i_have_been_feeling_happy_score") i_have_been_feeling_happy_score: String,
            @Field("i_have_been_feeling_relaxed") i_have_been_feeling_relaxed: String,
            @Field("i_have_been_feeling_relaxed_score") i_have_been_feeling_relaxed_score: String,
            @Field("i_have_been_feeling_active") i_have_been_feeling_active: String,
            @Field("i_have_been_feeling_active_score") i_have_been_feeling_active_score: String,
            @Field("i_have_been_waking_up_feeling_rested") i_have_been_waking_up_feeling_rested: String,
            @Field("i_have_been_waking_up_feeling_rested_score") i_have_been_waking_up_feeling_rested_score: String,
            @Field("i_have_my_days_been_filled_with_things_that_interest_me") i_have_my_days_been_filled_with_things_that_interest_me: String,
            @Field("i_have_my_days_been_filled_with_things_that_interest_me_score") i_have_my_days_been_filled_with_things_that_interest_me_score: String,
        ): Call<JSONObject>

        // The strings inside @Field are the exact keys written into the form body, so editing one
        // renames the field the server receives; the Kotlin parameter names play no part in the
        // request. The same text and _score pairing covers all 22 fields here. Gson parses the
        // reply into an HcStore rather than a JSONObject.
        @FormUrlEncoded
        @POST("core/questions-emotional-health/")
        fun questionsEmotionalHealth(
            @Field("i_have_been_able_to_laugh_and_find_things_funny") i_have_been_able_to_laugh_and_find_things_funny: String,
            @Field("i_have_been_able_to_laugh_and_find_things_funny_score") i_have_been_able_to_laugh_and_find_things_funny_score: String,
            @Field("i_have_been_thinking_about_future_with_enjoyment") i_have_been_thinking_about_future_with_enjoyment: String,
            @Field("i_have_been_thinking_about_future_with_enjoyment_score") i_have_been_thinking_about_future_with_enjoyment_score: String,
            @Field("i_have_been_blaming_myself_for_no_reason") i_have_been_blaming_myself_for_no_reason: String,
            @Field("i_have_been_blaming_myself_for_no_reason_score") i_have_been_blaming_myself_for_no_reason_score: String,
            @Field("i_have_been_feeling_anxious_or_worried_for_no_reason") i_have_been_feeling_anxious_or_worried_for_no_reason: String,
            @Field("i_have_been_feeling_anxious_or_worried_for_no_reason_score") i_have_been_feeling_anxious_or_worried_for_no_reason_score: String,
            @Field("i_have_been_feeling_scared_or_panicky_for_no_reason") i_have_been_feeling_scared_or_panicky_for_no_reason: String,
            @Field("i_have_been_feeling_scared_or_panicky_for_no_reason_score") i_have_been_feeling_scared_or_panicky_for_no_reason_score: String,
            @Field("i_have_been_feeling_desperate_or_pessimistic") i_have_been_feeling_desperate_or_pessimistic: String,
            @Field("i_have_been_feeling_desperate_or_pessimistic_score") i_have_been_feeling_desperate_or_pessimistic_score: String,
            @Field("i_have_been_feeling_overwhelmed_by_tasks") i_have_been_feeling_overwhelmed_by_tasks: String,
            @Field("i_have_been_feeling_overwhelmed_by_tasks_score") i_have_been_feeling_overwhelmed_by_tasks_score: String,
            @Field("i_have_been_feeling_no_happy_dificult_to_sleep") i_have_been_feeling_no_happy_dificult_to_sleep: String,
            @Field("i_have_been_feeling_no_happy_dificult_to_sleep_score") i_have_been_feeling_no_happy_dificult_to_sleep_score: String,
            @Field("i_have_been_feeling_no_happy_or_not_good_enough") i_have_been_feeling_no_happy_or_not_good_enough: String,
            @Field("i_have_been_feeling_no_happy_or_not_good_enough_score") i_have_been_feeling_no_happy_or_not_good_enough_score: String,
            @Field("i_have_been_feeling_no_happy_to_cry") i_have_been_feeling_no_happy_to_cry: String,
            @Field("i_have_been_feeling_no_happy_to_cry_score") i_have_been_feeling_no_happy_to_cry_score: String,
            @Field("i_have_been_feeling_no_happy_to_hurt_myself") i_have_been_feeling_no_happy_to_hurt_myself: String,
            @Field("i_have_been_feeling_no_happy_to_hurt_myself_score") i_have_been_feeling_no_happy_to_hurt_myself_score: String,
        ): Call<HcStore>
    }

    /**
     * formAnswer1_1 happy, 1_2 relaxed, 1_5 active, 1_6 rested, 1_7 filled with things that
     * interest me; each with its score.
     */
    fun questionsWeelBeing(
        formAnswer1_1: String,
        formAnswer1_1_Score: String,
        formAnswer1_2: String,
        formAnswer1_2_Score: String,
        formAnswer1_5: String,
        formAnswer1_5_Score: String,
        formAnswer1_6: String,
        formAnswer1_6_Score: String,
        formAnswer1_7: String,
        formAnswer1_7_Score: String,
        callback: ApiCallback<JSONObject>,
    ){
        // The arguments are bound by position, so the order must follow the service: text, then
        // score, for happy, relaxed, active, rested and interests. Because every value is a
        // String, swapping two compiles and sends each value under the other's key.
        val call = questionsApiService.questionsWeelBeing(
            formAnswer1_1,
            formAnswer1_1_Score,
            formAnswer1_2,
            formAnswer1_2_Score,
            formAnswer1_5,
            formAnswer1_5_Score,
            formAnswer1_6,
            formAnswer1_6_Score,
            formAnswer1_7,
            formAnswer1_7_Score,
        )
        // enqueue returns at once, so the answers are not yet stored when this method returns; the
        // caller learns the outcome only when one of the callback's methods runs.
        call.enqueue(ApiClient.callback(callback))
    }

    /**
     * The ten answers and their scores, in the service's order. The server answers with the
     * score it computed.
     */
    fun questionsEmotionalHealth(
        i_have_been_able_to_laugh_and_find_things_funny: String,
        i_have_been_able_to_laugh_and_find_things_funny_score: String,
        i_have_been_thinking_about_future_with_enjoyment: String,
        i_have_been_thinking_about_future_with_enjoyment_score: String,
        i_have_been_blaming_myself_for_no_reason: String,
        i_have_been_blaming_myself_for_no_reason_score: String,
        i_have_been_feeling_anxious_or_worried_for_no_reason: String,
        i_have_been_feeling_anxious_or_worried_for_no_reason_score: String,
        i_have_been_feeling_scared_or_panicky_for_no_reason: String,
        i_have_been_feeling_scared_or_panicky_for_no_reason_score: String,
        i_have_been_feeling_desperate_or_pessimistic: String,
        i_have_been_feeling_desperate_or_pessimistic_score: String,
        i_have_been_feeling_overwhelmed_by_tasks: String,
        i_have_been_feeling_overwhelmed_by_tasks_score: String,
        i_have_been_feeling_no_happy_dificult_to_sleep: String,
        i_have_been_feeling_no_happy_dificult_to_sleep_score: String,
        i_have_been_feeling_no_happy_or_not_good_enough: String,
        i_have_been_feeling_no_happy_or_not_good_enough_score: String,
        i_have_been_feeling_no_happy_to_cry: String,
        i_have_been_feeling_no_happy_to_cry_score: String,
        i_have_been_feeling_no_happy_to_hurt_myself: String,
        i_have_been_feeling_no_happy_to_hurt_myself_score: String,
        callback: ApiCallback<HcStore>,
    ){
        // The same positional binding applies to these 22 strings, in the order laugh, future,
        // blaming, anxious, scared, desperate, overwhelmed, sleep, not good enough, cry and hurt
        // myself, each text before its score. Nothing checks the types, so passing a _score value
        // where its text belongs sends the score under the text key and the text under the score
        // key.
        val call = questionsApiService.questionsEmotionalHealth(
            i_have_been_able_to_laugh_and_find_things_funny,
            i_have_been_able_to_laugh_and_find_things_funny_score,
            i_have_been_thinking_about_future_with_enjoyment,
            i_have_been_thinking_about_future_with_enjoyment_score,
            i_have_been_blaming_myself_for_no_reason,
            i_have_been_blaming_myself_for_no_reason_score,
            i_have_been_feeling_anxious_or_worried_for_no_reason,
            i_have_been_feeling_anxious_or_worried_for_no_reason_score,
            i_have_been_feeling_scared_or_panicky_for_no_reason,
            i_have_been_feeling_scared_or_panicky_for_no_reason_score,
            i_have_been_feeling_desperate_or_pessimistic,
            i_have_been_feeling_desperate_or_pessimistic_score,
            i_have_been_feeling_overwhelmed_by_tasks,
            i_have_been_feeling_overwhelmed_by_tasks_score,
            i_have_been_feeling_no_happy_dificult_to_sleep,
            i_have_been_feeling_no_happy_dificult_to_sleep_score,
            i_have_been_feeling_no_happy_or_not_good_enough,
            i_have_been_feeling_no_happy_or_not_good_enough_score,
            i_have_been_feeling_no_happy_to_cry,
            i_have_been_feeling_no_happy_to_cry_score,
            i_have_been_feeling_no_happy_to_hurt_myself,
            i_have_been_feeling_no_happy_to_hurt_myself_score,
        )
        // The HcStore reaches callback.onResponse only on a 2xx with a body. Any other status goes
        // to onFailure, and a network error goes to onConnectionFailure.
        call.enqueue(ApiClient.callback(callback))
    }
}
