/*
 * Backs a RecyclerView with its own copy of the messages. updateItems replaces that copy and
 * redraws everything. Each row is one TextView whose text, alignment and background depend on
 * whether the message's role is user.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.livetalk.LTChat;
import com.quamelio.livetalk.R;

import java.util.ArrayList;
import java.util.List;

/** Lists the chat's messages: the user's on the right, the partner's on the left. */
public final class LTChatAdapter extends RecyclerView.Adapter<LTChatAdapter.Holder> {
    private final List<LTChat> items = new ArrayList<>();

    /** Shows the given messages instead of the ones shown so far. */
    public void updateItems(List<LTChat> chats) {
        items.clear();
        // Copying instead of keeping the caller's list means later changes to that list appear
        // only after the next updateItems.
        items.addAll(chats);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.lt_chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LTChat chat = items.get(position);
        // The constant is compared first, so a null role counts as the partner's instead of
        // throwing.
        boolean own = "user".equals(chat.getRole());
        // The message is passed as a format argument into the you or stranger string resource.
        holder.text.setText(holder.text.getContext().getString(own ? R.string.you : R.string.stranger, chat.getMessage()));
        holder.text.setGravity(own ? Gravity.END : Gravity.START);
        holder.text.setBackgroundColor(own ? Color.rgb(200, 230, 201) : Color.rgb(238, 238, 238));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
