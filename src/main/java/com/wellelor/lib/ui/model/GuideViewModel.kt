/*
 * Lets each app list and name its guide pages, and gives them shared helpers: getFragment reuses a
 * restored page by tag, and saveSelectData stores a page's answers and sends them on.
 */
package com.wellelor.lib.ui.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.GsonUtils
import com.wellelor.lib.util.GuideDataUtil
import com.wellelor.lib.util.UserBehaviorUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The guide's pages, by name, and the answers given on them.
 */
abstract class GuideViewModel : BaseViewModel() {

    abstract fun getLaunchFragmentList(fragmentManager: FragmentManager): List<Fragment>

    abstract fun getFragmentClass(name: String): Class<out Fragment>?

    /** The page the manager holds under [tag] (one restored with the activity), else a new one. */
    fun getFragment(fragmentManager: FragmentManager, tag: String, cls: Class<out Fragment>): Fragment =
        fragmentManager.findFragmentByTag(tag) ?: cls.getDeclaredConstructor().newInstance()

    /** Keeps a page's answer for the plan made at the guide's end, and reports it under [burialId]. */
    fun saveSelectData(data: MutableMap<String, Any>, burialId: String) {
        GuideDataUtil.putAll(data)
        // The whole map is sent as one JSON string under the given id, after it has been stored.
        UserBehaviorUtil.postToService(burialId, GsonUtils.toJson(data))
    }
}
