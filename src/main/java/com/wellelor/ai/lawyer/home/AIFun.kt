package com.wellelor.ai.lawyer.home

/**
 * Constants are used under these names; renaming one changes its name() string.
 */
enum class AIFun {
    相机,
    相册,
    文档,
    合同审查,
    语音通话
}
