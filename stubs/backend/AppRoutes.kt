// Stand-in backend (see BackendServer): the paths of the app's AppApiService, the chat stream and the files it serves.
package backend

import java.text.SimpleDateFormat
import java.util.Locale

private val slotCount = 48 // half-hour consultation slots of a day

private fun slotName(index: Int) = "%02d:%02d-%02d:%02d".format((index - 1) / 2, (index - 1) % 2 * 30, index / 2 % 24, index % 2 * 30)

private fun dayStart(date: String): Long = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)!!.time }
    .getOrElse { fail(400, "日期格式错误") }

/** What the assistant answers: the question framed plainly, since no language model runs here. */
private fun Store.answer(question: String, chatType: Int, sceneId: Int, fileContent: String): String {
    val q = question.trim()
    val b = StringBuilder()
    find("scenes", sceneId)?.let { b.append("【${it.str("name")}】") }
    if (chatType == 3) b.append("【合同咨询】")
    b.append("您的问题是：「$q」\n\n")
    if (fileContent.isNotBlank()) b.append("您附带的材料共${fileContent.length}字，开头是：「${fileContent.trim().take(30)}」。\n\n")
    b.append("这是本机演示服务的回复，没有接入法律模型，只能帮您梳理思路：\n")
    b.append("1. 事实：写清与「${q.take(20)}」有关的时间、人物和经过；\n")
    b.append("2. 证据：收集合同、聊天记录、付款凭证等材料；\n")
    b.append("3. 依据：查阅相关法律条文和类似案例；\n")
    b.append("4. 需要专业意见时，可以预约律师咨询。")
    return b.toString()
}

private fun Call.chatLog(): Row {
    val question = str("question")
    if (question.isBlank()) fail(400, "请输入有效的问题")
    return store.insert("chatLogs", mutableMapOf("userId" to (userOrNull()?.int("id") ?: 0), "question" to question,
        "answer" to store.answer(question, int("chatType"), int("chatSceneId"), str("fileContent")),
        "chatType" to int("chatType"), "like" to 0))
}

private fun messageJson(log: Row, answer: String) = mapOf("id" to log.int("id"), "question" to log.str("question"),
    "answer" to answer, "like" to log.int("like"), "chatType" to log.int("chatType"), "dataType" to 1)

/** The user's company, or an answer 403. */
private fun Call.company(admin: Boolean = false): Row {
    val user = user()
    if (user.int("companyId") == 0) fail(403, "请先开通企业版")
    if (admin && user.int("companyRole") != 2) fail(403, "仅管理员可操作")
    return user
}

private fun Call.owned(table: String, id: Int, key: String = "userId", owner: Int = user().int("id")): Row =
    store.find(table, id)?.takeIf { it.int(key) == owner } ?: fail(404, "记录不存在")

private fun Store.memberJson(m: Row) = mapOf("name" to "", "email" to "", "remarks" to "", "sex" to 0, "age" to 0, "superiorUserId" to 0, "superiorUserName" to (find("users", m.int("superiorUserId"))?.str("name") ?: "")) + m

/** The usual clauses of a contract, which a review looks for. */
internal val reviewClauses = listOf("当事人", "标的", "价款", "期限", "违约责任", "争议解决", "解除", "保密")

/** Review of a contract: which usual clauses its text holds. A plain keyword check, not legal advice. */
private fun Store.review(name: String, type: String, data: ByteArray): String {
    val text = text(type, data)
    if (text.isBlank()) return "## 审查结果：$name\n\n${describe(name, type, data)}请上传有文字的合同以检查条款。"
    val (found, missing) = reviewClauses.partition { text.contains(it) }
    return "## 审查结果：$name\n\n全文共${text.length}字。\n\n**已包含的条款：**${found.joinToString("、").ifEmpty { "无" }}\n\n" +
        "**未找到的条款：**${missing.joinToString("、").ifEmpty { "无" }}" + (if (missing.isEmpty()) "" else "，建议补充") +
        "\n\n> 本结果由本机演示服务按关键词检查得出，不构成法律意见。"
}

/** A written document assembled from the form: title, parties, then the user's own summary. */
private fun Call.writing(name: String, content: String): String {
    val parties = (body["params"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().joinToString("\n") {
        "${it["title"]}：${it["name"] ?: ""}　身份证号：${it["idCard"] ?: ""}　联系电话：${it["phone"] ?: ""}"
    }
    return listOf(name, parties, content.trim(), "（以下无正文）", "签署日期：　　年　　月　　日").filter { it.isNotBlank() }.joinToString("\n\n")
}

internal fun BackendServer.appRoutes() {
    // AI chat
    on("GET", "/api/chat/scene") { page(store.table("scenes"), page()) }
    on("POST", "/api/chat") { chatLog().let { messageJson(it, it.str("answer")) } }
    onRaw("POST", "/api/chat/stream") {
        val log = synchronized(store) { chatLog() }
        ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        ex.sendResponseHeaders(200, 0)
        ex.responseBody.use { out ->
            log.str("answer").chunked(6).forEach {
                out.write("data: ${BackendServer.gson.toJson(messageJson(log, it))}\n\n".toByteArray())
                out.flush()
                Thread.sleep(15)
            }
        }
    }
    on("POST", "/api/chat/like") { owned("chatLogs", int("chatLogId"))["like"] = int("like").takeIf { it in 0..2 } ?: fail(400, "参数错误"); true }
    on("POST", "/api/feedback") {
        if (str("content").isBlank()) fail(400, "请选择举报原因")
        store.insert("feedback", mutableMapOf("userId" to user().int("id"), "chatLogId" to int("chatLogId"), "content" to str("content"))); true
    }

    // Invoices and buyers
    on("GET", "/api/order") {
        val me = user().int("id")
        store.table("orders").filter { it.int("userId") == me && it.int("status") == 2 }.reversed().map {
            mapOf("id" to it.int("id"), "outTradeNo" to it.str("outTradeNo"), "payTime" to it.str("payTime"),
                "goodsName" to it.str("goodsName"), "totalFee" to "¥${it.int("totalFee")}", "invoiceStatus" to it.int("invoiceStatus"))
        }
    }
    on("POST", "/api/order/invoice") {
        val order = owned("orders", int("orderId"))
        if (order.int("status") != 2) fail(400, "订单未支付")
        if (order.int("invoiceStatus") != 1) fail(400, "该订单已申请开票")
        if (str("titleName").isBlank()) fail(400, "请输入发票抬头")
        if (!Regex(".+@.+\\..+").matches(str("contactMailbox"))) fail(400, "请输入正确的邮箱")
        if (int("invoiceHeader") == 2 && str("taxNumber").isBlank()) fail(400, "请输入税号")
        order["invoiceStatus"] = 2
        store.insert("invoices", body.toMutableMap().apply { put("userId", order.int("userId")) }).int("id")
    }
    on("GET", "/api/order/newly") {
        store.table("orders").filter { it.int("status") == 2 && it.str("kind") == "vip" }.takeLast(10).reversed().mapNotNull { o ->
            store.find("users", o.int("userId"))?.let {
                mapOf("avatar" to it.str("avatar"), "info" to "${maskPhone(it.str("phone")).ifEmpty { it.str("name") }} 开通了${o.str("goodsName")}")
            }
        }
    }

    // Lawyers, slots, orders and reservations
    on("GET", "/api/lawyer") { page(store.table("lawyers").map { it.filterKeys { k -> k != "rule" } }, page()) }
    on("GET", "/api/lawyer/detail") {
        val lawyer = store.find("lawyers", int("lawyerId")) ?: fail(404, "律师不存在")
        val buyers = store.table("reservations").filter { it.int("lawyerId") == lawyer.int("id") }.takeLast(10).mapNotNull {
            store.find("users", it.int("userId"))?.let { u -> mapOf("avatar" to u.str("avatar"), "value" to "${u.str("name")} 预约了咨询") }
        }
        lawyer + mapOf("carousel" to buyers)
    }
    on("GET", "/api/lawyer/goods") {
        val lawyerId = int("lawyerId")
        store.find("lawyers", lawyerId) ?: fail(404, "律师不存在")
        val day = dayStart(str("preDate"))
        val taken = store.table("orders").filter { it.str("kind") == "lawyer" && it.int("lawyerId") == lawyerId &&
            it.int("status") == 2 && it.long("day") == day }.flatMap { it.str("goodsIds").split(",") }.toSet()
        (1..slotCount).map { mapOf("id" to it, "name" to slotName(it),
            "chooseEnable" to if (it.toString() in taken || day + it * 1_800_000L <= now()) 0 else 1) }
    }
    on("POST", "/api/lawyer/order") {
        val user = user()
        val lawyer = store.find("lawyers", int("lawyerId")) ?: fail(404, "律师不存在")
        val day = dayStart(str("targetDate"))
        val slots = str("goodsIds").split(",").mapNotNull { it.trim().toIntOrNull() }.distinct().sorted()
        if (slots.isEmpty() || slots.any { it !in 1..slotCount }) fail(400, "请选择预约时段")
        val taken = store.table("orders").filter { it.str("kind") == "lawyer" && it.int("lawyerId") == lawyer.int("id") &&
            it.int("status") == 2 && it.long("day") == day }.flatMap { it.str("goodsIds").split(",") }
        if (slots.any { it.toString() in taken || day + it * 1_800_000L <= now() }) fail(400, "所选时段不可预约，请重新选择")
        val fee = lawyer.int("price") * slots.size - store.couponAmount(int("couponId"), 0)
        store.newOrder(user, "lawyer", "律师咨询-${lawyer.str("name")}", fee, str("payType"), mapOf("lawyerId" to lawyer.int("id"),
            "goodsIds" to slots.joinToString(","), "day" to day, "startAt" to day + (slots.first() - 1) * 1_800_000L,
            "duration" to slots.size * 30, "phone" to str("phone").takeIf { isPhone(it) }.orEmpty()))
    }
    on("GET", "/api/lawyer/order") {
        val order = owned("orders", int("orderId"))
        val lawyer = store.find("lawyers", order.int("lawyerId"))
        mapOf("id" to order.int("id"), "status" to order.int("status"), "lawyerName" to (lawyer?.str("name") ?: ""),
            "totalFee" to order.int("totalFee"), "goodsDetail" to listOf(mapOf("name" to order.str("goodsName"),
                "startDate" to if (lawyer != null) fmt(order.long("startAt"), "yyyy-MM-dd HH:mm") else order.str("createTime"),
                "value" to order.int("duration").toString())))
    }
    on("GET", "/api/tencent/im/sign") {
        val id = user().int("id")
        mapOf("imUserId" to "${store.config["client.tencent.im.prefix"] ?: ""}$id", "signData" to store.newToken(0))
    }
    on("GET", "/api/user/phone") {
        val me = user().int("id")
        val other = int("id")
        if (store.table("reservations").none { it.int("userId") == me && it.int("lawyerId") == other || it.int("lawyerId") == me && it.int("userId") == other })
            fail(403, "无权查看该用户的手机号")
        store.table("reservations").lastOrNull { it.int("userId") == other && it.int("lawyerId") == me }?.str("userPhone")
            ?: store.find("users", other)?.str("phone") ?: ""
    }
    on("GET", "/api/server/user") {
        val me = user().int("id")
        page(store.table("reservations").filter { it.int("userId") == me && store.reservationStatus(it) == int("status") }
            .reversed().map { store.reservationJson(it) }, page())
    }
    on("GET", "/api/server/lawyer") {
        val me = user().int("id")
        page(store.table("reservations").filter { it.int("lawyerId") == me && store.reservationStatus(it) == int("status") }
            .reversed().map { store.reservationJson(it) }, page())
    }
    on("GET", "/api/server/last") {
        val me = user().int("id")
        val other = int("joinId")
        store.table("reservations").filter { it.int("userId") == me && it.int("lawyerId") == other || it.int("lawyerId") == me && it.int("userId") == other }
            .minByOrNull { store.reservationStatus(it).let { s -> if (s == 2) 0 else s } * 1e13 - it.long("startAt") }
            ?.let { store.reservationJson(it) }
    }
    on("GET", "/api/server/statics") {
        val me = user().int("id")
        val key = if (int("role").let { it == 0 || it == 2 }) "userId" else "lawyerId"
        store.table("reservations").count { it.int(key) == me && store.reservationStatus(it) != 3 }
    }
    on("POST", "/api/server/remarks") {
        owned("reservations", int("serverId"), "lawyerId")["remarks"] = str("remarks").take(50); true
    }
    on("POST", "/api/server/score") {
        val r = owned("reservations", int("serverId"))
        val score = int("score")
        if (score !in 1..5) fail(400, "请选择评分")
        r["score"] = score
        store.find("lawyers", r.int("lawyerId"))?.let { lawyer ->
            val scores = store.table("reservations").filter { it.int("lawyerId") == lawyer.int("id") && it.int("score") > 0 }.map { it.int("score") }
            lawyer["score"] = Math.round(scores.average() * 10) / 10.0
            lawyer["serverNum"] = lawyer.int("serverNum") + 1
        }
        true
    }

    // Case library
    on("GET", "/api/case/type") { store.table("caseTypes") }
    on("GET", "/api/case") {
        val types = str("typeIds").split(",").mapNotNull { it.trim().toIntOrNull() }.filter { it > 0 }
        val words = str("keywords").trim()
        page(store.table("cases").filter { c -> (types.isEmpty() || c.int("caseType") in types) &&
            (words.isEmpty() || listOf("name", "keywords", "caseBase").any { c.str(it).contains(words) }) }
            .map { it.filterKeys { k -> k in listOf("id", "name", "caseType", "caseNo", "caseDate", "keywords") } }, page())
    }
    on("GET", "/api/case/detail") {
        val case = store.find("cases", int("caseId")) ?: fail(404, "案例不存在")
        case + mapOf("typeName" to (store.find("caseTypes", case.int("caseType"))?.str("name") ?: ""))
    }

    // Summaries
    on("POST", "/api/summarize") {
        val user = user()
        val name = str("fileName").ifEmpty { fail(400, "请选择文件") }
        val type = str("fileType").ifEmpty { name.substringAfterLast(".") }
        val data = runCatching { java.util.Base64.getMimeDecoder().decode(str("fileData")) }.getOrElse { fail(400, "文件内容错误") }
        val text = store.text(type, data)
        val summary = if (text.isBlank()) store.describe(name, type, data) else {
            val sentences = text.split(Regex("(?<=[。！？!?\\n])")).map { it.trim() }.filter { it.isNotEmpty() }
            "《$name》共${text.length}字、${text.lines().count { it.isNotBlank() }}段。\n\n主要内容：" + sentences.take(3).joinToString("")
        }
        store.insert("summaries", mutableMapOf("userId" to user.int("id"), "fileUrl" to store.upload(name, data),
            "fileName" to name, "fileType" to type, "summarize" to summary))
        summary
    }
    on("GET", "/api/summarize") { val me = user().int("id"); page(store.table("summaries").filter { it.int("userId") == me }.reversed(), page()) }
    on("DELETE", "/api/summarize") { store.delete("summaries", owned("summaries", int("id")).int("id")) }

    // Community and topics
    on("GET", "/api/article/type") { store.table("articleTypes") }
    on("GET", "/api/article") { page(store.table("articles").filter { int("typeId") == 0 || it.int("typeId") == int("typeId") }, page()) }
    on("GET", "/api/special/topic") { page(store.table("topics"), page()) }
    on("POST", "/api/special/topic/report") {
        val topic = store.find("topics", int("topicId")) ?: fail(404, "专题不存在")
        topic["viewNum"] = ((topic.str("viewNum").toIntOrNull() ?: 0) + 1).toString(); true
    }

    // Redemption codes
    on("POST", "/api/redemption/code") {
        val user = user()
        val code = str("code").trim().uppercase().ifEmpty { fail(400, "请输入兑换码") }
        val row = store.table("redemptionCodes").firstOrNull { it.str("code") == code } ?: fail(400, "兑换码无效")
        if (row.int("userId") != 0) fail(400, "兑换码已被使用")
        row["userId"] = user.int("id")
        row["createTime"] = fmt(now())
        store.giveVip(user, row.int("days"))
        store.userJson(user)
    }
    on("GET", "/api/redemption/code") {
        val me = user().int("id")
        store.table("redemptionCodes").filter { it.int("userId") == me }.reversed()
            .map { mapOf("id" to it.int("id"), "code" to it.str("code"), "createTime" to it.str("createTime")) }
    }

    // Contract checks
    on("POST", "/api/contract/review") {
        val user = user()
        val files = (body["files"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        if (files.isEmpty()) fail(400, "请选择合同文件")
        val uploads = files.map {
            val name = it["fileName"]?.toString().orEmpty().ifEmpty { "合同" }
            name to runCatching { java.util.Base64.getMimeDecoder().decode(it["fileBase64"].toString()) }.getOrElse { fail(400, "文件内容错误") }
        }
        val (name, data) = uploads.first()
        val located = store.text(name.substringAfterLast("."), data).takeIf { it.isNotBlank() }?.let { store.locateRisks(name, it) }
        store.insert("reviews", mutableMapOf("userId" to user.int("id"), "status" to 1, "contractType" to int("contractType"),
            "fileUrl" to uploads.map { store.upload(it.first, it.second) }.first().let { located?.first ?: it },
            "fileName" to if (uploads.size > 1) "$name 等${uploads.size}个文件" else name, "createTime" to fmt(now()),
            "failReason" to "", "platform" to if (located != null) "baidu" else "doubao", "chatContents" to located?.second.orEmpty(), "isRead" to 1, "createTime2" to now() / 1000,
            "estimatedCompletionTime" to maxOf(10, (BackendServer.workMillis / 1000).toInt()), "readyAt" to now() + BackendServer.workMillis,
            "resultContent" to store.review(name, name.substringAfterLast("."), data))).int("id")
    }
    on("GET", "/api/contract/review") {
        val me = user().int("id")
        store.ripen()
        page(store.table("reviews").filter { it.int("userId") == me && (int("status") == 0 || it.int("status") == int("status")) }
            .reversed().map { it.filterKeys { k -> k !in listOf("resultContent", "chatContents", "readyAt") } }, page())
    }
    on("GET", "/api/contract/review/total") {
        val me = user().int("id")
        store.ripen()
        store.table("reviews").count { it.int("userId") == me && it.int("status") == 2 && it.int("isRead") != 1 }
    }
    on("GET", "/api/contract/review/type") { store.table("reviewTypes") }
    on("DELETE", "/api/contract/review") { store.delete("reviews", owned("reviews", int("contractId")).int("id")) }
    on("GET", "/api/contract/review/detail") {
        store.ripen()
        val review = owned("reviews", int("reviewId"))
        if (review.int("status") == 2) review["isRead"] = 1
        mapOf("id" to review.int("id"), "status" to review.int("status"), "fileName" to review.str("fileName"),
            "fileUrl" to review.str("fileUrl"), "platform" to review.str("platform"),
            "resultContent" to if (review.int("status") == 2) review.str("resultContent") else null,
            "resultData" to mapOf("docName" to review.str("fileName"),
                "chatContents" to if (review.int("status") == 2) review["chatContents"] else emptyList<Any>()))
    }

    // Written documents
    fun Call.newDocument(module: Int, name: String, content: String): Int {
        val user = user()
        if (content.isBlank()) fail(400, "请输入内容概要")
        return store.insert("documents", mutableMapOf("userId" to user.int("id"), "module" to module, "name" to name,
            "status" to 1, "content" to content, "result" to writing(name, content), "failReason" to "",
            "createTime" to fmt(now()), "readyAt" to now() + BackendServer.workMillis)).int("id")
    }
    fun documentJson(d: Row) = d.filterKeys { it != "readyAt" } + mapOf("result" to if (d.int("status") == 2) d.str("result") else "")
    on("GET", "/api/legal/instrument") {
        val me = user().int("id")
        store.ripen()
        page(store.table("documents").filter { it.int("userId") == me && it.int("module") == int("module").coerceAtLeast(1) }
            .reversed().map { documentJson(it) }, page())
    }
    on("GET", "/api/legal/instrument/detail") { store.ripen(); documentJson(owned("documents", int("docId"))) }
    on("POST", "/api/legal/instrument") { newDocument(1, str("name").ifEmpty { "法律文书" }, str("content")) }
    on("POST", "/api/v2/legal/writing") {
        newDocument(int("module").coerceAtLeast(1), str("fileName").ifBlank { str("typeName").ifEmpty { "法律文书" } }, str("content"))
    }
    on("DELETE", "/api/legal/instrument") { store.delete("documents", owned("documents", int("docId")).int("id")) }

    // Contract templates and downloads
    fun Call.templateJson(t: Row): Map<String, Any?> {
        val url = "${store.host}/templates/${t.int("id")}.docx"
        val size = store.docx((t["body"] as? List<*>).orEmpty().map { it.toString() }).size
        return mapOf("id" to t.int("id"), "name" to t.str("name"), "fileSize" to "%.1fKB".format(size / 1024.0), "fileUrl" to url, "filePath" to url)
    }
    on("GET", "/api/contract") {
        val typeId = int("typeId").coerceAtLeast(1)
        page(store.table("categories").filter { it.int("typeId") == typeId }, page())
    }
    on("GET", "/api/contract/file") {
        val words = str("keyword").trim()
        page(store.table("templates").filter { (int("contractId") == 0 || it.int("categoryId") == int("contractId")) &&
            (words.isEmpty() || it.str("name").contains(words)) }.map { templateJson(it) }, page())
    }
    on("POST", "/api/contract/download") {
        val template = store.find("templates", int("fileId")) ?: fail(404, "合同不存在")
        store.insert("downloads", mutableMapOf("userId" to user().int("id"), "contractFileId" to template.int("id"),
            "downloadTime" to fmt(now()))).int("id")
    }
    on("GET", "/api/contract/download") {
        val me = user().int("id")
        page(store.table("downloads").filter { it.int("userId") == me }.reversed().mapNotNull { d ->
            store.find("templates", d.int("contractFileId"))?.let { t ->
                templateJson(t) + mapOf("id" to d.int("id"), "contractFileId" to t.int("id"), "filePdf" to "", "filePng" to "",
                    "typeName" to (store.find("categories", t.int("categoryId"))?.str("name") ?: ""), "downloadTime" to d.str("downloadTime"))
            }
        }, page())
    }
    on("DELETE", "/api/contract/download") {
        val me = user().int("id")
        val ids = str("ids").split(",").mapNotNull { it.trim().toIntOrNull() }
        store.table("downloads").removeIf { it.int("userId") == me && it.int("id") in ids }
    }
    onRaw("GET", "/templates/") {
        val template = synchronized(store) { store.find("templates", ex.requestURI.path.substringAfterLast("/").substringBefore(".").toIntOrNull() ?: 0) }
        if (template == null) send(404, "text/plain", "not found".toByteArray())
        else send(200, "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            store.docx((template["body"] as? List<*>).orEmpty().map { it.toString() }))
    }

    // Company: contracts, cases, members
    fun Call.companyList(table: String, name: (Row) -> String): Any {
        val user = company()
        val by = int("searchUserId")
        return page(store.table(table).filter { it.int("companyId") == user.int("companyId") && (by == 0 || it.int("userId") == by) }
            .reversed().map { mapOf("id" to it.int("id"), "name" to name(it)) }, page())
    }
    fun Call.companySave(table: String, fields: List<String>): Int {
        val user = company()
        val id = int("id")
        val row = if (id > 0) owned(table, id, "companyId", user.int("companyId"))
            else store.insert(table, mutableMapOf("companyId" to user.int("companyId"), "userId" to user.int("id"), "createTime" to fmt(now())))
        fields.forEach { key -> if (body.containsKey(key)) row[key] = if (key == "typeId" || key == "status") int(key) else str(key) }
        return row.int("id")
    }
    val caseFields = listOf("principal", "principalPhone", "interest", "number", "typeId", "typeName", "status", "startDate",
        "lawyerName", "contractSubject", "audit", "file", "caseAction", "remarks")
    val contractFields = listOf("partyOne", "partyOnePhone", "partyTwo", "partyTwoPhone", "name", "typeId", "typeName", "status",
        "startDate", "endDate", "lawyerName", "file", "remarks")
    on("GET", "/api/company/contract") { companyList("companyContracts") { it.str("name") } }
    on("GET", "/api/company/contract/detail") { owned("companyContracts", int("contractId"), "companyId", company().int("companyId")) }
    on("DELETE", "/api/company/contract") { store.delete("companyContracts", owned("companyContracts", int("contractId"), "companyId", company().int("companyId")).int("id")) }
    on("POST", "/api/company/contract") { companySave("companyContracts", contractFields) }
    on("GET", "/api/company/case") { companyList("companyCases") { "${it.str("principal")} ${it.str("number")}".trim() } }
    on("GET", "/api/company/case/detail") { owned("companyCases", int("caseId"), "companyId", company().int("companyId")) }
    on("DELETE", "/api/company/case") { store.delete("companyCases", owned("companyCases", int("caseId"), "companyId", company().int("companyId")).int("id")) }
    on("POST", "/api/company/case") { companySave("companyCases", caseFields) }
    on("GET", "/api/company/person") {
        val companyId = company().int("companyId")
        store.table("members").filter { it.int("companyId") == companyId }.map { store.memberJson(it) }
    }
    on("GET", "/api/company/person/detail") { store.memberJson(owned("members", int("personId"), "companyId", company().int("companyId"))) }
    on("DELETE", "/api/company/person") {
        val member = owned("members", int("personId"), "companyId", company(admin = true).int("companyId"))
        if (member.int("isMain") == 1) fail(400, "主管理员不能删除")
        store.find("users", member.int("userId"))?.apply { put("companyId", 0); put("companyRole", 0) }
        store.delete("members", member.int("id"))
    }
    on("POST", "/api/company/person") {
        val companyId = company(admin = true).int("companyId")
        val member = if (int("id") > 0) owned("members", int("id"), "companyId", companyId) else {
            val phone = str("phone")
            if (str("name").isBlank()) fail(400, "请输入姓名")
            if (!isPhone(phone)) fail(400, "请输入正确的手机号")
            val user = store.userBy("phone", phone) ?: store.newUser(phone)
            if (user.int("companyId") != 0) fail(400, if (user.int("companyId") == companyId) "该成员已存在" else "该用户已加入其他企业")
            user["companyId"] = companyId
            user["companyRole"] = 1
            store.insert("members", mutableMapOf("companyId" to companyId, "userId" to user.int("id"), "phone" to phone,
                "avatar" to user.str("avatar"), "isMain" to 0, "role" to 1, "lastTime" to now()))
        }
        listOf("name", "avatar", "email", "remarks", "superiorUserName").forEach { if (body.containsKey(it)) member[it] = str(it) }
        listOf("sex", "age", "role", "superiorUserId").forEach { if (body.containsKey(it)) member[it] = int(it) }
        if (member.int("isMain") == 1) member["role"] = 2
        store.find("users", member.int("userId"))?.put("companyRole", member.int("role"))
        member.int("id")
    }

    // Lawyer letters (the list is the app's; creating and reading them is for the letter screen)
    on("GET", "/api/letter/order") {
        val me = user().int("id")
        store.ripen()
        page(store.table("letters").filter { it.int("userId") == me }.reversed().map {
            mapOf("id" to it.int("orderId").toString(), "payStatus" to it.int("payStatus"), "stage" to it.int("stage"),
                "productionStatus" to it["productionStatus"], "isRead" to it.int("isRead"), "createTime" to it.str("createTime"))
        }, page())
    }
    on("POST", "/api/letter/order") {
        val user = user()
        listOf("clientName", "recipientName", "disputeType", "description").forEach { if (str(it).isBlank()) fail(400, "请填写完整的律师函信息") }
        store.table("letters").firstOrNull { str("requestId").isNotEmpty() && it.int("userId") == user.int("id") && it.str("requestId") == str("requestId") }
            ?.let { return@on mapOf("orderId" to it.int("orderId"), "payUrl" to "${store.host}/pay/${it.int("orderId")}") }
        val letter = store.insert("letters", (body.toMutableMap() + mapOf("userId" to user.int("id"), "payStatus" to 1, "stage" to 1,
            "productionStatus" to null, "isRead" to 1, "createTime" to fmt(now()))).toMutableMap())
        store.newOrder(user, "letter", "律师函", (store.config["client.letter.price"] as? Number)?.toInt() ?: 1,
            str("payType").ifEmpty { "alipay" }, mapOf("letterId" to letter.int("id"))).also { letter["orderId"] = it["orderId"] }
    }
    on("POST", "/api/letter/order/read") {
        val me = user().int("id")
        (store.table("letters").firstOrNull { it.int("orderId") == int("orderId") && it.int("userId") == me } ?: fail(404, "订单不存在"))["isRead"] = 1
        true
    }

    // Files, images, payment and info pages served by this server
    onRaw("GET", "/files/") {
        val id = ex.requestURI.path.removePrefix("/files/").substringBefore("/").toIntOrNull() ?: 0
        val data = synchronized(store) { store.files[id] }
        if (data == null) send(404, "text/plain", "not found".toByteArray())
        else send(200, java.net.URLConnection.guessContentTypeFromName(ex.requestURI.path) ?: "application/octet-stream", data)
    }
    onRaw("GET", "/img/") { send(200, "image/png", store.png(ex.requestURI.path)) }
    onRaw("GET", "/pay/") {
        val order = synchronized(store) { store.find("orders", ex.requestURI.path.substringAfterLast("/").toIntOrNull() ?: 0) }
        if (order == null) html("订单不存在", "")
        else html("订单 ${order.str("outTradeNo")}", "${order.str("goodsName")}，金额 ¥${order.int("totalFee")}，" +
            if (order.int("status") == 2) "已支付。" else "待支付。本机演示服务不收款，订单保持未支付。")
    }
    onRaw("GET", "/letter/") { html("律师函", "本机演示服务的律师函页面。") }
    onRaw("GET", "/page/") { html(ex.requestURI.path.substringAfterLast("/"), "本机演示服务的页面。") }
}
