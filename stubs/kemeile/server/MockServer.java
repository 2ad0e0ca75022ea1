// Stands in for the shop's back end at Constants.BASEURL (https://m.shop.example/), which can't be reached, and for
// its SMS gateway. A small HTTP server (the JDK's com.sun.net.httpserver and Gson) over an in-memory store loaded at
// start from seed.json beside this file. Wire protocol (shared/notes/README.md): POST {base}api/{name} with a form or
// JSON body and header `token`, reply {"code":200,"msg":"…","data":…} (another code = error shown by the screen);
// POST {base}upload (multipart part `file`) stores a file served back under files/; GET img/… gives placeholder PNGs;
// the protocol pages (…rich/text/protocol/1/N) and page/… are plain HTML. SMS codes are printed as "SMS phone code".
// In the same JVM: MockServer.start(0) returns the port; alone: java -cp target/classes:gson.jar kemeile.server.MockServer 8080
package kemeile.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class MockServer {
    static final Gson G = new Gson();
    static final String JD = "6831054314346254339", OK = "ok";
    static final String[] ORDER_ST = {"已取消", "待付款", "待消费", "待评价", "已完成", "退款中", "已退款"};
    static final List<String> NAMES = Arrays.asList("productName", "storeName", "carName", "caseTitle", "houseName",
            "couponName", "cashName", "title", "brandName");
    static final Random RND = new Random();
    static Map<String, List<JsonObject>> db;
    static JsonObject cfg;
    static Map<String, String> tokens;            // token -> user id
    static Map<String, String[]> codes;           // purpose|phone -> {code, millis}
    static Map<String, byte[]> files;             // uploads and generated images by path
    static Map<String, List<JsonObject>> pays;    // payObjId -> orders or bought vouchers
    static int seq;
    static JsonObject P, ME;                      // the request's params and user (one request at a time)
    static String TOKEN;

    public static synchronized int start(int port) throws IOException {
        load();
        HttpServer hs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        hs.createContext("/", MockServer::handle);
        hs.start();
        return hs.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("MockServer on http://127.0.0.1:" + start(Integer.parseInt(args[0])) + "/");
    }

    static void load() throws IOException {
        InputStream in = MockServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/kemeile/server/seed.json"));
        JsonObject seed;
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        cfg = seed.getAsJsonObject("config");
        JsonObject defs = seed.getAsJsonObject("defaults"), vary = seed.getAsJsonObject("vary");
        db = new HashMap<>(); tokens = new HashMap<>(); codes = new HashMap<>(); files = new HashMap<>(); pays = new HashMap<>();
        seq = 1000;
        for (String tb : seed.keySet()) {
            if (!seed.get(tb).isJsonArray()) continue;
            for (JsonElement e : seed.getAsJsonArray(tb)) {
                JsonObject o = e.getAsJsonObject();
                if (defs.has(tb)) defs.getAsJsonObject(tb).entrySet().forEach(d -> { if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue()); });
                int x = o.has("x") ? o.remove("x").getAsInt() : 0;
                if (x == 0) t(tb).add(o);
                for (int k = 1; k <= x; k++) {   // a row with "x": n stands for n rows: '#' → 1..n, numbers in "vary" grow
                    JsonObject c = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : o.entrySet()) {
                        JsonElement v = f.getValue();
                        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) v = new JsonPrimitive(v.getAsString().replace("#", "" + k));
                        else if (vary.has(f.getKey())) v = num(v.getAsDouble() + vary.get(f.getKey()).getAsDouble() * (k - 1));
                        c.add(f.getKey(), v);
                    }
                    t(tb).add(c);
                }
            }
        }
        for (String tb : new String[]{"stores", "products", "cars", "cases", "houses", "ads", "industries"})
            for (JsonObject o : t(tb)) {   // every picture gets its own placeholder (img/… serves a PNG for any name)
                if (!o.has("coverUrl")) o.addProperty("coverUrl", "img/" + s(o, "id") + ".png");
                if (!o.has("imageUrl")) o.addProperty("imageUrl", "img/" + s(o, "id") + "_1.png|img/" + s(o, "id") + "_2.png");
            }
        for (JsonObject o : t("stores")) { o.addProperty("storeId", s(o, "id")); o.addProperty("hotelName", s(o, "storeName")); }
        for (JsonObject o : t("products")) {   // a room is a product of a hotel store
            o.addProperty("productId", s(o, "id")); o.addProperty("hotelId", s(o, "id")); o.addProperty("hotelName", s(o, "productName"));
        }
        for (JsonObject o : t("orders")) {
            o.addProperty("orderId", s(o, "id"));
            if (!o.has("orderNum")) o.addProperty("orderNum", "KM" + (20240501000L + t("orders").indexOf(o)));
            if (!o.has("volumeCode")) o.addProperty("volumeCode", "V" + Math.abs(s(o, "id").hashCode()));
        }
        for (JsonObject u : t("users")) if (u.has("token")) tokens.put(s(u, "token"), s(u, "id"));
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host"),
                base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            Matcher pm = Pattern.compile(".*rich/text/protocol/1/(\\d)|/page/(\\w+)").matcher(path);
            if (path.startsWith("/api/") || path.equals("/upload")) {
                JsonObject r = new JsonObject();
                try {
                    P = params(ex.getRequestHeaders().getFirst("Content-Type"), body);
                    TOKEN = ex.getRequestHeaders().getFirst("token");
                    ME = TOKEN == null ? null : get("users", tokens.get(TOKEN));
                    JsonElement data = G.toJsonTree(path.equals("/upload") ? upload(ex, body) : api(path.substring(5)));
                    r.addProperty("code", 200); r.addProperty("msg", "成功"); r.add("data", data);
                } catch (Err e) {
                    r.addProperty("code", e.code); r.addProperty("msg", e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    r.addProperty("code", 500); r.addProperty("msg", "服务器错误：" + e);
                }
                String json = G.toJson(r).replaceAll("([\"|])((img|files|page)/)", "$1" + Matcher.quoteReplacement(base) + "$2");
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", files.computeIfAbsent(path, MockServer::png));
            } else if (files.containsKey(path)) {
                send(ex, 200, URLConnection.guessContentTypeFromName(path), files.get(path));
            } else if (pm.matches()) {
                JsonArray pg = cfg.getAsJsonObject("pages").getAsJsonArray(pm.group(1) != null ? pm.group(1) : "page");
                String t = pg.get(0).getAsString(), html = "<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>"
                        + t + "</h3><p>" + pg.get(1).getAsString() + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else send(ex, 404, "text/plain", "not found".getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    static byte[] png(String name) {
        BufferedImage im = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);   // one solid colour per name
        for (int i = 0; i < 120 * 120; i++) im.setRGB(i % 120, i / 120, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(im, "png", out); } catch (IOException e) { throw new RuntimeException(e); }
        return out.toByteArray();
    }

    static String upload(HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type"), s = new String(body, StandardCharsets.ISO_8859_1);
        int part = s.indexOf("name=\"file\"");
        if (ct == null || !ct.contains("boundary=") || part < 0) throw err("请选择文件");
        String b = "\r\n--" + ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "");
        int st = s.indexOf("\r\n\r\n", part) + 4, en = s.indexOf(b, st);
        Matcher fn = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(s.substring(part, st));
        String path = "files/" + (++seq) + (fn.find() && fn.group(1) != null ? fn.group(1) : ".jpg");
        files.put("/" + path, Arrays.copyOfRange(body, st, en < 0 ? body.length : en));
        return path;
    }

    static JsonObject params(String type, byte[] body) throws IOException {
        String b = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.contains("json")) return b.isBlank() ? new JsonObject() : JsonParser.parseString(b).getAsJsonObject();
        JsonObject o = new JsonObject();
        if (type == null || !type.contains("multipart"))
            for (String kv : b.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        return o;
    }

    static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    static Err err(String msg) { return new Err(400, msg); }

    // ---- small helpers over the store ----
    static List<JsonObject> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try { return Double.parseDouble(s(o, k)); } catch (Exception e) { return 0; }
    }

    static String q(String k) { return s(P, k); }
    static double dq(String k) { return d(P, k); }
    static boolean has(String k) { return q(k) != null && !q(k).isEmpty(); }
    static JsonPrimitive num(double v) { return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(Math.round(v * 1e6) / 1e6); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String id(String prefix) { return prefix + (++seq); }

    static JsonObject first(String tb, String k, String v) {
        for (JsonObject o : t(tb)) if (v != null && v.equals(s(o, k))) return o;
        return null;
    }

    static JsonObject get(String tb, String id) { return first(tb, "id", id); }

    static JsonObject must(String tb, String id, String msg) {
        JsonObject o = get(tb, id);
        if (o == null) throw err(msg);
        return o;
    }

    static JsonObject me() {
        if (ME == null) throw new Err(401, "请先登录");
        return ME;
    }

    static String uid() { return s(me(), "id"); }

    static List<JsonObject> mine(String tb) {
        String u = uid();
        return t(tb).stream().filter(o -> u.equals(s(o, "userId"))).collect(Collectors.toList());
    }

    static JsonObject mineOne(String tb, String id, String msg) {
        JsonObject o = get(tb, id);
        if (o == null || !uid().equals(s(o, "userId"))) throw err(msg);
        return o;
    }

    static JsonObject add(String tb, JsonObject o) {   // new rows go first: lists show the newest on top
        if (!o.has("id")) o.addProperty("id", id(tb.substring(0, 2)));
        if (ME != null) o.addProperty("userId", uid());
        o.addProperty("createTime", now());
        t(tb).add(0, o);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject mix(JsonObject a, JsonObject b) {
        JsonObject v = a == null ? new JsonObject() : a.deepCopy();
        if (b != null) b.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        return v;
    }

    static boolean under(String ind, String top) {
        for (int i = 0; ind != null && i < 5; i++) {
            if (ind.equals(top)) return true;
            ind = s(get("industries", ind), "parentId");
        }
        return false;
    }

    /** A store as list item or detail: distance from the sent location and whether the user follows it. */
    static JsonObject sv(JsonObject st) {
        JsonObject v = st.deepCopy();
        double la = dq("latitude"), lo = dq("longitude");
        if (la != 0 || lo != 0) {
            double r = Math.PI / 180, a = Math.pow(Math.sin((d(st, "latitude") - la) * r / 2), 2) + Math.cos(la * r)
                    * Math.cos(d(st, "latitude") * r) * Math.pow(Math.sin((d(st, "longitude") - lo) * r / 2), 2);
            double m = 12742000 * Math.asin(Math.sqrt(a));
            v.addProperty("dist", m);
            v.addProperty("distanceSr", m < 1000 ? (int) m + "m" : String.format("%.1fkm", m / 1000));
        }
        v.addProperty("userFollow", ME != null && mine("follows").stream().anyMatch(f -> s(st, "id").equals(s(f, "storeId"))));
        return v;
    }

    /** Any row that belongs to a store, with the store's fields under its own and its industry's name. */
    static JsonObject iv(JsonObject row) {
        JsonObject st = get("stores", s(row, "storeId")), v = st == null ? new JsonObject() : sv(st);
        if (st != null) v.addProperty("storeImageUrl", s(st, "imageUrl"));
        v = mix(v, row);
        JsonObject ind = get("industries", s(v, "industryId"));
        if (ind != null) v.addProperty("industryName", s(ind, "industryName"));
        return v;
    }

    /** The filters every list shares, applied when their param was sent. */
    static boolean match(JsonObject v) {
        for (String k : new String[]{"storeId", "productId", "houseTypeId", "startId", "status"})
            if (has(k) && !q(k).equals(s(v, k))) return false;
        if (has("industryId") && !under(s(v, "industryId"), q("industryId"))) return false;
        if (has("city") && v.has("city") && !q("city").equals(s(v, "city"))) return false;
        if (has("area") && !q("area").equals(s(v, "area")) && !q("area").equals(s(v, "city"))) return false;
        if (has("distance") && (!v.has("dist") || d(v, "dist") > dq("distance"))) return false;
        if (has("beginPrice") && d(v, "price") < dq("beginPrice") || has("endPrice") && d(v, "price") > dq("endPrice")) return false;
        String w = has("search") ? q("search") : q("storeName");
        return w == null || w.isEmpty() || NAMES.stream().anyMatch(n -> s(v, n) != null && s(v, n).contains(w));
    }

    static Comparator<JsonObject> by(String k, boolean asc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, k));
        return asc ? c : c.reversed();
    }

    /** orderRule 1 nearest / 2 sales / 3 best rated; rule = price asc|desc; zh/sv/jg/pf = overall/sales/price/score asc|desc. */
    static List<JsonObject> sort(List<JsonObject> l) {
        String r = q("orderRule");
        if ("1".equals(r)) l.sort(by("dist", true));
        if ("2".equals(r)) l.sort(by("salesVolume", false));
        if ("3".equals(r)) l.sort(by("scopeNum", false));
        if (has("rule")) l.sort(by("price", "asc".equals(q("rule"))));
        String[][] keys = {{"sv", "salesVolume"}, {"jg", "price"}, {"pf", "scopeNum"}};
        for (String[] k : keys) if (has(k[0])) l.sort(by(k[1], "asc".equals(q(k[0]))));
        if (has("zh")) {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, "scopeNum") * (10 + d(o, "salesVolume")));
            l.sort("asc".equals(q("zh")) ? c : c.reversed());
        }
        return l;
    }

    static List<JsonObject> list(List<JsonObject> rows, Predicate<JsonObject> f) {
        return sort(rows.stream().map(MockServer::iv).filter(v -> match(v) && f.test(v)).collect(Collectors.toList()));
    }

    static List<JsonObject> list(String tb, Predicate<JsonObject> f) { return list(t(tb), f); }

    /** A paged reply {data, total}: page 1-based, size rows a page (1000 = all). */
    static JsonObject page(List<JsonObject> l) {
        int n = l.size(), sz = has("size") ? (int) dq("size") : Math.max(n, 1), pg = has("page") ? (int) dq("page") : 1;
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (pg - 1) * sz); i < n && i < pg * sz; i++) a.add(l.get(i));
        return obj("data", a, "total", n);
    }

    static JsonArray arr(String k) {   // a list sent in a JSON body, or as JSON text in a form field
        JsonElement e = P.get(k);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strs(String k) {
        List<String> l = new ArrayList<>();
        arr(k).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    // ---- SMS gateway and accounts ----
    static String phone(String p) {
        if (p == null || !p.trim().matches("1\\d{10}")) throw err("请输入正确的手机号");
        return p.trim();
    }

    static void checkCode(String purpose, String phone) {
        String code = q("smsCode"), key = purpose + "|" + phone;
        String[] c = codes.get(key);
        if (code == null || code.isEmpty()) throw err("请输入验证码");
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > 5 * 60_000) throw err("验证码已失效，请重新获取");
        if (!c[0].equals(code.trim())) throw err("验证码错误");
        codes.remove(key);
    }

    static JsonObject newUser(String phone, String openId, String nick, String head) {
        JsonObject u = obj("id", id("u"), "phone", phone, "openId", openId, "nickName", nick, "comedo", 0,
                "headImage", head == null || head.isEmpty() ? "img/avatar.png" : head, "createTime", now());
        t("users").add(u);
        return u;
    }

    static void book(String kind) {   // car, decoration and house appointments, listed by wdyy_qc/_zx/_fc
        me();
        JsonObject item = must(KIND.get(kind), q("dataId"), "预约的项目不存在");
        String m = phone(q("mobile")), date = q("reservationDate");
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
            f.setLenient(false);
            if (f.parse(date).before(f.parse(f.format(new Date())))) throw err("预约日期不能早于今天");
        } catch (java.text.ParseException | NullPointerException e) {
            throw err("请选择正确的日期");
        }
        add("bookings", obj("kind", kind, "dataId", s(item, "id"), "status", 1, "mobile", m, "reservationDate", date));
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = iv(o);
        JsonArray items = new JsonArray();
        double all = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = mix(get("products", s(e.getAsJsonObject(), "productId")), e.getAsJsonObject());
            all += d(it, "price") * d(it, "num");
            items.add(it);
        }
        v.add("orderPageProductResponses", items);
        v.add("productResponses", items);
        v.add("allPrice", num(all));
        v.add("orderPrice", num(all - d(o, "couponPrice")));
        v.addProperty("statusSr", ORDER_ST[(int) d(o, "status")]);
        return v;
    }

    static JsonObject usable(String ucId, String storeId, double price) {   // the user's unused coupon of a store
        JsonObject uc = get("userCoupons", ucId), c = get("coupons", s(uc, "couponId"));
        if (uc == null || !uid().equals(s(uc, "userId")) || d(uc, "status") != 1 || !Objects.equals(s(c, "storeId"), storeId) || d(c, "full") > price)
            throw err("优惠券不可用");
        return c;
    }

    static String pay(List<JsonObject> objs) {
        String id = id("PAY");
        pays.put(id, objs);
        return id;
    }

    static JsonObject view(String tb, String id, String msg, String browseType) {
        JsonObject v = iv(must(tb, id, msg));
        if (ME != null && browseType != null) {   // store and product pages fill the browsing history
            String k = browseType.equals("1") ? "storeId" : "productId";
            t("browse").removeIf(b -> uid().equals(s(b, "userId")) && id.equals(s(b, k)));
            add("browse", obj("browseType", browseType, k, id));
        }
        return v;
    }

    static final Map<String, String> KIND = Map.of("ggc", "ads", "fc", "houses", "qc", "cars", "zx", "cases");

    // ---- one case per API name ----
    static Object api(String name) {
        switch (name) {
            case "hqyzm": {
                String m = phone(q("mobile")), code = String.format("%06d", RND.nextInt(1000000));
                codes.put(q("key") + "|" + m, new String[]{code, "" + System.currentTimeMillis()});
                System.out.println("SMS " + m + " " + code);
                return OK;
            }
            case "login": {
                String ph = q("phone");
                JsonObject u;
                if ("3".equals(q("loginType"))) {
                    u = first("users", "openId", q("openId"));
                    if (u == null || ph == null || ph.isEmpty() || !ph.equals(s(u, "phone"))) throw err("请先绑定手机号");
                } else {
                    ph = phone(ph);
                    checkCode("sms:user:login", ph);
                    u = first("users", "phone", ph);
                    if (u == null) u = newUser(ph, null, "用户" + ph.substring(7), null);
                }
                String tk = java.util.UUID.randomUUID().toString().replace("-", "");
                tokens.put(tk, s(u, "id"));
                return obj("token", tk, "userId", s(u, "id"), "phone", s(u, "phone"), "nickName", s(u, "nickName"));
            }
            case "wxsq": {
                if (!has("openId")) throw err("微信授权失败");
                JsonObject u = first("users", "openId", q("openId"));
                if (u == null) u = newUser("", q("openId"), q("nickName"), q("headImg"));
                return obj("checkPhone", !has2(u, "phone"), "phone", s(u, "phone"), "dataId", s(u, "id"));
            }
            case "bdsjh": {
                JsonObject u = must("users", q("dataId"), "账号不存在"), other;
                String ph = phone(q("phone"));
                checkCode("sms:user:bandingPhone", ph);
                if ((other = first("users", "phone", ph)) != null && other != u) {   // the phone's account takes over the WeChat link
                    if (has2(other, "openId")) throw err("该手机号已绑定其他微信");
                    other.addProperty("openId", s(u, "openId"));
                    t("users").remove(u);
                } else u.addProperty("phone", ph);
                return OK;
            }
            case "logout": tokens.remove(TOKEN); return OK;
            case "xgsjh": {
                JsonObject u = me();
                String ph = phone(q("phone"));
                checkCode("sms:user:checkPhone", ph);
                if (ph.equals(s(u, "phone"))) throw err("新手机号不能与原手机号相同");
                if (first("users", "phone", ph) != null) throw err("该手机号已被注册");
                u.addProperty("phone", ph);
                tokens.values().removeIf(s(u, "id")::equals);
                return OK;
            }
            case "yhzl": return mix(me(), obj("customerMobile", s(cfg, "customerMobile"), "freeOrderComedo", d(cfg, "freeOrderComedo")));
            case "xiugaiziliao":
                if (!has("nickName")) throw err("请输入昵称");
                me().addProperty("nickName", q("nickName"));
                if (has("headImage")) me().addProperty("headImage", q("headImage"));
                return OK;
            case "uplocation": me().addProperty("longitude", q("longitude")); me().addProperty("latitude", q("latitude")); return OK;
            case "csdl":
                me();
                if (!has("userName")) throw err("请输入姓名");
                phone(q("mobile"));
                if (!has("city")) throw err("请选择代理城市");
                add("agents", mix(P, null));
                return OK;
            case "yjfk":
                me();
                if (!has("content")) throw err("请输入反馈内容");   // the screen shows no error: it checks only for empty text
                add("feedback", obj("content", q("content")));
                return OK;
            case "cjwt": { JsonObject p = page(t("faq")); return obj("list", p.get("data"), "count", p.get("total")); }

            // ---- home, categories, search ----
            case "hangyefenlei": {
                String parent = has("parentId") ? q("parentId") : "0";
                return t("industries").stream().filter(i -> parent.equals(s(i, "parentId")) && Objects.equals(q("sourceType"), s(i, "sourceType")))
                        .collect(Collectors.toList());
            }
            case "lunbo": return t("notices");
            case "tuijianmendian": return page(list("stores", v -> true).stream().sorted(by("scopeNum", false)).collect(Collectors.toList()));
            case "tuijianmendian2": case "mdss": return page(list("stores", v -> true));
            case "pailieshangpin2": return page(list("stores", v -> true).stream().sorted(by("dist", true)).collect(Collectors.toList()));
            case "jinritejia": return page(list("products", v -> "1".equals(s(v, "type"))));
            case "pailieshangpin": {   // type 1 half price, 2 best sellers; searches = the user's past searches (guess you like)
                List<JsonObject> l = list("products", v -> !"1".equals(q("type")) || d(v, "price") * 2 <= d(v, "originalPrice"));
                if ("2".equals(q("type"))) l.sort(by("salesVolume", false));
                List<String> w = strs("searches");
                List<JsonObject> hit = l.stream().filter(v -> w.stream().anyMatch(x -> NAMES.stream().anyMatch(n -> s(v, n) != null && s(v, n).contains(x))))
                        .collect(Collectors.toList());
                return page(hit.isEmpty() ? l : hit);
            }
            case "jinrihaoping": return page(list("reviews", v -> d(v, "productScope") >= 4));
            case "guanjianci": return cfg.get("keywords");
            case "remensousuo": {
                List<JsonObject> l = t("hot").stream().filter(h -> has("industryId") ? under(s(h, "industryId"), q("industryId")) : !h.has("industryId"))
                        .collect(Collectors.toList());
                return l.isEmpty() ? t("hot").stream().filter(h -> !h.has("industryId")).collect(Collectors.toList()) : l;
            }
            case "shangpinsousuo": return page(list("products", v -> !"1".equals(q("type")) || v.has("platform")));
            case "kmlscjinritejia": return page(list("products", v -> v.has("platform") && "1".equals(s(v, "type"))));
            case "kmlscshangpintuijian": return page(list("products", v -> v.has("platform")).stream().sorted(by("salesVolume", false)).collect(Collectors.toList()));

            // ---- stores and products ----
            case "dianpuxinxi": return view("stores", q("storeId"), "店铺不存在", "1");
            case "guanzhu": {
                String st = must("stores", q("storeId"), "店铺不存在").get("id").getAsString();
                if (!t("follows").removeIf(f -> uid().equals(s(f, "userId")) && st.equals(s(f, "storeId")))) add("follows", obj("storeId", st));
                return OK;
            }
            case "youhuishangpin": return page(list("products", v -> !"1".equals(q("type")) || "1".equals(s(v, "type"))));
            case "mendiantuijian": {
                JsonObject st = must("stores", q("storeId"), "店铺不存在");
                String top = s(st, "industryId");
                for (JsonObject i; (i = get("industries", top)) != null && !"0".equals(s(i, "parentId")); ) top = s(i, "parentId");
                String tp = top;
                return t("stores").stream().filter(o -> o != st && under(s(o, "industryId"), tp)).map(MockServer::sv)
                        .sorted(by("dist", true)).limit(6).collect(Collectors.toList());
            }
            case "pingjialist": return page(list("reviews", v -> true));
            case "zizhi": {
                JsonObject st = must("stores", q("storeId"), "店铺不存在");
                return obj("businessLicense", "img/" + s(st, "id") + "_licence1.png", "licence", "img/" + s(st, "id") + "_licence2.png");
            }
            case "shangpinXiangxi": return view("products", q("productId"), "商品不存在", "2");
            case "jiudianfangjianXiangxi": return view("products", q("hotelId"), "房间不存在", "2");
            case "xgtjsp": case "jdtjsp": {
                String pid = has("productId") ? q("productId") : q("hotelId");
                return t("products").stream().filter(p -> Objects.equals(s(p, "storeId"), q("storeId")) && !s(p, "id").equals(pid))
                        .limit(6).map(MockServer::iv).collect(Collectors.toList());
            }
            case "daijinquan": return page(list("vouchers", v -> {
                long n = ME == null ? 0 : mine("userVouchers").stream().filter(u -> s(v, "id").equals(s(u, "voucherId"))).count();
                v.addProperty("canPay", n < d(v, "limitNum"));
                return true;
            }));
            case "goumaidaijinquan": {
                JsonObject v = must("vouchers", q("cashCouponId"), "代金券不存在");
                if (mine("userVouchers").stream().filter(u -> s(v, "id").equals(s(u, "voucherId"))).count() >= d(v, "limitNum")) throw err("已达到限购数量");
                // unpaid, so not yet the user's: it waits under its pay id (no payment can complete here)
                return pay(List.of(obj("voucherId", s(v, "id"), "status", 1, "volumeCode", id("DJ"))));
            }
            case "mdyhqList": return page(list("coupons", v -> {
                v.addProperty("userReceiveStatus", ME != null && mine("userCoupons").stream().anyMatch(u -> s(v, "id").equals(s(u, "couponId"))) ? 1 : 0);
                return true;
            }));
            case "yhqlq": {
                JsonObject c = must("coupons", q("couponId"), "优惠券不存在");
                if (mine("userCoupons").stream().anyMatch(u -> s(c, "id").equals(s(u, "couponId")))) throw err("您已领取过该优惠券");
                String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + (long) d(c, "term") * 86400000L));
                add("userCoupons", obj("couponId", s(c, "id"), "status", 1, "closingDate", end));
                return OK;
            }

            // ---- cart, orders, payment ----
            case "addgwc": {
                JsonObject p = must("products", q("productId"), "商品不存在"),
                        row = mine("cart").stream().filter(c -> s(p, "id").equals(s(c, "productId"))).findFirst().orElse(null);
                if (row == null) add("cart", obj("productId", s(p, "id"), "num", 1));
                else row.addProperty("num", (int) d(row, "num") + 1);
                return OK;
            }
            case "gouwuche": {
                Map<String, JsonObject> groups = new LinkedHashMap<>();
                for (JsonObject c : mine("cart")) {
                    JsonObject p = get("products", s(c, "productId")), st = get("stores", s(p, "storeId"));
                    JsonObject g = groups.computeIfAbsent(s(st, "id"), k -> obj("storeId", k, "storeName", s(st, "storeName"), "storeImageUrl",
                            s(st, "imageUrl").split("\\|")[0], "address", s(st, "address"), "ischeck", false, "carPageResponses", new JsonArray()));
                    g.getAsJsonArray("carPageResponses").add(mix(p, obj("id", s(c, "id"), "num", (int) d(c, "num"), "ischeck", false)));
                }
                return new ArrayList<>(groups.values());
            }
            case "gouwuche_setnum": {
                if (dq("num") < 1) throw err("数量不能小于1");
                mineOne("cart", q("id"), "购物车中没有该商品").addProperty("num", (int) dq("num"));
                return OK;
            }
            case "gouwuche_dell": {
                List<String> ids = strs("ids");
                if (ids.isEmpty()) throw err("请选择要删除的商品");
                t("cart").removeIf(c -> uid().equals(s(c, "userId")) && ids.contains(s(c, "id")));
                return OK;
            }
            case "getzdyhq": {
                me();
                return mine("userCoupons").stream().filter(u -> d(u, "status") == 1).map(u -> mix(get("coupons", s(u, "couponId")), u))
                        .filter(c -> Objects.equals(s(c, "storeId"), q("storeId")) && d(c, "full") <= dq("price")).sorted(by("reduce", false)).limit(1)
                        .map(c -> obj("userCouponId", s(c, "id"), "reducePrice", d(c, "reduce"))).collect(Collectors.toList());
            }
            case "tjdingdan": {   // one unpaid order per store group; the pay id covers them all
                me();
                JsonArray groups = arr("submitOrder");
                if (groups.isEmpty()) throw err("请选择商品");
                boolean hotel = "3".equals(q("sourceType"));
                List<JsonObject> made = new ArrayList<>();
                for (JsonElement ge : groups) {
                    JsonObject g = ge.getAsJsonObject();
                    JsonArray src = g.has("submitOrderProductRequest") ? g.getAsJsonArray("submitOrderProductRequest") : g.getAsJsonArray("goodsList"), items = new JsonArray();
                    double all = 0;
                    for (JsonElement ie : src == null ? new JsonArray() : src) {
                        JsonObject it = ie.getAsJsonObject(), p = must("products", s(it, "productId") != null ? s(it, "productId") : s(it, "id"), "商品不存在");
                        int n = (int) (it.has("num") ? d(it, "num") : d(it, "gmsl"));
                        if (n < 1) throw err("购买数量不正确");
                        items.add(obj("productId", s(p, "id"), "num", n));
                        all += n * d(p, "price");
                    }
                    if (items.isEmpty()) throw err("请选择商品");
                    if (hotel && (!g.has("entryTime") || !g.has("departureTime"))) throw err("请选择入住和离店时间");
                    double cut = 0;
                    if (s(g, "userCouponId") != null && !s(g, "userCouponId").isEmpty()) {
                        cut = d(usable(s(g, "userCouponId"), s(g, "storeId"), all), "reduce");
                        get("userCoupons", s(g, "userCouponId")).addProperty("status", 2);
                    }
                    JsonObject o = add("orders", obj("storeId", s(get("products", s(items.get(0).getAsJsonObject(), "productId")), "storeId"),
                            "status", 1, "sourceType", hotel ? 3 : 1,
                            "items", items, "couponPrice", cut, "userCouponId", s(g, "userCouponId"), "remark", s(g, "remark") == null ? "" : s(g, "remark"),
                            "entryTime", s(g, "entryTime"), "departureTime", s(g, "departureTime"), "volumeCode", id("KM")));
                    o.addProperty("orderId", s(o, "id"));
                    o.addProperty("orderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + seq);
                    made.add(o);
                }
                List<String> cart = strs("shoppingCarIds");
                t("cart").removeIf(c -> uid().equals(s(c, "userId")) && cart.contains(s(c, "id")));
                return pay(made);
            }
            case "zhifubiaoshi": {
                JsonObject o = mineOne("orders", q("orderId"), "订单不存在");
                if (d(o, "status") != 1) throw err("该订单不是待付款状态");
                return pay(List.of(o));
            }
            case "zhifu": {   // the payment request only; the order stays unpaid (no payment can complete here)
                List<JsonObject> objs = pays.get(q("payObjId"));
                if (objs == null) throw err("支付单不存在");
                if (objs.stream().anyMatch(o -> d(o, "status") != 1)) throw err("订单已支付或已关闭");
                JsonArray vc = new JsonArray();
                objs.forEach(o -> vc.add(obj("volumeCode", s(o, "volumeCode"))));
                String no = q("payObjId");
                if ("wechat".equals(q("payMethod")))
                    return obj("appid", "wx0000000000000000", "partnerid", "1900000109", "prepayid", "wx" + no, "noncestr", id("n"),
                            "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "STUBSIGN", "volumeCodeIds", vc.toString());
                // Unlike a real Alipay app-pay order string, this one carries no sign, sign_type
                // or timestamp fields. Only the method name, the pay id and the amount sent by the
                // app go into it.
                return obj("form", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + q("payAmount"),
                        "volumeCodeIds", vc.toString());
            }
            case "dingdanlist": return page(mine("orders").stream().map(MockServer::orderView).filter(MockServer::match).collect(Collectors.toList()));
            case "quxiaodingdanyuanyinlist": return t("cancelReasons");
            case "tuikuandingdanyuanyinlist": return t("refundReasons");
            case "quxiaodingdan": {
                JsonObject o = mineOne("orders", q("orderId"), "订单不存在");
                if (d(o, "status") != 1) throw err("该订单不能取消");
                must("cancelReasons", q("cancelId"), "请选择取消原因");
                o.addProperty("status", 0);
                JsonObject uc = get("userCoupons", s(o, "userCouponId"));
                if (uc != null) uc.addProperty("status", 1);
                return OK;
            }
            case "tuikuan": {
                JsonObject o = mineOne("orders", q("orderId"), "订单不存在");
                if (d(o, "status") != 2) throw err("该订单不能退款");
                JsonObject why = must("refundReasons", q("refundId"), "请选择退款原因");
                o.add("refund", obj("refundName", s(why, "name"), "refundPrice", has("refundPrice") ? dq("refundPrice") : d(orderView(o), "orderPrice"),
                        "explainText", q("explainText"), "voucher", q("voucher"), "status", 1, "createTime", now(), "refundTime", ""));
                o.addProperty("status", 5);
                return OK;
            }
            case "tuikuanxiangxi": {
                JsonObject o = mineOne("orders", q("orderId"), "订单不存在");
                if (!o.has("refund")) throw err("该订单没有退款记录");
                JsonObject v = mix(orderView(o), o.getAsJsonObject("refund"));
                if (!v.has("refundPrice")) v.add("refundPrice", v.get("orderPrice"));
                return v;
            }
            case "dingdanpingjia": {
                JsonObject o = mineOne("orders", q("orderId"), "订单不存在");
                if (d(o, "status") != 3) throw err("该订单不能评价");
                JsonArray rs = arr("productEvaluateRequests");
                for (JsonElement e : rs) if (s(e.getAsJsonObject(), "evaluateMsg") == null || s(e.getAsJsonObject(), "evaluateMsg").isEmpty()) throw err("请填写评价内容");
                for (JsonElement e : rs) {
                    JsonObject r = mix(e.getAsJsonObject(), obj("storeId", s(o, "storeId"), "nickName", s(me(), "nickName"), "headImage", s(me(), "headImage")));
                    if (!r.has("evaluateImage")) r.addProperty("evaluateImage", "");
                    add("reviews", r);
                }
                o.addProperty("status", 4);
                int reward = (int) d(cfg, "reviewReward");
                me().add("comedo", num(d(me(), "comedo") + reward));
                add("ledger", obj("type", 2, "num", reward, "msg", "评价奖励"));
                return OK;
            }
            case "jianglishuliang": return s(cfg, "reviewReward");

            // ---- car, decoration, real estate, hotel, ad vehicles, bookings ----
            case "hangye1": case "qc_all": return page(list("cars", v -> true));
            case "hangye2": case "zx_all": return page(list("cases", v -> true));
            case "hangye3": case "fc_all": return page(list("houses", v -> true));
            case "qcxq": return iv(must("cars", q("carId"), "项目不存在"));
            case "zxxq": return iv(must("cases", q("decorationId"), "案例不存在"));
            case "fcxq": return iv(must("houses", q("houseId"), "房源不存在"));
            case "zhuzhaitype": return t("houseTypes");
            case "jdxj": return t("stars");
            case "jdlist": return page(list("stores", v -> JD.equals(s(v, "industryId")) && (!has("type") || dq("type") <= 0 || dq("type") == d(v, "hotelType"))));
            case "jdfjlist": return page(list("products", v -> true));
            case "qcfwyy": case "zxfwyy": case "fcfwyy": book(name.substring(0, 2)); return OK;
            case "guanggaoche": return list("ads", v -> true);
            case "guanggaocheyy": {   // the place sent (the user's location fix) is where the vehicle is wanted
                me();
                JsonObject ad = must("ads", q("id"), "广告车不存在");
                if (dq("dayNum") < 1) throw err("请选择使用时长");
                JsonObject b = add("bookings", obj("kind", "ggc", "dataId", s(ad, "id"), "status", 1, "dayNum", (int) dq("dayNum"),
                        "demand", has("demand") ? q("demand") : "", "mobile", s(me(), "phone")));
                for (String k : new String[]{"province", "city", "area", "address"}) if (has(k)) b.addProperty(k, q(k));
                return OK;
            }
            case "wdyy_ggc": case "wdyy_fc": case "wdyy_qc": case "wdyy_zx": {
                String kind = name.substring(5);
                return page(mine("bookings").stream().filter(b -> kind.equals(s(b, "kind"))).map(b -> {
                    JsonObject v = mix(iv(get(KIND.get(kind), s(b, "dataId"))), b);
                    v.addProperty("statusSr", d(b, "status") == 1 ? "待处理" : "已处理");
                    v.addProperty("businessPhone", s(v, "phone"));
                    int days = Math.max(1, (int) d(b, "dayNum"));
                    v.addProperty("dayNum", days);
                    v.add("totalPrice", num(days * d(v, "price")));
                    return v;
                }).filter(MockServer::match).collect(Collectors.toList()));
            }

            // ---- free orders and points ----
            case "miandanchangci": return t("sessions");
            case "miandanshangpin": return page(list(t("freeProducts").stream().filter(f -> Objects.equals(q("siteId"), s(f, "siteId")))
                    .map(f -> mix(get("products", s(f, "productId")), f)).collect(Collectors.toList()), v -> true));
            case "miandancy": {
                JsonObject f = must("freeProducts", q("id"), "免单商品不存在"), ss = get("sessions", s(f, "siteId")), p = get("products", s(f, "productId")), u = me();
                if (d(ss, "status") == 1) throw err("活动还未开始，请等待");
                if (d(ss, "status") == 3) throw err("活动已结束，请下次再来！");
                if (mine("freeOrders").stream().anyMatch(o -> s(f, "id").equals(s(o, "fpId")))) throw err("您已参与过该商品");
                long cost = Math.round(d(p, "price") * d(cfg, "freeOrderComedo") / 100);
                if (d(u, "comedo") < cost) throw err("可美豆不足");
                u.addProperty("comedo", (long) d(u, "comedo") - cost);
                add("ledger", obj("type", 3, "num", cost, "msg", "参与免单"));
                add("freeOrders", obj("fpId", s(f, "id"), "productId", s(p, "id"), "status", 1, "comedo", cost, "volumeCode", id("MD")));
                return OK;
            }
            case "wdmd":
                if ("1".equals(q("status"))) P.remove("status");   // 参与记录 lists every record
                return page(mine("freeOrders").stream().map(o -> mix(iv(get("products", s(o, "productId"))), o)).filter(MockServer::match).collect(Collectors.toList()));
            case "mddp": {
                JsonObject st = get("stores", s(must("products", q("productId"), "商品不存在"), "storeId"));
                return t("stores").stream().filter(o -> o == st || !s(st, "brandName").isEmpty() && s(st, "brandName").equals(s(o, "brandName")))
                        .map(MockServer::sv).collect(Collectors.toList());
            }
            case "qdxx": return obj("comedo", num(d(me(), "comedo")));
            case "kmdmx": return page(mine("ledger").stream().filter(l -> !has("type") || q("type").equals(s(l, "type"))).collect(Collectors.toList()));

            // ---- messages, follows, history, my coupons and vouchers ----
            case "xiaoxinum": return (int) mine("messages").stream().filter(m -> !m.get("read").getAsBoolean()).count();
            case "xiaoxiList": return page(mine("messages"));
            case "xxyd": {
                List<String> ids = strs("ids");
                mine("messages").stream().filter(m -> ids.contains(s(m, "id"))).forEach(m -> m.addProperty("read", true));
                return OK;
            }
            case "xiaoxidell":
                if (has("id")) t("messages").remove(mineOne("messages", q("id"), "消息不存在"));
                else t("messages").removeAll(mine("messages"));
                return OK;
            case "wodeguanzhu": return page(list(mine("follows").stream().map(f -> get("stores", s(f, "storeId"))).collect(Collectors.toList()), v -> true));
            case "lljlmd": case "lljlsp": {
                String k = name.equals("lljlmd") ? "storeId" : "productId";
                return page(list(mine("browse").stream().filter(b -> b.has(k)).map(b -> get(k.equals("storeId") ? "stores" : "products", s(b, k)))
                        .collect(Collectors.toList()), v -> true));
            }
            case "wdyouhuiquan": return page(mine("userCoupons").stream().map(u -> mix(iv(get("coupons", s(u, "couponId"))), u)).filter(MockServer::match).collect(Collectors.toList()));
            case "wddaijinquan": return page(mine("userVouchers").stream().map(u -> mix(iv(get("vouchers", s(u, "voucherId"))), u)).filter(MockServer::match).collect(Collectors.toList()));
        }
        throw new Err(404, "接口不存在：" + name);
    }

    static boolean has2(JsonObject o, String k) { return s(o, k) != null && !s(o, k).isEmpty(); }
}
