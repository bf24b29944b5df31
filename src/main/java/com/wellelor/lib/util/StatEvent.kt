/*
 * UserBehaviorUtil sends each constant's name as the event and its StatType's type value as the
 * type.
 */
package com.wellelor.lib.util

/**
 * The user actions and errors reported to the server, by name.
 */
enum class StatEvent(val type: StatType) {
    立即体验(StatType.点击),
    跳过引导页(StatType.点击),
    引导页文字收集(StatType.点击),
    引导页语音收集(StatType.点击),
    生成计划等待(StatType.点击),
    文件扫描(StatType.点击),
    文件扫描导入(StatType.点击),
    文件扫描拍照(StatType.点击),
    文件扫描确认(StatType.点击),
    合同下载(StatType.点击),
    腾讯IM错误日志(StatType.错误),
    语音合成失败(StatType.错误),
}
