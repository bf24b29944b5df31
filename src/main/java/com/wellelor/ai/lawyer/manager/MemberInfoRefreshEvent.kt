/*
 * Declares an empty class with no fields or members.
 */
package com.wellelor.ai.lawyer.manager

class MemberInfoRefreshEvent
