/*
 * Walks the guide's first screen. The test picks the xiaoFa persona, moves past the introduction
 * page, and chooses text answering in the closing dialog. It then checks the background drawable,
 * the user's stored image, the guide data map, and that the text collection screen starts while
 * the guide finishes. setUp clears preferences and guide data first, then fetches the init config
 * from TestBackend and saves it, so each run starts from the same state.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.GuideDataUtil
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The guide's first screen: the persona, then the way of answering. */
@RunWith(RobolectricTestRunner::class)
class GuideFirstActivityTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        GuideDataUtil.clear()
        // runBlocking waits for the config fetch, so it is saved before the activity is built.
        runBlocking { UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data) }
    }

    @Test
    fun thePickedPersonaShowsAndIsKeptAndTheLastPageOffersTextOrVoice() {
        val guide = Robolectric.buildActivity(GuideFirstActivity::class.java).setup().get()
        // This one fragment list is searched for both the persona page and the introduction page.
        val pages = guide.supportFragmentManager.fragments
        val persona = pages.filterIsInstance<AIPersonChooseFragment>().single()
        persona.mDatabind.xiaoFaImageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // createdFromResId shows which resource the background drawable was loaded from.
        assertEquals(R.mipmap.bg_person_xiao_fa, shadowOf(guide.mDatabind.bgImageImageView.drawable).createdFromResId)
        assertEquals("xiaoFa", UserInfoManager.userInfo?.image)

        persona.requireView().findViewById<View>(R.id.next_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Next on the persona page moves the pager to item 1.
        assertEquals(1, guide.mDatabind.guideViewPager.currentItem)
        pages.filterIsInstance<AIIntroduceFragment>().single().requireView().findViewById<View>(R.id.next_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After the last page, the guide data holds the chosen image and open set to agree.
        assertEquals(mapOf("image" to "xiaoFa", "open" to "agree"), GuideDataUtil.getData())
        // The dialog's text option starts AIUserInfoTextCollectActivity, and the guide finishes
        // itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_imageView).performClick()
        assertEquals(AIUserInfoTextCollectActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertTrue(guide.isFinishing)
    }
}
