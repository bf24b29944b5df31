/*
 * Classifies the device runtime from build fields, system properties read by reflection, and the
 * process cgroup file. isPureBloodHarmonyNEXT runs its checks in order and stops at the first
 * decisive one: another manufacturer gives false, sandbox detection gives true, and a set EMUI
 * property gives false. Otherwise it needs both a core property and a display version of 5 or
 * more. getHarmonyMajorVersion uses the same display regex but reports -1 when the version is
 * unknown. isRunningInZhuoyitong is a separate file-based check that the other methods do not
 * call.
 */
package com.wellelor.lib.util

import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.Locale

object HarmonyOsChecker {

    // 获取系统属性
    private fun getSystemProp(key: String): String? {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            // Calls the hidden SystemProperties.get(String) by reflection. Any lookup or invoke
            // failure, or a non-string result, becomes null, so callers treat a missing property
            // and an unreadable one the same way.
            method.invoke(null, key) as? String
        } catch (e: Exception) {
            null
        }
    }

    // 检查是否为华为/荣耀设备
    private fun isHuaweiHonorDevice(): Boolean {
        val mfr = Build.MANUFACTURER.lowercase()
        return mfr.contains("huawei") || mfr.contains("honor")
    }

    // 核心方法：判断是否为纯血鸿蒙NEXT
    fun isPureBloodHarmonyNEXT(): Boolean {
        // 第一步：必须是华为/荣耀设备
        if (!isHuaweiHonorDevice()) return false
        // This check runs before the EMUI one, so a sandboxed app reports true even when the EMUI
        // property is set.
        if (isInDroitongSandbox()) {
            return true
        }
        // 第二步：检测EMUI版本（EMUI有值=安卓+鸿蒙混合系统）
        val emuiVersion = getSystemProp("ro.build.version.emui")
        if (!emuiVersion.isNullOrBlank()) return false

        // 第三步：组合检测鸿蒙核心属性
        val hasHarmonyOsFlag = getSystemProp("persist.sys.ohc.flag") == "true"
        val hasHarmonySdk = !getSystemProp("ro.build.version.ohc_sdk").isNullOrBlank()
        val hasHarmonyOsVersion = !getSystemProp("hw_sc.build.os.version").isNullOrBlank()

        // 至少1个核心属性存在
        val hasHarmonyCore = listOf(hasHarmonyOsFlag, hasHarmonySdk, hasHarmonyOsVersion).count { it } >= 1

        // 第四步：检测鸿蒙版本>=5
        val buildDisplay = Build.DISPLAY.lowercase()
        // 提取鸿蒙主版本号
        val harmonyVersionMatch = Regex("harmonyos\\s*(\\d+)").find(buildDisplay)
        // Example: the display "harmonyos 5.0.0" captures "5", giving 5, which passes. No match or
        // a non-numeric group gives 0, which fails.
        val majorVersion = harmonyVersionMatch?.groupValues?.get(1)?.toIntOrNull() ?: 0
        val isHarmonyNextVersion = majorVersion >= 5

        return hasHarmonyCore && isHarmonyNextVersion
    }

    // 返回鸿蒙主版本号（如4、5）
    fun getHarmonyMajorVersion(): Int {
        if (!isHuaweiHonorDevice()) return -1
        val buildDisplay = Build.DISPLAY.lowercase()
        val harmonyVersionMatch = Regex("harmonyos\\s*(\\d+)").find(buildDisplay)
        // The result is -1 both for other manufacturers and when the display has no version, so -1
        // does not tell these cases apart.
        return harmonyVersionMatch?.groupValues?.get(1)?.toIntOrNull() ?: -1
    }

    /**
     * 判断当前应用是否运行在卓易通环境中
     * @return true表示在卓易通中运行，false表示不在
     */
    fun isInDroitongSandbox(): Boolean {
        return try {
            // 检测卓易通特有的系统属性
            val droitongProp = getSystemProp("ro.droitong.sandbox")
            val buildDisplay = Build.DISPLAY
            droitongProp?.isNotBlank() == true || buildDisplay.contains("droitong")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 读取 /proc/self/cgroup 文件内容
     * 该文件包含当前进程的 cgroup 路径信息，可用于识别容器类型
     * @return 文件内容字符串，读取失败返回 null
     */
    private fun readCurrentProcessCgroup(): String? {
        val stringBuilder = StringBuilder()
        var reader: BufferedReader? = null

        return try {
            val cgroupFile = File("/proc/self/cgroup")
            reader = BufferedReader(FileReader(cgroupFile))
            var line: String?

            // 逐行读取文件内容
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }

            stringBuilder.toString()
        } catch (e: IOException) {
            null
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                // 关闭流失败不影响主流程
            }
        }
    }

    /**
     * 检测当前进程是否运行在卓易通容器中
     * 通过解析 /proc/self/cgroup 中的容器特征标识来判断
     *
     * @return 是否为卓易通容器运行环境
     */
    fun isRunningInZhuoyitong(): Boolean {
        // 读取cgroup文件内容
        val cgroupInfo = readCurrentProcessCgroup()

        // 空值校验
        if (cgroupInfo.isNullOrEmpty()) {
            return false // 无法读取cgroup信息，默认非容器环境
        }

        // 定义容器环境的特征标识列表
        val containerMarkers = arrayOf(
            "isulad",               // 卓易通/isulad容器特征
            "lxc",                  // LXC容器特征
            "zhuoyi",               // 卓易通关键词
            "com.huawei.zhuoyitong" // 卓易通应用包名
        )

        // 检查是否包含任意容器特征标识
        for (marker in containerMarkers) {
            // The text is lowercased with the default locale before matching, so the lowercase
            // markers match regardless of case in the file.
            if (cgroupInfo.lowercase(Locale.getDefault()).contains(marker)) {
                return true
            }
        }

        // 检查是否存在容器常见的cgroup路径
        return cgroupInfo.contains("/lxc/") || cgroupInfo.contains("/isulad/")
    }
}
