// Stand-in for the app's backend (the real server cannot be had): serves every /api endpoint the app calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * HTTP stand-in of the app's backend (JDK HttpServer + Gson) on 127.0.0.1. Every /api answer is HTTP 200 with
 * {code, msg, data}: 200 success, 400/404 business failure, 1001 missing or invalid token. Answers are computed
 * from the request and the in-memory {@link Store}.
 */
public final class BackendServer {

    private static final int FREE_UNLOCKS_PER_DAY = 3;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failure answered as {code, msg, data: null}. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(boolean login, Handler handler) {
    }

    private record Part(String filename, byte[] bytes) {
    }

    /** One call: query string and JSON body merged into params, the caller (if the token is valid), the answer text. */
    private final class Req {
        final HttpExchange ex;
        final byte[] body;
        final JsonObject params = new JsonObject();
        String token;
        Store.User user;
        String msg = "success";

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    params.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                JsonElement json;
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new Fail(400, "请求格式错误");
                }
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                token = auth.replaceFirst("^Bearer", "").trim();
                user = store.byToken(token);
            }
        }

        /** The parameter as text, null when absent or blank. */
        String text(String key) {
            JsonElement e = params.get(key);
            String s = e == null || e.isJsonNull() ? null : e.getAsString().trim();
            return s == null || s.isEmpty() ? null : s;
        }

        Long number(String key) {
            String s = text(key);
            try {
                return s == null ? null : Long.valueOf(s);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误：" + key);
            }
        }

        Integer integer(String key) {
            Long n = number(key);
            return n == null ? null : n.intValue();
        }

        int integer(String key, int orElse) {
            Integer n = integer(key);
            return n == null ? orElse : n;
        }

        String url(String path) {
            return path.startsWith("/") ? "http://" + ex.getRequestHeaders().getFirst("Host") + path : path;
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    public BackendServer(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/", this::serve);
        route("/user/send-sms", false, this::sendSms);
        route("/user/login", false, this::login);
        route("/user/login-pwd", false, this::loginPwd);
        route("/user/one-click-login", false, this::oneClickLogin);
        route("/user/edit-password", false, this::editPassword);
        route("/user/logout", true, this::logout);
        route("/user/zhuxiao", true, this::zhuxiao);
        route("/user/info", true, r -> user(r, r.user));
        route("/user/edit", true, this::editUser);
        route("/user/update-head-img", true, this::headImg);
        route("/user/report", true, this::report);
        route("/company_base/region", false, this::region);
        route("/company_base/industry", false, this::industry);
        route("/gd/region-all", false, r -> adcodeTree(store.data.regions));
        route("/company_base/search", true, this::search);
        route("/user/unlock-mobile", true, this::unlock);
        route("/user/mobile-log", true, this::mobileLog);
        route("/user/mobile-log-count", true, r -> map("total", String.valueOf(r.user.unlocks.size())));
        route("/company_base/city-search", true, this::citySearch);
        route("/gd/get-location-address", true, this::locationAddress);
        route("/gd/get-around", true, this::around);
        route("/gd/get-map", true, this::mapList);
        route("/company_base/shop-list", false, this::shopList);
        route("/company_base/shop-info", false, r -> shop(r, shopOf(r)));
        route("/order/to-export", true, this::toExport);
        route("/order/to-export-lock", true, this::toExportLock);
        route("/order/to-export-txl", true, r -> exportTxl(r, find(r)));
        route("/order/to-export-lock-txl", true, r -> exportTxl(r, unlocked(r.user, 0, Long.MAX_VALUE)));
        route("/user/export-list", true, this::exportList);
        route("/order/data-made-price", true, r -> map("price", madePrice(madeNum(r))));
        route("/order/data-made-order", true, this::madeOrder);
        route("/order/made-order", true, this::madeList);
        route("/order/app-ali-pay", true, r -> pay(vipOrder(r, "app_ali")));
        route("/order/app-wechat-pay", true, r -> pay(vipOrder(r, "app_wechat")));
        route("/order/shop-order", true, this::shopOrder);
        route("/order/my-order", true, this::myOrder);
        route("/vip/list", false, r -> map("vip", store.data.vip, "svip", store.data.svip));
        route("/vip/exchange-vip", true, this::exchange);
        route("/user/vip-change", true, this::vipChange);
        route("/config", false, this::config);
        route("/version", false, this::version);
        route("/banner", false, r -> store.data.banners.stream().map(b -> map("img_url", r.url(b.img_url),
                "type", b.type, "link_url", b.link_url, "title", b.title)).toList());
    }

    public static void main(String[] args) {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start();
        System.out.println("http://127.0.0.1:" + server.getPort() + "/api");
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to the mobile, of any type. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.lastSms(mobile);
        }
    }

    /** Logs the mobile in (creating its user) and returns the new token. */
    public String tokenFor(String mobile) {
        synchronized (store) {
            return store.login(store.user(mobile));
        }
    }

    public void grantVip(String mobile, boolean svip, int days) {
        synchronized (store) {
            Store.grant(store.user(mobile), svip, days);
        }
    }

    /** Adds branches of a seed company at its place (numbered names, its phones and filters), as the data grows. */
    public void addBranches(long companyId, int count) {
        synchronized (store) {
            Store.Company seed = store.companies.get(companyId);
            long id = store.companies.keySet().stream().max(Long::compare).orElseThrow();
            for (int i = 1; i <= count; i++) {
                Store.Company c = seed.copy(id + i, seed.company_name + "第" + i + "分公司");
                store.companies.put(c.id, c);
            }
        }
    }

    /** Runs the action while every answer waits (each needs the store), as on a slow network. */
    public void holdAnswers(Runnable action) {
        synchronized (store) {
            action.run();
        }
    }

    /** Publishes a new latest version of the app, as the operators of the real server do. */
    public void publishVersion(String version) {
        synchronized (store) {
            store.data.version.version = version;
        }
    }

    // ---- HTTP

    private void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api".length());
        if (path.startsWith("/files/")) {
            byte[] file;
            synchronized (store) {
                file = store.files.get(path.substring("/files/".length()));
            }
            String name = path.toLowerCase();
            send(ex, file == null ? 404 : 200, name.endsWith(".png") ? "image/png" : "image/jpeg",
                    file == null ? new byte[0] : file);
            return;
        }
        Map<String, Object> answer;
        synchronized (store) {
            answer = answer(ex, routes.get(path));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> answer(HttpExchange ex, Route route) throws IOException {
        if (route == null) {
            return map("code", 404, "msg", "接口不存在", "data", null);
        }
        try {
            Req r = new Req(ex);
            if (route.login && r.user == null) {
                throw new Fail(1001, "登录已失效，请重新登录");
            }
            Object data = route.handler.handle(r);
            return map("code", 200, "msg", r.msg, "data", data);
        } catch (Fail f) {
            return map("code", f.code, "msg", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return map("code", 500, "msg", "服务器错误", "data", null);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The named part of a multipart/form-data body, or null. */
    private static Part part(Req r, String name) {
        String type = Objects.requireNonNullElse(r.ex.getRequestHeaders().getFirst("Content-Type"), "");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) {
            return null;
        }
        // ISO-8859-1 maps every byte to one char, so the file bytes survive the round trip.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !Pattern.compile("\\bname=\"" + name + "\"").matcher(part.substring(0, head)).find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            return new Part(file.find() ? file.group(1) : "", content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return null;
    }

    // ---- login and user

    private Object sendSms(Req r) {
        String type = r.text("type");
        if (!List.of("login", "register", "edit_password", "vip").contains(type)) {
            throw new Fail(400, "验证码类型错误");
        }
        String mobile = r.text("mobile");
        if ("vip".equals(type)) {
            if (r.user == null) {
                throw new Fail(1001, "登录已失效，请重新登录");
            }
            mobile = r.user.mobile;
        }
        if (!Store.isMobile(mobile)) {
            throw new Fail(400, "手机号格式错误");
        }
        String code = store.sendSms(mobile, type);
        System.out.println("[SMS] mobile=" + mobile + " type=" + type + " code=" + code);
        r.msg = "验证码已发送";
        return null;
    }

    private Object login(Req r) {
        String mobile = r.text("mobile");
        if (!Store.isMobile(mobile)) {
            throw new Fail(400, "手机号格式错误");
        }
        if (!store.checkSms(mobile, r.text("code"), "login")) {
            throw new Fail(400, "验证码错误");
        }
        return token(r, store.user(mobile));
    }

    private Object loginPwd(Req r) {
        Store.User u = store.byMobile(Objects.requireNonNullElse(r.text("mobile"), ""));
        if (u == null || u.password == null || !u.password.equals(r.text("password"))) {
            throw new Fail(400, "手机号或密码错误");
        }
        return token(r, u);
    }

    /** The sign-in stand-in's token is the SHA-256 of "fly-standin:" + opToken, opToken being the phone. */
    private Object oneClickLogin(Req r) {
        String phone = r.text("opToken");
        if (!Store.isMobile(phone) || !digest("SHA-256", "fly-standin:" + phone).equals(r.text("token"))) {
            throw new Fail(400, "一键登录校验失败");
        }
        return token(r, store.user(phone));
    }

    /** Forgotten password, reset and registration: creates the user when missing. */
    private Object editPassword(Req r) {
        String mobile = r.text("mobile");
        String password = r.text("new_password");
        if (!Store.isMobile(mobile)) {
            throw new Fail(400, "手机号格式错误");
        }
        if (password == null || password.length() < 8 || password.length() > 20) {
            throw new Fail(400, "密码需为8-20位");
        }
        if (!store.checkSms(mobile, r.text("code"), "edit_password", "register")) {
            throw new Fail(400, "验证码错误");
        }
        Store.User u = store.user(mobile);
        u.password = password;
        return token(r, u);
    }

    private Object token(Req r, Store.User u) {
        r.msg = "登录成功";
        return map("token", store.login(u));
    }

    private Object logout(Req r) {
        store.tokens.remove(r.token);
        r.msg = "已退出登录";
        return null;
    }

    private Object zhuxiao(Req r) {
        store.delete(r.user);
        r.msg = "账号已注销";
        return null;
    }

    private Object user(Req r, Store.User u) {
        return map("id", u.id, "nickname", u.nickname, "mobile", u.mobile,
                "head_img", u.headImg == null ? "" : r.url("/api/files/" + u.headImg),
                "vip_at", Store.active(u.vipUntil) ? DAY.format(u.vipUntil) : "",
                "svip_at", Store.active(u.svipUntil) ? DAY.format(u.svipUntil) : "",
                "left_export_count", String.valueOf(leftExports(u)));
    }

    private Object editUser(Req r) {
        String nickname = r.text("nickname");
        if (nickname == null) {
            throw new Fail(400, "请输入昵称");
        }
        r.user.nickname = nickname;
        r.msg = "修改成功";
        return user(r, r.user);
    }

    private Object headImg(Req r) {
        Part part = part(r, "head_img");
        if (part == null || part.bytes.length == 0) {
            throw new Fail(400, "请选择头像图片");
        }
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(part.filename);
        String name = Store.hex(8) + (ext.find() ? ext.group().toLowerCase() : ".jpg");
        store.files.put(name, part.bytes);
        r.user.headImg = name;
        r.msg = "头像已更新";
        return map("head_img", r.url("/api/files/" + name));
    }

    private Object report(Req r) {
        String content = r.text("content");
        if (content == null) {
            throw new Fail(400, "请输入反馈内容");
        }
        store.feedback.add(r.user.mobile + "\t" + time(System.currentTimeMillis()) + "\t" + content);
        r.msg = "感谢您的反馈";
        return null;
    }

    // ---- dictionaries

    private Object region(Req r) {
        String parent = r.text("parent_code");
        Store.Node node = store.regions.get(parent);
        List<Store.Node> list = parent == null || parent.equals("0") ? store.data.regions
                : node == null ? List.of() : node.children;
        return list.stream().map(n -> {
            Map<String, Object> m = map("id", n.id, "name", n.name, "area_code", n.code);
            if (n.pinyin != null) {
                m.put("pinyin", n.pinyin);
            }
            return m;
        }).toList();
    }

    private Object industry(Req r) {
        String parent = r.text("parent_code");
        Store.Node node = store.industries.get(parent);
        List<Store.Node> list = parent == null ? store.data.industries : node == null ? List.of() : node.children;
        return list.stream().map(n -> map("id", n.id, "name", n.name, "code", n.code)).toList();
    }

    private static List<Map<String, Object>> adcodeTree(List<Store.Node> nodes) {
        return nodes.stream().map(n -> {
            Map<String, Object> m = map("id", n.id, "name", n.name, "adcode", n.code);
            if (!n.children.isEmpty()) {
                m.put("children", adcodeTree(n.children));
            }
            return m;
        }).toList();
    }

    // ---- companies

    private static boolean is(Integer wanted, int actual) {
        return wanted == null || wanted == 0 || wanted == actual;
    }

    /**
     * Companies matching the search filters of the request. search_type 1 (VIP / gender customer data),
     * and the exports of those lists (type 3 / 4), keep only companies with a mobile number.
     */
    private List<Store.Company> find(Req r) {
        String name = r.text("company_name");
        String province = r.text("province_short");
        String city = r.text("city");
        String district = r.text("distract");
        Integer gender = r.integer("gender");
        Integer cType = r.integer("c_type");
        Integer isMobile = r.integer("is_mobile");
        Integer status = r.integer("n_company_status");
        boolean needMobile = r.integer("search_type", 0) == 1 || List.of(3, 4).contains(r.integer("type", 0));
        String[] codes = IntStream.rangeClosed(1, 4).mapToObj(i -> r.text("industry_l" + i + "_code"))
                .toArray(String[]::new);
        return store.companies.values().stream().filter(c -> (name == null || c.company_name.contains(name))
                && (province == null || province.equals(c.province.pinyin))
                && (city == null || city.equals(c.city.name))
                && (district == null || district.equals(c.district.name))
                && is(gender, c.gender) && is(cType, c.c_type) && is(status, c.status)
                && is(isMobile, c.hasMobile() ? 1 : 2) && (!needMobile || c.hasMobile())
                && IntStream.range(0, 4).allMatch(i -> codes[i] == null || codes[i].equals(c.industryCodes[i])))
                .collect(Collectors.toList());
    }

    /** A ResultBean row: the real first number when open, else the masked one. */
    private static Map<String, Object> row(Store.Company c, String keyword, boolean open) {
        String phone = c.phones.get(0);
        return map("id", c.id, "company_id", c.company_id, "company_name", c.company_name,
                "light_company_name", keyword == null ? c.company_name
                        : c.company_name.replace(keyword, "<em>" + keyword + "</em>"),
                "legal_person", c.legal_person, "capital", c.capital, "establish_date", c.establish_date,
                "company_address", c.company_address, "address", c.company_address,
                "province_short", c.province.pinyin,
                "industry_l1_code", c.industryCodes[0], "industry_l2_code", c.industryCodes[1],
                "industry_l3_code", c.industryCodes[2], "industry_l4_code", c.industryCodes[3],
                "n_company_status", c.status_text,
                "company_phone", open ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4),
                "phone_belong", c.province.name + c.city.name, "mobile_type", c.mobile_type,
                "has_wechat", c.has_wechat, "openLock", open);
    }

    /** A map result row: every number of the company, joined with ";", and its logo if it has one. */
    private static Map<String, Object> mapRow(Req r, Store.Company c, String keyword) {
        Map<String, Object> m = row(c, keyword, true);
        m.put("company_phone", String.join(";", c.phones));
        if (c.pic_url != null) {
            m.put("pic_url", r.url(c.pic_url));
        }
        return m;
    }

    private static <T> List<T> page(Req r, List<T> all, int perPage) {
        int per = Math.max(1, r.integer("per_page", perPage));
        int from = (int) Math.min(all.size(), (long) (Math.max(1, r.integer("page", 1)) - 1) * per);
        return all.subList(from, Math.min(all.size(), from + per));
    }

    private static Map<String, Object> result(int total, List<Map<String, Object>> rows) {
        return map("total", String.valueOf(total), "data", rows);
    }

    private Object search(Req r) {
        List<Store.Company> all = find(r);
        if (r.integer("get_count", 0) == 1) {
            return result(all.size(), List.of());
        }
        String keyword = r.text("company_name");
        return result(all.size(), page(r, all, 10).stream()
                .map(c -> row(c, keyword, r.user.unlocks.containsKey(c.id))).toList());
    }

    private Object unlock(Req r) {
        Long id = r.number("id");
        String companyId = r.text("company_id");
        Store.Company c = id != null ? store.companies.get(id) : store.companies.values().stream()
                .filter(x -> x.company_id.equals(companyId)).findFirst().orElse(null);
        if (c == null) {
            throw new Fail(404, "企业不存在");
        }
        if (!r.user.unlocks.containsKey(c.id)) {
            long today = ms(LocalDate.now());
            long todayCount = r.user.unlocks.values().stream().filter(t -> t >= today).count();
            if (!r.user.vip() && todayCount >= FREE_UNLOCKS_PER_DAY) {
                throw new Fail(400, "今日免费解锁次数已用完，开通会员可无限解锁");
            }
            r.user.unlocks.put(c.id, System.currentTimeMillis());
        }
        r.msg = "解锁成功";
        return map("mobile", c.phones.get(0));
    }

    /** The user's companies unlocked in [from, to), latest first. */
    private List<Store.Company> unlocked(Store.User u, long from, long to) {
        return u.unlocks.entrySet().stream().filter(e -> e.getValue() >= from && e.getValue() < to)
                .sorted(Map.Entry.<Long, Long>comparingByValue().reversed())
                .map(e -> store.companies.get(e.getKey())).toList();
    }

    private Object mobileLog(Req r) {
        LocalDate today = LocalDate.now();
        Integer timeType = r.integer("time_type");
        LocalDate from = timeType == null ? null : switch (timeType) {
            case 1 -> today;
            case 2 -> today.minusDays(1);
            case 3 -> today.with(DayOfWeek.MONDAY);
            case 4 -> today.withDayOfMonth(1);
            default -> null;
        };
        long to = timeType != null && timeType == 2 ? ms(today) : Long.MAX_VALUE;
        List<Store.Company> all = unlocked(r.user, from == null ? 0 : ms(from), to);
        return result(all.size(), page(r, all, 10).stream().map(c -> row(c, null, true)).toList());
    }

    private Object citySearch(Req r) {
        int count = r.integer("per_page", 50);
        if (count > 50 && !r.user.vip()) {
            throw new Fail(400, "请先开通会员");
        }
        List<String> mobiles = find(r).stream().flatMap(c -> c.phones.stream()).filter(Store::isMobile)
                .distinct().limit(count).toList();
        return map("total", mobiles.size(), "data", mobiles);
    }

    // ---- map

    private static double[] location(Req r) {
        try {
            String[] lngLat = Objects.requireNonNull(r.text("location")).split(",");
            return new double[]{Double.parseDouble(lngLat[0].trim()), Double.parseDouble(lngLat[1].trim())};
        } catch (RuntimeException e) {
            throw new Fail(400, "定位参数错误");
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] at, Store.Company c) {
        double dLat = Math.toRadians(c.lat - at[1]);
        double dLng = Math.toRadians(c.lng - at[0]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(at[1])) * Math.cos(Math.toRadians(c.lat))
                * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    private Object locationAddress(Req r) {
        double[] at = location(r);
        Store.Company c = store.companies.values().stream().min(Comparator.comparingDouble(x -> metres(at, x)))
                .orElseThrow();
        return map("address", c.province.name + c.city.name + c.district.name);
    }

    private Object around(Req r) {
        double[] at = location(r);
        double radius = Math.max(1, r.integer("radius", 1)) * 1000.0;
        String keyword = r.text("keyword");
        List<Store.Company> all = store.companies.values().stream()
                .filter(c -> (keyword == null || c.company_name.contains(keyword)) && metres(at, c) <= radius)
                .sorted(Comparator.comparingDouble(c -> metres(at, c))).toList();
        return result(all.size(), page(r, all, 24).stream().map(c -> mapRow(r, c, keyword)).toList());
    }

    private Object mapList(Req r) {
        String adcode = r.text("adcode");
        if (adcode == null) {
            throw new Fail(400, "请选择区域");
        }
        String keyword = r.text("keyword");
        List<Store.Company> all = store.companies.values().stream()
                .filter(c -> (keyword == null || c.company_name.contains(keyword)) && (adcode.equals(c.district.code)
                        || adcode.equals(c.city.code) || adcode.equals(c.province.code))).toList();
        return result(all.size(), page(r, all, 24).stream().map(c -> mapRow(r, c, keyword)).toList());
    }

    // ---- shop

    private Object shopList(Req r) {
        String title = r.text("title");
        String area = r.text("area_search");
        String industry = r.text("industry_search");
        String sortBy = r.text("sortBy");
        Comparator<Store.Shop> order = Comparator.comparingLong(s -> s.id);
        if ("price".equals(r.text("sort")) && sortBy != null) {
            order = Comparator.comparing(s -> new BigDecimal(s.price));
            order = "desc".equals(sortBy) ? order.reversed() : order;
        }
        List<Store.Shop> all = store.data.shops.stream().filter(s -> (title == null || s.title.contains(title))
                && (area == null || s.area.contains(area)) && (industry == null || s.industry.contains(industry)))
                .sorted(order).toList();
        return map("list", page(r, all, 20).stream().map(s -> shop(r, s)).toList());
    }

    private Store.Shop shopOf(Req r) {
        Long id = r.number("id");
        return store.data.shops.stream().filter(s -> id != null && s.id == id).findFirst()
                .orElseThrow(() -> new Fail(404, "商品不存在"));
    }

    private static Map<String, Object> shop(Req r, Store.Shop s) {
        return map("id", s.id, "title", s.title, "type", s.type, "num", s.num, "price", s.price,
                "origin_price", s.origin_price, "content_info", s.content_info, "updated_at", s.updated_at,
                "content_img", r.url(s.content_img));
    }

    // ---- exports

    private int config(String key) {
        return Integer.parseInt(store.data.config.get(key));
    }

    /** This month's exports left: the VIP or SVIP monthly limit less the exports made this month. */
    private int leftExports(Store.User u) {
        int limit = u.svip() ? config("SVIP_MONTH_LIMIT_MAX") : u.vip() ? config("VIP_MONTH_LIMIT_MAX") : 0;
        long month = ms(LocalDate.now().withDayOfMonth(1));
        return (int) Math.max(0, limit - u.exportTimes.stream().filter(t -> t >= month).count());
    }

    /** Checks VIP, the monthly limit and num; returns num. */
    private int exportNum(Req r) {
        if (!r.user.vip()) {
            throw new Fail(400, "请先开通会员");
        }
        if (leftExports(r.user) <= 0) {
            throw new Fail(400, "本月导出次数已用完");
        }
        Integer num = r.integer("num");
        if (num == null || num <= 0) {
            throw new Fail(400, "请输入导出数量");
        }
        return num;
    }

    private static String email(Req r) {
        String email = r.text("accept_email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "请输入正确的邮箱");
        }
        return email;
    }

    /** A readable title of the filters: keyword, region and deepest industry. */
    private String keyword(Req r) {
        String province = r.text("province_short");
        List<String> parts = new ArrayList<>();
        parts.add(r.text("company_name"));
        parts.add(store.data.regions.stream().filter(p -> p.pinyin.equals(province)).map(p -> p.name)
                .findFirst().orElse(null));
        parts.add(r.text("city"));
        parts.add(r.text("distract"));
        parts.add(Stream.of(4, 3, 2, 1).map(i -> store.industries.get(r.text("industry_l" + i + "_code")))
                .filter(Objects::nonNull).map(n -> n.name).findFirst().orElse(null));
        parts.removeIf(Objects::isNull);
        return parts.isEmpty() ? "全部企业" : String.join(" ", parts);
    }

    private Object emailExport(Req r, int type, int num, int available, String keyword) {
        email(r);
        if (available == 0) {
            throw new Fail(400, "没有可导出的数据");
        }
        Store.Export e = new Store.Export();
        e.type = type;
        e.num = Math.min(num, available);
        e.keyword = keyword;
        e.time = System.currentTimeMillis();
        r.user.exports.add(0, e);
        r.user.exportTimes.add(e.time);
        r.msg = "导出成功，数据将发送至您的邮箱";
        return null;
    }

    private Object toExport(Req r) {
        int num = exportNum(r);
        return emailExport(r, r.integer("type", 2), num, find(r).size(), keyword(r));
    }

    private Object toExportLock(Req r) {
        int num = exportNum(r);
        return emailExport(r, 5, num, r.user.unlocks.size(), "解锁记录");
    }

    /** Contacts export: the first num rows with their real numbers; none, and no export counted, when none match. */
    private Object exportTxl(Req r, List<Store.Company> all) {
        int num = exportNum(r);
        if (all.isEmpty()) {
            return map("data", List.of());
        }
        r.user.exportTimes.add(System.currentTimeMillis());
        return map("data", all.stream().limit(num).map(c -> row(c, null, true)).toList());
    }

    private Object exportList(Req r) {
        int type = r.integer("type", 0);
        List<Store.Export> all = r.user.exports.stream().filter(e -> type == 0 || e.type == type).toList();
        return result(all.size(), page(r, all, 10).stream().map(e -> map("num", String.valueOf(e.num),
                "keyword", e.keyword, "created_at", time(e.time), "status", 2, "type", e.type)).toList());
    }

    // ---- orders and pay (unpaid orders only: billing is a stand-in)

    private int madeNum(Req r) {
        Integer num = r.integer("num");
        int min = config("DATA_MADE_LIMIT");
        int max = config("DATA_MADE_LIMIT_MAX");
        if (num == null || num < min || num > max) {
            throw new Fail(400, "定制数量需在" + min + "-" + max + "条之间");
        }
        return num;
    }

    private String madePrice(int num) {
        return new BigDecimal(store.data.config.get("DATA_MADE_PRICE")).multiply(BigDecimal.valueOf(num))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String paySource(Req r) {
        String source = r.text("pay_source");
        if (!"app_wechat".equals(source) && !"app_ali".equals(source)) {
            throw new Fail(400, "请选择支付方式");
        }
        return source;
    }

    private Store.Order vipOrder(Req r, String paySource) {
        Long id = r.number("meal_id");
        Store.Plan plan = Stream.concat(store.data.vip.stream(), store.data.svip.stream())
                .filter(p -> id != null && p.id == id).findFirst().orElseThrow(() -> new Fail(404, "套餐不存在"));
        return store.order(r.user, 0, plan.name, plan.price, paySource);
    }

    private Object shopOrder(Req r) {
        Store.Shop shop = shopOf(r);
        email(r);
        return pay(store.order(r.user, 1, shop.title, shop.price, paySource(r)));
    }

    private Object madeOrder(Req r) {
        int num = madeNum(r);
        email(r);
        Store.Order o = store.order(r.user, 2, "数据定制" + num + "条", madePrice(num), paySource(r));
        o.keyword = keyword(r);
        o.num = num;
        return pay(o);
    }

    /** Pay parameters of an order: WeChat PayReq fields, or the Alipay order string. */
    private Object pay(Store.Order o) {
        Map<String, String> pay = store.data.pay;
        String nonce = Store.hex(16);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (o.paySource.equals("app_ali")) {
            String order = "app_id=" + pay.get("ali_app_id") + "&out_trade_no=" + o.no + "&total_amount=" + o.price
                    + "&subject=" + URLEncoder.encode(o.mealName, StandardCharsets.UTF_8);
            String sign = digest("MD5", order + "&key=" + pay.get("key")).toUpperCase();
            return map("appid", "", "partnerid", "", "prepayid", "", "noncestr", nonce, "timestamp", timestamp,
                    "sign", sign, "payString", order + "&sign=" + sign);
        }
        String prepay = "wx" + o.no;
        String sign = digest("MD5", "appid=" + pay.get("appid") + "&noncestr=" + nonce + "&package=Sign=WXPay"
                + "&partnerid=" + pay.get("partnerid") + "&prepayid=" + prepay + "&timestamp=" + timestamp
                + "&key=" + pay.get("key")).toUpperCase();
        return map("appid", pay.get("appid"), "partnerid", pay.get("partnerid"), "prepayid", prepay,
                "noncestr", nonce, "timestamp", timestamp, "sign", sign, "payString", "");
    }

    private Object myOrder(Req r) {
        int type = r.integer("order_type", 0);
        List<Store.Order> all = r.user.orders.stream().filter(o -> o.type == type).toList();
        return map("data", page(r, all, 20).stream().map(o -> map("order_no", o.no, "meal_name", o.mealName,
                "price", o.price, "created_at", time(o.time), "pay_source", o.paySource, "status", o.status)).toList());
    }

    /** DIY orders: in progress (1) until paid and made. */
    private Object madeList(Req r) {
        List<Store.Order> all = r.user.orders.stream().filter(o -> o.type == 2).toList();
        return result(all.size(), page(r, all, 20).stream().map(o -> map("num", String.valueOf(o.num),
                "keyword", o.keyword, "created_at", time(o.time), "status", o.status == 1 ? 2 : 1)).toList());
    }

    // ---- VIP

    private Object exchange(Req r) {
        String code = r.text("code");
        Store.Redeem redeem = store.data.redeem_codes.stream().filter(c -> c.code.equals(code)).findFirst()
                .orElse(null);
        if (redeem == null || !store.usedCodes.add(code)) {
            throw new Fail(400, "兑换码无效或已使用");
        }
        Store.grant(r.user, redeem.svip, redeem.days);
        r.msg = "兑换成功";
        return null;
    }

    /** Moves the caller's VIP and SVIP to the target mobile's user, checked by a "vip" code sent to the caller. */
    private Object vipChange(Req r) {
        String mobile = r.text("mobile");
        Store.User u = r.user;
        if (!Store.isMobile(mobile)) {
            throw new Fail(400, "手机号格式错误");
        }
        if (mobile.equals(u.mobile)) {
            throw new Fail(400, "不能转移给自己");
        }
        if (!u.vip()) {
            throw new Fail(400, "当前账号没有可转移的会员");
        }
        if (!store.checkSms(u.mobile, r.text("code"), "vip")) {
            throw new Fail(400, "验证码错误");
        }
        Store.User target = store.user(mobile);
        target.vipUntil = later(target.vipUntil, u.vipUntil);
        target.svipUntil = later(target.svipUntil, u.svipUntil);
        u.vipUntil = null;
        u.svipUntil = null;
        r.msg = "会员转移成功";
        return null;
    }

    private static LocalDate later(LocalDate a, LocalDate b) {
        return a == null || b != null && b.isAfter(a) ? b : a;
    }

    // ---- misc

    private Object config(Req r) {
        String keys = r.text("key");
        Map<String, String> m = new LinkedHashMap<>(store.data.config);
        if (keys != null) {
            List<String> wanted = Stream.of(keys.split(",")).map(k -> k.trim().toUpperCase()).toList();
            m.keySet().retainAll(wanted);
        }
        return m;
    }

    private Object version(Req r) {
        Store.Version v = store.data.version;
        String client = Objects.requireNonNullElse(r.ex.getRequestHeaders().getFirst("VERSION"), "0");
        return map("content", v.content, "version", v.version, "pop_time", v.pop_time, "is_force", v.is_force,
                "is_show", compare(v.version, client) > 0 ? 1 : 0);
    }

    /** Compares dotted version numbers ("3.10.0" > "3.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- helpers

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static long ms(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String time(long ms) {
        return TIME.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()));
    }

    private static String digest(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm)
                    .digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
