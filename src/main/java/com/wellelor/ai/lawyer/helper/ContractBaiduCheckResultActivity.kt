/*
 * Shows the result of one contract review. initView asks the view model for the record by
 * reviewId, and each checkResult emission fills the summary counts and the issue list, then
 * downloads the contract PDF into the cache and renders it. While a page is drawn, each tagged
 * position of a ChatContent on that page gets a rounded outline; the color depends on whether its
 * riskName is 重大风险. A tap is mapped back to document coordinates and opens a dialog for the first
 * ChatContent whose box contains it. The drawing callback writes scale and tap reads it, so taps
 * only match boxes after at least one page has been drawn.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.itextpdf.kernel.geom.PageSize
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.wellelor.ai.lawyer.databinding.ActivityContractBaiduCheckResultBinding
import com.wellelor.ai.lawyer.entity.ChatContent
import com.wellelor.ai.lawyer.entity.ResultData
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.widget.clearNotifyAnimator
import java.io.File
import kotlin.math.abs

class ContractBaiduCheckResultActivity :
    BaseActivity<ContractRecordViewModel, ActivityContractBaiduCheckResultBinding>() {

    companion object {
        const val 重大风险 = "重大风险"

        /**
         * Passes the id under the "reviewId" extra, the same key initView reads.
         */
        fun openActivity(reviewId: Long) {
            ActivityUtils.startActivity(
                bundleOf("reviewId" to reviewId),
                ContractBaiduCheckResultActivity::class.java
            )
        }
    }

    /**
     * Ratio of rendered page width to A4 width in points. It stays 0 until the first draw, so
     * every tap rect is empty and matches nothing before then.
     */
    private var scale = 0f


    /**
     * Stroke-only paint 1dp wide; its color is overwritten for each ChatContent before drawing.
     */
    private val rectPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
            color = Color.parseColor("#F33E3E")
        }
    }

    private val predictInfoDialog by lazy {
        ContractPredictInfoDialog(this@ContractBaiduCheckResultActivity)
    }

    /**
     * Every emission rebuilds the list and starts a fresh download and render of the PDF.
     */
    override fun createObserver() {
        mViewModel.checkResult.observe(this) {
            initAllResult(it.resultData)
            loadPdf(it.fileUrl, it.resultData.chatContents)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is absent.
        val reviewId = intent.getLongExtra("reviewId", 0)

        mDatabind.questionCountTextView.setOnClickListener {
            mDatabind.resultDrawerLayout.openDrawer(Gravity.START)
        }

        // Drawer panel takes 60% of the screen width, e.g. 1080px gives 648px.
        mDatabind.drawerLayout.layoutParams = mDatabind.drawerLayout.layoutParams?.apply {
            width = (ScreenUtils.getScreenWidth() * 0.6F).toInt()
        }

        mViewModel.getRecordDetail(reviewId)
    }

    private fun initAllResult(result: ResultData) {
        mDatabind.titleLayout.titleTextView.text = result.docName
        mDatabind.questionCountTextView.text = "发现${result.chatContents.size}处"
        // The remaining items count as general risks, e.g. 5 contents with 2 marked 重大风险 give
        // "重大风险：2个" and "一般风险：3个".
        val highNumber = result.chatContents.filter { it.riskName == 重大风险 }.count()
        mDatabind.highNumberTextView.text = "重大风险：${highNumber}个"
        mDatabind.normalNumberTextView.text = "一般风险：${result.chatContents.size - highNumber}个"

        mDatabind.questionRecyclerView.apply {
            this.clearNotifyAnimator()
            adapter = PreviewAdapter().apply {
                setList(result.chatContents)
            }
        }
    }

    private fun loadPdf(fileUrl: String, chatContents: List<ChatContent>) {
        // Progress is only logged; rendering starts through the File overload once the downloader
        // reports a completed path.
        getDownload(fileUrl, { progress, _ ->
            Log.e("zz", "progress: $progress")
        }, {
            loadPdf(File(it), chatContents)
        }).start()
    }

    private fun loadPdf(file: File, chatContents: List<ChatContent>) {
        mDatabind.resultPdfView.fromFile(file).defaultPage(0)
            .onDrawAll { canvas, pageWidth, _, page ->
                scale = pageWidth / PageSize.A4.width

                // page is 0-based while position.pageNum is 1-based, hence the minus one below.
                chatContents.forEach { chatContent ->
                    if (chatContent.riskName == 重大风险) {
                        rectPaint.color = Color.parseColor("#F33E3E")
                    } else {
                        rectPaint.color = Color.parseColor("#FF962E")
                    }
                    chatContent.tags.forEach { tag ->
                        tag.positions.forEach { position ->
                            if (page == position.pageNum - 1) {
                                val box = position.box

                                // box holds x, y, width and height in page points, so right and
                                // bottom add the size, e.g. box [100,200,50,20] with scale 2 gives
                                // rect (200,400,300,440).
                                val left = box[0] * scale
                                val top = box[1] * scale
                                val right = (box[0] + box[2]) * scale
                                val bottom = (box[1] + box[3]) * scale

                                val rectF = RectF(
                                    left.toFloat(),
                                    top.toFloat(),
                                    right.toFloat(),
                                    bottom.toFloat()
                                )
                                // Corners are rounded by 4dp on both axes.
                                canvas.drawRoundRect(
                                    rectF,
                                    SizeUtils.dp2px(4f).toFloat(),
                                    SizeUtils.dp2px(4f).toFloat(),
                                    rectPaint
                                )
                            }
                        }
                    }
                }
            }
            .onTap {
                tap(it, chatContents)
                false
            }
            .enableAntialiasing(true)
            .load()
    }

    /**
     * The view's offsets are negative as it scrolls, so their absolute values are added to turn
     * screen coordinates into coordinates over the whole stacked document.
     */
    private fun tap(motionEvent: MotionEvent, chatContents: List<ChatContent>) {
        val y = motionEvent.y + abs(mDatabind.resultPdfView.currentYOffset)
        val x = motionEvent.x + abs(mDatabind.resultPdfView.currentXOffset)

        chatContents.forEach { chatContent ->
            chatContent.tags.forEach { tag ->
                tag.positions.forEach { position ->
                    val box = position.box

                    // 842 is the A4 page height in points, used to offset boxes by page
                    val left = box[0] * scale
                    // Each box is shifted down by the heights of the pages before it, e.g. pageNum
                    // 2, y 100 and scale 1.5 give top (100+842)*1.5 = 1413.
                    val top = (box[1] + (position.pageNum - 1) * 842) * scale
                    val right = (box[0] + box[2]) * scale
                    val bottom = (box[1] + (position.pageNum - 1) * 842 + box[3]) * scale

                    val rectF = RectF(
                        left.toFloat(),
                        top.toFloat(),
                        right.toFloat(),
                        bottom.toFloat()
                    )

                    // The first containing rect in list order wins, and the method returns without
                    // checking the rest.
                    if (rectF.contains(x, y)) {
                        showPredictResult(
                            chatContent
                        )
                        return
                    }
                }
            }
        }
    }

    private fun showPredictResult(chatContent: ChatContent) {
        predictInfoDialog.showInfo(chatContent)
    }

    /**
     * Builds the task without starting it; the caller must call start(). Files go into the cache
     * "document" folder under the decoded URL's last segment, e.g. "x/y/report.pdf" becomes
     * "<cache>/document/report.pdf".
     */
    private fun getDownload(
        url: String,
        onProgress: (Int, String?) -> Unit,
        onComplete: (String) -> Unit
    ): BaseDownloadTask {
        val application = Utils.getApp()
        FileDownloader.setup(this)
        val urlDecode = EncodeUtils.urlDecode(url)
        // substring from lastIndexOf keeps the leading slash, so a separator is only prepended
        // when the URL has no slash.
        val savePath = getDownloadPath(application) + if (urlDecode.contains("/")) {
            urlDecode.substring(urlDecode.lastIndexOf("/"))
        } else {
            "${File.separator}$urlDecode"
        }
        return FileDownloader.getImpl().create(urlDecode)
            .setPath(savePath)
            .setCallbackProgressMinInterval(300)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // Reports 0 while the total size is unknown, which also avoids dividing by
                    // zero.
                    if (totalBytes == 0) {
                        onProgress(0, task?.targetFilePath)
                        return
                    }
                    // Percentage through a float divisor, e.g. 512 of 2048 bytes gives 512 / 20.48
                    // = 25.
                    val newProgress = (soFarBytes / (totalBytes / 100F)).toInt()
                    onProgress(newProgress, task?.targetFilePath)
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                // Reports 100, then hands over the saved path; if the task or path is null,
                // nothing is rendered.
                override fun completed(task: BaseDownloadTask?) {
                    onProgress(100, task?.targetFilePath)
                    task?.targetFilePath?.let {
                        onComplete(it)
                    }
                }

                // Shows an error toast and posts false to the view model's dismissDialog.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    ZZToast.showError("下载失败")
                    mViewModel.loadingChange.dismissDialog.postValue(false)
                }

                override fun warn(task: BaseDownloadTask?) {}
            })
    }

    /**
     * Resolves to the app cache directory plus "document", which getDownload joins with the file
     * name.
     */
    private fun getDownloadPath(context: Context): String {
        val root = context.cacheDir
        return root.absolutePath + File.separator + "document"
    }
}
