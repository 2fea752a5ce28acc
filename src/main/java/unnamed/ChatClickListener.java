/*
 * A single click listener serves several chat-screen controls, and the action code given at
 * construction picks the branch that onClick runs against the held activity. Action 0 sends the
 * typed message and adds it to the chat list. Action 1 starts a connection attempt with a
 * 10-second timeout. Action 2 opens the profile once connected, actions 3 to 5 pass through to
 * activity methods, and the rest close dialogs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quamelio.livetalk.LTChat;
import com.quamelio.livetalk.LTChatActivity;
import com.quamelio.livetalk.LTProfileActivity;
import com.quamelio.livetalk.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 6 have their own cases, and any other value falls to the
     * default, which closes the confirm dialog.
     */
    public final int action;
    public final LTChatActivity activity;

    public ChatClickListener(LTChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LTChatActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ChatBinding binding = activity.binding;
                // The activity field is read fresh before each use, and an unset lateinit field
                // raises UninitializedPropertyAccessException rather than a plain null
                // dereference.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable editable = binding.messageInput.getText();
                boolean isEmpty = false;
                // A null or zero-length Editable counts as empty; text of only spaces passes this
                // check and is trimmed to an empty string below.
                if (editable == null || editable.length() == 0) {
                    isEmpty = true;
                }
                if (isEmpty) {
                    Toast.makeText(activity, activity.getString(R.string.message), Toast.LENGTH_SHORT).show();
                    return;
                }
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable messageText = binding.messageInput.getText();
                Intrinsics.checkNotNull(messageText);
                // The entry shown locally is built from the trimmed text and tagged "user".
                String message = StringsKt.trim(messageText).toString();
                LTChat chat = new LTChat("user", message);
                LTChatSignalingClient client = activity.ltChatSignalingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltChatSignalingClient");
                    throw null;
                }
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable sendText = binding.messageInput.getText();
                Intrinsics.checkNotNull(sendText);
                // The field is read and trimmed a second time for the outgoing payload, so it must
                // not be cleared before this point or an empty string would be sent.
                String payload = StringsKt.trim(sendText).toString();
                Intrinsics.checkNotNullParameter(payload, "x");
                // If the task result is null, checkNotNull throws here, before the input is
                // cleared or the list is changed.
                Intrinsics.checkNotNull(AdAnalytics.runBlockingTask(new SendMessageTask(client, payload, null)));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The input is cleared only after the send call has returned.
                binding.messageInput.setText("");
                ArrayList chatList = activity.chatList;
                // The message is appended to the activity's shared list, and the whole list is
                // then handed to the adapter.
                chatList.add(chat);
                LTChatAdapter adapter = activity.ltChatAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltChatAdapter");
                    throw null;
                }
                adapter.updateItems(chatList);
                return;
            }
            case 1: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Resetting isConnected makes action 2 refuse while the new attempt runs;
                // isConnecting turns a repeat tap into a toast instead of a second attempt.
                activity.isConnected = false;
                if (activity.isConnecting) {
                    Toast.makeText(activity, activity.getString(R.string.connecting), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.isConnecting = true;
                ChatBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While connecting, the loading animation is shown and played and the start layout
                // is hidden.
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.loadingAnimation.playAnimation();
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.startLayout.setVisibility(View.GONE);
                // The main-looper handler is kept in activity.timeoutHandler and posts
                // ChatRunnable code 0 after 10000 ms, which is 10 seconds.
                Handler handler = new Handler(Looper.getMainLooper());
                activity.timeoutHandler = handler;
                handler.postDelayed(new ChatRunnable(activity, 0), 10000L);
                ChatSignalingListener listener = new ChatSignalingListener(activity);
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // Each attempt builds a new signaling client, replacing any earlier one, from a
                // listener on this activity and the app's package name.
                activity.ltChatSignalingClient = new LTChatSignalingClient(listener, packageName);
                // The big native ad is switched off only when ad config is enabled and this
                // activity also allows ads.
                if (AdConfig.isEnabled() && activity.adsEnabled) {
                    NativeAdManager.setBigAdEnabled(false, activity);
                }
                FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
                ParamsBuilder params = new ParamsBuilder(2, 0);
                // An analytics event "started" is logged with type "Chat".
                params.put("type", "Chat");
                analytics.logEvent("started", (Bundle) params.bundle);
                return;
            }
            case 2: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The profile screen opens only after a connection; finish() removes the chat
                // screen, so Back does not return to it.
                if (!activity.isConnected) {
                    Toast.makeText(activity, activity.getString(R.string.connecting), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(activity, LTProfileActivity.class);
                intent.putExtra("screen", 3);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onOptionsAction();
                return;
            }
            case 4: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 4 and 5 both call onDecision and differ only in the true or false flag.
                activity.onDecision(true);
                return;
            }
            case 5: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onDecision(false);
                return;
            }
            case 6: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The block dialog must already be built, or this throws.
                Dialog blockDialog = activity.ltBlockDialog;
                if (blockDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltBlockDialog");
                    throw null;
                }
                blockDialog.dismiss();
                return;
            }
            default: {
                int ignored = LTChatActivity.companionFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog confirmDialog = activity.ltConfirmDialog;
                if (confirmDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ltConfirmDialog");
                    throw null;
                }
                confirmDialog.dismiss();
                // exitConfirmed is set after the dialog closes and before the session is finished
                // with code 2 and the current session.
                activity.exitConfirmed = true;
                activity.finishSession(2, activity.currentSession);
                return;
            }
        }
    }
}
