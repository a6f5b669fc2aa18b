// Part of the backend replacement (see BackendServer): the user's account.
package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.payload;

class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        // 137: the logged-in user's header data (code 7 without a valid token).
        server.route("GET", "v1/user/?", r -> payload("user", publicUser(r.requireUser())));
    }

    /** What the app may see of a user: everything but the password and the favourites. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("favorites");
        return out;
    }
}
