// Part of the backend replacement (see BackendServer): VIP membership (vip.json). The packages are
// listed, and an order can be made: it is kept unpaid and answered with the parameters WeChat Pay's
// app payment takes, signed with the merchant key (MD5, as WeChat Pay signs them). Nothing here pays
// an order or raises a rank: the user stays as they are (only test code marks an order paid).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static backend.BackendServer.payload;

class VipRoutes {
    private VipRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        // 225: the packages on sale.
        server.route("GET", "v1/product/membership/android/?", r -> {
            JsonObject vip = store.object("vip");
            JsonObject out = new JsonObject();
            out.add("data", vip.get("products"));
            out.add("stopSales", vip.get("stopSales"));
            out.add("stopSalesMessage", vip.get("stopSalesMessage"));
            return out;
        });
        // 226: an unpaid order for a package at its price, answered with WeChat Pay's parameters.
        server.route("POST", "v1/viporder/create/?", r -> {
            JsonObject user = r.requireUser();
            JsonObject vip = store.object("vip");
            if (vip.get("stopSales").getAsBoolean()) throw new BackendServer.ApiException(Lists.field(vip, "stopSalesMessage"));
            JsonObject product = null;
            for (JsonElement e : vip.getAsJsonArray("products")) {
                if (Lists.field(e.getAsJsonObject(), "id").equals(r.param("productId"))) product = e.getAsJsonObject();
            }
            if (product == null) throw new BackendServer.ApiException("会员套餐不存在");
            if (!Lists.field(product, "salePrice").equals(r.param("price"))) throw new BackendServer.ApiException("价格已变动，请刷新后重试");
            JsonObject order = new JsonObject();
            order.addProperty("id", store.newId());
            order.addProperty("userid", Lists.field(user, "userid"));
            order.addProperty("productId", Lists.field(product, "id"));
            order.addProperty("price", r.param("price"));
            order.addProperty("quantity", Math.max(1, r.intParam("quantiry", 1)));
            order.addProperty("status", "unpaid");
            order.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            order.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            vip.getAsJsonArray("orders").add(order);

            JsonObject merchant = vip.getAsJsonObject("wechatPay");
            Map<String, String> req = new TreeMap<>();
            req.put("appid", Lists.field(merchant, "appid"));
            req.put("partnerid", Lists.field(merchant, "partnerid"));
            req.put("prepayid", Lists.field(order, "prepayid"));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, String> e : req.entrySet()) signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
            signed.append("key=").append(Lists.field(merchant, "key"));
            JsonObject answer = new JsonObject();
            req.forEach(answer::addProperty);
            answer.addProperty("sign", md5(signed.toString()));
            return payload("wxPayReq", answer);
        });
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
