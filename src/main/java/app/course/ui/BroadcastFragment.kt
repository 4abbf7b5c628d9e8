/*
 * Shows the broadcast chat feed and sends messages as the logged-in user. onCreateView builds the
 * binding. onViewCreated then gets both view models, builds the author from the login manager,
 * sets up the chat adapter with custom incoming-message holders and registers this fragment as the
 * listener for the broadcast list and the broadcast count. A loaded list replaces the adapter
 * contents. A sent message goes to the view model and is also added locally at once. sendMessage
 * reads id, name and author, which are only set in onViewCreated.
 */
package app.course.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.chat.ChatImageLoader
import app.listener.BroadcastEventListener
import app.listener.SubmitListener
import app.media.ImageLoaders
import app.ui.binding.ChatInputBinding
import app.util.AppUtils
import app.util.TimeUtils
import com.appx.core.model.BroadcastAdapterModel
import com.appx.core.model.BroadcastModel
import com.appx.core.model.ChatUser
import com.appx.core.utils.BroadcastCustomIncomingImageViewHolder
import com.appx.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.appx.core.viewmodel.BroadcastViewModel
import com.appx.core.viewmodel.VideoRecordViewModel
import com.google.firebase.database.ServerValue
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.wsmmyu.njreri.R

class BroadcastFragment : BaseFragment(), MessageInput.InputListener, MessageInput.TypingListener, SubmitListener ,BroadcastEventListener {

    lateinit var broadcastViewModel: BroadcastViewModel
    lateinit var videoRecordViewModel: VideoRecordViewModel
    lateinit var binding: ChatInputBinding
    lateinit var chatAdapter: MessagesListAdapter<BroadcastAdapterModel>
    /**
     * Set in onViewCreated from the same id and name used for sending, and attached to every
     * locally added message.
     */
    lateinit var author: ChatUser
    /**
     * Assigned from loginManager in onViewCreated; sendMessage and the adapter's sender id both
     * depend on it.
     */
    private lateinit var id:String
    private lateinit var name:String

    @Override
    override fun onBroadcastListLoaded(broadcastList: List<BroadcastModel>?) {
        // A null or empty list leaves the shown messages untouched. Otherwise the whole list
        // replaces the adapter contents rather than being merged with them.
        if (!AppUtils.isListEmpty(broadcastList)) {
            chatAdapter.clear()
            // Each stored model becomes an adapter model; postedAt is cast to Long, and the author
            // is rebuilt from the model's own user id and name.
            val items: MutableList<BroadcastAdapterModel> = broadcastList?.map { model -> BroadcastAdapterModel(model.userId, model.userName, model.userComment, model.userFlag, model.postedAt as Long, ChatUser(model.userId, model.userName, ""), model.image, model.type, model.url)}!!.toMutableList()
            chatAdapter.addToEnd(items, true)
        }
    }

    @Override
    override fun onSubmit(): Boolean {
        // Whitespace-only text trims to empty, so nothing is sent and false goes back to
        // MessageInput as the result of the submit.
        val payload = binding.messageInput.getInputEditText().text.toString().trim()
        if (!AppUtils.isNullOrEmpty(payload)) {
            // Text messages carry an empty image value.
            sendMessage(payload,"")
            return true
        }
        return false
    }

    /**
     * Builds two records. The one sent to the view model carries a "1"/"0" blocked flag from
     * videoRecordViewModel, a formatted local time and Firebase's ServerValue.TIMESTAMP
     * placeholder for server time. The local copy uses the device clock and goes to the start of
     * the adapter without waiting for the server.
     */
    private fun sendMessage(payload: String,image: String?){
        val isBlocked = if (videoRecordViewModel.isUserBlocked()) "1" else "0"
        val time = TimeUtils.formatTime(System.currentTimeMillis())
        broadcastViewModel.sendMessage(BroadcastModel(id, name, payload, image, isBlocked, time, ServerValue.TIMESTAMP, "0"))
        // Local copy with flag "0" and empty type and url.
        val message = BroadcastAdapterModel(id, name, payload, "0", System.currentTimeMillis(), author, image,"","")
        chatAdapter.addToStart(message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_broadcast_layout, null, false)
        // Look up each required child view; the id of the first missing one is reported
        var missingId = R.id.input
        val input = ViewBindings.findChildViewById(view, R.id.input) as MessageInput?
        if (input != null) {
            // Example: if input is found but messagesList is not, missingId is now
            // R.id.messagesList and the exception names that id.
            missingId = R.id.messagesList
            val list = ViewBindings.findChildViewById(view, R.id.messagesList) as MessagesList?
            if (list != null) {
                binding = ChatInputBinding(view as RelativeLayout, input, list, 1)
                return binding.rootLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment.
        broadcastViewModel = ViewModelProvider(this).get(BroadcastViewModel::class.java)
        videoRecordViewModel = ViewModelProvider(this).get(VideoRecordViewModel::class.java)
        id = loginManager.getUserId()
        name = loginManager.getName()
        author = ChatUser(id, name, "")
        val holders = MessageHolders()
        holders.incomingTextConfig.layout = R.layout.item_custom_incoming_message
        holders.incomingImageConfig.layout = R.layout.item_custom_incoming_image_message
        holders.incomingTextConfig.holder = BroadcastCustomIncomingMessageViewHolder::class.java
        holders.incomingImageConfig.holder = BroadcastCustomIncomingImageViewHolder::class.java
        // The adapter gets the user's id as its sender id, and only the incoming text and image
        // layouts are customised.
        chatAdapter = MessagesListAdapter(id, holders,ChatImageLoader(this, 16))
        chatAdapter.w = ImageLoaders.DEFAULT
        binding.messagesList.setAdapter(chatAdapter)
        binding.messageInput.setInputListener(this)
        binding.messageInput.setTypingListener(this)
        // Results come back through this fragment's onBroadcastListLoaded and
        // onBroadcastCountChanged.
        broadcastViewModel.listenToBroadcast(this)
        broadcastViewModel.getBroadcastCount(this)
        // The input is hidden after its listeners are set, so the feed shows read-only unless it
        // is made visible again.
        binding.messageInput.visibility = View.GONE
    }

    @Override
    override fun onImageSelected(selectedImage: String?) {
        // Image messages carry empty text.
        sendMessage("",selectedImage)
    }

    @Override
    override fun onStartTyping() {

    }

    @Override
    override fun onStopTyping() {

    }

    @Override
    override fun onBroadcastCountChanged(count: Long) {
        // Stores the latest count with apply(), which writes in the background.
        prefs.edit().putLong("BROADCAST_COUNT",count).apply()
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
