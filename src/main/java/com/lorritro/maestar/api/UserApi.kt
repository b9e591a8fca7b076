/*
 * Exposes the app's user, profile, child, search, contact and account-deletion requests as
 * asynchronous calls. A Retrofit proxy built from the nested UserApiService interface turns each
 * annotated method into an HTTP request on a path relative to the base URL. The outer class's
 * methods pass their arguments unchanged to that proxy, then enqueue the resulting Call with the
 * caller's ApiCallback adapted through ApiClient.callback. The only shared state is the retrofit
 * and service pair, set once by the base-URL constructor. Many methods target the same PATCH
 * core/update-user/ path and differ only in which form fields they send.
 */
package com.lorritro.maestar.api

import com.google.gson.JsonObject
import com.lorritro.maestar.models.SearchResponse
import com.lorritro.maestar.models.User

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

class UserApi {
    /**
     * Holds the Retrofit instance returned by ApiClient.retrofit; only the base-URL constructor
     * assigns it.
     */
    private var retrofit: Retrofit? = null
    /**
     * Every public method reaches the network through this field with a safe call, so while it is
     * null the call expression yields null and nothing is enqueued.
     */
    private var userApiService: UserApiService? = null

    /**
     * Leaves both fields null, so each request method below does nothing on an instance built this
     * way: no request is sent and the callback is never invoked.
     */
    constructor(){

    }

    /**
     * Retrofit resolves a path without a leading slash against the base URL, so for a base ending
     * in api/ the path core/get-user/ becomes .../api/core/get-user/.
     */
    constructor(baseUrl: String) {
        this.retrofit = ApiClient.retrofit(baseUrl)
        // create builds a runtime proxy that implements UserApiService from its annotations; the
        // !! throws NullPointerException only if ApiClient.retrofit returned null.
        this.userApiService = retrofit!!.create(UserApiService::class.java)
    }

    // Adapta o ApiCallback da aplicação ao Callback do Retrofit
    private fun<T> callback(callback: ApiCallback<T>): Callback<T> = ApiClient.callback(callback)

    interface UserApiService{

        @GET("core/get-user/")
        fun getUser(): Call<User>

        // With @FormUrlEncoded each @Field becomes a name=value pair in a form body, and Retrofit
        // leaves out any field whose value is null. Passing null for profile_image,
        // date_prevision_to_have_a_child or child_waiting_type therefore omits that key instead of
        // sending an empty value.
        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun updateUser(
            @Field("profile_image") profile_image: String?,
            @Field("name") name: String,
            @Field("email") email: String,
            @Field("phone") phone: String,
            @Field("cpf") cpf: String,
            @Field("are_you_have_a_child") are_you_have_a_child: String,
            @Field("are_you_pregnant") are_you_pregnant: String,
            @Field("date_prevision_to_have_a_child") date_prevision_to_have_a_child: String? = null,
            @Field("pregnancy_loss") pregnancy_loss: String,
            @Field("how_you_classify_yourself") how_you_classify_yourself: String,
            @Field("child_waiting_type") child_waiting_type: String? = null,
        ): Call<User>

        // Unlike the form variants, sends the whole JsonObject as the request body, so the caller
        // chooses the set of keys; how it is written depends on the converter configured on the
        // Retrofit from ApiClient.
        @PATCH("core/update-user/")
        fun updateUserJson(
            @Body jsonBody: JsonObject
        ): Call<User>

        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun updateUserMenstruationAndDatePrevision(
            @Field("date_last_menstruation") date_last_menstruation: String,
            @Field("date_prevision_to_have_a_child") date_prevision_to_have_a_child: String,
            @Field("are_you_pregnant") are_you_pregnant: String,
        ): Call<User>

        // Same three fields as the previous method plus last_week_send_notification, whose Int is
        // sent as decimal text; for example, 12 goes out as last_week_send_notification=12.
        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun updateUserClearMenstruationAndDatePrevision(
            @Field("date_last_menstruation") date_last_menstruation: String,
            @Field("date_prevision_to_have_a_child") date_prevision_to_have_a_child: String,
            @Field("are_you_pregnant") are_you_pregnant: String,
            @Field("last_week_send_notification") last_week_send_notification: Int,
        ): Call<User>

        // Both the new and old passwords travel as form fields in the PATCH body, not in the URL.
        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun changePassword(
            @Field("password") password: String,
            @Field("old_password") old_password: String,
        ): Call<User>

        // Each Boolean is written in its string form, so every checkbox arrives as true or false.
        // The wrapper passes these 24 arguments by position, so both lists must stay in the same
        // order.
        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun updateUserProfileQuestions(
            @Field("genre") genre: String,
            @Field("years_range_min") years_range_min: String,
            @Field("years_range_max") years_range_max: String,
            @Field("ethic_group") ethic_group: String,
            @Field("scolarity") scolarity: String,
            @Field("profission") profission: String,
            @Field("worked_format") worked_format: String,
            @Field("civil_status") civil_status: String,
            @Field("who_live_with_you") who_live_with_you: String,
            @Field("what_interest_you_in_maternity") what_interest_you_in_maternity: String,
            @Field("what_you_do_in_your_free_time") what_you_do_in_your_free_time: String,
            @Field("instagram_favorite") instagram_favorite: Boolean,
            @Field("facebook_favorite") facebook_favorite: Boolean,
            @Field("tiktok_favorite") tiktok_favorite: Boolean,
            @Field("linkedin_favorite") linkedin_favorite: Boolean,
            @Field("x_favorite") x_favorite: Boolean,
            @Field("not_use_social_media") not_use_social_media: Boolean,
            @Field("like_article_content") like_article_content: Boolean,
            @Field("like_video_content") like_video_content: Boolean,
            @Field("like_podcast_or_audio_content") like_podcast_or_audio_content: Boolean,
            @Field("like_small_text_content") like_small_text_content: Boolean,
            @Field("your_biggests_fears") your_biggests_fears: String,
            @Field("practice_exercises") practice_exercises: Boolean,
            @Field("most_expectation_about_maeestar") most_expectation_about_maeestar: String,
        ): Call<User>

        // Returns the raw org.json JSONObject rather than a model class.
        @FormUrlEncoded
        @POST("core/validate-code/")
        fun validateCode(
            @Field("code") code: String,
        ): Call<JSONObject>

        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun updateUserPhysicalTerms(
            @Field("response_terms_physical_activity") response_terms_physical_activity: Boolean,
            @Field("doctor_restrictions") doctor_restrictions: Boolean,
            @Field("doctor_restrictions_text") doctor_restrictions_text: String,
            @Field("doctor_heart_problems") doctor_heart_problems: Boolean,
            @Field("doctor_paing_in_chest_when_exercise") doctor_paing_in_chest_when_exercise: Boolean,
            @Field("last_month_paing_in_chest_when_exercise") last_month_paing_in_chest_when_exercise: Boolean,
            @Field("imbalance_due_to_dizziness") imbalance_due_to_dizziness: Boolean,
            @Field("bone_or_joint_problem") bone_or_joint_problem: Boolean,
            @Field("blood_pressure_medication") blood_pressure_medication: Boolean,
            @Field("reason_not_to_exercise") reason_not_to_exercise: Boolean
        ): Call<User>

        // @Query appends search to the URL as a URL-encoded search=... parameter; this is the only
        // request here that carries data in the query string.
        @GET("core/search-app/")
        fun searchApp(
            @Query("search") search: String
        ): Call<SearchResponse>

        // Sends no parameters and no body.
        @DELETE("core/delete-user/")
        fun deleteUser(): Call<JSONObject>

        // Uses the same update-user path as the profile updates but declares JSONObject as its
        // response type instead of User.
        @FormUrlEncoded
        @PATCH("core/update-user/")
        fun updateNotificationToken(
            @Field("token_notification") token_notification: String,
        ): Call<JSONObject>

        // POST to core/send-email/ with five required form fields.
        @FormUrlEncoded
        @POST("core/send-email/")
        fun sendContact(
            @Field("company") company: String,
            @Field("name") name: String,
            @Field("email") email: String,
            @Field("title") title: String,
            @Field("text") text: String,
        ): Call<JSONObject>

        // Shares its POST path with registerUserAdoptedKids. This variant sends number_week and
        // any_complications_during_the_birth, while the adopted one sends arrive_date instead;
        // both take is_adoption as a String from the caller.
        @FormUrlEncoded
        @POST("core/register-user-kids/")
        fun registerUserBiologicalKids(
            @Field("birthdate") birthdate: String,
            @Field("weight") weight: String,
            @Field("height") height: String,
            @Field("number_week") number_week: String,
            @Field("any_complications_during_the_birth") any_complications_during_the_birth: String,
            @Field("is_adoption") is_adoption: String,
        ): Call<JSONObject>

        // The child to change is named by the id form field, not by the URL path, and that Int
        // goes out as decimal text.
        @FormUrlEncoded
        @PATCH("core/update-user-kids/")
        fun updateUserBiologicalKids(
            @Field("id") id: Int,
            @Field("name") name: String,
            @Field("birthdate") birthdate: String,
            @Field("weight") weight: String,
            @Field("height") height: String,
            @Field("number_week") number_week: String,
            @Field("any_complications_during_the_birth") any_complications_during_the_birth: String,
        ): Call<JSONObject>

        @FormUrlEncoded
        @POST("core/register-user-kids/")
        fun registerUserAdoptedKids(
            @Field("birthdate") birthdate: String,
            @Field("arrive_date") arrive_date: String,
            @Field("weight") weight: String,
            @Field("height") height: String,
            @Field("is_adoption") is_adoption: String,
        ): Call<JSONObject>

        // Mirrors updateUserBiologicalKids but replaces number_week and the complications field
        // with arrive_date.
        @FormUrlEncoded
        @PATCH("core/update-user-kids/")
        fun updateUserAdoptedKids(
            @Field("id") id: Int,
            @Field("name") name: String,
            @Field("birthdate") birthdate: String,
            @Field("arrive_date") arrive_date: String,
            @Field("weight") weight: String,
            @Field("height") height: String,
        ): Call<JSONObject>
    }

    /**
     * Every wrapper below follows this shape: build the Call through the proxy, then enqueue it so
     * the request runs off the calling thread and the adapted ApiCallback hears the outcome later.
     * The method itself returns at once with nothing.
     */
    fun getUser(callback: ApiCallback<User>){
        val call = userApiService?.getUser()
        call?.enqueue(callback(callback))
    }

    /**
     * The two optional parameters default to null so callers can skip them; because Retrofit drops
     * null form fields, those keys are then absent from the PATCH body.
     */
    fun updateUser(
        profile_image: String?,
        name: String,
        email: String,
        phone: String,
        cpf: String,
        are_you_have_a_child: String,
        are_you_pregnant: String,
        date_prevision_to_have_a_child: String? = null,
        pregnancy_loss: String,
        how_you_classify_yourself: String,
        child_waiting_type: String? = null,
        callback: ApiCallback<User>,
    ){
        // Arguments go in the same positional order as the service declaration. Most of them are
        // String, so a reordering here would still compile but would send values under the wrong
        // keys.
        val call = userApiService?.updateUser(
            profile_image,
            name,
            email,
            phone,
            cpf,
            are_you_have_a_child,
            are_you_pregnant,
            date_prevision_to_have_a_child,
            pregnancy_loss,
            how_you_classify_yourself,
            child_waiting_type,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Takes a prebuilt Gson JsonObject for updates whose fields don't match any of the fixed form
     * methods.
     */
    fun updateUserJson(
        jsonBody: JsonObject,
        callback: ApiCallback<User>,
    ){
        val call = userApiService?.updateUserJson(
            jsonBody
        )
        call?.enqueue(callback(callback))
    }

    /**
     * All three values are non-null strings, so this request always sends all three keys.
     */
    fun updateUserMenstruationAndDatePrevision(
        date_last_menstruation: String,
        date_prevision_to_have_a_child: String,
        are_you_pregnant: String,
        callback: ApiCallback<User>,
    ){
        val call = userApiService?.updateUserMenstruationAndDatePrevision(
            date_last_menstruation,
            date_prevision_to_have_a_child,
            are_you_pregnant,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Despite Clear in its name, it sends exactly the values the caller passes, together with the
     * Int notification week.
     */
    fun updateUserClearMenstruationAndDatePrevision(
        date_last_menstruation: String,
        date_prevision_to_have_a_child: String,
        are_you_pregnant: String,
        last_week_send_notification: Int,
        callback: ApiCallback<User>,
    ){
        val call = userApiService?.updateUserClearMenstruationAndDatePrevision(
            date_last_menstruation,
            date_prevision_to_have_a_child,
            are_you_pregnant,
            last_week_send_notification,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * The response is parsed as a User even though the request only carries password fields.
     */
    fun changePassword(
        password: String,
        old_password: String,
        callback: ApiCallback<User>,
    ){
        val call = userApiService?.changePassword(
            password,
            old_password,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * None of the 24 answers is optional, so a caller must supply every one of them even to change
     * a single answer.
     */
    fun updateUserProfileQuestions(
        genre: String,
        years_range_min: String,
        years_range_max: String,
        ethic_group: String,
        scolarity: String,
        profission: String,
        worked_format: String,
        civil_status: String,
        who_live_with_you: String,
        what_interest_you_in_maternity: String,
        what_you_do_in_your_free_time: String,
        instagram_favorite: Boolean,
        facebook_favorite: Boolean,
        tiktok_favorite: Boolean,
        linkedin_favorite: Boolean,
        x_favorite: Boolean,
        not_use_social_media: Boolean,
        like_article_content: Boolean,
        like_video_content: Boolean,
        like_podcast_or_audio_content: Boolean,
        like_small_text_content: Boolean,
        your_biggests_fears: String,
        practice_exercises: Boolean,
        most_expectation_about_maeestar: String,
        callback: ApiCallback<User>,
    ){
        val call = userApiService?.updateUserProfileQuestions(
            genre,
            years_range_min,
            years_range_max,
            ethic_group,
            scolarity,
            profission,
            worked_format,
            civil_status,
            who_live_with_you,
            what_interest_you_in_maternity,
            what_you_do_in_your_free_time,
            instagram_favorite,
            facebook_favorite,
            tiktok_favorite,
            linkedin_favorite,
            x_favorite,
            not_use_social_media,
            like_article_content,
            like_video_content,
            like_podcast_or_audio_content,
            like_small_text_content,
            your_biggests_fears,
            practice_exercises,
            most_expectation_about_maeestar,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * The callback receives the JSONObject the server returns for the submitted code.
     */
    fun validateCode(
        code: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.validateCode(
            code
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Sends nine Boolean answers plus the free-text doctor_restrictions_text in one form PATCH,
     * again passed by position.
     */
    fun updateUserPhysicalTerms(
        response_terms_physical_activity: Boolean,
        doctor_restrictions: Boolean,
        doctor_restrictions_text: String,
        doctor_heart_problems: Boolean,
        doctor_paing_in_chest_when_exercise: Boolean,
        last_month_paing_in_chest_when_exercise: Boolean,
        imbalance_due_to_dizziness: Boolean,
        bone_or_joint_problem: Boolean,
        blood_pressure_medication: Boolean,
        reason_not_to_exercise: Boolean,
        callback: ApiCallback<User>,
    ){
        val call = userApiService?.updateUserPhysicalTerms(
            response_terms_physical_activity,
            doctor_restrictions,
            doctor_restrictions_text,
            doctor_heart_problems,
            doctor_paing_in_chest_when_exercise,
            last_month_paing_in_chest_when_exercise,
            imbalance_due_to_dizziness,
            bone_or_joint_problem,
            blood_pressure_medication,
            reason_not_to_exercise,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * The callback receives the results parsed as a SearchResponse.
     */
    fun searchApp(
        search: String,
        callback: ApiCallback<SearchResponse>,
    ){
        val call = userApiService?.searchApp(
            search
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Takes no confirmation argument; calling it enqueues the DELETE right away.
     */
    fun deleteUser(
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.deleteUser()
        call?.enqueue(callback(callback))
    }

    /**
     * Sends token_notification as the only form field, so no other profile keys appear in this
     * PATCH body.
     */
    fun updateNotificationToken(
        token_notification: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.updateNotificationToken(
            token_notification,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * is_adoption is whatever string the caller supplies; this wrapper does not fix it for the
     * biological case.
     */
    fun registerUserBiologicalKids(
        birthdate: String,
        weight: String,
        height: String,
        number_week: String,
        any_complications_during_the_birth: String,
        is_adoption: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.registerUserBiologicalKids(
            birthdate,
            weight,
            height,
            number_week,
            any_complications_during_the_birth,
            is_adoption,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Requires the child's id and name in addition to the fields accepted at registration.
     */
    fun updateUserBiologicalKids(
        id: Int,
        name: String,
        birthdate: String,
        weight: String,
        height: String,
        number_week: String,
        any_complications_during_the_birth: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.updateUserBiologicalKids(
            id,
            name,
            birthdate,
            weight,
            height,
            number_week,
            any_complications_during_the_birth,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Shares the register-user-kids path with the biological variant; only the set of fields sent
     * differs.
     */
    fun registerUserAdoptedKids(
        birthdate: String,
        arrive_date: String,
        weight: String,
        height: String,
        is_adoption: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.registerUserAdoptedKids(
            birthdate,
            arrive_date,
            weight,
            height,
            is_adoption,
        )
        call?.enqueue(callback(callback))
    }

    /**
     * Like updateUserBiologicalKids, the child is named by the id form field and not by the URL.
     */
    fun updateUserAdoptedKids(
        id: Int,
        name: String,
        birthdate: String,
        arrive_date: String,
        weight: String,
        height: String,
        callback: ApiCallback<JSONObject>,
    ){
        val call = userApiService?.updateUserAdoptedKids(
            id,
            name,
            birthdate,
            arrive_date,
            weight,
            height,
        )
        call?.enqueue(callback(callback))
    }
}
