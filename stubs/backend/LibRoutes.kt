// Stand-in backend (see BackendServer): the paths of the lib's own service (init config, login, user, files, goods, orders).
package backend

/** Keys of a user that userEdit may not change. */
private val fixedKeys = setOf("id", "userId", "realUserId", "phone", "wxOpenId", "vipUntil", "isVip", "isLogin", "vipEndTime", "isLawyer", "companyId", "companyRole")

internal fun BackendServer.libRoutes() {
    on("GET", "/api/config/init") {
        val user = userOrNull()
        mapOf("token" to if (store.tokens.containsKey(token)) null else store.newToken(0),
            "userInfo" to user?.let { store.userJson(it) }, "config" to store.config)
    }
    on("POST", "/api/user/sms") { store.sendSms(str("phone")); true }
    on("POST", "/api/user/login") {
        val user = when (str("loginType")) {
            "aliverify" -> store.oneClick.remove(str("aliverify.token"))?.let { store.userBy("phone", it) ?: store.newUser(phone = it) }
                ?: fail(400, "登录失败，请稍后重试")
            "weixin" -> store.wechat.remove(str("weixin.code"))?.let { store.userBy("wxOpenId", it) ?: store.newUser(openId = it) }
                ?: fail(400, "微信授权已失效，请重试")
            else -> {
                val phone = str("phone").ifEmpty { str("sms.phone") }
                store.checkSms(phone, str("code").ifEmpty { str("sms.code") })
                store.userBy("phone", phone) ?: store.newUser(phone = phone)
            }
        }
        store.tokens.remove(token)
        mapOf("token" to store.newToken(user.int("id")), "userInfo" to store.userJson(user))
    }
    on("POST", "/api/user/phone") {
        val user = user()
        val phone = str("phone")
        store.checkSms(phone, str("code"))
        if (store.userBy("phone", phone)?.let { it !== user } == true) fail(400, "该手机号已绑定其他账号")
        user["phone"] = phone
        store.userJson(user)
    }
    on("GET", "/api/user/info") { store.userJson(user()) }
    on("POST", "/api/user/edit") {
        val user = user()
        if (body.containsKey("name") && str("name").isBlank()) fail(400, "请输入昵称")
        body.filterKeys { it !in fixedKeys }.forEach { (key, value) -> user[key] = if (value is Number) str(key).toLongOrNull() ?: value else value }
        store.userJson(user)
    }
    on("POST", "/api/user/logout") { user(); store.tokens.remove(token); mapOf("token" to store.newToken(0)) }
    on("POST", "/api/user/close") {
        val user = user()
        if (user.int("companyId") != 0 && user.int("companyRole") == 2 &&
            store.table("members").any { it.int("companyId") == user.int("companyId") && it.int("userId") == user.int("id") && it.int("isMain") == 1 })
            fail(400, "请先转让企业主管理员")
        store.table("members").removeIf { it.int("userId") == user.int("id") }
        store.tokens.values.removeIf { it == user.int("id") }
        store.delete("users", user.int("id"))
        mapOf("token" to store.newToken(0), "userInfo" to null, "config" to store.config)
    }
    on("POST", "/api/file/upload") {
        user()
        val (_, name, data) = parts().firstOrNull { it.first == "file" } ?: fail(400, "请选择文件")
        store.upload(name.ifEmpty { "file" }, data)
    }
    on("POST", "/api/file/parse") {
        val type = str("fileType")
        val data = runCatching { java.util.Base64.getMimeDecoder().decode(str("fileData")) }.getOrElse { fail(400, "文件内容错误") }
        if (data.isEmpty()) fail(400, "文件内容为空")
        store.text(type, data).ifBlank { store.describe("文件.$type", type, data) }
    }
    on("POST", "/api/attribution/bytedance") { false }
    on("POST", "/api/behavior") {
        store.insert("behaviors", mutableMapOf("userId" to (userOrNull()?.int("id") ?: 0), "event" to str("event"), "extra" to str("extra"), "time" to now())); true
    }
    on("GET", "/api/goods") {
        fun list(kind: String) = store.table("goods").filter { it.str("kind") == kind }.mapIndexed { i, g ->
            mapOf("id" to g.int("id"), "name" to g.str("name"), "price" to g.int("price"), "showPrice" to "${g.int("price")}",
                "originPrice" to g.int("originPrice"), "unit" to g.str("unit"), "tipsUrl" to g["tipsUrl"], "checked" to (i == 0))
        }
        mapOf("simpleGoodsData" to list("simple"), "businessGoodsData" to list("business"))
    }
    on("POST", "/api/order") {
        val user = user()
        val goods = store.find("goods", int("goodsId")) ?: fail(400, "请选择会员类型")
        val discount = if (str("payType") == "alipay") (store.config["client.alipay.discount.price"] as? Number)?.toInt() ?: 0 else 0
        store.newOrder(user, "vip", goods.str("name"), goods.int("price") - discount - store.couponAmount(int("couponId"), goods.int("id")),
            str("payType"), mapOf("goodsId" to goods.int("id"), "source" to str("source")))
    }
    on("GET", "/api/order/status") {
        val order = store.find("orders", int("orderId"))?.takeIf { it.int("userId") == user().int("id") } ?: fail(404, "订单不存在")
        order.int("status")
    }
}
