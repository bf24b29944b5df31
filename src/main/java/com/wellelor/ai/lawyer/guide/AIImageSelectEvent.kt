package com.wellelor.ai.lawyer.guide

/**
 * Posted when a persona is picked; image is its name ("xiaoLv", "xiaoFa" or "xiaoMeng").
 */
class AIImageSelectEvent(val image: String)
