/*
 * Holds name, ID card and phone values, each with its own title and hint string, all empty by
 * default.
 */
package com.wellelor.ai.lawyer.write

class RoleInfoEntity {
    var nameTitle:String = ""
    var nameHint:String = ""
    var name:String = ""
    var idCardTitle = ""
    var idCardHint = ""
    var idCard = ""
    var phoneTitle = ""
    var phoneHint = ""
    var phone = ""
}
