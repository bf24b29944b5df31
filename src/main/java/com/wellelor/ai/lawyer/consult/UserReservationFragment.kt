/*
 * Shows the user's reservations for a single status in a pull-to-refresh list. The status comes
 * from the fragment arguments and is the only request parameter, sent on every refresh and
 * load-more. Results come back through dataListResult, where page 1 replaces the adapter's rows
 * and other pages are appended. The first request is sent only when the pager calls
 * onViewPagerLazyLoad.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.consult.view.UserReservationViewModel
import com.wellelor.ai.lawyer.databinding.LayoutEmptyUserReservationBinding
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.base.BaseListViewModel
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding

class UserReservationFragment : BaseFragment<UserReservationViewModel, LayoutNormalRecyclerWithRefreshBinding>() {

    /**
     * Defaults to 0 when the arguments carry no "status". initView reads the argument before it
     * sets up any listener that sends a request.
     */
    private var status = 0
    private val reservationAdapter = ReservationAdapter()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            mDatabind.listRefreshLayout.finishRefresh()
            // The empty view is switched on only once a response arrives, so it cannot show while
            // the first load is pending.
            reservationAdapter.isUseEmpty = true
            // Page 1 replaces the list, later pages are appended
            for ((type, data) in it) {
                if (type == 1) {
                    reservationAdapter.setList(data)
                } else {
                    reservationAdapter.addData(data)
                }
            }
        }
    }

    /**
     * Refresh and load-more both use this map, so every page of one tab is filtered by the same
     * status.
     */
    private fun getBaseParams(): Map<String, Any> {
        return mapOf("status" to status)
    }

    override fun initView(savedInstanceState: Bundle?) {
        status = arguments?.getInt("status", status) ?: status

        mDatabind.listRecyclerView.adapter = reservationAdapter
        mDatabind.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(getBaseParams())
        }

        reservationAdapter.setEmptyView(LayoutEmptyUserReservationBinding.inflate(layoutInflater).apply {
            goTextView.setOnClickListener {
                ActivityUtils.startActivity(LawyerListActivity::class.java)
            }
        }.root)
        // The empty view stays hidden until the observer enables it. Its button opens
        // LawyerListActivity.
        reservationAdapter.isUseEmpty = false
        reservationAdapter.loadMoreModule.setOnLoadMoreListener{
            mViewModel.loadMore(getBaseParams())
        }

        // The lawyerId of the tapped reservation opens that lawyer's detail screen.
        reservationAdapter.setOnItemClickListener { _, _, position ->
            LawyerInfoActivity.openActivity(reservationAdapter.getItem(position).lawyerId)
        }
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(getBaseParams())
    }
}
