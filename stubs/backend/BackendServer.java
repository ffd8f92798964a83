// Stands in for the app's backend (RetrofitService at Const.BASE_URL), see README: every call answered
// from the request and in-memory state; settings from backend.json (system property backend.data).
package backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    static class Settings {
        JsonObject details;
        List<String> wheel;
        List<String> contestWheel;
        long contestSeconds;
        long contestPrize;
        JsonObject ownAd;
    }

    static class User {
        long id;
        String firstName, lastName, username, email, mobile, firebaseId, facebookId, googleId, country, referCode, createdAt;
    }

    static class Earning {
        long id, userId;
        String coin, from, createdAt;
    }

    static class Redeem {
        long id, userId, coins;
        String details, type;
        int status;
        String createdAt;
    }

    static class Bet {
        long userId, number;
        Boolean won;
    }

    static class Contest {
        long id;
        Instant end;
        Long winningNumber;
        List<Bet> bets = new ArrayList<>();
    }

    private final HttpServer server;
    private final Settings s;
    private final List<User> users = new ArrayList<>();
    private final List<Earning> earnings = new ArrayList<>();
    private final List<Redeem> redeems = new ArrayList<>();
    private final List<Contest> contests = new ArrayList<>();
    private final Map<String, Integer> spins = new HashMap<>();
    private final Map<String, Integer> adCounts = new HashMap<>();
    private final Random random = new Random();

    private BackendServer(int port, Settings settings) throws IOException {
        s = settings;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        String file = System.getProperty("backend.data", "stubs/backend/backend.json");
        try (Reader r = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new BackendServer(port, GSON.fromJson(r, Settings.class));
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        settle();
        Object answer = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), p);
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String call, Map<String, String> p) {
        switch (call) {
            case "GET /api/details": return answer(200, "Details", "data", s.details, "wheel", s.wheel, "contest_wheel", s.contestWheel);
            case "POST /api/login": return login(p);
            case "POST /api/signup": return signup(p);
            case "POST /api/social-login": return socialLogin(p);
            case "POST /api/has/referCode": return has(p, u -> u.referCode);
            case "POST /api/has/username": return has(p, u -> u.username);
            case "POST /api/has/email": return has(p, u -> u.email);
            case "POST /api/user/show": return userShow(p);
            case "POST /api/add/coins": return addCoins(p);
            case "POST /api/spin": return spin(p, false);
            case "POST /api/spin/count": return spin(p, true);
            case "POST /api/redeem": return redeem(p);
            case "POST /api/redeem/index": return redeemIndex(p);
            case "POST /api/contest": return contest(p);
            case "POST /api/bet": return bet(p);
            case "POST /api/contest/status": return contestStatus(p);
            case "GET /api/advertisement/own": return s.ownAd == null ? answer(404, "No ad") : answer(200, "Own ad", "data", s.ownAd);
            case "POST /api/click": return countAd(p, "Click");
            case "POST /api/impression": return countAd(p, "Impression");
            default: return null;
        }
    }

    private Object login(Map<String, String> p) {
        String mobile = p.get("mobile");
        User u = find(x -> !blank(mobile) && mobile.equals(x.mobile));
        return u == null ? answer(404, "Mobile number not registered") : answer(200, "Logged in", "user", userJson(u));
    }

    private Object signup(Map<String, String> p) {
        String username = p.get("username"), email = p.get("email"), mobile = p.get("mobile"), ref = p.get("ref_code");
        if (blank(username) || blank(email) || blank(mobile) && blank(p.get("facebook_id")) && blank(p.get("google_id")))
            return answer(400, "Username, email and a mobile number or social id are required");
        if (find(x -> username.equalsIgnoreCase(x.username)) != null) return answer(400, "Username already taken");
        if (find(x -> email.equalsIgnoreCase(x.email)) != null) return answer(400, "Email already registered");
        if (!blank(mobile) && find(x -> mobile.equals(x.mobile)) != null) return answer(400, "Mobile number already registered");
        if (!blank(ref) && find(x -> ref.equalsIgnoreCase(x.referCode)) == null) return answer(400, "Unknown refer code");
        User u = new User();
        u.id = users.size() + 1;
        u.firstName = p.get("first_name");
        u.lastName = p.get("last_name");
        u.username = username;
        u.email = email;
        u.mobile = blank(mobile) ? null : mobile;
        u.firebaseId = p.get("firebase_id");
        u.facebookId = blank(p.get("facebook_id")) ? null : p.get("facebook_id");
        u.googleId = blank(p.get("google_id")) ? null : p.get("google_id");
        u.country = p.get("country");
        u.referCode = String.format("EGO%04d", u.id);
        u.createdAt = now();
        users.add(u);
        addEarning(u.id, s.details.get("login_bonus").getAsLong(), "Login Bonus");
        return answer(200, "Signed up", "user", userJson(u));
    }

    private Object socialLogin(Map<String, String> p) {
        String fb = p.get("facebook_id"), g = p.get("google_id");
        User u = find(x -> !blank(fb) && fb.equals(x.facebookId) || !blank(g) && g.equals(x.googleId));
        return u == null ? answer(404, "User not found") : answer(200, "Logged in", "user", userJson(u));
    }

    private Object has(Map<String, String> p, Function<User, String> field) {
        String term = p.get("term");
        boolean exists = find(x -> !blank(term) && term.equalsIgnoreCase(field.apply(x))) != null;
        return answer(200, exists ? "Exists" : "Not found", "exists", exists);
    }

    private Object userShow(Map<String, String> p) {
        User u = user(p.get("id"));
        if (u == null) return answer(404, "User not found");
        List<Earning> list = new ArrayList<>();
        for (Earning e : earnings) if (e.userId == u.id) list.add(e);
        return answer(200, "User details", "data", map("user", userJson(u), "earnings", list));
    }

    private Object addCoins(Map<String, String> p) {
        User u = user(p.get("user_id"));
        Long coins = num(p.get("coins"));
        if (u == null) return answer(404, "User not found");
        if (coins == null || coins <= 0) return answer(400, "Invalid coins");
        return answer(200, "Coins added", "earning", addEarning(u.id, coins, p.getOrDefault("from", "")));
    }

    private Object spin(Map<String, String> p, boolean count) {
        User u = user(p.get("user_id"));
        if (u == null) return answer(404, "User not found");
        String key = u.id + "@" + LocalDate.now(ZoneOffset.UTC);
        int used = spins.getOrDefault(key, 0);
        long limit = s.details.get("free_spin_limit").getAsLong();
        if (count) {
            if (used >= limit) return answer(400, "No free spins left today", "spins_used", used, "spins_left", 0);
            spins.put(key, ++used);
        }
        return answer(200, count ? "Spin counted" : "Spins today", "spins_used", used, "spins_left", Math.max(0, limit - used));
    }

    private Object redeem(Map<String, String> p) {
        User u = user(p.get("user_id"));
        Long coins = num(p.get("coins"));
        long min = s.details.get("min_point_to_redeem").getAsLong();
        if (u == null) return answer(404, "User not found");
        if (coins == null) return answer(400, "Invalid coins");
        if (coins < min) return answer(400, "Minimum " + min + " coins to redeem");
        if (coins > total(u.id)) return answer(400, "Not enough coins");
        Redeem r = new Redeem();
        r.id = redeems.size() + 1;
        r.userId = u.id;
        r.coins = coins;
        r.details = p.get("details");
        r.type = p.get("type");
        r.createdAt = now();
        redeems.add(r);
        return answer(200, "Redeem request sent");
    }

    private Object redeemIndex(Map<String, String> p) {
        User u = user(p.get("user_id"));
        if (u == null) return answer(404, "User not found");
        List<Redeem> list = new ArrayList<>();
        for (Redeem r : redeems) if (r.userId == u.id) list.add(r);
        return answer(200, "Redeem requests", "data", map("redeem_requests", list));
    }

    private Object contest(Map<String, String> p) {
        if (user(p.get("user_id")) == null) return answer(404, "User not found");
        List<Object> list = new ArrayList<>();
        if (!s.contestWheel.isEmpty()) {
            Contest c = contests.isEmpty() ? null : contests.get(contests.size() - 1);
            if (c == null || c.winningNumber != null) {
                c = new Contest();
                c.id = contests.size() + 1;
                c.end = Instant.now().plusSeconds(s.contestSeconds);
                contests.add(c);
            }
            list.add(map("id", c.id, "end_time", c.end.toString()));
        }
        return answer(200, list.isEmpty() ? "No contest running" : "Contest running", "current_contest", list);
    }

    private Object bet(Map<String, String> p) {
        Contest c = contest(p.get("contest_id"));
        User u = user(p.get("user_id"));
        Long number = num(p.get("number"));
        if (c == null) return answer(404, "Contest not found");
        if (u == null) return answer(404, "User not found");
        if (c.winningNumber != null) return answer(400, "Contest has ended");
        if (number == null || !s.contestWheel.contains(String.valueOf(number))) return answer(400, "Number is not on the contest wheel");
        for (Bet b : c.bets) if (b.userId == u.id) return answer(400, "Bet already placed on this contest");
        Bet b = new Bet();
        b.userId = u.id;
        b.number = number;
        c.bets.add(b);
        return answer(200, "Bet placed on " + number);
    }

    private Object contestStatus(Map<String, String> p) {
        Contest c = contest(p.get("contest_id"));
        if (c == null) return answer(404, "Contest not found");
        if (c.winningNumber == null) return answer(200, "Contest is running", "contest_status", "running");
        return answer(200, "Winning number " + c.winningNumber, "contest_status", "ended",
                "winning_number", c.winningNumber, "bets", c.bets);
    }

    private Object countAd(Map<String, String> p, String kind) {
        Long id = num(p.get("id"));
        if (s.ownAd == null || id == null || id != s.ownAd.get("id").getAsLong()) return answer(404, "Unknown ad");
        return answer(200, kind + " " + adCounts.merge(kind + id, 1, Integer::sum) + " counted");
    }

    // Draws the winning number of every ended contest once and credits its winners once.
    private void settle() {
        for (Contest c : contests) {
            if (c.winningNumber != null || Instant.now().isBefore(c.end)) continue;
            c.winningNumber = Long.parseLong(s.contestWheel.get(random.nextInt(s.contestWheel.size())));
            for (Bet b : c.bets) {
                b.won = b.number == c.winningNumber;
                if (b.won) addEarning(b.userId, s.contestPrize, "Contest");
            }
        }
    }

    private Earning addEarning(long userId, long coins, String from) {
        Earning e = new Earning();
        e.id = earnings.size() + 1;
        e.userId = userId;
        e.coin = String.valueOf(coins);
        e.from = from;
        e.createdAt = now();
        earnings.add(e);
        return e;
    }

    private long total(long userId) {
        long total = 0;
        for (Earning e : earnings) if (e.userId == userId) total += Long.parseLong(e.coin);
        for (Redeem r : redeems) if (r.userId == userId) total -= r.coins;
        return total;
    }

    private JsonObject userJson(User u) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.addProperty("total_coins", String.valueOf(total(u.id)));
        return o;
    }

    private User find(Predicate<User> test) {
        for (User u : users) if (test.test(u)) return u;
        return null;
    }

    private User user(String id) {
        Long n = num(id);
        return n == null ? null : find(u -> u.id == n);
    }

    private Contest contest(String id) {
        Long n = num(id);
        for (Contest c : contests) if (n != null && c.id == n) return c;
        return null;
    }

    private static Long num(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, Object> answer(long status, String result, Object... more) {
        Map<String, Object> m = map("status", status, "result", result);
        m.putAll(map(more));
        return m;
    }
}
