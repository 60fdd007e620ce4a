// Stand-in for the NIM UIKit's session screen (com.netease.nim.uikit): a session's messages, a text input and the panel's actions.
package com.netease.nim.uikit.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.listview.MessageListView;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends Activity {
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";
    private final List<IMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Observer<IMMessage> observer = this::onMessage;
    private String sessionId;
    private SessionTypeEnum sessionType;

    public static void start(Context context, String sessionId, SessionTypeEnum type) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        if (sessionType == null) sessionType = SessionTypeEnum.P2P;
        setTitle(nameOf(sessionId));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MessageListView list = new MessageListView(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout actions = new LinearLayout(this);
        for (BaseAction action : NimUIKit.getSessionActions()) {
            action.setContainer(this, sessionId, sessionType);
            Button button = new Button(this);
            if (action.getTitleId() != 0) button.setText(action.getTitleId());
            button.setOnClickListener(v -> action.onClick());
            actions.addView(button);
        }
        root.addView(actions);

        LinearLayout input = new LinearLayout(this);
        EditText text = new EditText(this);
        // an id that a user's steps can name (start.clicks: et_message_text=…)
        text.setId(getResources().getIdentifier("et_message_text", "id", getPackageName()));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String content = text.getText().toString().trim();
            if (content.isEmpty()) return;
            NIMClient.getService(MsgService.class)
                    .sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, content), false);
            text.setText("");
        });
        input.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        input.addView(send);
        root.addView(input);
        setContentView(root);

        // Loads the session's whole history at once, where the UIKit's list loads older messages
        // page by page as the user pulls.
        messages.addAll(NIMClient.getService(MsgService.class).queryMessageListBySessionBlock(sessionId, sessionType));
        adapter.notifyDataSetChanged();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(observer, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the unread count on each resume, whereas the UIKit's session screen marks the
        // session as the one being chatted in with setChattingAccount and unmarks it on pause.
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(observer, false);
        super.onDestroy();
    }

    /** The account's profile name, or the account where it has none. */
    private static String nameOf(String account) {
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        return user != null && user.getName() != null ? user.getName() : account;
    }

    private void onMessage(IMMessage message) {
        if (message.getSessionType() != sessionType) return;
        String me = LocalIm.account();
        boolean ours = sessionType == SessionTypeEnum.Team ? sessionId.equals(message.getSessionId())
                : sessionId.equals(message.getSessionId()) && message.getFromAccount().equals(me)
                || sessionId.equals(message.getFromAccount()) && message.getSessionId().equals(me);
        if (!ours) return;
        messages.add(message);
        adapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public IMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            IMMessage message = messages.get(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            boolean own = message.getFromAccount() != null && message.getFromAccount().equals(LocalIm.account());
            row.setGravity(own ? Gravity.END : Gravity.START);
            TextView from = new TextView(parent.getContext());
            from.setText(nameOf(message.getFromAccount()));
            row.addView(from);
            row.addView(contentView(message, row));
            return row;
        }

        private View contentView(IMMessage message, ViewGroup row) {
            Class<? extends MsgViewHolderBase> type = message.getAttachment() == null ? null
                    : NimUIKit.getMsgItemViewHolder(message.getAttachment());
            if (type != null) {
                try {
                    // Builds a new holder by reflection for every row on each getView, with no
                    // reuse, whereas the UIKit's adapter recycles holders by view type.
                    MsgViewHolderBase holder = type.getDeclaredConstructor().newInstance();
                    View view = holder.create(row.getContext(), row);
                    holder.bind(message);
                    return view;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            TextView text = new TextView(row.getContext());
            text.setText(message.getContent());
            return text;
        }
    }
}
