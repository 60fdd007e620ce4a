// Stand-in for the NIM SDK's client and its server: login state, messages, users and friends, all kept in this process.
package com.netease.nimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalIm {
    public static final List<Observer<StatusCode>> STATUS_OBSERVERS = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<IMMessage>>> RECEIVE_OBSERVERS = new CopyOnWriteArrayList<>();
    public static final List<Observer<List<RecentContact>>> RECENT_OBSERVERS = new CopyOnWriteArrayList<>();
    /** Each message of the logged-in account's sessions, sent or received, as it is stored. */
    public static final List<Observer<IMMessage>> MESSAGE_OBSERVERS = new CopyOnWriteArrayList<>();

    public static Context context;
    public static SDKOptions options;
    public static boolean notificationEnabled = true;

    private static final List<Message> MESSAGES = new ArrayList<>();
    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, Set<String>> FRIENDS = new HashMap<>();
    /** account + "/" + contact id -> sequence number of the last message read there. */
    private static final Map<String, Long> READ = new HashMap<>();
    private static long sequence;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static String account;
    /** Counts the logins and logouts, so that the answer to an earlier login is dropped. */
    private static long attempts;
    /** How long the IM server takes to answer a login: connecting, logging in and syncing over the phone's network. */
    private static final long LOGIN_ANSWER_MS = 1000;

    private LocalIm() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private static <T> void notify(List<Observer<T>> observers, T event) {
        post(() -> {
            for (Observer<T> observer : observers) observer.onEvent(event);
        });
    }

    public static synchronized String account() {
        return account;
    }

    public static synchronized StatusCode status() {
        return status;
    }

    private static void setStatus(StatusCode code) {
        synchronized (LocalIm.class) {
            status = code;
        }
        notify(STATUS_OBSERVERS, code);
    }

    /**
     * Any account with a token logs in; there is no server to check the token against. The client is LOGINING at
     * once; the server's answer (SYNCING, LOGINED, the recent sessions, then {@code answered}) comes
     * LOGIN_ANSWER_MS later, unless the client logged out or in again meanwhile. False for a login info without a token.
     */
    public static boolean login(LoginInfo info, Runnable answered) {
        if (info == null || !info.valid()) {
            setStatus(StatusCode.UNLOGIN);
            return false;
        }
        long attempt;
        synchronized (LocalIm.class) {
            account = info.getAccount();
            user(account, true);
            attempt = ++attempts;
        }
        setStatus(StatusCode.LOGINING);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (LocalIm.class) {
                if (attempt != attempts) return;
            }
            setStatus(StatusCode.SYNCING);
            setStatus(StatusCode.LOGINED);
            notify(RECENT_OBSERVERS, recentContacts());
            if (answered != null) answered.run();
        }, LOGIN_ANSWER_MS);
        return true;
    }

    public static void logout() {
        synchronized (LocalIm.class) {
            account = null;
            attempts++;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    /** Stores a message of the logged-in account and hands it to the observers of its session. */
    public static boolean send(IMMessage message) {
        Message stored = (Message) message;
        String me = account();
        if (me == null || status() != StatusCode.LOGINED) return false;
        synchronized (LocalIm.class) {
            stored.fromAccount = me;
            stored.time = System.currentTimeMillis();
            stored.seq = ++sequence;
            MESSAGES.add(stored);
            READ.put(me + "/" + peer(stored, me), stored.seq);
        }
        notify(MESSAGE_OBSERVERS, message);
        if (stored.sessionType == SessionTypeEnum.P2P && me.equals(stored.sessionId)) {
            notify(RECEIVE_OBSERVERS, Collections.singletonList(message));
        }
        notify(RECENT_OBSERVERS, recentContacts());
        return true;
    }

    /** The other side of a message for this account, or null when the message isn't the account's. */
    private static String peer(Message message, String me) {
        // Every team message counts as this account's, with no membership check, so any logged-in
        // account sees all team sessions; in NIM, only a team's members get its messages.
        if (message.sessionType == SessionTypeEnum.Team) return message.sessionId;
        if (me.equals(message.fromAccount)) return message.sessionId;
        if (me.equals(message.sessionId)) return message.fromAccount;
        return null;
    }

    public static synchronized List<IMMessage> messages(String contactId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        if (account == null) return list;
        for (Message message : MESSAGES) {
            if (message.sessionType == type && contactId.equals(peer(message, account))) list.add(message);
        }
        return list;
    }

    public static synchronized List<IMMessage> messagesByUuid(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (Message message : MESSAGES) {
            if (uuids.contains(message.uuid)) list.add(message);
        }
        return list;
    }

    public static synchronized void clearUnread(String contactId) {
        if (account != null) READ.put(account + "/" + contactId, sequence);
        notify(RECENT_OBSERVERS, recentContacts());
    }

    /** The sessions of the logged-in account, newest first. */
    public static synchronized List<RecentContact> recentContacts() {
        Map<String, Contact> contacts = new LinkedHashMap<>();
        if (account == null) return new ArrayList<>();
        for (Message message : MESSAGES) {
            String peer = peer(message, account);
            if (peer == null) continue;
            Contact contact = contacts.remove(message.sessionType + "/" + peer);
            if (contact == null) contact = new Contact(peer);
            contact.last = message;
            Long read = READ.get(account + "/" + peer);
            if (!account.equals(message.fromAccount) && (read == null || message.seq > read)) contact.unread++;
            contacts.put(message.sessionType + "/" + peer, contact);
        }
        List<RecentContact> list = new ArrayList<>(contacts.values());
        Collections.reverse(list);
        return list;
    }

    /** The profile of an account; created empty on first use when create is set. */
    public static synchronized User user(String account, boolean create) {
        if (account == null) return null;
        User user = USERS.get(account);
        if (user == null && create) {
            user = new User(account);
            USERS.put(account, user);
        }
        return user;
    }

    /** The IM server's side of the app's backend creating an account: the account gets its profile under the user's name. */
    public static synchronized void register(String account, String name) {
        user(account, true).name = name;
    }

    public static synchronized boolean updateUser(Map<UserInfoFieldEnum, Object> fields) {
        if (account == null) return false;
        User user = user(account, true);
        for (Map.Entry<UserInfoFieldEnum, Object> entry : fields.entrySet()) {
            String value = entry.getValue() == null ? null : String.valueOf(entry.getValue());
            switch (entry.getKey()) {
                case Name: user.name = value; break;
                case AVATAR: user.avatar = value; break;
                case SIGNATURE: user.signature = value; break;
                case GENDER: user.gender = GenderEnum.typeOfValue(value == null ? null : Integer.valueOf(value)); break;
                case EMAIL: user.email = value; break;
                case BIRTHDAY: user.birthday = value; break;
                case MOBILE: user.mobile = value; break;
                case EXTEND: user.extension = value; break;
            }
        }
        return true;
    }

    public static synchronized boolean addFriend(String friend) {
        if (account == null || friend == null) return false;
        FRIENDS.computeIfAbsent(account, key -> new HashSet<>()).add(friend);
        FRIENDS.computeIfAbsent(friend, key -> new HashSet<>()).add(account);
        return true;
    }

    public static synchronized boolean isFriend(String other) {
        Set<String> friends = account == null ? null : FRIENDS.get(account);
        return friends != null && friends.contains(other);
    }

    public static synchronized List<String> friends() {
        Set<String> friends = account == null ? null : FRIENDS.get(account);
        return friends == null ? new ArrayList<>() : new ArrayList<>(friends);
    }

    public static class Message implements IMMessage {
        final String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final SessionTypeEnum sessionType;
        final String content;
        final MsgAttachment attachment;
        String fromAccount;
        Map<String, Object> remoteExtension;
        long time;
        long seq;

        public Message(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.content = content;
            this.attachment = attachment;
        }

        @Override public String getUuid() { return uuid; }
        @Override public String getSessionId() { return sessionId; }
        @Override public SessionTypeEnum getSessionType() { return sessionType; }
        @Override public String getFromAccount() { return fromAccount; }
        @Override public String getContent() { return content; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
        @Override public void setRemoteExtension(Map<String, Object> extension) { remoteExtension = extension; }
        @Override public long getTime() { return time; }

        @Override
        public String toString() {
            return "IMMessage{" + fromAccount + " -> " + sessionType + "/" + sessionId + ": " + content + "}";
        }
    }

    static class Contact implements RecentContact {
        final String contactId;
        Message last;
        int unread;

        Contact(String contactId) {
            this.contactId = contactId;
        }

        @Override public String getContactId() { return contactId; }
        @Override public SessionTypeEnum getSessionType() { return last.sessionType; }
        @Override public String getRecentMessageId() { return last.uuid; }
        @Override public String getFromAccount() { return last.fromAccount; }
        @Override public String getContent() { return last.content; }
        @Override public MsgAttachment getAttachment() { return last.attachment; }
        @Override public int getUnreadCount() { return unread; }
        @Override public long getTime() { return last.time; }
    }

    public static class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        String signature;
        GenderEnum gender = GenderEnum.UNKNOWN;
        String email;
        String birthday;
        String mobile;
        String extension;

        User(String account) {
            this.account = account;
        }

        @Override public String getAccount() { return account; }
        @Override public String getName() { return name; }
        @Override public String getAvatar() { return avatar; }
        @Override public String getSignature() { return signature; }
        @Override public GenderEnum getGenderEnum() { return gender; }
        @Override public String getEmail() { return email; }
        @Override public String getBirthday() { return birthday; }
        @Override public String getMobile() { return mobile; }
        @Override public String getExtension() { return extension; }
    }
}
