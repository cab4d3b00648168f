// Stand-in for the app's backend: the in-memory state of backend.BackendServer, seeded from backend-data.json.
package backend;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Seed data (dictionaries, companies, shops, plans, codes) plus users, tokens, SMS codes, uploaded files
 * and feedback. Not thread-safe: the server calls it while holding its monitor.
 */
final class Store {

    static final class Data {
        Map<String, String> config;
        Version version;
        List<Banner> banners;
        List<Plan> vip, svip;
        Map<String, String> pay;
        List<Redeem> redeem_codes;
        List<SeedUser> users;
        Map<String, Image> images;
        List<Node> regions, industries;
        List<Company> companies;
        List<Shop> shops;
    }

    static final class Version {
        String content, version;
        Integer pop_time, is_force, is_show;
    }

    static final class Banner {
        String img_url, link_url, title;
        int type;
    }

    static final class Plan {
        long id;
        String name, price, origin_price, label, introduction;
        int days;
    }

    static final class Redeem {
        String code;
        boolean svip;
        int days;
    }

    static final class SeedUser {
        String mobile, password, nickname;
        int vip_days, svip_days;
    }

    static final class Image {
        int width, height;
        String color;
    }

    /** A region (code = adcode, pinyin on provinces) or an industry; ids are given on load. */
    static final class Node {
        long id;
        String name, code, pinyin;
        List<Node> children = new ArrayList<>();
        Node parent;
    }

    static final class Company implements Cloneable {
        long id;
        String company_id, company_name, legal_person, capital, establish_date, company_address;
        String adcode, industry, status_text, pic_url;
        int gender, c_type, status, mobile_type, has_wechat;
        List<String> phones;
        double lng, lat;
        // Derived on load from the region and industry trees.
        Node province, city, district;
        String[] industryCodes;

        /** True when one of the numbers is a mobile phone. */
        boolean hasMobile() {
            return phones.stream().anyMatch(Store::isMobile);
        }

        /** A copy under another id and name; the other fields are shared. */
        Company copy(long newId, String name) {
            try {
                Company c = (Company) clone();
                c.id = newId;
                c.company_name = name;
                return c;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static final class Shop {
        long id;
        String title, num, price, origin_price, content_info, updated_at, content_img, area, industry;
        int type;
    }

    static final class User {
        long id;
        String mobile, nickname, password, headImg;
        LocalDate vipUntil, svipUntil;
        /** Unlocked company id to unlock time (ms). */
        final Map<Long, Long> unlocks = new LinkedHashMap<>();
        final List<Export> exports = new ArrayList<>();
        /** Times (ms) of every export, email or contacts: they count against the monthly limit. */
        final List<Long> exportTimes = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();

        boolean vip() {
            return active(vipUntil) || active(svipUntil);
        }

        boolean svip() {
            return active(svipUntil);
        }
    }

    static final class Export {
        int type, num;
        String keyword;
        long time;
    }

    static final class Order {
        String no, mealName, price, paySource, keyword;
        int type, num, status;
        long time;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    final Data data;
    final Map<String, Node> regions = new HashMap<>();
    final Map<String, Node> industries = new HashMap<>();
    final Map<Long, Company> companies = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Set<String> usedCodes = new HashSet<>();
    final List<String> feedback = new ArrayList<>();
    /** "mobile|type" to {code, expiry ms}. */
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private long nextUserId = 10001;
    private int nextOrder = 1;
    private int industryId = 1;

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend-data.json"),
                StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        index(data.regions, null, regions, false);
        index(data.industries, null, industries, true);
        for (Company c : data.companies) {
            c.district = regions.get(c.adcode);
            c.city = c.district.parent;
            c.province = c.city.parent;
            c.industryCodes = new String[4];
            for (Node n = industries.get(c.industry); n != null; n = n.parent) {
                c.industryCodes[depth(n)] = n.code;
            }
            companies.put(c.id, c);
        }
        for (SeedUser s : data.users) {
            User u = user(s.mobile);
            u.password = s.password;
            u.nickname = s.nickname;
            grant(u, false, s.vip_days);
            grant(u, true, s.svip_days);
        }
        data.images.forEach((name, img) -> files.put(name, png(img)));
    }

    /** Links parents; region ids are their adcodes, industry ids are numbered in file order. */
    private void index(List<Node> nodes, Node parent, Map<String, Node> byCode, boolean number) {
        for (Node n : nodes) {
            n.parent = parent;
            n.id = number ? industryId++ : Long.parseLong(n.code);
            byCode.put(n.code, n);
            index(n.children, n, byCode, number);
        }
    }

    static int depth(Node n) {
        int d = 0;
        for (Node p = n.parent; p != null; p = p.parent) {
            d++;
        }
        return d;
    }

    private static byte[] png(Image img) {
        BufferedImage image = new BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB);
        var g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(img.color, 16)));
        g.fillRect(0, 0, img.width, img.height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    static boolean active(LocalDate until) {
        return until != null && !until.isBefore(LocalDate.now());
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    User byMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    /** The user with this mobile, created when missing. */
    User user(String mobile) {
        User u = byMobile(mobile);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.mobile = mobile;
            u.nickname = "用户" + mobile.substring(mobile.length() - 4);
            users.put(u.id, u);
        }
        return u;
    }

    /** A new long-lived token for the user. */
    String login(User u) {
        String token = hex(24);
        tokens.put(token, u.id);
        return token;
    }

    User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void delete(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
    }

    /** Adds days of VIP or SVIP, counted from today or from a later expiry. */
    static void grant(User u, boolean svip, int days) {
        if (days <= 0) {
            return;
        }
        LocalDate until = svip ? u.svipUntil : u.vipUntil;
        LocalDate from = active(until) ? until : LocalDate.now();
        if (svip) {
            u.svipUntil = from.plusDays(days);
        } else {
            u.vipUntil = from.plusDays(days);
        }
    }

    String sendSms(String mobile, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        sms.put(mobile + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        lastSms.put(mobile, code);
        return code;
    }

    String lastSms(String mobile) {
        return lastSms.get(mobile);
    }

    /** Uses up a valid code of one of the types; false when none matches or it expired. */
    boolean checkSms(String mobile, String code, String... types) {
        for (String type : types) {
            String[] s = sms.get(mobile + "|" + type);
            if (s != null && s[0].equals(code) && Long.parseLong(s[1]) > System.currentTimeMillis()) {
                sms.remove(mobile + "|" + type);
                return true;
            }
        }
        return false;
    }

    Order order(User u, int type, String mealName, String price, String paySource) {
        Order o = new Order();
        o.time = System.currentTimeMillis();
        o.no = String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", o.time, nextOrder++);
        o.type = type;
        o.mealName = mealName;
        o.price = price;
        o.paySource = paySource;
        u.orders.add(0, o);
        return o;
    }
}
