/*
 * Lists the logged-in account's IM friends by display name and opens a one-to-one chat when a row
 * is tapped. The friend accounts are reloaded into a list on each resume. The adapter is then
 * filled with one name per account, in the same order, so a row's position indexes the account
 * list.
 */
package com.velvonix.ui.yunxin.contact.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.netease.nim.uikit.cache.NimUserInfoCache
import com.netease.nim.uikit.common.activity.UI
import com.netease.nim.uikit.model.ToolBarOptions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.v2.R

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
        setContentView(R.layout.activity_contacts_list)
        setToolBar(R.id.main_toolbar, ToolBarOptions().apply {
            titleString = title.toString()
            navigateId = R.drawable.ic_head_back
        })
        val list = findViewById<ListView>(R.id.contacts_list)
        // The adapter starts empty; onResume fills it.
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList())
        list.adapter = adapter
        list.emptyView = findViewById(R.id.contacts_empty)
        list.setOnItemClickListener { _, _, position, _ ->
            SessionHelper.startP2PSession(this, accounts[position])
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up friends added or removed while the screen was hidden.
        accounts.clear()
        accounts.addAll(NIMClient.getService(FriendService::class.java).getFriendAccounts())
        adapter.clear()
        // A friend with no cached info or a blank name shows the account itself.
        adapter.addAll(accounts.map { account ->
            NimUserInfoCache.getInstance().getUserInfo(account)?.name?.takeIf { it.isNotBlank() } ?: account
        })
    }
}
