/*
 * Shows a paged list of writing categories for one WriteType taken from the intent, and opens the
 * new-document screen for a tapped category. initView must set the type first, because every
 * refresh and load-more request is built from it; the view model's dataListResult pairs then
 * replace or extend the shared adapter's list.
 */
package com.wellelor.ai.lawyer.write

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.wellelor.ai.lawyer.databinding.ActivityWriteContractCategoryBinding
import com.wellelor.ai.lawyer.helper.HelperAdapter
import com.wellelor.ai.lawyer.user.DocumentListActivity
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.ZZToast

class WriteContractCategoryActivity : BaseActivity<WriteCategoryViewModel, ActivityWriteContractCategoryBinding>() {

    /**
     * Set in initView; being lateinit, reading it through getBaseParams or a listener before then
     * throws.
     */
    private lateinit var type: WriteType
    private val categoryAdapter = HelperAdapter()

    private fun getBaseParams(): Map<String, Any?> {
        return mapOf("typeId" to type.module)
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // Each pair's first value picks the update: 1 replaces the whole list, as on a fresh
            // load, while any other value, such as 2, appends its items after the current ones.
            it.forEach { (t, u) ->
                if (t == 1) {
                    categoryAdapter.setList(u)
                } else {
                    categoryAdapter.addData(u)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and above use the typed overload, older versions cast the untyped result, and a
        // missing extra falls back to 合同.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("type", WriteType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("type") as WriteType?
        } ?: WriteType.合同
        mDatabind.searchLayout.visibility = View.GONE

        // As an expression without else, this when must cover every WriteType value, so a new
        // value needs its own title here.
        mDatabind.titleLayout.titleTextView.text = when (type) {
            WriteType.合同 -> "合同分类"
            WriteType.诉讼 -> "诉讼分类"
            WriteType.公证 -> "公证分类"
            WriteType.答辩状 -> "答辩状分类"
            WriteType.其他 -> "其他"
        }
        mDatabind.titleLayout.functionTextView.apply {
            text = "记录"
            textSize = 12f
            setTextColor(ColorUtils.getColor(R.color.black69))
            setOnClickListener {
                DocumentListActivity.openActivity(type)
            }
        }

        mDatabind.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        mDatabind.searchButton.setOnClickListener { search() }

        mDatabind.categoryRecyclerView.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = categoryAdapter.getItem(position)
            WriteDocumentNewActivity.openActivity(type, item.id, item.name)
        }
        // Sends the same typeId filter as the first refresh, so further pages stay within this
        // type.
        categoryAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(getBaseParams())
        }

        mViewModel.refresh(getBaseParams())
    }

    private fun search() {
        // Null text counts as empty, and both show the field's hint as a toast.
        if (mDatabind.searchEditText.text?.toString().isNullOrEmpty()) {
            ZZToast.showInfo(mDatabind.searchEditText.hint.toString())
            return
        }
    }

    companion object {
        fun openActivity(type: WriteType) {
            // Only an explicit false from the limit check stops the launch; the type travels as a
            // Serializable under the key initView reads.
            if (UserClickUtil.checkLimit("write.document") == false) return
            ActivityUtils.startActivity(
                bundleOf("type" to type), WriteContractCategoryActivity::class.java
            )
        }
    }
}
