package com.wellelor.ai.lawyer.consult.view

/**
 * How a call ended. NOT_CONNECTED covers every failure other than cancel or refusal.
 */
enum class CallState {
    // 通话结束
    SUCCEED_END,

    // 通话取消
    CANCELED,

    // 对方拒绝
    REFUSED,

    // 通话超时未应答、对方忙不方便接电话、通话线路问题等
    NOT_CONNECTED

}
