/*
 * Lets the user crop and rotate the original image of a FileImageEntity in a document scanner
 * view, then saves the crop and stores the updated entity. openActivity puts the entity into a
 * Serializable extra, and initView reads it back. After layout, initView loads the bitmap, trims
 * it to the view's aspect ratio and shows it. The buttons from ImageFun.getCropList go through
 * onItemClick, which either rotates originBitmap or drives the scanner's crop selection.
 * originBitmap is first assigned in the posted block, so rotations depend on that block having
 * run.
 */
package com.brirarel.filescan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brirarel.filescan.databinding.ActivityImageEditBinding
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.lib.base.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File

class ImageEditActivity : BaseActivity<BaseViewModel, ActivityImageEditBinding>(),
    OnItemClickListener {

    companion object {

        /**
         * The entity is read back with getSerializableExtra under the same "fileImage" key, so it
         * has to travel as a Serializable.
         */
        fun openActivity(fileImage: FileImageEntity) {
            ActivityUtils.startActivity(
                bundleOf(
                    "fileImage" to fileImage,
                ), ImageEditActivity::class.java
            )
        }

    }

    private var fileImage: FileImageEntity? = null
    private lateinit var originBitmap: Bitmap

    private val funAdapter = ImageFunAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        fileImage = intent.getSerializableExtra("fileImage") as? FileImageEntity
        mDatabind.titleLayout.titleTextView.text = "裁剪"
        mDatabind.functionRecyclerView.adapter = funAdapter
        funAdapter.setList(ImageFun.getCropList())
        funAdapter.setOnItemClickListener(this@ImageEditActivity)

        // Posting waits until the scanner has been laid out, so its width and height are known
        // when the display area is computed.
        mDatabind.documentScanner.post {
            val documentScanner = mDatabind.documentScanner
            originBitmap = ImageUtils.getBitmap(fileImage!!.originPath)

            // This keeps a 15dp margin on each side of the display area.
            val maxWidth = documentScanner.width - SizeUtils.dp2px(30f)
            val maxHeight = documentScanner.height - SizeUtils.dp2px(30f)
            // 图片比显示区域更高时，按显示区域的比例居中裁剪
            if (originBitmap.height * maxWidth > maxHeight * originBitmap.width) {
                // Example: with maxWidth 1000, maxHeight 1500 and a 1000x2000 bitmap, 2000*1000 >
                // 1500*1000 holds. That gives clipHeight 1500 and top 250, which keeps rows 250 to
                // 1750.
                val clipHeight = maxHeight * originBitmap.width / maxWidth
                val top = (originBitmap.height - clipHeight) / 2
                originBitmap =
                    ImageUtils.clip(originBitmap, 0, top, originBitmap.width, clipHeight)
            }
            documentScanner.setImage(originBitmap)
            // The loading dialog is shown while the scanner reports true and dismissed when it
            // reports false.
            documentScanner.setOnLoadListener {
                if (it) {
                    showLoading("图片处理中...")
                } else {
                    dismissLoading()
                }
            }
        }

        mDatabind.confirmImageView.setOnClickListener {
            val croppedImage = mDatabind.documentScanner.getCroppedImage()

            // 没有裁剪路径时保存为缓存目录下的新文件，否则覆盖原裁剪文件
            val saveFile = if (fileImage!!.cropPath.isEmpty()) {
                File(cacheDir, "crop-" + System.currentTimeMillis() + ".jpg")
            } else {
                File(fileImage!!.cropPath)
            }
            // cropPath takes the path returned by saveDocumentImage, so a later edit of this
            // entity overwrites that file.
            fileImage!!.cropPath =
                FileImageUtil.saveDocumentImage(croppedImage, saveFile.absolutePath, true)
            FileImageUtil.addOrUpdate(fileImage!!.copy())
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds ImageFun items. 重拍, 裁剪 and 提取文字 fall through to the
        // empty else branch.
        when (adapter.getItem(position) as ImageFun) {
            ImageFun.右转 -> {
                // Each turn rotates about the centre and replaces originBitmap, so successive
                // rotations add up before the scanner is reloaded.
                originBitmap = ImageUtils.rotate(
                    originBitmap, 90,
                    originBitmap.width / 2f, originBitmap.height / 2f
                )
                mDatabind.documentScanner.setImage(originBitmap)
            }

            ImageFun.左转 -> {
                originBitmap = ImageUtils.rotate(
                    originBitmap, -90,
                    originBitmap.width / 2f, originBitmap.height / 2f
                )
                mDatabind.documentScanner.setImage(originBitmap)
            }

            ImageFun.自动裁剪 -> {
                mDatabind.documentScanner.autoCrop()
            }

            ImageFun.全部 -> {
                mDatabind.documentScanner.selectAll()
            }

            else -> {
            }
        }
    }
}
