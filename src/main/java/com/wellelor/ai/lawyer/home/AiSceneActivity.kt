/*
 * Shows AI scenes in a two-column grid, with pull-to-refresh and load-more both driven by
 * SceneViewModel. The view model's dataListResult maps page numbers to items: page 1 replaces the
 * list and later pages are appended. Tapping a scene opens QuestionConversationActivity with only
 * the scene id set.
 */
package com.wellelor.ai.lawyer.home

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.ActivityAiSceneBinding
import com.wellelor.lib.base.BaseActivity

class AiSceneActivity : BaseActivity<SceneViewModel, ActivityAiSceneBinding>() {

    private val sceneAdapter = SceneAdapter()

    override fun createObserver() {
        super.createObserver()
        // The refresh indicator is stopped on every result, load-more pages included.
        mViewModel.dataListResult.observe(this) {
            mDatabind.listLayout.listRefreshLayout.finishRefresh()
            it.keys.forEach { pageNo ->
                val data = it[pageNo] ?: mutableListOf()
                // A null page entry counts as empty, so an empty page 1 clears the grid.
                if (pageNo == 1) {
                    sceneAdapter.setList(data)
                } else {
                    sceneAdapter.addData(data)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "AI场景"
        mDatabind.listLayout.apply {
            listRecyclerView.layoutManager = GridLayoutManager(this@AiSceneActivity, 2)
            listRecyclerView.adapter = sceneAdapter
            listRecyclerView.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)

            listRefreshLayout.setOnRefreshListener {
                mViewModel.refresh()
            }
        }
        sceneAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore() }
        sceneAdapter.setOnItemClickListener { _, _, position ->
            QuestionConversationActivity.openActivity(null, null, null, sceneAdapter.getItem(position).id)
        }
        // Loads the first page as soon as the screen opens, without waiting for a pull.
        mViewModel.refresh()
    }

}
