/*
 * Plays a live class from the "video" extra, parsed by Gson, in a web view, and wires up the chat,
 * report, comment dialog and course offer. onCreate binds the activity_web_live layout and a
 * separate comment dialog, then gives seven click targets a WebViewClickListener that differs only
 * by index. postComment sends text to the class's chat endpoint. handleActionClick reveals the
 * offer panel and its comment input. Both depend on onCreate having parsed the video and built the
 * bindings first.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.StatusResponseModel;
import com.google.gson.Gson;
import com.wsmmyu.njreri.R;

import app.base.BaseActivity;
import app.network.ApiClient;
import app.ui.binding.UpSellBinding;
import app.ui.click.ReportDialogHost;
import app.ui.click.WebViewClickListener;
import dialog.DialogBindingFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A live class in a web view (the "video" extra), with its chat, report dialog and the course's offer. */
public class WebViewPlayerActivityLiveNew extends BaseActivity implements ReportDialogHost {
    /**
     * Set to this activity in onCreate, so collaborators can read it as a Context.
     */
    public Context activityContext;
    public Binding binding;
    public Dialog commentDialog;
    public CommentDialogBinding commentDialogBinding;
    public DialogBindingFactory optionsDialogBinding;
    /**
     * Taken from the parsed video, so it stays null if the video carries no course.
     */
    public CourseModel courseModel;
    /**
     * postComment reads the video's id, so it needs onCreate to have parsed the extra.
     */
    private LiveVideoModel video;

    /** The screen (activity_web_live). */
    public static final class Binding {
        public final ChatLayout chatLayout;
        public final PlaceholderLayout placeholderLayout;
        public final UpSellBinding upSellLayout;

        Binding(View root) {
            chatLayout = new ChatLayout(root);
            placeholderLayout = new PlaceholderLayout(root);
            upSellLayout = UpSellBinding.bind(root.findViewById(R.id.up_sell_layout));
        }
    }

    /**
     * Holds the comment bar, comment input and chat container looked up from the screen's root.
     */
    public static final class ChatLayout {
        public final View commentBar;
        public final View commentInput;
        public final View chatContainer;

        ChatLayout(View root) {
            commentBar = root.findViewById(R.id.comment_bar);
            commentInput = root.findViewById(R.id.comment_input);
            chatContainer = root.findViewById(R.id.chat_container);
        }
    }

    /**
     * Holds the placeholder container looked up from the screen's root.
     */
    public static final class PlaceholderLayout {
        public final View placeholderContainer;

        PlaceholderLayout(View root) {
            placeholderContainer = root.findViewById(R.id.placeholder_container);
        }
    }

    /** The comment dialog (dialog_comment). */
    public static final class CommentDialogBinding {
        public final View dialogCommentInput;
        public final View sendButton;

        CommentDialogBinding(View root) {
            dialogCommentInput = root.findViewById(R.id.dialog_comment_input);
            sendButton = root.findViewById(R.id.send_button);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_web_live);
        // A missing "video" extra makes Gson return null, and the getCourse call below then
        // throws.
        video = new Gson().fromJson(getIntent().getStringExtra("video"), LiveVideoModel.class);
        courseModel = video.getCourse();
        ((WebView) findViewById(R.id.web_view)).loadUrl(String.valueOf(video.getUrl()));
        // android.R.id.content is the frame holding the inflated layout, so the nested bindings
        // find their views inside it.
        binding = new Binding(findViewById(android.R.id.content));
        commentDialog = new Dialog(this);
        commentDialog.setContentView(R.layout.dialog_comment);
        // The dialog's content is set first, so its content frame already contains the
        // dialog_comment views.
        commentDialogBinding = new CommentDialogBinding(commentDialog.findViewById(android.R.id.content));
        // Indices 0 to 6 are all that distinguish these seven listeners. Each gets this activity
        // as its host.
        binding.chatLayout.commentBar.setOnClickListener(new WebViewClickListener(this, 0));
        findViewById(R.id.report).setOnClickListener(new WebViewClickListener(this, 1));
        findViewById(R.id.send_comment).setOnClickListener(new WebViewClickListener(this, 2));
        findViewById(R.id.up_sell_send).setOnClickListener(new WebViewClickListener(this, 3));
        findViewById(R.id.action_button).setOnClickListener(new WebViewClickListener(this, 4));
        findViewById(R.id.show_chat).setOnClickListener(new WebViewClickListener(this, 5));
        binding.upSellLayout.continueButton.setOnClickListener(new WebViewClickListener(this, 6));
    }

    /** Sends the comment to the class's chat and shows it there once the server has it. */
    public void postComment(String comment) {
        // The comment is shown only after a successful response, so a failed send never appears in
        // the chat.
        ApiClient.getInstance().getApi().postLiveComment(video.getId(), comment).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response.isSuccessful()) {
                    ((TextView) findViewById(R.id.chat_text)).append(loginManager.getUserName() + ": " + comment + "\n");
                } else {
                    // A non-success HTTP status and a network failure show different toasts.
                    Toast.makeText(WebViewPlayerActivityLiveNew.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(WebViewPlayerActivityLiveNew.this, R.string.no_internet_, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the course's offer, where a comment can be sent too. */
    public void handleActionClick() {
        // Shows the offer panel, its comment input and its send button. Nothing in this class
        // hides them again.
        binding.upSellLayout.getRoot().setVisibility(View.VISIBLE);
        binding.upSellLayout.upSellCommentInput.setVisibility(View.VISIBLE);
        findViewById(R.id.up_sell_send).setVisibility(View.VISIBLE);
    }
}
