/*
 * Shows the scanned pages held in the shared FileImageUtil.imageList in a pager, and lets the user
 * page through them, crop, rotate, retake or run text recognition on the current page. Finally it
 * exports every page to a PDF. onResume reloads the shared list each time, so edits made in other
 * activities show up here. onPageSelected keeps currentItem and the navigation controls in step
 * with the pager, and every function item acts on currentItem. Confirming checks a limit, writes
 * the PDF, asks for a folder, posts a PDFFileScanEvent, clears the shared state and finishes.
 */
package com.brirarel.filescan

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brirarel.filescan.databinding.ActivityImagePreviewBinding
import com.brirarel.filescan.util.ChooseType
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.PdfUtils
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.postEvent
import me.hgj.jetpackmvvm.util.ActivityMessenger
import java.io.File

class ImagePreviewActivity : BaseActivity<ImagePreviewViewModel, ActivityImagePreviewBinding>(),
    View.OnClickListener, OnItemClickListener {

    /**
     * The chosen name goes into the shared CREATE_FILE_NAME, which the export later reads as the
     * file name for the posted event.
     */
    private val nameInputDialog: RenameDirDialog by lazy {
        RenameDirDialog(this) {
            FileImageUtil.CREATE_FILE_NAME = it
            mDatabind.nameTextView.text = it
        }
    }
    private val typeDialog: FileTypeChooseDialog by lazy {
        // The PDF is written before the folder chooser opens, named by the current millis in
        // FileImageUtil.saveDir. Each page uses its cropPath when that is non-empty, otherwise its
        // originPath, so rotations and crops appear in the output.
        FileTypeChooseDialog(this, { pdfFile ->
            val file = File(FileImageUtil.saveDir, "${System.currentTimeMillis()}.pdf")
            PdfUtils.image2Pdf(FileImageUtil.imageList.map {
                if (it.cropPath.isEmpty()) it.originPath else it.cropPath
            }, file.absolutePath, 2480f)
            // The folder chooser activity is resolved by name at runtime
            @Suppress("UNCHECKED_CAST")
            val chooserClass =
                Class.forName("com.wellelor.ai.lawyer.file.FileFolderChooseActivity") as Class<FragmentActivity>
            ActivityMessenger.startActivityForResult(
                this, chooserClass.kotlin,
                "chooseType" to ChooseType.选择, "title" to "选择存储位置"
            ) {
                // A null result skips the event and the clearing, so the pages remain for another
                // try.
                if (it != null) {
                    LogUtils.e("zz", "choose result: $it")
                    // The name is read before clear() runs.
                    val fileName = FileImageUtil.CREATE_FILE_NAME
                    // The chosen id falls back to 0 when the extra is missing.
                    val id = it.getIntExtra("chooseFileId", 0)
                    postEvent(PDFFileScanEvent(fileName, file.absolutePath, pdfFile, id))
                    FileImageUtil.clear()
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 200)
                }
            }
        })
    }

    /**
     * A callback value of 0 finishes the activity. Any other value re-syncs the navigation
     * controls for the pager's current item.
     */
    private val previewAdapter = PreviewAdapter({
        if (it == 0) {
            this.finish()
        } else {
            onPageSelected(mDatabind.previewRecyclerView.currentItem)
        }
    })

    private val funAdapter = ImageFunAdapter()

    /**
     * Mirrors the pager's selected page. Previous/next and every function item work from it.
     */
    private var currentItem = 0

    override fun initView(savedInstanceState: Bundle?) {
        // A default is created only when the name is empty, so a name already in the shared state
        // is kept.
        if (FileImageUtil.CREATE_FILE_NAME.isEmpty()) {
            FileImageUtil.CREATE_FILE_NAME = FileImageUtil.createDefaultFileName()
        }
        mDatabind.nameTextView.text = FileImageUtil.CREATE_FILE_NAME
        mDatabind.nameTextView.setOnClickListener(this)
        mDatabind.previousImageView.setOnClickListener(this)
        mDatabind.nextImageView.setOnClickListener(this)
        mDatabind.addLayout.setOnClickListener(this)
        mDatabind.confirmImageView.setOnClickListener(this)

        mDatabind.previewRecyclerView.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@ImagePreviewActivity.onPageSelected(position)
            }
        })
        mDatabind.previewRecyclerView.adapter = previewAdapter
        // This runs before onResume fills the adapter, so the labels it sets are provisional until
        // onResume re-syncs them.
        onPageSelected(0)

        mDatabind.functionRecyclerView.adapter = funAdapter
        funAdapter.setList(ImageFun.getPreviewList())
        funAdapter.setOnItemClickListener(this)
    }

    /**
     * Each recognized string posted by the view model opens the result screen.
     */
    override fun createObserver() {
        mViewModel.parseResult.observe(this) {
            OcrRecognitionResultActivity.openActivity(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked before setList, so only the first fill jumps to the last page: with 3
        // pages it selects item 2 and shows "3/3". Later resumes keep the current page. It is also
        // called directly so the labels update even if the pager reports no change.
        val isInitList = previewAdapter.data.isEmpty()
        previewAdapter.setList(FileImageUtil.imageList)
        if (isInitList) {
            mDatabind.previewRecyclerView.setCurrentItem(previewAdapter.itemCount - 1, false)
            onPageSelected(previewAdapter.itemCount - 1)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.name_textView -> {
                nameInputDialog.show()
            }
            // onPageSelected disables these buttons at either end, which keeps the target index in
            // range.
            R.id.previous_imageView -> mDatabind.previewRecyclerView.setCurrentItem(currentItem - 1)
            R.id.next_imageView -> mDatabind.previewRecyclerView.setCurrentItem(currentItem + 1)
            R.id.add_layout -> FileScanActivity.openActivity()
            R.id.confirm_imageView -> {
                UserBehaviorUtil.postToService(StatEvent.文件扫描确认)
                // typeDialog is shown from checkLimitAsync's callback, not directly.
                UserClickUtil.checkLimitAsync("scan") {
                    typeDialog.show()
                }
            }
        }
    }

    /**
     * Example with 4 pages: position 3 enables previous, disables and dims next, and shows "4/4".
     * With a single page, both buttons are disabled.
     */
    private fun onPageSelected(position: Int) {
        currentItem = position
        mDatabind.previousImageView.isEnabled = position != 0
        mDatabind.previousImageView.alpha = if (position == 0) 0.5f else 1f
        mDatabind.nextImageView.isEnabled = (position != previewAdapter.data.size - 1)
        mDatabind.nextImageView.alpha = if (position == previewAdapter.data.size - 1) 0.5f else 1f
        mDatabind.progressTextView.text = "${position + 1}/${previewAdapter.data.size}"
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The page comes from currentItem; position indexes the function list, not the pages.
        val fileEntity = previewAdapter.getItem(currentItem)
        when (adapter.getItem(position) as ImageFun) {
            ImageFun.裁剪 -> {
                ImageEditActivity.openActivity(previewAdapter.getItem(currentItem))
            }
            ImageFun.左转 -> {
                // The rotation starts from the crop when one exists, so repeated turns accumulate:
                // two clicks give 180 degrees.
                val file = if (fileEntity.cropPath.isEmpty()) {
                    fileEntity.originPath
                } else {
                    fileEntity.cropPath
                }
                val bmp = ImageUtils.getBitmap(file)
                val result = ImageUtils.rotate(
                    bmp,
                    -90,
                    bmp.width / 2f,
                    bmp.height / 2f
                )
                // The rotated bitmap overwrites the crop file. With no crop yet, it goes to a new
                // file that becomes cropPath, so the original file is kept.
                val target = if (fileEntity.cropPath.isEmpty()) {
                    File(cacheDir, "crop-${System.currentTimeMillis()}.jpg").absolutePath
                } else {
                    file
                }
                ImageUtils.save(result, target, Bitmap.CompressFormat.JPEG)
                fileEntity.cropPath = target
                // Only the current page is redrawn.
                previewAdapter.notifyItemChanged(currentItem)
            }
            ImageFun.重拍 -> {
                // A retake always starts from the original capture, not the crop.
                FileScanActivity.openActivity(fileEntity.originPath)
            }
            ImageFun.提取文字 -> {
                UserClickUtil.checkLimitAsync("recognition") {
                    val item = previewAdapter.getItem(currentItem)
                    // The result comes back through parseResult, which createObserver observes.
                    mViewModel.parseFile(if (item.cropPath.isEmpty()) item.originPath else item.cropPath)
                }
            }
            else -> {
            }
        }
    }
}
