/*
 * Binds a chat-style list of AIMessage records to a RecyclerView, with index 0 holding the newest
 * message. Single messages are inserted at the top, while collections are appended below as older
 * pages, and an empty page ends paging. Each row picks the AI or user layout by role and fills its
 * content area by messageType: markdown or HTML text, one or several images from comma-separated
 * paths, or a file card from a JSON extra. Streamed replies reach the top row through
 * refreshNewestMessage and appendNewestMessage. These write into the record and patch the visible
 * holder directly, and appendNewestMessage also feeds the optional speech synthesizer. The
 * messageState field switches a share mode in which taps toggle rows in shareSelectedList, and
 * each row's play, vote and copy buttons act on the shared synthesizer and Realm and then rebind
 * the row.
 */
package com.wellelor.ai.lawyer.home

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.brirarel.filescan.util.FileImageUtil
import com.wellelor.ai.lawyer.AudioSyntherizerUtil
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ItemMessageUserFileBinding
import com.wellelor.ai.lawyer.databinding.ItemMessageUserImageBinding
import com.wellelor.ai.lawyer.databinding.ItemMessageUserImagesBinding
import com.wellelor.ai.lawyer.databinding.ItemMessageUserTextBinding
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.ai.lawyer.file.FilePreviewActivity
import com.wellelor.ai.lawyer.home.widget.VerbatimTextView
import com.wellelor.ai.lawyer.message.MessageTimeUtil
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.MessageManager
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.ui.ImageActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent

import io.noties.markwon.Markwon
import io.realm.Realm

/**
 * realm is used only for the praise and bad-vote updates. A null audioSyntherizerUtil keeps the
 * action bar hidden and turns the play buttons into no-ops. onQuestion receives the text of a
 * tapped follow-up option.
 */
class MessageAdapter(private val realm: Realm, private val audioSyntherizerUtil: AudioSyntherizerUtil?, private val onQuestion: ((String) -> Unit)? = null) : BaseLoadMoreAdapter<AIMessage>() {

    /**
     * Adapter position of the row last marked as playing; -1 means none, so itemPlayRefresh has no
     * old row to rebind.
     */
    var lastPlayIndex = -1

    init {
        // Taps matter only in share mode, where they toggle the tapped message in
        // shareSelectedList and rebind that row so its check box follows; in normal mode the click
        // does nothing.
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (messageState == MessageState.Share) {
                if (shareSelectedList.contains(item)) {
                    shareSelectedList.remove(item)
                }else {
                    shareSelectedList.add(item)
                }
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Collections are appended at the end, where the older messages live. An empty batch ends
     * paging with the end view hidden, and any other batch just completes the current load.
     */
    override fun addData(newData: Collection<AIMessage>) {
        super.addData(newData)

        if (newData.isEmpty()) {
            loadMoreModule.loadMoreEnd(true)
        }else {
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Same paging rule as the appending overload, for a batch inserted at a given position.
     */
    override fun addData(position: Int, newData: Collection<AIMessage>) {
        super.addData(position, newData)

        if (newData.isEmpty()) {
            loadMoreModule.loadMoreEnd(true)
        }else {
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Read only by the play button: while true, starting another message skips the finishAppend
     * call on the synthesizer.
     */
    var isTranslating = false
    /**
     * Called right before pause() when the user taps the play button of the message that is
     * currently playing.
     */
    var onUserPause: (() -> Unit)? = null

    /**
     * Any assignment, even of the same value, clears the selection and rebinds every row, since
     * check box visibility and state depend on it. It then posts an event saying whether share
     * mode is on.
     */
    var messageState: MessageState = MessageState.Normal
        set(value) {
            field = value
            shareSelectedList.clear()
            notifyDataSetChanged()

            postEvent(MessageShareStateEvent(messageState == MessageState.Share))
        }

    val shareSelectedList = mutableListOf<AIMessage>()

    /**
     * Replaces the text and baiduId of the top record with those of message. A record attached to
     * a Realm can only be changed inside a transaction, so the write goes through
     * executeTransaction, while an unmanaged record is written directly. If the top row is on
     * screen it is patched in place: text shown, action bar shown, waiting animation hidden.
     * Otherwise nothing is redrawn here.
     */
    fun refreshNewestMessage(message: AIMessage) {
        val item = getItem(0)
        item.realm?.run {
            executeTransaction {
                item.content = message.content
                item.baiduId = message.baiduId
            }
        } ?: kotlin.run {
            item.content = message.content
            item.baiduId = message.baiduId
        }

        (recyclerView.findViewHolderForAdapterPosition(0) as? BaseViewHolder)?.let { holder ->
            holder.setGone(R.id.message_content_textView, false)
            val textView = holder.getView<TextView>(R.id.message_content_textView)
            when (textView) {
                is VerbatimTextView -> {
                    // Replaces any earlier height callback with a no-op.
                    textView.onHeightChanged = { height ->
                    }
                    textView.setContent(item.content)
                }
                else -> {
                    Markwon.create(textView.context).setMarkdown(textView, item.content)
                }
            }

            holder.setGone(R.id.function_layout, false)
            holder.setGone(R.id.wait_lottie_view, true)
        }
    }

    /**
     * Streaming step that appends one answer fragment to the top record, using the same
     * managed/unmanaged write rule as refreshNewestMessage. With autoPlay set and an idle
     * synthesizer, the whole accumulated text is spoken. While speech is already playing, only the
     * new fragment is appended, whatever autoPlay is; when idle without autoPlay, nothing is
     * spoken. Example: "Hello" plus " world" stores "Hello world", speak gets "Hello world" and
     * append gets " world".
     */
    fun appendNewestMessage(message: BaiduMessageEntity, autoPlay: Boolean = false) {
        val item = getItemOrNull(0) ?: return
        item.realm?.run {
            executeTransaction {
                item.content = item.content + message.answer
                item.baiduId = message.id
            }
        } ?: kotlin.run {
            item.content = item.content + message.answer
            item.baiduId = message.id
        }

        if (autoPlay && audioSyntherizerUtil != null && !audioSyntherizerUtil.isPlaying()) {
            audioSyntherizerUtil.speak(item.content, item.id)
        }else if (audioSyntherizerUtil != null && audioSyntherizerUtil.isPlaying()) {
            audioSyntherizerUtil.append(message.answer, item.id)
        }

        (recyclerView.findViewHolderForAdapterPosition(0) as? BaseViewHolder)?.let { holder ->
            try {
                holder.setGone(R.id.message_content_textView, false)
                val textView = holder.getView<TextView>(R.id.message_content_textView)
                when (textView) {
                    is VerbatimTextView -> {
                        textView.onHeightChanged = { height ->
                        }
                        // A VerbatimTextView receives only the new fragment, while other text
                        // views re-render the whole accumulated markdown.
                        textView.appendContent(message.answer)
                    }
                    else -> {
                        Markwon.create(textView.context).setMarkdown(textView, item.content)
                    }
                }

                holder.setGone(R.id.function_layout, false)
                holder.setGone(R.id.wait_lottie_view, true)
            }catch (e: Exception) {

            }
        } ?: kotlin.run {
            // The top row is not bound on screen, so a normal rebind is requested and convert
            // shows the new content once the row appears.
            notifyItemChanged(0)
        }
    }

    /**
     * Hides the action bar of the top row only while it is on screen; the next rebind through
     * convert may show it again.
     */
    fun hideLastFunctionLayout() {
        (recyclerView.findViewHolderForAdapterPosition(0) as? BaseViewHolder)?.run {
            val layout = getViewOrNull<View>(R.id.function_layout)
            layout?.visibility = View.GONE
        }
    }

    /**
     * Rebinds the previously marked row and the new one so their play icons follow the
     * synthesizer. Example: with lastPlayIndex 2, position 5 rebinds rows 2 and 5 and stores 5.
     * Calling again with 5 rebinds row 5 once and keeps the index.
     */
    fun itemPlayRefresh(position: Int) {
        if (lastPlayIndex != -1) {
            notifyItemChanged(lastPlayIndex)
        }

        if (lastPlayIndex != position) {
            lastPlayIndex = position
            notifyItemChanged(position)
        }
    }

    /**
     * A single message is the newest, so it goes to index 0 rather than the end, and the list
     * scrolls there when attached.
     */
    override fun addData(data: AIMessage) {
        super.addData(0, data)
        recyclerViewOrNull?.smoothScrollToPosition(0)
    }

    /**
     * The message role doubles as the view type: 0 for AI rows, 1 for user rows.
     */
    override fun getDefItemViewType(position: Int): Int {
        return getItem(position).role
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = when (viewType) {
            0 -> R.layout.item_conversation_message_ai
            1 -> R.layout.item_conversation_message_user
            else -> 0
        }

        return createBaseViewHolder(parent, layoutId)
    }

    /**
     * Rebinds one row from scratch. Every view is set for this item because holders are recycled
     * between messages of the same role.
     */
    override fun convert(holder: BaseViewHolder, item: AIMessage) {
        holder.getViewOrNull<TextView>(R.id.message_title_textView)?.apply {
            text = item.title

            visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Content views are added on each bind, so views left in a recycled holder are removed
        // first.
        holder.getViewOrNull<ViewGroup>(R.id.content_layout)?.removeAllViews()

        // Messages with a title carry HTML content and a JSON list of follow-up options in extra
        val isHtmlString = item.title?.isNotEmpty() == true && item.extra?.isNotEmpty() == true
        when(item.messageType) {
            0 -> {
                when(item.role) {
                    0 -> {
                        (holder.getView<TextView>(R.id.message_content_textView)).run {
                            visibility = if (item.content.isNullOrEmpty()) {
                                View.GONE
                            } else View.VISIBLE

                            // Long press copies only non-HTML replies; HTML replies consume the
                            // press without copying.
                            this.setOnLongClickListener {
                                if (!isHtmlString) {
                                    ClipboardUtils.copyText(AppUtils.getAppName(), item.content)
                                    ZZToast.showOk("内容复制成功")
                                }
                                return@setOnLongClickListener true
                            }
                            when (this) {
                                is VerbatimTextView -> {
                                    onHeightChanged = { height ->
                                    }

                                    // Resets the recycled verbatim view before the full text is
                                    // set below.
                                    clearContent()
                                    cancel()
                                }
                            }

                            // HTML replies are rendered with Html.fromHtml; everything else is
                            // parsed as markdown by Markwon.
                            if (isHtmlString) {
                                text = Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                Markwon.create(this.context).setMarkdown(this, item.content)
                            }
                        }
                    }
                    1 -> {
                        addUserTextView(holder.getView(R.id.content_layout), item.content)
                    }
                }
            }
            1 -> {
                // Image messages store their paths comma-separated: "a.jpg" yields one sized
                // image, and "a.jpg,b.jpg" yields an inner list of two.
                val messageList = item.content.split(",")
                if (messageList.size == 1) {
                    addUserImageView(holder.getView(R.id.content_layout), item.content)
                }else {
                    addUserImagesView(holder.getView(R.id.content_layout), messageList)
                }
            }
            2 -> {
                // File messages keep name, size and path as a JSON object in extra; without extra
                // nothing is added.
                val type = object : TypeToken<Map<String, Any>>() {}.type
                item.extra?.let {
                    addUserFileView(holder.getView(R.id.content_layout), GsonUtils.fromJson(it, type))
                }
            }
        }

        // Check boxes appear only in share mode and reflect the current selection.
        holder.setGone(R.id.share_checkBox, messageState == MessageState.Normal)
        holder.getView<CheckBox>(R.id.share_checkBox).isChecked = shareSelectedList.contains(item)

        // The waiting animation appears only on AI rows whose content is still empty, that is,
        // before the first streamed fragment.
        holder.getViewOrNull<View>(R.id.wait_lottie_view)?.visibility = if (item.role == 1 || item.content.isNotEmpty()) View.GONE else View.VISIBLE
        holder.getViewOrNull<RecyclerView>(R.id.question_recyclerView)?.run {
            // Follow-up options come from extra parsed as a JSON list of strings. A parse failure
            // or a non-HTML message leaves the list without an adapter, so no options from a
            // recycled row remain.
            if (isHtmlString) {
                try {
                    val type = object : TypeToken<List<String>>() {}.type
                    val list = GsonUtils.fromJson<List<String>>(item.extra, type)
                    val adapter = OptionAdapter(list)
                    adapter.setOnItemClickListener { _, _, position ->
                        onQuestion?.invoke(adapter.getItem(position))
                    }
                    this.adapter = adapter
                }catch (e: Exception) {
                    this.adapter = null
                }
            }else this.adapter = null
        }

        holder.getViewOrNull<View>(R.id.function_layout)?.apply {
            // The action bar shows only on the top row, and only when it is untitled, has content
            // and a synthesizer exists.
            visibility = if (item.title?.isNotEmpty() == true || item.content.isEmpty() || audioSyntherizerUtil == null || holder.absoluteAdapterPosition != 0)
                View.GONE else View.VISIBLE
        }

        holder.getViewOrNull<View>(R.id.ai_tips_imageView)?.apply {
            // Titled messages show the tips icon, and their action bar stays hidden.
            visibility = if (item.title?.isNotEmpty() == true)
                View.VISIBLE else View.GONE
        }

        // Show the time label when more than five minutes passed since the previous message
        val itemPosition = getItemPosition(item)
        // The oldest loaded message (last index) always shows its time; any other message is
        // compared with its older neighbour at the next index. Example: times 1,000,000 and
        // 600,000 differ by 400,000 ms, above the 300,000 limit, so the label shows.
        if (itemPosition == defItemCount - 1) {
            holder.setGone(R.id.message_time_textView, false)
        }else if (item.time - getItem(itemPosition + 1).time > 60 * 5 * 1000) {
            holder.setGone(R.id.message_time_textView, false)
        }else {
            holder.setGone(R.id.message_time_textView, true)
        }

        holder.setText(R.id.message_time_textView,  MessageTimeUtil.getChatTime(item.time))

        holder.getViewOrNull<LottieAnimationView>(R.id.play_state_lottieView)?.apply {
            // The speaking animation is visible only on the message the synthesizer is currently
            // playing.
            if (audioSyntherizerUtil?.currentMessageId == item.id && audioSyntherizerUtil.isPlaying()) {
                visibility = View.VISIBLE
                if (audioSyntherizerUtil.isPlaying()) {
                    playAnimation()
                }else {
                    pauseAnimation()
                }
            }else {
                visibility = View.GONE
            }
        }

        holder.getViewOrNull<ImageView>(R.id.play_imageView)?.apply {
            // Stop icon for the message being played, play icon for every other row.
            setImageResource(if (audioSyntherizerUtil?.currentMessageId == item.id && audioSyntherizerUtil.isPlaying()) R.mipmap.icon_message_stop else R.mipmap.icon_message_play)
            setOnClickListener {
                // Tapping the current message toggles pause and resume; tapping another one speaks
                // its content from the beginning.
                if (audioSyntherizerUtil?.currentMessageId == item.id) {
                    if (audioSyntherizerUtil.isPlaying()) {
                        onUserPause?.invoke()
                        audioSyntherizerUtil.pause()
                    }else {
                        audioSyntherizerUtil.resume(item.content, item.id)
                    }
                } else {
                    if (!isTranslating) {
                        audioSyntherizerUtil?.finishAppend()
                    }
                    audioSyntherizerUtil?.speak(item.content, item.id)
                }

                // Rebinds after 300 ms so the icon and animation reflect the synthesizer state
                // once it has changed.
                postDelayed({
                    notifyItemChanged(holder.absoluteAdapterPosition)
                }, 300)
            }
        }

        holder.getViewOrNull<ImageView>(R.id.share_imageView)?.apply {
            setOnClickListener {
                if (messageState != MessageState.Share) {
                    messageState = MessageState.Share
                }
            }
        }
        holder.getViewOrNull<ImageView>(R.id.copy_imageView)?.apply {
            setOnClickListener {
                ClipboardUtils.copyText(AppUtils.getAppName(), item.content)
                ZZToast.showOk("内容复制成功")
            }
        }
        holder.getViewOrNull<ImageView>(R.id.praise_imageView)?.apply {
            // Green marks an active vote, grey an inactive one.
            setColorFilter(if (item.praiseState == 1) Color.parseColor("#099861") else Color.parseColor("#BFBFC9"))
            setOnClickListener {
                // Toggles praise and passes 0 for the bad vote, then rebinds the row in the
                // callback; the bad button below does the same the other way round.
                MessageManager.updateMessage(realm, item, if (item.praiseState == 1) 0 else 1, 0) {
                    notifyItemChanged(holder.absoluteAdapterPosition)
                }
            }
        }
        holder.getViewOrNull<ImageView>(R.id.bad_imageView)?.apply {
            setColorFilter(if (item.badState == 1) Color.parseColor("#099861") else Color.parseColor("#BFBFC9"))
            setOnClickListener {
                MessageManager.updateMessage(realm, item, 0, if (item.badState == 1) 0 else 1) {
                    notifyItemChanged(holder.absoluteAdapterPosition)
                }
            }
        }

        holder.getViewOrNull<ImageView>(R.id.report_imageView)?.apply {
            setOnClickListener {
                // Feedback is keyed by baiduId when present, else by the local id.
                MessageFeedbackDialog(it.context, item.baiduId ?: item.id).show()
            }
        }

        holder.getViewOrNull<View>(R.id.ai_signal_textView)?.apply {
            // The AI identifier label shows only when the init config flag equals true.
            visibility = if (UserInfoManager.getInitConfig("client.ai.identifier.enable") == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lists the follow-up options of one HTML reply; tapping one passes its text to onQuestion.
     */
    inner class OptionAdapter(optionList: List<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_conversation_message_option) {
        init {
            setList(optionList)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.option_textView, item)
        }
    }

    /**
     * User text bubble, where a long press copies the text.
     */
    private fun addUserTextView(parent: ViewGroup, content: String) {
        val binding = ItemMessageUserTextBinding.inflate(LayoutInflater.from(parent.context))

        binding.messageContentTextView.text = content
        binding.messageContentTextView.setOnLongClickListener {
            ClipboardUtils.copyText(AppUtils.getAppName(), content)
            ZZToast.showOk("内容复制成功")
            return@setOnLongClickListener true
        }
        parent.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Decodes the image from its path, and the message shows nothing if decoding fails. The view
     * is 200 dp wide, with its height scaled to keep the aspect ratio. At 3x density the width is
     * 600 px, so a 1200×800 bitmap gets 600·800/1200 = 400 px.
     */
    private fun addUserImageView(parent: ViewGroup, path: String) {
        val binding = ItemMessageUserImageBinding.inflate(LayoutInflater.from(parent.context))

        val bitmap = ImageUtils.getBitmap(path) ?: return

        val width = SizeUtils.dp2px(200F)
        val height = width * bitmap.height / bitmap.width
        binding.imageImageView.setImageBitmap(bitmap)
        binding.imageImageView.setOnClickListener { ImageActivity.showImage(listOf(path), 0) }
        parent.addView(binding.root, ViewGroup.LayoutParams(width, height))
    }

    /**
     * Several images go into an inner list, and tapping one opens the viewer on the whole list at
     * that index.
     */
    private fun addUserImagesView(parent: ViewGroup, urlList: List<String>) {
        val binding = ItemMessageUserImagesBinding.inflate(LayoutInflater.from(parent.context))

        val imageAdapter = ItemImageAdapter()
        binding.imageRecyclerView.adapter = imageAdapter
        imageAdapter.setList(urlList)
        imageAdapter.setOnItemClickListener { _, _, position ->
            ImageActivity.showImage(urlList, position)
        }

        parent.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addUserFileView(parent: ViewGroup, fileInfo: Map<String, Any>) {
        val binding = ItemMessageUserFileBinding.inflate(LayoutInflater.from(parent.context))

        val fileName = fileInfo["fileName"].toString()
        binding.typeImageView.setImageResource(if (fileName.endsWith(".pdf", ignoreCase = true)) R.mipmap.icon_message_file_pdf else R.mipmap.icon_message_file_word)
        binding.nameTextView.text = fileName
        // Gson reads numbers in an untyped map as Double, so the size is cast before becoming a
        // byte count shown with no decimals.
        binding.sizeTextView.text = ConvertUtils.byte2FitMemorySize((fileInfo["fileSize"] as Double).toLong(), 0)
        binding.root.setOnClickListener {
            // A missing path opens the preview with an empty string.
            FilePreviewActivity.openActivity(fileName, fileInfo["filePath"]?.toString() ?: "", FileImageUtil.getFileType(fileInfo["filePath"]?.toString() ?: ""))
        }

        parent.addView(binding.root, ViewGroup.LayoutParams(SizeUtils.dp2px(220F), SizeUtils.dp2px(71F)))
    }

    /**
     * Decodes each image path into a bitmap on every bind.
     */
    inner class ItemImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_message_user_image_item) {

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setImageBitmap(R.id.image_imageView, ImageUtils.getBitmap(item))
        }
    }
}
