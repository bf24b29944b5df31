/*
 * Maps each writing category to a module number sent with requests.
 */
package com.wellelor.ai.lawyer.write

enum class WriteType(val module: Int) {

    合同(1),
    诉讼(2),
    公证(3),
    其他(4),
    答辩状(5);
}
