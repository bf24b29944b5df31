/*
 * Builds the update dialog from the arguments set in newInstance and runs the download itself. The
 * confirm button locks and shows progress. The download callback then either re-enables it for a
 * retry when the path is empty or starts the install. onFinished is called from onDismiss, so it
 * runs however the dialog closes, and only a listener set before then sees it.
 */
package com.wellelor.lib.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.AppUtils
import com.wellelor.lib.R
import com.wellelor.lib.databinding.DialogAppUpdateBinding

/**
 * Offers a new version: update downloads the APK with a progress bar and opens its installer. A
 * forced update can't be put off. The finished callback runs when the dialog closes.
 */
class AppUpdateDialog : DialogFragment() {

    companion object {
        fun newInstance(versionName: String, content: String, url: String, force: Boolean) = AppUpdateDialog().apply {
            arguments = bundleOf("versionName" to versionName, "content" to content, "url" to url, "force" to force)
        }
    }

    private var onFinished: (() -> Unit)? = null

    fun setOnFinished(listener: () -> Unit) {
        onFinished = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Translucent_HALF)
        // Back presses and outside taps never close it; only the buttons do.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        binding.titleTextView.text = "发现新版本 ${args.getString("versionName").orEmpty()}"
        binding.contentTextView.text = args.getString("content")
        // A forced update gets no cancel button, and the dialog stays open after the installer
        // starts.
        binding.cancelButton.visibility = if (args.getBoolean("force")) View.GONE else View.VISIBLE
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Disabled so a second tap cannot start a second download.
            binding.confirmButton.isEnabled = false
            binding.confirmButton.text = "正在下载"
            binding.updateProgressBar.visibility = View.VISIBLE
            FileDownloadUtil.getDownload(args.getString("url").orEmpty(), { progress, _ ->
                binding.updateProgressBar.progress = progress
            }) { path ->
                if (path.isEmpty()) {
                    // An empty path is taken as a failed download, so the button comes back for a
                    // retry.
                    binding.confirmButton.isEnabled = true
                    binding.confirmButton.text = "重新下载"
                } else {
                    AppUtils.installApp(path)
                    // A forced dialog stays up, so a user who backs out of the installer is still
                    // on it.
                    if (!args.getBoolean("force")) dismiss()
                }
            }.start()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onFinished?.invoke()
    }
}
