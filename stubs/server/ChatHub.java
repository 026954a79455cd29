// Stands in for the app's ChatSeeker chat hub: SignalR's JSON hub protocol over WebSocket, relaying between seekers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The ChatSeeker hub. A client negotiates, opens the WebSocket, sends the handshake record, then
 * invokes methods with (AES-encrypted RequestModel, session token); answers and relays go out as
 * invocations whose one argument is a ResponseModel encrypted with the receiver's response key.
 */
class ChatHub {

    private static final char RECORD_END = '\u001e';
    // app.enums codes: MessageStatus Send, Delivered, Read; NotificationState NotSeen, Seen.
    private static final String SEND = "0", DELIVERED = "1", READ = "2", NOT_SEEN = "0", SEEN = "1";

    private final StandInServer server;
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stand-in hub pings");
        thread.setDaemon(true);
        return thread;
    });

    ChatHub(StandInServer server) {
        this.server = server;
        pings.scheduleAtFixedRate(() -> {
            for (Connection connection : connections.values()) connection.write("{\"type\":6}");
        }, 10, 10, TimeUnit.SECONDS);
    }

    void stop() {
        pings.shutdownNow();
    }

    NanoHTTPD.Response negotiate(String path) {
        if (!path.endsWith("/negotiate")) return StandInServer.plain(404, Api.failure("000404", "Not found", path));
        String id = StandInServer.randomKey(22);
        JsonObject answer = JsonParser.parseString("{negotiateVersion:1,availableTransports:[{transport:'WebSockets',transferFormats:['Text','Binary']}]}").getAsJsonObject();
        answer.addProperty("connectionId", id);
        // Both the connectionId and the connectionToken are the same random value here, whereas a
        // SignalR server answering negotiateVersion 1 gives the connectionToken as a separate
        // value from the connectionId.
        answer.addProperty("connectionToken", id);
        return StandInServer.respond(200, answer.toString());
    }

    NanoWSD.WebSocket open(NanoHTTPD.IHTTPSession handshake) {
        return new Connection(handshake);
    }

    /** One client's WebSocket; it learns its session (and so its seeker) from the token each call carries. */
    final class Connection extends NanoWSD.WebSocket {
        final String id;
        StandInServer.Session session;
        /** The conversation this client last asked for with selectChatByConversationID: its open chat. */
        Integer openConversation;
        private final StringBuilder pending = new StringBuilder();

        Connection(NanoHTTPD.IHTTPSession handshake) {
            super(handshake);
            // An id that no negotiate call handed out is taken as it stands, and a missing one
            // gets a random id; a SignalR server answers a connection token it does not know with
            // 404 instead of opening the socket.
            String id = handshake.getParms().get("id");
            this.id = id != null ? id : StandInServer.randomKey(22);
        }

        @Override protected void onOpen() {
            connections.put(id, this);
        }

        @Override protected void onClose(NanoWSD.WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            connections.remove(id);
        }

        @Override protected void onPong(NanoWSD.WebSocketFrame pong) { }

        @Override protected void onException(IOException exception) {
            connections.remove(id);
        }

        @Override protected void onMessage(NanoWSD.WebSocketFrame frame) {
            pending.append(new String(frame.getBinaryPayload(), StandardCharsets.UTF_8));
            int end;
            while ((end = pending.indexOf(String.valueOf(RECORD_END))) >= 0) {
                String record = pending.substring(0, end);
                pending.delete(0, end + 1);
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                // Any record is served whether or not the handshake came first, and the
                // handshake's version field is never checked; a SignalR server requires the
                // handshake as the first record and answers an unsupported version with an error.
                if (message.has("protocol")) {
                    write(message.get("protocol").getAsString().equals("json") ? "{}" : "{\"error\":\"Only the json protocol is served.\"}");
                } else if (Api.integer(message, "type") == 1) {
                    invoked(this, message);
                } else if (Api.integer(message, "type") == 7) {
                    // A close record only drops this connection from the map and leaves the socket
                    // open, whereas a SignalR server ends the connection on it.
                    connections.remove(id);
                }
            }
        }

        synchronized void write(String record) {
            try {
                if (isOpen()) send(record + RECORD_END);
            } catch (IOException exception) {
                connections.remove(id);
            }
        }

        void push(String target, JsonObject response) {
            if (session == null) return;
            JsonObject invocation = new JsonObject();
            invocation.addProperty("type", 1);
            invocation.addProperty("target", target);
            JsonArray arguments = new JsonArray();
            arguments.add(StandInServer.encryptAes(response.toString(), session.responseKey));
            invocation.add("arguments", arguments);
            write(invocation.toString());
        }
    }

    private void invoked(Connection connection, JsonObject message) {
        String target = Api.text(message, "target");
        JsonArray arguments = message.getAsJsonArray("arguments");
        String invocationId = message.has("invocationId") ? Api.text(message, "invocationId") : null;
        StandInServer.Session session = arguments.size() > 1 ? server.sessions.get(arguments.get(1).getAsString()) : null;
        String error = null;
        if (session == null) {
            error = "Unknown session token.";
        } else {
            connection.session = session;
            try {
                JsonObject request = JsonParser.parseString(StandInServer.decryptAes(arguments.get(0).getAsString(), session.requestKey)).getAsJsonObject();
                synchronized (server.api) {
                    call(connection, session, target, Api.obj(Api.parseData(request)));
                }
            } catch (Api.Fail fail) {
                // A refusal goes back on the message the caller listens to for this method.
                String reply = target.equals("insertChat") ? "selectChatByRecentChat" : target.equals("initiateChat") ? "selectChatByInitiateChat" : target;
                connection.push(reply, Api.failure(fail.code, fail.title, fail.getMessage()));
            } catch (Exception exception) {
                // The exception's own text goes back as the completion's error, whereas a SignalR
                // hub by default sends only a generic message unless detailed errors are turned
                // on.
                error = String.valueOf(exception);
            }
        }
        if (invocationId != null) {
            JsonObject completion = new JsonObject();
            completion.addProperty("type", 3);
            completion.addProperty("invocationId", invocationId);
            if (error != null) completion.addProperty("error", error);
            connection.write(completion.toString());
        }
    }

    // Each hub method: its work on the API's data, then the answers to the caller and the other seeker.
    private void call(Connection caller, StandInServer.Session session, String method, JsonObject request) {
        Api api = server.api;
        JsonObject me = api.seeker(session);
        int myId = Api.integer(me, "ID");
        switch (method) {
            case "insertConnectionBySeekerID": {
                JsonObject answer = request.deepCopy();
                answer.addProperty("SeekerIDFrom", myId);
                send(caller, method, answer);
                break;
            }
            case "selectConversationBySeekerID":
            case "selectMatchBySeekerID": {
                boolean chatting = method.startsWith("selectConversation");
                JsonArray list = new JsonArray();
                for (JsonObject conversation : api.conversations.values()) {
                    if (partyOf(conversation, myId) && hasChats(conversation) == chatting) list.add(view(conversation));
                }
                send(caller, method, list);
                break;
            }
            case "initiateChat":
            case "insertChat": {
                JsonObject conversation = conversationFor(me, request);
                if (Api.bool(conversation, "BlockBySeekerIDFrom") || Api.bool(conversation, "BlockBySeekerIDTo")) {
                    throw new Api.Fail("000011", "Chat blocked", "This conversation is blocked.");
                }
                boolean first = !hasChats(conversation);
                int otherId = otherOf(conversation, myId);
                JsonObject chat = Api.merge(api.newRow(null), request);
                chat.addProperty("ConversationID", Api.integer(conversation, "ID"));
                chat.addProperty("SeekerIDFrom", myId);
                chat.addProperty("UserIDFrom", Api.integer(me, "UserID"));
                chat.addProperty("SeekerIDTo", otherId);
                chat.addProperty("UserIDTo", Api.integer(api.seekers.get(otherId), "UserID"));
                chat.addProperty("SendOn", Api.now());
                chat.addProperty("Status", connectionsOf(otherId).isEmpty() ? SEND : DELIVERED);
                if (!connectionsOf(otherId).isEmpty()) chat.addProperty("DeliveredOn", Api.now());
                api.chats.add(chat);
                String side = Api.integer(conversation, "SeekerIDFrom") == otherId ? "From" : "To";
                conversation.addProperty("ChatNotification" + side, Api.integer(conversation, "ChatNotification" + side) + 1);
                conversation.addProperty("NotificationState" + side, NOT_SEEN);
                conversation.addProperty("UpdatedOn", Api.now());
                JsonObject view = view(conversation);
                if (method.equals("initiateChat") || first) {
                    send(caller, "selectChatByInitiateChat", chat);
                    sendAll(myId, otherId, "selectConversationByInitiateChat", view);
                    sendAll(myId, otherId, "selectMatchByInitiateChat", view);
                } else {
                    send(caller, "selectChatByRecentChat", chat);
                    send(caller, "selectConversationByRecentActivityForSender", view);
                }
                sendTo(otherId, "selectChatByRecentChat", chat);
                sendTo(otherId, "selectConversationByRecentActivityForReceiver", view);
                // The other seeker's open chat, if it is this conversation, gets its chats as the sender's does.
                for (Connection other : connectionsOf(otherId)) {
                    if (Api.integer(conversation, "ID").equals(other.openConversation)) send(other, "selectChatByConversationID", chatsOf(conversation));
                }
                // The sender's open chat shows the conversation again, the new chat with it (a recent chat only updates shown ones).
                send(caller, "selectChatByConversationID", chatsOf(conversation));
                break;
            }
            case "selectChatByConversationID": {
                JsonObject conversation = conversationFor(me, request);
                caller.openConversation = Api.integer(conversation, "ID");
                send(caller, method, chatsOf(conversation));
                break;
            }
            case "updateChatBySeen": {
                JsonObject conversation = conversationFor(me, request);
                for (JsonObject chat : api.chats) {
                    if (Api.integer(chat, "ConversationID").equals(Api.integer(conversation, "ID")) && Api.integer(chat, "SeekerIDTo") == myId
                            && !chat.has("ReadOn")) {
                        chat.addProperty("ReadOn", Api.now());
                        chat.addProperty("Status", READ);
                    }
                }
                // The reader's socket hears the seen mark; the sender's hears its chats now read.
                send(caller, method, chatsOf(conversation));
                sendTo(otherOf(conversation, myId), "updateChatByOpenChat", chatsOf(conversation));
                break;
            }
            case "updateConversationBySeen":
            case "updateMatchBySeen": {
                // A request without a conversation ID (the app sends 0) marks all of the caller's conversations seen.
                List<JsonObject> seen = new ArrayList<>();
                if (Api.integer(request, "ID") > 0 || Api.integer(request, "ConversationID") > 0) seen.add(conversationFor(me, request));
                else for (JsonObject conversation : api.conversations.values()) if (partyOf(conversation, myId)) seen.add(conversation);
                for (JsonObject conversation : seen) {
                    String side = Api.integer(conversation, "SeekerIDFrom") == myId ? "From" : "To";
                    conversation.addProperty("ChatNotification" + side, 0);
                    conversation.addProperty("NotificationState" + side, SEEN);
                    send(caller, method, view(conversation));
                }
                break;
            }
            case "updateBlockConversation":
            case "updateUnblockConversation": {
                boolean block = method.equals("updateBlockConversation");
                JsonObject conversation = conversationFor(me, request);
                String side = Api.integer(conversation, "SeekerIDFrom") == myId ? "From" : "To";
                conversation.addProperty("BlockBySeekerID" + side, block);
                conversation.addProperty((block ? "BlockOnSeekerID" : "UnblockOnSeekerID") + side, Api.now());
                int otherId = otherOf(conversation, myId);
                sendAll(myId, otherId, method, view(conversation));
                sendAll(myId, otherId, block ? "updateBlockChat" : "updateUnblockChat", view(conversation));
                break;
            }
            default:
                // An unknown method is caught in invoked as a refusal, so it is pushed on the
                // method's own name and its completion carries no error; a SignalR hub reports an
                // unknown method as the completion's error instead.
                throw new Api.Fail("000404", "Not found", "No hub method " + method + ".");
        }
    }

    /** One member sends another a chat from no socket of hers (as her insertChat would), as only a test may (Api.chat). */
    void chat(int fromSeekerId, JsonObject request) {
        StandInServer.Session session = new StandInServer.Session(0);
        session.seekerId = fromSeekerId;
        call(null, session, "insertChat", request);
    }

    /** A like made a match: both seekers hear of it. */
    void matched(JsonObject conversation) {
        JsonObject view = view(conversation);
        sendAll(Api.integer(conversation, "SeekerIDFrom"), Api.integer(conversation, "SeekerIDTo"), "selectSeekerByRecentMatch", view);
    }

    private JsonObject conversationFor(JsonObject me, JsonObject request) {
        Api api = server.api;
        int myId = Api.integer(me, "ID");
        JsonObject conversation = api.conversations.get(Api.integer(request, request.has("ConversationID") ? "ConversationID" : "ID"));
        if (conversation == null) {
            int otherId = Api.integer(request, "SeekerIDTo") == myId ? Api.integer(request, "SeekerIDFrom") : Api.integer(request, "SeekerIDTo");
            conversation = api.conversationOf(myId, otherId);
        }
        if (conversation == null || !partyOf(conversation, myId)) throw new Api.Fail("000001", "Not found", "No such conversation.");
        return conversation;
    }

    private JsonObject view(JsonObject conversation) {
        JsonObject view = conversation.deepCopy();
        view.addProperty("ConversationID", Api.integer(conversation, "ID"));
        view.add("modelSeekerFrom", server.api.view(server.api.seekers.get(Api.integer(conversation, "SeekerIDFrom"))));
        view.add("modelSeekerTo", server.api.view(server.api.seekers.get(Api.integer(conversation, "SeekerIDTo"))));
        return view;
    }

    private JsonArray chatsOf(JsonObject conversation) {
        return Api.filter(server.api.chats, o -> Api.integer(o, "ConversationID").equals(Api.integer(conversation, "ID")));
    }

    private boolean hasChats(JsonObject conversation) {
        return chatsOf(conversation).size() > 0;
    }

    private static boolean partyOf(JsonObject conversation, int seekerId) {
        return Api.integer(conversation, "SeekerIDFrom") == seekerId || Api.integer(conversation, "SeekerIDTo") == seekerId;
    }

    private static int otherOf(JsonObject conversation, int seekerId) {
        return Api.integer(conversation, "SeekerIDFrom") == seekerId ? Api.integer(conversation, "SeekerIDTo") : Api.integer(conversation, "SeekerIDFrom");
    }

    private List<Connection> connectionsOf(int seekerId) {
        List<Connection> list = new ArrayList<>();
        for (Connection connection : connections.values()) {
            if (connection.session != null && Integer.valueOf(seekerId).equals(connection.session.seekerId)) list.add(connection);
        }
        return list;
    }

    private static void send(Connection connection, String target, JsonElement data) {
        if (connection != null) connection.push(target, Api.success(data.toString()));
    }

    private void sendTo(int seekerId, String target, JsonElement data) {
        for (Connection connection : connectionsOf(seekerId)) send(connection, target, data);
    }

    private void sendAll(int a, int b, String target, JsonElement data) {
        sendTo(a, target, data);
        sendTo(b, target, data);
    }
}
