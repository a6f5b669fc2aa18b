// Part of the backend replacement (see BackendServer): the user's messages (221 list, 222 read one,
// 223 delete) and feedback (162). Each user gets the messages of messages.json the first time his
// messages are read; feedback is kept in the feedback list (feedback.json starts it empty).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static backend.BackendServer.payload;

class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 221: the user's messages, the unread ones first, each group newest first.
        server.route("GET", "v1/message/?", r -> {
            List<JsonObject> list = Store.list(messages(store, r.requireUser()));
            list.sort((a, b) -> {
                int byStatus = Integer.compare(status(a), status(b));
                return byStatus != 0 ? byStatus : Lists.field(b, "createDate").compareTo(Lists.field(a, "createDate"));
            });
            JsonArray data = new JsonArray();
            list.forEach(data::add);
            return payload("data", data);
        });
        // 222: one message, which is read from now on.
        server.route("GET", "v1/message/([^/]+)/?", r -> {
            JsonObject message = find(messages(store, r.requireUser()), r.group(0));
            message.addProperty("status", 1);
            return payload("data", message);
        });
        // 223: deletes one of the user's messages (id in the query).
        server.route("DELETE", "v1/message/?", r -> {
            JsonArray messages = messages(store, r.requireUser());
            messages.remove(find(messages, r.param("id")));
            return new JsonObject();
        });
        // 162: keeps the user's feedback: its text, and the kind and record it is about when sent.
        server.route("GET", "v1/feedback/addFeedback/?", r -> {
            JsonObject user = r.requireUser();
            if (r.param("content").trim().isEmpty()) throw new BackendServer.ApiException("请输入要反馈的内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", store.newId());
            feedback.addProperty("userid", Lists.field(user, "userid"));
            for (String key : new String[]{"content", "fdType", "allId"}) feedback.addProperty(key, r.param(key));
            feedback.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.array("feedback").add(feedback);
            return new JsonObject();
        });
    }

    /** How many of the user's messages are unread (137's messageUnreadCount). */
    static int unreadCount(Store store, JsonObject user) {
        int unread = 0;
        for (JsonElement e : messages(store, user)) {
            if (status(e.getAsJsonObject()) == 0) unread++;
        }
        return unread;
    }

    /** The user's messages, kept on the user; the first read gives him those of messages.json. */
    static JsonArray messages(Store store, JsonObject user) {
        if (!user.has("messages")) user.add("messages", store.array("messages").deepCopy());
        return user.getAsJsonArray("messages");
    }

    private static int status(JsonObject message) {
        return Lists.field(message, "status").equals("1") ? 1 : 0;
    }

    private static JsonObject find(JsonArray messages, String id) throws BackendServer.ApiException {
        JsonObject message = Lists.byId(messages, id);
        if (message == null) throw new BackendServer.ApiException(6, "消息不存在", 0);
        return message;
    }
}
