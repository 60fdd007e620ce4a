// Stand-in for the NIM UIKit's RecentContactsFragment (com.netease.nim.uikit): the logged-in account's sessions, newest first.
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Observer<List<RecentContact>> observer = this::show;
    private RecentContactsCallback callback;

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) callback.onItemClick(items.get(position));
        });
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
        show(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        if (callback != null) callback.onRecentContactsLoaded();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        super.onDestroyView();
    }

    private void show(List<RecentContact> recents) {
        items.clear();
        items.addAll(recents);
        adapter.notifyDataSetChanged();
        int unread = 0;
        for (RecentContact recent : recents) unread += recent.getUnreadCount();
        if (callback != null) callback.onUnreadCountChange(unread);
    }

    private String digest(RecentContact recent) {
        String digest = null;
        if (callback != null && recent.getAttachment() != null) digest = callback.getDigestOfAttachment(recent.getAttachment());
        if (digest == null) digest = recent.getContent();
        if ((digest == null || digest.isEmpty()) && callback != null) digest = callback.getDigestOfTipMsg(recent);
        return digest == null ? "" : digest;
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RecentContact getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows use the platform's two-line item (name with unread count, then digest), whereas
            // the UIKit's list also shows an avatar and the time.
            View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            RecentContact recent = items.get(position);
            NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(recent.getContactId());
            String name = user != null && user.getName() != null ? user.getName() : recent.getContactId();
            int unread = recent.getUnreadCount();
            ((TextView) row.findViewById(android.R.id.text1)).setText(unread > 0 ? name + " (" + unread + ")" : name);
            ((TextView) row.findViewById(android.R.id.text2)).setText(digest(recent));
            return row;
        }
    }
}
