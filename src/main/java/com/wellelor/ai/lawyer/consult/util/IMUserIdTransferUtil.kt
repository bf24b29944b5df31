/*
 * Converts between IM account IDs and service user IDs by adding or stripping a prefix, which is
 * read lazily from the init config key client.tencent.im.prefix.
 */
package com.wellelor.ai.lawyer.consult.util

import com.wellelor.lib.util.UserInfoManager

object IMUserIdTransferUtil {
    
    private var IM_PREFIX = ""
    private val imPrefix: String
        get() {
            // While the cached prefix is empty, the config is read again on each access.
            if (IM_PREFIX.isEmpty()){
                IM_PREFIX = UserInfoManager.getInitConfig("client.tencent.im.prefix").toString()
            }
            return IM_PREFIX
        }

    fun im2Service(imUserId:String):String{
        return if (imUserId.startsWith(imPrefix)) {
            // With the prefix p_, the ID p_42 becomes 42.
            imUserId.replace(imPrefix,"")
        } else {
            imUserId
        }
    }

    fun service2Im(userId:String):String{
        return if (userId.startsWith(imPrefix)) {
            userId
        } else {
            "$imPrefix$userId"
        }
    }
}
