package com.zalrelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's data, in memory for the run. Access it only while holding its monitor
 * (the server's dispatcher does: {@code synchronized (store)}). Ids come from one sequence, so an id
 * names exactly one row of one table (a user id is never also a club id or a follow-row id).
 */
public final class Store {
    public static final int FOLLOW_USER = 0, FOLLOW_CLUB = 2;

    // ------------------------------------------------------------------ rows

    public static final class User {
        public long id, created, rideAt;
        /** phone: the registration phone, the login name (username) for good; mobile: a phone bound later, null until one is */
        public String phone, mobile, pwdHash, nickname, avatar, signature, sex, province, city, areaCode, bikeBrandModel, pushId;
        public Double lat, lng;
        public int mileageMonth, rideTime, mileageDay, mileage, maxSpeed, isPrivacy, canChat = 1;
    }

    public static final class Moment {
        public long id, userId, created, updated;
        public String momentType, content, title, momentHtml, coverImg, videoUrl, address, nickname, avatar;
        public final String[] pics = new String[9];
        public double lat, lng;
        public Long clubId;
        public int isCream, viewed;
    }

    public static final class Comment {
        public long id, momentId, userId, created;
        public Long parentId;
        public String content;
    }

    /** A like, a favourite, a history entry or a mention: who, which moment, when. */
    public static final class Mark {
        public long id, userId, momentId, created;
        public Long byUserId; // mentions: the author who wrote the @
    }

    public static final class Follow {
        public long id, userId, friendId, created;
        public int type;
        public String remark;
    }

    public static final class Club {
        public long id, created;
        public Long userId;
        public String name, des, symbol, type;
    }

    public static final class ClubManager {
        public long id, clubId, userId, created;
        public String role;
    }

    public static final class Invitation {
        public long id, userId, created;
        public String title;
        public List<Long> receivers = new ArrayList<>();
    }

    public static final class GroupChat {
        public long id, userId, created, updated;
        public String title, icon, convId, announcement;
    }

    public static final class Recruit {
        public long id, userId, created;
        public String title, content, convId, startTime, endTime;
        public int recruitNum;
    }

    public static final class RecruitMember {
        public long id, recruitId, userId, created;
    }

    public static final class Cycle {
        public long id, userId, created;
        public String brand, model, photo, licence, licencePlate, status;
        public int isCurrent;
    }

    public static final class Block {
        public long id, userId, blockedId, created;
    }

    public static final class Complaint {
        public long id, created;
        public Long reporterId, userId;
        public String content, type;
        public final String[] pics = new String[4];
    }

    public static final class Feedback {
        public long id, created;
        public String mediaId, positionId, feedbackType, content, contact;
    }

    public static final class Upload {
        public String name, contentType, originalName;
        public Long userId;
        public long size, created;
    }

    public static final class Captcha {
        public String code;
        public long expires;
        public int wrongTries;
    }

    public static final class Brand {
        public long id;
        public String name;
        public List<String> models = new ArrayList<>();
        public List<Long> modelIds = new ArrayList<>();
    }

    public static final class Area {
        public final String code, name, parentCode;

        Area(String code, String name, String parentCode) {
            this.code = code;
            this.name = name;
            this.parentCode = parentCode;
        }
    }

    // ------------------------------------------------------------------ tables

    private long seq = 1000;
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> sessions = new HashMap<>();
    public final Map<String, Captcha> captchas = new HashMap<>();
    public final Map<Long, Moment> moments = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Mark> likes = new ArrayList<>(), favs = new ArrayList<>(), history = new ArrayList<>(), mentions = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final Map<Long, Club> clubs = new LinkedHashMap<>();
    public final List<ClubManager> clubManagers = new ArrayList<>();
    public final List<Invitation> invitations = new ArrayList<>();
    public final List<GroupChat> groupChats = new ArrayList<>();
    public final Map<Long, Recruit> recruits = new LinkedHashMap<>();
    public final List<RecruitMember> recruitMembers = new ArrayList<>();
    public final List<Cycle> cycles = new ArrayList<>();
    public final List<Block> blocks = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final Map<String, Upload> uploads = new HashMap<>();
    public final List<Brand> brands = new ArrayList<>();
    public final List<Area> areas = new ArrayList<>();
    final Path uploadDir = StubServer.defaultUploadDir();

    Store() {
        loadBrands();
        loadAreas();
        try {
            Files.createDirectories(uploadDir);
        } catch (IOException e) {
            throw new IllegalStateException("cannot create " + uploadDir.toAbsolutePath(), e);
        }
        // The brand clubs and area clubs come from the reference data: one per brand, one per province.
        for (Brand b : brands) newClub(b.name + "车友会", b.name + "车主的交流圈", "brand", null);
        for (Area a : areas) if (a.parentCode == null) newClub(a.name + "摩友会", a.name + "骑友的同城圈", "area", null);
    }

    public synchronized long nextId() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    Club newClub(String name, String des, String type, Long userId) {
        Club c = new Club();
        c.id = nextId();
        c.created = now();
        c.name = name;
        c.des = des;
        c.type = type;
        c.userId = userId;
        clubs.put(c.id, c);
        return c;
    }

    /** The reference data file stubs/server/NAME, or null: looked for at the property stubserver.BASE, in the working directory, and from the class folder up. */
    private static Path dataFile(String name) {
        List<Path> tries = new ArrayList<>();
        String prop = System.getProperty("stubserver." + name.substring(0, name.indexOf('.')));
        if (prop != null) tries.add(Paths.get(prop));
        tries.add(Paths.get("stubs", "server", name));
        try { // from the class folder (target/test-classes) up to the project's stubs/server
            Path code = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path d = code.toAbsolutePath(); d != null; d = d.getParent()) tries.add(d.resolve("stubs/server/" + name));
        } catch (Exception ignored) {
            // no code source: the other paths remain
        }
        for (Path p : tries) if (Files.isRegularFile(p)) return p;
        StubServer.log("WARNING: no stubs/server/" + name + " in the working directory or above " + tries.get(tries.size() - 1).getParent() + "; that list is empty");
        return null;
    }

    private void loadBrands() {
        Path p = dataFile("brands.json");
        if (p == null) return;
        try {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonArray()) {
                Brand b = new Brand();
                b.id = nextId();
                b.name = e.getAsJsonObject().get("name").getAsString();
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("models")) {
                    b.models.add(m.getAsString());
                    b.modelIds.add(nextId());
                }
                brands.add(b);
            }
        } catch (IOException | RuntimeException ex) {
            throw new IllegalStateException("bad brand data in " + p.toAbsolutePath(), ex);
        }
    }

    /** areas.csv: code,name,parentCode (empty for a province) under a header line. */
    private void loadAreas() {
        Path p = dataFile("areas.csv");
        if (p == null) return;
        try {
            List<String> lines = Files.readAllLines(p, StandardCharsets.UTF_8);
            for (String line : lines.subList(1, lines.size())) {
                if (line.trim().isEmpty()) continue;
                String[] f = line.split(",", -1);
                areas.add(new Area(f[0].trim(), f[1].trim(), f[2].trim().isEmpty() ? null : f[2].trim()));
            }
        } catch (IOException | RuntimeException ex) {
            throw new IllegalStateException("bad area data in " + p.toAbsolutePath(), ex);
        }
    }

    // ------------------------------------------------------------------ look-ups

    Long sessionUser(String token) {
        if (token == null) return null;
        Long id = sessions.get(token);
        return id != null && users.containsKey(id) ? id : null;
    }

    /** The user whose login name (registration phone) this is. */
    User userByPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    /** The user whose bound phone this is: the one bound later, else the registration phone. */
    User userByMobile(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(mobile(u))) return u;
        return null;
    }

    static String mobile(User u) {
        return u.mobile != null ? u.mobile : u.phone;
    }

    User userByNickname(String nickname) {
        for (User u : users.values()) if (nickname != null && nickname.equals(u.nickname)) return u;
        return null;
    }

    /** The acting user: the session's, else the body's "userId" (plain JSON posts carry no cookie). */
    User viewer(StubServer.Req r) {
        Long id = r.sessionUser;
        if (id == null && r.method.equals("POST") && isJson(r)) id = r.bLong("userId");
        return id == null ? null : users.get(id);
    }

    /** The acting user, or status 2000 (the app then opens its login screen). */
    User need(StubServer.Req r) {
        User u = viewer(r);
        if (u == null) throw new StubServer.ApiError(StubServer.NEED_LOGIN, "请先登录");
        return u;
    }

    /** The acting user, else the query's userId (for "me" calls that also name the user). */
    User needOrQuery(StubServer.Req r) {
        User u = viewer(r);
        if (u == null && r.qLong("userId") != null) u = users.get(r.qLong("userId"));
        if (u == null) throw new StubServer.ApiError(StubServer.NEED_LOGIN, "请先登录");
        return u;
    }

    /** The user a query parameter names; absent or "null" means the acting user. */
    User target(StubServer.Req r, String param) {
        Long id = r.qLong(param);
        if (id == null) return need(r);
        User u = users.get(id);
        if (u == null) throw StubServer.fail("用户不存在");
        return u;
    }

    private static boolean isJson(StubServer.Req r) {
        String ct = r.headers.getFirst("Content-Type");
        return ct == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/");
    }

    Moment moment(Long id) {
        Moment m = id == null ? null : moments.get(id);
        if (m == null) throw StubServer.fail("动态不存在");
        return m;
    }

    Club club(Long id) {
        Club c = id == null ? null : clubs.get(id);
        if (c == null) throw StubServer.fail("车友会不存在");
        return c;
    }

    Follow follow(long userId, long friendId, int type) {
        for (Follow f : follows) if (f.userId == userId && f.friendId == friendId && f.type == type) return f;
        return null;
    }

    boolean follows(User a, long friendId, int type) {
        return a != null && follow(a.id, friendId, type) != null;
    }

    boolean blocked(long userId, long blockedId) {
        for (Block b : blocks) if (b.userId == userId && b.blockedId == blockedId) return true;
        return false;
    }

    static Mark mark(List<Mark> list, long userId, long momentId) {
        for (Mark m : list) if (m.userId == userId && m.momentId == momentId) return m;
        return null;
    }

    static <T> int count(Collection<T> rows, Predicate<T> p) {
        int n = 0;
        for (T t : rows) if (p.test(t)) n++;
        return n;
    }

    static <T> List<T> where(Collection<T> rows, Predicate<T> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    int memberNum(Club c) {
        return count(follows, f -> f.type == FOLLOW_CLUB && f.friendId == c.id);
    }

    int forumNum(Club c) {
        return count(moments.values(), m -> Objects.equals(m.clubId, c.id));
    }

    /** Removes a moment and everything hanging on it. */
    void deleteMoment(Moment m) {
        moments.remove(m.id);
        comments.removeIf(c -> c.momentId == m.id);
        for (List<Mark> l : Arrays.asList(likes, favs, history, mentions)) l.removeIf(x -> x.momentId == m.id);
    }

    /** Removes a user and their rows (resign). */
    void deleteUser(User u) {
        for (Moment m : where(moments.values(), m -> m.userId == u.id)) deleteMoment(m);
        users.remove(u.id);
        sessions.values().removeIf(id -> id == u.id);
        comments.removeIf(c -> c.userId == u.id);
        for (List<Mark> l : Arrays.asList(likes, favs, history, mentions)) l.removeIf(x -> x.userId == u.id || Objects.equals(x.byUserId, u.id));
        follows.removeIf(f -> f.userId == u.id || (f.type == FOLLOW_USER && f.friendId == u.id));
        blocks.removeIf(b -> b.userId == u.id || b.blockedId == u.id);
        recruitMembers.removeIf(m -> m.userId == u.id);
        cycles.removeIf(c -> c.userId == u.id);
        clubManagers.removeIf(c -> c.userId == u.id);
    }

    // ------------------------------------------------------------------ replies (field names = the app's bean fields)

    /** BikeUserInfoBean / BikeUserBean as seen by viewer (the phone number only for oneself). */
    JsonObject userJson(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id;
        return obj("id", u.id, "userId", u.id, "nickname", u.nickname, "avatar", u.avatar,
                "mobile", self ? mobile(u) : null, "tel", self ? mobile(u) : null, "sex", u.sex, "signature", u.signature,
                "province", u.province, "city", u.city, "areaCode", u.areaCode,
                "model", u.bikeBrandModel, "bikeBrandModel", u.bikeBrandModel,
                "mileageMonth", u.mileageMonth, "rideTime", u.rideTime, "mileageDay", u.mileageDay,
                "mileage", u.mileage, "maxSpeed", u.maxSpeed, "isPrivacy", u.isPrivacy, "canChat", u.canChat,
                "lat", u.lat, "lng", u.lng,
                "focusNum", count(follows, f -> f.userId == u.id && f.type == FOLLOW_USER),
                "fansNum", count(follows, f -> f.friendId == u.id && f.type == FOLLOW_USER),
                "clubsNum", count(follows, f -> f.userId == u.id && f.type == FOLLOW_CLUB),
                "isFollowed", follows(viewer, u.id, FOLLOW_USER) ? 1 : 0,
                "index", initial(u.nickname), "createTimestamp", u.created, "createTime", iso(u.created));
    }

    /** MomentBean as seen by viewer (isLike, isFav, favId, isFriend). */
    JsonObject momentJson(Moment m, User viewer) {
        User a = users.get(m.userId);
        Mark fav = viewer == null ? null : mark(favs, viewer.id, m.id);
        JsonObject o = obj("id", m.id, "userId", m.userId,
                "nickname", a != null ? a.nickname : m.nickname, "avatar", a != null ? a.avatar : m.avatar,
                "momentType", m.momentType, "content", m.content, "title", m.title, "momentHtml", m.momentHtml,
                "coverImg", m.coverImg, "videoUrl", m.videoUrl, "address", m.address, "lat", m.lat, "lng", m.lng,
                "clubId", m.clubId, "isCream", m.isCream,
                "commentNum", count(comments, c -> c.momentId == m.id), "likeNum", count(likes, l -> l.momentId == m.id),
                "viewed", m.viewed,
                "isLike", viewer != null && mark(likes, viewer.id, m.id) != null ? 1 : 0,
                "isFav", fav != null ? 1 : 0, "favId", fav == null ? null : fav.id,
                "isFriend", follows(viewer, m.userId, FOLLOW_USER) ? 1 : 0,
                "createTime", iso(m.created), "updateTime", iso(m.updated),
                "createTimestamp", m.created, "updateTimestamp", m.updated);
        for (int i = 0; i < 9; i++) o.add("pic" + (i + 1), m.pics[i] == null ? JsonNull.INSTANCE : new JsonPrimitive(m.pics[i]));
        return o;
    }

    /** ClubBean as seen by viewer (isFollowed, friendId = the viewer's follow row). */
    JsonObject clubJson(Club c, User viewer) {
        Follow f = viewer == null ? null : follow(viewer.id, c.id, FOLLOW_CLUB);
        return obj("id", c.id, "name", c.name, "des", c.des, "symbol", c.symbol, "type", c.type, "userId", c.userId,
                "memberNum", memberNum(c), "forumNum", forumNum(c), "isFollowed", f != null ? 1 : 0,
                "friendId", f == null ? null : f.id, "createTime", iso(c.created), "createTimestamp", c.created);
    }

    /**
     * FriendBean for a follow row. fanView=false: as the follower sees it (the other party is the
     * followee; status 2 when mutual, else 0). fanView=true: as the followee sees it (the other party
     * is the follower; status 2 when followed back, else 1).
     */
    JsonObject friendJson(Follow f, boolean fanView) {
        JsonObject o = obj("id", f.id, "userId", f.userId, "friendId", f.friendId, "type", f.type, "remark", f.remark,
                "createTime", iso(f.created));
        if (f.type == FOLLOW_CLUB) {
            Club c = clubs.get(f.friendId);
            put(o, "userId", f.friendId); // a followed club's row carries the club id in userId
            put(o, "name", c == null ? null : c.name);
            put(o, "symbol", c == null ? null : c.symbol);
            put(o, "nickname", c == null ? null : c.name);
            put(o, "avatar", c == null ? null : c.symbol);
            put(o, "index", initial(f.remark != null ? f.remark : c == null ? null : c.name));
            put(o, "status", 0);
            return o;
        }
        User other = users.get(fanView ? f.userId : f.friendId);
        boolean back = follow(f.friendId, f.userId, FOLLOW_USER) != null;
        put(o, "nickname", other == null ? null : other.nickname);
        put(o, "avatar", other == null ? null : other.avatar);
        put(o, "signature", other == null ? null : other.signature);
        // the remark: the one I set, else the friend's nickname
        String remark = !fanView && f.remark != null ? f.remark : other == null ? null : other.nickname;
        put(o, "remark", remark);
        put(o, "index", initial(remark));
        put(o, "status", back ? 2 : fanView ? 1 : 0);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static <T> JsonArray arr(List<T> rows, java.util.function.Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : rows) a.add(f.apply(t));
        return a;
    }

    /** ISO-8601 UTC, seconds precision: "2020-05-06T10:00:00Z". */
    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes (WorkUtils.MD5). */
    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static final int[] GB_BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** The grouping letter of a name: its first Latin letter, or the pinyin initial of a common hanzi; else "#". */
    static String initial(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = name.charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        try {
            byte[] b = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (b.length == 2) {
                int pos = ((b[0] & 0xff) - 160) * 100 + ((b[1] & 0xff) - 160);
                for (int i = 0; i < GB_LETTERS.length(); i++) {
                    if (pos >= GB_BOUNDS[i] && pos < GB_BOUNDS[i + 1]) return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        } catch (RuntimeException ignored) {
            // no GB2312 in this JDK: fall through
        }
        return "#";
    }

    /** Newest first. */
    static <T> Comparator<T> newest(java.util.function.ToLongFunction<T> created, java.util.function.ToLongFunction<T> id) {
        return Comparator.comparingLong(created).thenComparingLong(id).reversed();
    }
}
