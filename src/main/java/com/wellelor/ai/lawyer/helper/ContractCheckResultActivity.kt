/*
 * Shows the finished result of one contract review, chosen by the reviewId extra. initView asks
 * the view model for the record's detail. When checkResult emits, the activity renders the
 * markdown result, downloads the contract PDF and draws a rounded box over every flagged position,
 * then posts CheckReadEvent. The scale field is written while pages draw and read by tap to map
 * touches back to PDF coordinates, so taps only match boxes after a page has drawn. A tap inside a
 * box opens ContractPredictInfoDialog for that item.
 */
package com.wellelor.ai.lawyer.helper

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.itextpdf.kernel.geom.PageSize
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckResultBinding
import com.wellelor.ai.lawyer.entity.ChatContent
import com.wellelor.ai.lawyer.entity.ContractCheckDetailEntity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.FileDownloadUtil
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent
import io.noties.markwon.Markwon
import me.hgj.jetpackmvvm.util.ActivityExtras
import java.io.File
import kotlin.math.abs

class ContractCheckResultActivity : BaseActivity<ContractRecordViewModel, ActivityContractCheckResultBinding>() {


    /**
     * One Paint is shared by all boxes, and onDrawAll sets its color for each item before
     * stroking, so the color given here is only the starting value.
     */
    private val rectPaint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
            color = Color.parseColor("#F33E3E")
        }
    }
    private val predictInfoDialog by lazy { ContractPredictInfoDialog(this) }
    /**
     * Read from the launch extras under "reviewId", falling back to 0 when the extra is absent.
     */
    private val reviewId: Long by ActivityExtras("reviewId", 0L)

    companion object {
        fun openActivity(reviewId: Long) {
            ActivityUtils.startActivity(bundleOf("reviewId" to reviewId), ContractCheckResultActivity::class.java)
        }

        const val 重大风险 = "重大风险"
    }

    override fun createObserver() {
        // The !! throws if the view model posts null, so each emission must carry a detail entity.
        mViewModel.checkResult.observe(this) { result ->
            initAllResult(result!!)
            loadPdf(result.fileUrl, result.resultData.chatContents)
            postEvent(CheckReadEvent(reviewId))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.questionCountTextView.setOnClickListener {
            mDatabind.resultDrawerLayout.openDrawer(GravityCompat.START)
        }
        // The drawer is 60% of the screen width, so a 1080px-wide screen gives 648px.
        mDatabind.drawerLayout.layoutParams = mDatabind.drawerLayout.layoutParams?.apply {
            width = (ScreenUtils.getScreenWidth() * 0.6f).toInt()
        }
        // While the drawer content is expanded, keep the drawer locked open
        mDatabind.drawerLayout.onExpand = {
            mDatabind.resultDrawerLayout.setDrawerLockMode(
                if (it) DrawerLayout.LOCK_MODE_LOCKED_OPEN else DrawerLayout.LOCK_MODE_UNLOCKED,
                GravityCompat.START
            )
        }

        mDatabind.resultDrawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // Puts the 60% width back every time the drawer closes, so a width set while it
                // was open does not carry over.
                mDatabind.drawerLayout.layoutParams = mDatabind.drawerLayout.layoutParams?.apply {
                    width = (ScreenUtils.getScreenWidth() * 0.6f).toInt()
                }
            }
        })
        // The response arrives through the checkResult observer registered in createObserver.
        mViewModel.getRecordDetail(reviewId)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back closes the drawer first, and only when the drawer is already closed does it
                // cancel the PDF load and finish.
                if (mDatabind.resultDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDatabind.resultDrawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    mDatabind.resultPdfView.cancelLoad()
                    finish()
                }
            }
        })
    }

    private fun initAllResult(result: ContractCheckDetailEntity) {
        mDatabind.titleLayout.titleTextView.text = result.fileName
        // A null resultContent is shown as empty markdown.
        Markwon.create(this).setMarkdown(mDatabind.resultTextView, result.resultContent ?: "")
        mDatabind.copyTextView.setOnClickListener {
            ClipboardUtils.copyText(result.resultContent)
            ZZToast.showOk("复制成功")
        }
    }

    private fun loadPdf(fileUrl: String, chatContentVOs: List<ChatContent>) {
        // Download progress is only logged. On completion a non-empty path goes to the File
        // overload, and an empty path leaves the viewer unloaded.
        FileDownloadUtil.getDownload(fileUrl, { progress, _ ->
            val percent = progress.toInt()
            Log.e("zz", "progress: $percent")
        }, { path ->
            if (path.isNotEmpty()) {
                loadPdf(File(path), chatContentVOs)
            }
        }).start()
    }

    /**
     * Ratio of the rendered page width to A4 width in points. It is set in onDrawAll and read in
     * tap.
     */
    private var scale = 0f
    private fun loadPdf(file: File, chatContentVOs: List<ChatContent>) {
        mDatabind.resultPdfView.useBestQuality(true)
        mDatabind.resultPdfView.fromFile(file)
            .defaultPage(0)
            .pageFitPolicy(FitPolicy.BOTH)
            .enableAntialiasing(true)
            .enableAnnotationRendering(true)
            .onDrawAll { canvas, pageWidth, pageHeight, page ->
                scale = pageWidth / PageSize.A4.width
                // Each page draw recomputes scale. A page rendered 1190px wide over A4's 595-point
                // width gives 2.0. Every position on this page is then stroked.
                chatContentVOs.forEach { vo ->
                    if (vo.riskName == 重大风险) {
                        // Items whose riskName equals 重大风险 use the first color, and all others use
                        // the second.
                        rectPaint.color = Color.parseColor("#F33E3E")
                    } else {
                        rectPaint.color = Color.parseColor("#FF962E")
                    }
                    vo.tags.forEach { tag ->
                        tag.positions.forEach {
                            // pageNum counts from 1 while the viewer's page index counts from 0.
                            if (page == it.pageNum - 1) {
                                // box is read as x, y, width, height in PDF points. At scale 2,
                                // the box [100, 200, 50, 20] becomes the rect (200, 400, 300,
                                // 440).
                                val rect = RectF((it.box[0] * scale), (it.box[1] * scale), ((it.box[0] + it.box[2]) * scale), ((it.box[1] + it.box[3]) * scale))
                                val dp4 = SizeUtils.dp2px(4f).toFloat()
                                canvas.drawRoundRect(rect, dp4, dp4, rectPaint)
                            }
                        }
                    }
                }
            }.onTap {
                // Returning false lets the viewer still apply its own tap handling.
                tap(it!!, chatContentVOs)
                false
            }.onError {
                LogUtils.e(it.message)
            }
            .load()
    }

    private fun tap(it: MotionEvent, chatContentVOs: List<ChatContent>) {
        // The viewer's offsets are negative while scrolled, so adding their absolute value turns
        // the touch point into whole-document coordinates.
        val paddingY = mDatabind.resultPdfView.run {
            it.y + abs(currentYOffset)
        }
        val paddingX = mDatabind.resultPdfView.run {
            it.x + abs(currentXOffset)
        }
        chatContentVOs.forEach { vo ->
            vo.tags.forEach { tag ->
                tag.positions.forEach {
                    // Pages are stacked vertically at 842 points (A4 height) each
                    val rect = RectF(
                        (it.box[0] * scale),
                        (it.box[1] + (it.pageNum - 1) * 842) * scale,
                        ((it.box[0] + it.box[2]) * scale),
                        (it.box[1] + (it.pageNum - 1) * 842 + it.box[3]) * scale
                    )
                    // The first box containing the touch wins, and return leaves all three loops
                    // so only one dialog opens.
                    if (rect.contains(paddingX, paddingY)) {
                        showPredictResult(vo)
                        return
                    }
                }
            }
        }
    }

    private fun showPredictResult(chatContentVO: ChatContent) {
        predictInfoDialog.showInfo(chatContentVO)
    }

}
