// Stand-in for the NIM UIKit's MsgViewHolderBase (com.netease.nim.uikit): shows one message in the session list.
package com.netease.nim.uikit.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected View view;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /** The content view; by default the layout of getContentResId. */
    protected View createContentView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(getContentResId(), parent, false);
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public View create(Context context, ViewGroup parent) {
        this.context = context;
        // The content view becomes the whole item view here, whereas the UIKit puts it inside a
        // message item that also shows the avatar, name and time.
        view = createContentView(parent);
        inflateContentView();
        view.setOnClickListener(v -> onItemClick());
        view.setOnLongClickListener(v -> onItemLongClick());
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        bindContentView();
    }
}
