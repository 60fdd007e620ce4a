package com.velvonix.ui.yunxin.contact.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.common.activity.UI
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.velvonix.ui.yunxin.session.SessionHelper

/**
 * The address book: the IM friends of the logged-in account, by name; a tap opens the chat.
 * Extras: "key2" is the title.
 */
class ContactsListActivity : UI() {

    private val accounts = ArrayList<String>()
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("key2") ?: "通讯录"
        val list = ListView(this)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        list.adapter = adapter
        list.emptyView = TextView(this).apply { text = "暂无联系人" }
        list.setOnItemClickListener { _, _, position, _ ->
            SessionHelper.startP2PSession(this, accounts[position])
        }
        setContentView(list)
    }

    override fun onResume() {
        super.onResume()
        accounts.clear()
        accounts.addAll(NIMClient.getService(FriendService::class.java).getFriendAccounts())
        adapter.clear()
        adapter.addAll(accounts.map { account ->
            NimUserInfoCache.getInstance().getUserInfo(account)?.name?.takeIf { it.isNotBlank() } ?: account
        })
    }
}
