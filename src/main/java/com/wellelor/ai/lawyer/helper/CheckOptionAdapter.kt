/*
 * Binds option entities in the check-option layout and hands onSelected to BaseChoiceAdapter,
 * which decides when to call it.
 */
package com.wellelor.ai.lawyer.helper

import com.wellelor.ai.lawyer.R
import com.wellelor.lib.entity.NormalItemEntity
import com.wellelor.lib.ui.BaseChoiceAdapter

class CheckOptionAdapter(onSelected: (NormalItemEntity) -> Unit) : BaseChoiceAdapter<NormalItemEntity>(
    layoutResId = R.layout.item_contract_check_option, onSelected = onSelected
)
