package com.wellelor.ai.lawyer.home

/** 打开抽屉的事件 */
class OpenDrawerEvent
