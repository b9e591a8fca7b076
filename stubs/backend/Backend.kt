/*
 * The work behind each path of the backend stand-in (see BackendServer.kt): accounts, plans, content,
 * questionnaires, sessions, notifications and contact messages, kept in memory and started from backend-data.json.
 * Paths and fields follow the app's API clients; JSON keys are the app's model property names, text fields are ""
 * rather than null, dates yyyy-MM-dd and date-times yyyy-MM-dd'T'HH:mm:ss (local time). Errors answer 4xx with
 * {"detail": message, "error": message}.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.UUID

private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

// The User model's fields by kind; a new user starts with "", false and -1.
private val TEXTS = ("email name profile_image cpf cellphone genre how_you_classify_yourself scolarity ethic_group " +
    "profission worked_format civil_status who_live_with_you what_interest_you_in_maternity " +
    "what_you_do_in_your_free_time your_biggests_fears most_expectation_about_maeestar doctor_restrictions_text").split(" ")
private val DATES = listOf("date_prevision_to_have_a_child", "date_last_menstruation")
private val FLAGS = ("are_you_pregnant are_you_have_a_child instagram_favorite facebook_favorite tiktok_favorite " +
    "linkedin_favorite x_favorite not_use_social_media like_article_content like_video_content " +
    "like_podcast_or_audio_content like_small_text_content practice_exercises response_terms_physical_activity " +
    "doctor_restrictions doctor_heart_problems doctor_paing_in_chest_when_exercise " +
    "last_month_paing_in_chest_when_exercise imbalance_due_to_dizziness bone_or_joint_problem " +
    "blood_pressure_medication reason_not_to_exercise pregnancy_loss").split(" ")
private val NUMBERS = listOf("years_range_min", "years_range_max")
private val SERVER_TEXTS = listOf("expiration_date", "last_question_weel_being_date", "last_question_emotional_health_date")

private val WEEL_BEING = listOf("i_have_been_feeling_happy", "i_have_been_feeling_relaxed", "i_have_been_feeling_active",
    "i_have_been_waking_up_feeling_rested", "i_have_my_days_been_filled_with_things_that_interest_me")
private val EMOTIONAL_HEALTH = listOf("i_have_been_able_to_laugh_and_find_things_funny",
    "i_have_been_thinking_about_future_with_enjoyment", "i_have_been_blaming_myself_for_no_reason",
    "i_have_been_feeling_anxious_or_worried_for_no_reason", "i_have_been_feeling_scared_or_panicky_for_no_reason",
    "i_have_been_feeling_desperate_or_pessimistic", "i_have_been_feeling_overwhelmed_by_tasks",
    "i_have_been_feeling_no_happy_dificult_to_sleep", "i_have_been_feeling_no_happy_or_not_good_enough",
    "i_have_been_feeling_no_happy_to_cry", "i_have_been_feeling_no_happy_to_hurt_myself")

class HttpError(val status: Int, message: String) : RuntimeException(message)

class Account(val user: JsonObject, var password: String) {
    val id: Int get() = user["id"].asInt
    val lives = mutableSetOf<Int>()
    val notifications = mutableListOf<JsonObject>()
    var notificationToken = ""
}

private class Slot(val session: JsonObject, val category: String, val start: LocalDateTime, val capacity: Int) {
    val booked = mutableSetOf<Int>()
}

/** What a handler gets: the request's fields (query and form, or the JSON body) and the caller, if logged in. */
class Req(val fields: Map<String, String>, val json: JsonObject?, val caller: Account?) {
    val account: Account get() = caller ?: throw HttpError(401, "Faça login para continuar.")
    val values: Map<String, JsonElement> get() =
        json?.entrySet()?.associate { it.key to it.value } ?: fields.mapValues { JsonPrimitive(it.value) }
    fun text(name: String) = fields[name] ?: throw HttpError(400, "O campo $name é obrigatório.")
    fun int(name: String) = text(name).trim().toIntOrNull() ?: throw HttpError(400, "O campo $name deve ser um número.")
}

class Backend(rawData: JsonObject) {
    private val data = withDates(rawData).asJsonObject
    private val sessionPlans = data["session_plans"].asJsonArray.map { it.asString }
    private var lastId = 1000
    private val accounts = mutableListOf<Account>()
    private val tokens = mutableMapOf<String, Account>()
    private val slots = mutableListOf<Slot>()
    /** Messages sent through send-email, and password-reset requests, as received. */
    val contacts = mutableListOf<JsonObject>()
    val passwordResets = mutableListOf<JsonObject>()

    private val routes: Map<String, (Req) -> JsonElement> = mapOf(
        "GET core/get-config" to { _: Req -> data["config"] },
        "POST core/login" to this::login,
        "POST core/create-user" to this::createUser,
        "POST core/forgot-password" to this::forgotPassword,
        "GET core/get-user" to { r: Req -> userJson(r.account) },
        "PATCH core/update-user" to this::updateUser,
        "DELETE core/delete-user" to this::deleteUser,
        "POST core/validate-code" to this::validateCode,
        "POST core/register-user-kids" to this::registerKid,
        "PATCH core/update-user-kids" to this::updateKid,
        "GET core/get-plans" to { _: Req -> data["plans"] },
        "POST core/purchase-plan" to this::purchasePlan,
        "GET core/get-home-videos" to { r: Req ->
            array(list("lives").filter { start(it).isAfter(LocalDateTime.now()) }.sortedBy { start(it) }
                .map { video(it, r.caller) })
        },
        "GET core/get-videos" to { _: Req -> array(list("videos").map { video(it, null) }) },
        "POST core/register-in-video" to this::registerInVideo,
        "GET core/list-programs" to { _: Req -> array(list("programs").map { it.deepCopy().apply { remove("categories") } }) },
        "GET core/get-program-by-id" to { r: Req -> byId("programs", r.int("id")) },
        "GET core/get-blogs" to { _: Req -> data["blogs"] },
        "GET core/get-blog-by-id" to { r: Req -> byId("blogs", r.int("id")) },
        "GET core/get-weekly-content" to { _: Req -> data["weekly_content"] },
        "GET core/search-app" to this::search,
        "POST core/questions-weel-being" to { r: Req -> answer(r.account, r.fields, "last_question_weel_being", WEEL_BEING, 5) },
        "POST core/questions-emotional-health" to { r: Req ->
            val answers = answer(r.account, r.fields, "last_question_emotional_health", EMOTIONAL_HEALTH, 3)
            JsonObject().apply { add("hc_score", answers["hc_score"]) }
        },
        "GET core/list-my-sessions" to { r: Req ->
            array(slots.filter { r.account.id in it.booked }.sortedBy { it.start }.map { it.session })
        },
        "GET core/list-free-sessions" to { r: Req ->
            val type = r.text("type_sessions")
            array(slots.filter { it.session["type_sessions"].asString == type && isOpen(it, r.account) }.map { it.session })
        },
        "GET core/list-sessions-group" to { r: Req ->
            val (category, month, year) = Triple(r.text("category_session"), r.int("month"), r.int("year"))
            array(slots.filter {
                it.category == category && it.start.monthValue == month && it.start.year == year && isOpen(it, r.account)
            }.map { it.session })
        },
        "POST core/schedule-session" to this::scheduleSession,
        "POST core/cancel-session" to this::cancelSession,
        "GET core/list-notifications" to { r: Req -> array(r.account.notifications) },
        "POST core/read-notifications" to { r: Req ->
            val id = r.int("id")
            if (!r.account.notifications.removeIf { it["id"].asInt == id }) throw HttpError(404, "Notificação não encontrada.")
            detail("Notificação lida.")
        },
        "POST core/send-email" to this::sendContact,
    )

    init {
        loadSlots()
        val answers = data["seed_answers"].asJsonObject
        for (seed in list("users")) {
            val account = Account(newUser(), seed["password"].asString)
            update(account, seed["fields"].asJsonObject.entrySet().associate { it.key to it.value })
            addAccount(account)
            seed["code"]?.let { code -> applyCode(account, list("codes").first { it["code"].asString == code.asString }) }
            if (seed["answered"]?.asBoolean == true) {
                answer(account, form(answers["weel_being"]), "last_question_weel_being", WEEL_BEING, 5)
                answer(account, form(answers["emotional_health"]), "last_question_emotional_health", EMOTIONAL_HEALTH, 3)
            }
        }
    }

    /** Answers one request: (status, JSON body). */
    fun handle(method: String, path: String, fields: Map<String, String>, jsonBody: String?, token: String?): Pair<Int, JsonElement> {
        val key = path.trim('/')
        return try {
            val route = routes["$method $key"] ?: throw HttpError(
                if (routes.keys.any { it.substringAfter(' ') == key }) 405 else 404, "Endereço não encontrado: $method $path")
            val json = jsonBody?.let { Gson().fromJson(it, JsonObject::class.java) }
            200 to route(Req(fields, json, token?.let { tokens[it] }))
        } catch (e: HttpError) {
            e.status to detail(e.message!!, error = true)
        } catch (e: JsonParseException) {
            400 to detail("JSON inválido: ${e.message}", error = true)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            500 to detail("Erro no servidor: $e", error = true)
        }
    }

    // Accounts

    private fun login(r: Req): JsonElement {
        val account = findAccount(r.text("email"))?.takeIf { it.password == r.text("password") }
            ?: throw HttpError(400, "E-mail ou senha incorretos.")
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = account
        return JsonObject().apply { addProperty("token", token) }
    }

    private fun createUser(r: Req): JsonElement {
        val values = r.values
        val email = values["email"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty().trim()
        val password = values["password"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        if (email.isEmpty() || password.isEmpty()) throw HttpError(400, "E-mail e senha são obrigatórios.")
        if (findAccount(email) != null) throw HttpError(400, "Já existe uma conta com este e-mail.")
        val account = Account(newUser(), password)
        update(account, values - "password")
        addAccount(account)
        return userJson(account)
    }

    private fun forgotPassword(r: Req): JsonElement {
        val email = r.text("email").trim()
        if (findAccount(email) == null) throw HttpError(404, "Não há conta com este e-mail.")
        passwordResets += JsonObject().apply { addProperty("email", email); addProperty("date", now()) }
        return detail("Enviamos as instruções para $email.")
    }

    /** Every update-user subset (form or JSON); password + old_password change the password. */
    private fun updateUser(r: Req): JsonElement {
        val account = r.account
        val values = r.values
        val newPassword = values["password"]?.asString
        if (newPassword != null) {
            if (values["old_password"]?.asString != account.password) throw HttpError(400, "A senha atual está incorreta.")
            if (newPassword.isEmpty()) throw HttpError(400, "A nova senha não pode ser vazia.")
        }
        update(account, values)
        if (newPassword != null) account.password = newPassword
        return userJson(account)
    }

    private fun deleteUser(r: Req): JsonElement {
        val account = r.account
        accounts.remove(account)
        tokens.values.removeAll { it === account }
        slots.forEach { it.booked.remove(account.id) }
        return detail("Conta excluída.")
    }

    private fun validateCode(r: Req): JsonElement {
        val account = r.account
        val code = list("codes").find { it["code"].asString.equals(r.text("code").trim(), ignoreCase = true) }
            ?: throw HttpError(400, "Código inválido.")
        applyCode(account, code)
        return detail("Código válido.")
    }

    private fun applyCode(account: Account, code: JsonObject) {
        account.user.add("code_company", JsonObject().apply {
            add("id", code["id"]); add("code", code["code"]); add("company_obj", byId("companies", code["company"].asInt))
        })
        account.user.add("plan", byId("plans", code["plan"].asInt))
        account.user.addProperty("expiration_date", LocalDate.now().plusYears(1).atTime(23, 59, 59).format(DATE_TIME))
    }

    private fun purchasePlan(r: Req): JsonElement {
        val account = r.account
        val plan = byId("plans", r.int("plan_id"))
        if (plan["type_plan"].asString == "B2B") throw HttpError(400, "Este plano é liberado pelo código da empresa.")
        val paid = plan["price"].asDouble > 0 || plan["price_yearly"].asDouble > 0
        if (paid && r.fields["transaction_identifier"].isNullOrBlank()) throw HttpError(400, "Compra não confirmada pela loja.")
        val expiration = dateTime(r.fields["expiration_date"].orEmpty(), "expiration_date")
        account.user.add("plan", plan)
        account.user.addProperty("expiration_date",
            expiration.ifEmpty { LocalDate.now().plusMonths(1).atTime(23, 59, 59).format(DATE_TIME) })
        return detail("Plano adquirido.")
    }

    private fun registerKid(r: Req): JsonElement {
        val kid = newKid().also { setKid(it, r.values) }
        if (kid["birthdate"].asString.isEmpty()) throw HttpError(400, "O campo birthdate é obrigatório.")
        r.account.user["kids"].asJsonArray.add(kid)
        return kid
    }

    private fun updateKid(r: Req): JsonElement {
        val id = r.int("id")
        val kid = r.account.user["kids"].asJsonArray.map { it.asJsonObject }.find { it["id"].asInt == id }
            ?: throw HttpError(404, "Filho não encontrado.")
        setKid(kid, r.values - "id")
        return kid
    }

    // Content

    private fun registerInVideo(r: Req): JsonElement {
        val account = r.account
        val id = r.int("id")
        if (list("lives").none { it["id"].asInt == id }) throw HttpError(404, "Live não encontrada.")
        val registered = flag(r.text("registered"), "registered")
        if (registered) account.lives += id else account.lives -= id
        return JsonObject().apply { addProperty("id", id); addProperty("registered", registered) }
    }

    private fun search(r: Req): JsonElement {
        val term = r.fields["search"].orEmpty().trim().lowercase()
        fun JsonObject.matches(vararg keys: String) = keys.any { this[it].asString.lowercase().contains(term) }
        return JsonObject().apply {
            add("blogs", array(list("blogs").filter { it.matches("title", "author") }))
            add("lives", array(list("lives").filter { it.matches("name") }.map { video(it, r.caller) }))
            add("videos", array(list("videos").filter { it.matches("name") }.map { video(it, null) }))
        }
    }

    private fun video(live: JsonObject, account: Account?) = JsonObject().apply {
        listOf("id", "name", "image", "url").forEach { add(it, live[it]) }
        addProperty("registered", account?.lives?.contains(live["id"].asInt) == true)
    }

    // Questionnaires: the answers and their scores are stored on the user; hc_score is the sum of the scores.

    private fun answer(account: Account, fields: Map<String, String>, key: String, questions: List<String>, maxScore: Int): JsonObject {
        val answers = JsonObject().apply { addProperty("id", nextId()) }
        var total = 0
        for (question in questions) {
            val scoreText = fields["${question}_score"].orEmpty().trim()
            val score = if (scoreText.isEmpty()) -1 else scoreText.toIntOrNull()?.takeIf { it in 0..maxScore }
                ?: throw HttpError(400, "Pontuação inválida em ${question}_score: $scoreText")
            answers.addProperty(question, fields[question].orEmpty())
            answers.addProperty("${question}_score", score)
            total += maxOf(score, 0)
        }
        answers.addProperty("hc_score", total)
        account.user.add(key, answers)
        account.user.addProperty("${key}_date", now())
        return answers
    }

    // Sessions: slots from the data file, dated from today; INDIVIDUAL slots hold one user, group slots more.

    private fun loadSlots() {
        val categories = mutableListOf<String>()
        for (group in list("slots")) {
            val category = group["category"].asString
            if (category !in categories) categories += category
            val categoryId = categories.indexOf(category) + 1
            for (day in group["days"].asJsonArray) for (time in group["times"].asJsonArray) {
                val start = LocalDate.now().plusDays(day.asLong).atTime(LocalTime.parse(time.asString))
                val id = slots.size + 1
                val session = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("link", data["meet_url"].asString + id)
                    addProperty("date", start.format(DATE_TIME))
                    addProperty("title", group["title"].asString)
                    addProperty("final_date", start.plusMinutes(group["minutes"].asLong).format(DATE_TIME))
                    addProperty("type_sessions", group["type_sessions"].asString)
                    add("profissional_obj", byId("professionals", group["professional"].asInt))
                    add("sub_category_session_obj", JsonObject().apply {
                        addProperty("id", categoryId)
                        addProperty("name", group["sub_category"].asString)
                        add("category_session", JsonObject().apply { addProperty("id", categoryId); addProperty("name", category) })
                    })
                    addProperty("meet_invite", data["meet_url"].asString + id)
                }
                slots += Slot(session, category, start, group["capacity"].asInt)
            }
        }
        slots.sortBy { it.start }
    }

    private fun isOpen(slot: Slot, account: Account) =
        slot.start.isAfter(LocalDateTime.now()) && slot.booked.size < slot.capacity && account.id !in slot.booked

    private fun scheduleSession(r: Req): JsonElement {
        val account = r.account
        val slot = slots.find { it.session["id"].asInt == r.int("id") } ?: throw HttpError(404, "Sessão não encontrada.")
        if (planType(account.user) !in sessionPlans) throw HttpError(403, "Seu plano não inclui sessões.")
        if (!slot.start.isAfter(LocalDateTime.now())) throw HttpError(400, "Esta sessão já aconteceu.")
        if (account.id in slot.booked) throw HttpError(400, "Você já agendou esta sessão.")
        if (slot.booked.size >= slot.capacity) throw HttpError(409, "Este horário já foi reservado.")
        slot.booked += account.id
        return JsonObject().apply { add("id", slot.session["id"]); add("date", slot.session["date"]) }
    }

    private fun cancelSession(r: Req): JsonElement {
        val id = r.int("id")
        val slot = slots.find { it.session["id"].asInt == id && r.account.id in it.booked }
            ?: throw HttpError(404, "Agendamento não encontrado.")
        slot.booked -= r.account.id
        return detail("Sessão cancelada.")
    }

    /** The session kinds the user may book (read by the app as a text it searches): by plan, then by profile. */
    private fun sessionTypes(user: JsonObject): String {
        if (planType(user) !in sessionPlans) return ""
        val pregnant = user["are_you_pregnant"].asBoolean
        val classification = user["how_you_classify_yourself"].asString
        val ages = user["kids"].asJsonArray.map { it.asJsonObject["birthdate"].asString }.filter { it.isNotEmpty() }
            .map { Period.between(LocalDate.parse(it.take(10)), LocalDate.now()).years }
        return listOfNotNull(
            "GRAVIDAS".takeIf { pregnant },
            "MAES_NAO_GRAVIDAS".takeIf { !pregnant && ages.isNotEmpty() },
            "MAES_DE_ANJO".takeIf { classification == "MAE_DE_ANJO" || user["pregnancy_loss"].asBoolean },
            "QUERO_SER_MAE".takeIf { classification == "QUERO_SER_MAE" },
            "MAES_COM_FILHOS_ATE_2_ANOS".takeIf { ages.any { it < 2 } },
            "MAES_COM_FILHOS_2_6_ANOS".takeIf { ages.any { it in 2..6 } },
            "MAES_COM_FILHOS_7_12_ANOS".takeIf { ages.any { it in 7..12 } },
        ).joinToString(",")
    }

    private fun sendContact(r: Req): JsonElement {
        val message = JsonObject().apply {
            listOf("company", "name", "email", "title", "text").forEach { addProperty(it, r.fields[it].orEmpty()) }
            addProperty("date", now())
        }
        if (message["email"].asString.isBlank() || message["text"].asString.isBlank())
            throw HttpError(400, "Informe o e-mail e a mensagem.")
        contacts += message
        return detail("Contato enviado.")
    }

    // Users and their fields

    private fun newUser() = JsonObject().apply {
        addProperty("id", nextId())
        (TEXTS + DATES + SERVER_TEXTS).forEach { addProperty(it, "") }
        FLAGS.forEach { addProperty(it, false) }
        NUMBERS.forEach { addProperty(it, -1) }
        add("kids", JsonArray())
    }

    private fun addAccount(account: Account) {
        accounts += account
        list("notifications").forEach { account.notifications += it.deepCopy().apply { addProperty("id", nextId()) } }
    }

    private fun userJson(account: Account) =
        account.user.deepCopy().apply { addProperty("type_session_user", sessionTypes(account.user)) }

    private fun update(account: Account, values: Map<String, JsonElement>) {
        val user = account.user
        for ((key, value) in values) {
            val text = if (value.isJsonPrimitive) value.asString else ""
            when (key) {
                "phone" -> user.addProperty("cellphone", text)
                "profile_image" -> if (text.isNotBlank()) user.addProperty(key, text.filterNot { it.isWhitespace() })
                "email" -> {
                    if (text.isBlank()) throw HttpError(400, "O e-mail não pode ser vazio.")
                    if (findAccount(text).let { it != null && it !== account }) throw HttpError(400, "Já existe uma conta com este e-mail.")
                    user.addProperty(key, text.trim())
                }
                "child_waiting_type" -> if (value.isJsonNull) user.remove(key) else user.addProperty(key, text)
                "kids" -> {
                    if (!value.isJsonArray || value.asJsonArray.any { !it.isJsonObject }) throw HttpError(400, "kids deve ser uma lista.")
                    user.add(key, array(value.asJsonArray.map { kid ->
                        newKid().also { setKid(it, kid.asJsonObject.entrySet().associate { e -> e.key to e.value }) }
                    }))
                }
                "token_notification" -> account.notificationToken = text
                in DATES -> user.addProperty(key, date(text, key))
                in TEXTS -> user.addProperty(key, text)
                in FLAGS -> user.addProperty(key, flag(text, key))
                in NUMBERS -> user.addProperty(key, text.trim().toIntOrNull() ?: -1)
            }
        }
    }

    private fun newKid() = JsonObject().apply {
        addProperty("id", nextId())
        listOf("name", "birthdate", "arrive_date", "weight", "height", "any_complications_during_the_birth").forEach { addProperty(it, "") }
        addProperty("number_week", -1)
        addProperty("is_adoption", false)
    }

    private fun setKid(kid: JsonObject, values: Map<String, JsonElement>) {
        for ((key, value) in values) {
            val text = if (value.isJsonPrimitive) value.asString else ""
            when (key) {
                "name", "weight", "height", "any_complications_during_the_birth" -> kid.addProperty(key, text.trim())
                "birthdate", "arrive_date" -> kid.addProperty(key, dateTime(text, key))
                "number_week" -> kid.addProperty(key, text.trim().toIntOrNull() ?: -1)
                "is_adoption" -> kid.addProperty(key, flag(text, key))
            }
        }
    }

    // Helpers

    private fun nextId() = ++lastId

    private fun now() = LocalDateTime.now().format(DATE_TIME)

    /** The account with this e-mail (also for tests: its user JSON, notification token, lives). */
    fun findAccount(email: String) = accounts.find { it.user["email"].asString.equals(email.trim(), ignoreCase = true) }

    private fun planType(user: JsonObject) = user["plan"]?.asJsonObject?.get("type_plan")?.asString

    private fun list(name: String) = data[name].asJsonArray.map { it.asJsonObject }

    private fun byId(name: String, id: Int) =
        list(name).find { it["id"].asInt == id }?.deepCopy() ?: throw HttpError(404, "Não encontrado: $name $id.")

    private fun start(live: JsonObject) = LocalDateTime.parse(live["date"].asString, DATE_TIME)

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun form(element: JsonElement) = element.asJsonObject.entrySet().associate { it.key to it.value.asString }

    private fun detail(message: String, error: Boolean = false) = JsonObject().apply {
        addProperty("detail", message)
        if (error) addProperty("error", message)
    }

    private fun flag(text: String, field: String) = when (text.trim().lowercase()) {
        "true" -> true
        "false" -> false
        else -> throw HttpError(400, "Valor inválido em $field: $text")
    }

    private fun date(text: String, field: String) = if (text.isBlank()) "" else try {
        LocalDate.parse(text.trim()).toString()
    } catch (e: DateTimeParseException) {
        throw HttpError(400, "Data inválida em $field: $text")
    }

    /** A date or date-time as yyyy-MM-dd'T'HH:mm:ss ("yyyy-MM-dd", "yyyy-MM-dd HH:mm" and the like are accepted). */
    private fun dateTime(text: String, field: String): String {
        if (text.isBlank()) return ""
        val value = text.trim().replace(' ', 'T')
        val full = when (value.length) { 10 -> value + "T00:00:00"; 16 -> "$value:00"; else -> value.take(19) }
        return try {
            LocalDateTime.parse(full, DATE_TIME).format(DATE_TIME)
        } catch (e: DateTimeParseException) {
            throw HttpError(400, "Data inválida em $field: $text")
        }
    }

    /** Replaces "{today+N}" in the data file's texts by the date N days from today. */
    private fun withDates(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { copy -> element.asJsonObject.entrySet().forEach { copy.add(it.key, withDates(it.value)) } }
        element.isJsonArray -> JsonArray().also { copy -> element.asJsonArray.forEach { copy.add(withDates(it)) } }
        element.isJsonPrimitive && element.asJsonPrimitive.isString -> JsonPrimitive(Regex("\\{today([+-]\\d+)?\\}")
            .replace(element.asString) { LocalDate.now().plusDays(it.groupValues[1].ifEmpty { "0" }.toLong()).toString() })
        else -> element
    }
}
