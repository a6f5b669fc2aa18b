// Part of the backend replacement (see BackendServer): accounts (users.json). Users log in by
// password, by an SMS code, by the one-click number token or by WeChat / Weibo; they register,
// reset or change their password, change their phone, edit their profile and avatar, and bind or
// unbind WeChat and Weibo. Passwords come Base64-encoded, as the app sends them.
// SMS codes stand in for an SMS gateway: random per phone and purpose (register, login, forget,
// modify, upmobile), kept in the store's "vcodes" object under "purpose:phone", and "sent" by
// printing them to this process's log.
// The sign-in services can't be had here; their stand-ins hand the app tokens this replacement
// reads: the number-auth token is "gateway.<base64url of the number>.<random>", a WeChat auth
// code is "<openid>.<random>" (the openid alone also does), and a Weibo sign-in names its uid in
// openId and needs an accessToken.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Random;

import static backend.BackendServer.payload;
import static backend.BackendServer.text;

class AccountRoutes {
    private static final Random RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 137: the logged-in user's header data (code 1 without a token, and error_code 100 with one it doesn't know).
        server.route("GET", "v1/user/?", r -> {
            JsonObject user = r.requireUser();
            JsonObject out = publicUser(user);
            out.addProperty("messageUnreadCount", MessageRoutes.unreadCount(store, user));
            return payload("user", out);
        });
        // 123, 125, 128, 139: send a code for a purpose; which phones may get one depends on it.
        server.route("GET", "v1/vcode/?", r -> {
            String phone = phone(r), type = r.param("type");
            JsonObject owner = byField(store, "mobile", phone);
            if (type.equals("register")) {
                if (owner != null) throw new BackendServer.ApiException("该手机号已注册，请直接登录");
            } else if (type.equals("login") || type.equals("forget")) {
                if (owner == null) throw new BackendServer.ApiException("该手机号未注册");
            } else if (type.equals("modify")) {
                if (!phone.equals(Lists.field(r.requireUser(), "mobile"))) throw new BackendServer.ApiException("手机号与当前账号不符");
            } else if (type.equals("upmobile")) {
                if (owner != null && owner != r.requireUser()) throw new BackendServer.ApiException("该手机号已被其他账号绑定");
            } else {
                throw new BackendServer.ApiException(2, "参数错误", 0);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.object("vcodes").addProperty(type + ":" + phone, code);
            String country = r.param("countryCode").replace("+", "").trim();
            System.out.println("[短信] " + (country.isEmpty() ? "" : "+" + country + " ") + phone + " " + type + " 验证码 " + code);
            return new JsonObject();
        });
        // 124: register with a register code; the new account is logged in.
        server.route("POST", "v1/user/?", r -> {
            String phone = phone(r), password = password(r, "password");
            if (byField(store, "mobile", phone) != null) throw new BackendServer.ApiException("该手机号已注册，请直接登录");
            useCode(store, "register", phone, r);
            JsonObject user = newUser(store, "用户" + phone.substring(phone.length() - 4));
            user.addProperty("mobile", phone);
            user.addProperty("countryCode", r.param("countryCode"));
            user.addProperty("mobileIsVerified", 1);
            user.addProperty("password", password);
            return login(store, user);
        });
        // 127: log in by phone and password.
        server.route("POST", "v1/login/?", r -> {
            JsonObject user = byField(store, "mobile", r.param("phoneNumber").trim());
            String password = decode(r.param("password"));
            if (user == null || password.isEmpty() || !password.equals(Lists.field(user, "password"))) {
                throw new BackendServer.ApiException("手机号或密码错误");
            }
            return login(store, user);
        });
        // 126: log in by phone and a login code.
        server.route("POST", "v1/login/sms/?", r -> {
            String phone = phone(r);
            JsonObject user = byField(store, "mobile", phone);
            if (user == null) throw new BackendServer.ApiException("该手机号未注册");
            useCode(store, "login", phone, r);
            return login(store, user);
        });
        // 243: one-click login: the user of the number in the token, made on first use.
        server.route("POST", "v1/login/oneLogin/?", r -> {
            String[] parts = r.param("verifyToken").split("\\.");
            String number = parts.length == 3 && parts[0].equals("gateway") ? decodeUrl(parts[1]) : "";
            if (!number.matches("\\d{5,15}")) throw new BackendServer.ApiException("一键登录失败，请使用其他方式登录");
            JsonObject user = byField(store, "mobile", number);
            if (user == null) {
                user = newUser(store, "用户" + number.substring(number.length() - 4));
                user.addProperty("mobile", number);
                user.addProperty("countryCode", "86");
                user.addProperty("mobileIsVerified", 1);
            }
            return login(store, user);
        });
        // 140: WeChat login; a new WeChat user gets an account without a phone (the app then binds one, 139/141).
        server.route("POST", "v1/login/weixin/?", r -> {
            JsonObject out = socialLogin(store, "weixin", "微信", r.param("code").split("\\.")[0]);
            out.add("auth", new JsonObject());
            return out;
        });
        // 228: Weibo login, the same way.
        server.route("POST", "v1/login/weibo/?", r -> {
            if (r.param("accessToken").isEmpty()) throw new BackendServer.ApiException("微博授权失败");
            return socialLogin(store, "weibo", "微博", r.param("openId"));
        });
        // 129: a forgotten password replaced with a forget code.
        server.route("PUT", "v1/user/resetPassword/?", r -> {
            String phone = phone(r), password = password(r, "newPassword");
            JsonObject user = byField(store, "mobile", phone);
            if (user == null) throw new BackendServer.ApiException("该手机号未注册");
            useCode(store, "forget", phone, r);
            user.addProperty("password", password);
            return new JsonObject();
        });
        // 130: change the password, knowing the old one (an account made without one sets its first).
        server.route("PUT", "v1/user/updatePassword/?", r -> {
            JsonObject user = r.requireUser();
            String old = Lists.field(user, "password");
            if (!old.isEmpty() && !old.equals(decode(r.param("oldPassword")))) throw new BackendServer.ApiException("原密码错误");
            user.addProperty("password", password(r, "newPassword"));
            return new JsonObject();
        });
        // 133: first step of a phone change: a modify code sent to the current phone.
        server.route("PUT", "v1/user/checkCode/?", r -> {
            JsonObject user = r.requireUser();
            String phone = phone(r);
            if (!phone.equals(Lists.field(user, "mobile"))) throw new BackendServer.ApiException("手机号与当前账号不符");
            useCode(store, "modify", phone, r);
            store.object("vcodes").addProperty("checked:" + Lists.field(user, "userid"), true);
            return new JsonObject();
        });
        // 134, 141: set the phone with an upmobile code (after 133 when the account has a phone).
        server.route("PUT", "v1/user/updateMobil/?", r -> {
            JsonObject user = r.requireUser();
            String phone = phone(r), checked = "checked:" + Lists.field(user, "userid");
            JsonObject owner = byField(store, "mobile", phone);
            if (owner != null && owner != user) throw new BackendServer.ApiException("该手机号已被其他账号绑定");
            if (!Lists.field(user, "mobile").isEmpty() && !store.object("vcodes").has(checked)) {
                throw new BackendServer.ApiException("请先验证原手机号");
            }
            useCode(store, "upmobile", phone, r);
            store.object("vcodes").remove(checked);
            user.addProperty("mobile", phone);
            user.addProperty("countryCode", r.param("countryCode"));
            user.addProperty("mobileIsVerified", 1);
            return payload("userid", text(Lists.field(user, "userid")));
        });
        // 136: the profile.
        server.route("GET", "v1/user/detail/?", r -> {
            JsonObject user = r.requireUser();
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"nickname", "realname", "intro", "birthday", "smallPicUrl", "rankExpiryDate", "totalRankExpiryDate"}) {
                detail.addProperty(key, Lists.field(user, key));
            }
            detail.addProperty("sex", user.has("sex") ? user.get("sex").getAsInt() : 0);
            return payload("userDetail", detail);
        });
        // 132: change the profile fields the query names (sex 1 male, 2 female).
        server.route("PUT", "v1/user/?", r -> {
            JsonObject user = r.requireUser();
            if (r.params.containsKey("nickname") && r.param("nickname").trim().isEmpty()) throw new BackendServer.ApiException("昵称不能为空");
            if (r.params.containsKey("sex") && !r.param("sex").matches("[12]")) throw new BackendServer.ApiException(2, "参数错误", 0);
            if (r.param("intro").length() > 140) throw new BackendServer.ApiException("简介不能超过140字");
            for (String key : new String[]{"nickname", "realname", "intro", "birthday"}) {
                if (r.params.containsKey(key)) user.addProperty(key, r.param(key).trim());
            }
            if (r.params.containsKey("sex")) user.addProperty("sex", Integer.parseInt(r.param("sex")));
            return new JsonObject();
        });
        // 131: a new avatar (data:image/...;base64,...), kept and served as the user's picture.
        server.route("PUT", "v1/user/uploadPhoto/?", r -> {
            JsonObject user = r.requireUser();
            String data = r.param("data");
            byte[] image;
            try {
                image = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            boolean png = image.length > 8 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            boolean jpeg = image.length > 2 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
            if (!data.startsWith("data:image/") || !(png || jpeg)) throw new BackendServer.ApiException("图片格式错误");
            String key = "avatars/" + Lists.field(user, "userid") + "/" + store.newId() + (png ? ".png" : ".jpg");
            store.putObject(key, image);
            String url = store.origin + "/" + key;
            user.addProperty("smallPicUrl", url);
            user.addProperty("picUrl", url);
            return payload("subUrl", text(url));
        });
        // 135: the phone (masked) and the WeChat / Weibo bindings.
        server.route("GET", "v1/user/security/?", r -> {
            JsonObject user = r.requireUser();
            String mobile = Lists.field(user, "mobile");
            JsonObject security = new JsonObject();
            security.addProperty("mobile", mobile.length() > 7 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : mobile);
            security.addProperty("appTexter", false);
            for (String site : new String[]{"weixin", "weibo"}) {
                security.addProperty(site + "IsBinding", user.has(site + "Openid") ? 1 : 0);
                security.addProperty(site + "Nickname", Lists.field(user, site + "Nickname"));
            }
            return payload("userSecurity", security);
        });
        // 144, 142, 229, 230: bind or unbind WeChat / Weibo.
        server.route("POST", "v1/user/binding/weixin/?", r -> bind(store, r.requireUser(), "weixin", "微信", r.param("code").split("\\.")[0]));
        server.route("POST", "v1/user/relieve/weixin/?", r -> unbind(r.requireUser(), "weixin", "微信"));
        server.route("POST", "v1/user/binding/weibo/?", r -> {
            if (r.param("accessToken").isEmpty()) throw new BackendServer.ApiException("微博授权失败");
            return bind(store, r.requireUser(), "weibo", "微博", r.param("openId"));
        });
        server.route("POST", "v1/user/relieve/weibo/?", r -> unbind(r.requireUser(), "weibo", "微博"));
    }

    /** What the app may see of a user: everything but the password, the favourites, the messages and the sign-in ids. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        for (String key : new String[]{"password", "favorites", "messages", "weixinOpenid", "weiboOpenid"}) {
            out.remove(key);
        }
        return out;
    }

    private static JsonObject login(Store store, JsonObject user) {
        store.login(user);
        return payload("user", publicUser(user));
    }

    private static JsonObject socialLogin(Store store, String site, String name, String openid) throws BackendServer.ApiException {
        if (openid.isEmpty()) throw new BackendServer.ApiException(name + "授权失败");
        JsonObject user = byField(store, site + "Openid", openid);
        if (user == null) {
            user = newUser(store, name + "用户" + tail(openid));
            user.addProperty(site + "Openid", openid);
            user.addProperty(site + "Nickname", name + "用户" + tail(openid));
        }
        return login(store, user);
    }

    private static JsonObject bind(Store store, JsonObject user, String site, String name, String openid) throws BackendServer.ApiException {
        if (openid.isEmpty()) throw new BackendServer.ApiException(name + "授权失败");
        JsonObject owner = byField(store, site + "Openid", openid);
        if (owner != null && owner != user) throw new BackendServer.ApiException("该" + name + "已绑定其他账号");
        user.addProperty(site + "Openid", openid);
        user.addProperty(site + "Nickname", name + "用户" + tail(openid));
        return payload("user", publicUser(user));
    }

    private static JsonObject unbind(JsonObject user, String site, String name) throws BackendServer.ApiException {
        if (!user.has(site + "Openid")) throw new BackendServer.ApiException("未绑定" + name);
        if (Lists.field(user, "mobile").isEmpty()) throw new BackendServer.ApiException("请先绑定手机号");
        user.remove(site + "Openid");
        user.remove(site + "Nickname");
        return payload("user", publicUser(user));
    }

    private static JsonObject newUser(Store store, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("userid", store.newId());
        user.addProperty("nickname", nickname);
        user.addProperty("intro", "");
        user.addProperty("smallPicUrl", "");
        user.addProperty("picUrl", "");
        user.addProperty("rank", 1);
        user.addProperty("mobileIsVerified", 0);
        store.array("users").add(user);
        return user;
    }

    /** The user whose field has the value, or null. */
    static JsonObject byField(Store store, String key, String value) {
        if (value.isEmpty()) return null;
        for (JsonElement e : store.array("users")) {
            if (value.equals(Lists.field(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String phone(BackendServer.Request r) throws BackendServer.ApiException {
        String phone = r.param("phoneNumber").trim();
        if (phone.isEmpty()) throw new BackendServer.ApiException("请输入手机号");
        if (!phone.matches("\\d{5,15}")) throw new BackendServer.ApiException("手机号格式不正确");
        return phone;
    }

    /** A new password from the form (at least 6 characters). */
    private static String password(BackendServer.Request r, String field) throws BackendServer.ApiException {
        String password = decode(r.param(field));
        if (password.length() < 6) throw new BackendServer.ApiException("密码不能少于6位");
        return password;
    }

    /** Checks the code sent for the purpose and phone; a right code is used up. */
    private static void useCode(Store store, String type, String phone, BackendServer.Request r) throws BackendServer.ApiException {
        JsonObject codes = store.object("vcodes");
        String key = type + ":" + phone;
        if (!codes.has(key)) throw new BackendServer.ApiException("请先获取验证码");
        if (!codes.get(key).getAsString().equals(r.param("vcode").trim())) throw new BackendServer.ApiException("验证码错误");
        codes.remove(key);
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String decodeUrl(String base64) {
        try {
            return new String(Base64.getUrlDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String tail(String id) {
        return id.length() > 4 ? id.substring(id.length() - 4) : id;
    }
}
