/*
 * Pages through the server's letter order list and collects the ids of orders that pass
 * isUnreadCompleted, in the order received. The login and host are captured at the start and
 * rechecked before every request and after every response, and the method throws if either has
 * changed.
 */
package com.wellelor.ai.lawyer.letter

import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.util.UserInfoManager

object LetterOrderReads {
    suspend fun unreadCompletedIds(userId: String, token: String): Set<String> {
        val authenticatedHost = HostManager.getHost()
        // Throws IllegalStateException if the user, token or host no longer match those given or
        // captured at entry.
        fun session() {
            check(UserInfoManager.isLogin() && userId.isNotBlank() && token.isNotBlank() && UserInfoManager.getUserId() == userId && UserInfoManager.getToken() == token) { "登录用户已变化" }
            check(HostManager.getHost() == authenticatedHost) { "服务器环境已变化" }
        }
        val result = linkedSetOf<String>()
        val loadedIds = hashSetOf<String>()
        var page = 1
        session()
        var response = AppNetworkApi.service.getLetterOrders(page)
        while (true) {
            session()
            check(response.isSucces) { response.message }
            val data = response.data
            val orders = data.items.orEmpty()
            if (orders.isEmpty()) {
                // An empty page before total ids have been seen means the listing was cut short,
                // so the method fails instead of returning a partial set.
                check(loadedIds.size >= data.total) { "订单分页数据不完整" }
                break
            }
            // A page whose ids were all seen before would loop forever, so the method throws here
            // instead.
            check(!orders.all { it.id in loadedIds }) { "订单分页未前进" }
            loadedIds += orders.map(LetterOrder::id)
            result += orders.filter(LetterOrder::isUnreadCompleted).map(LetterOrder::id)
            if (loadedIds.size >= data.total) break
            page++
            session()
            response = AppNetworkApi.service.getLetterOrders(page)
        }
        return result
    }
}
