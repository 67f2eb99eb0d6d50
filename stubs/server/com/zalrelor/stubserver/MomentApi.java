package com.zalrelor.stubserver;

import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.zalrelor.stubserver.StubServer.API_HOST;
import static com.zalrelor.stubserver.StubServer.fail;
import static com.zalrelor.stubserver.Store.FOLLOW_CLUB;
import static com.zalrelor.stubserver.Store.FOLLOW_USER;
import static com.zalrelor.stubserver.Store.arr;
import static com.zalrelor.stubserver.Store.iso;
import static com.zalrelor.stubserver.Store.now;
import static com.zalrelor.stubserver.Store.obj;

/** Moments and what hangs on them: comments, likes, mentions, favourites, history; uploads. */
final class MomentApi {
    private static final Pattern MENTION = Pattern.compile("@([^\\s@,，:：;；!！?？。、]+)");
    private static final long MAX_UPLOAD = 50L << 20;

    private MomentApi() {
    }

    static void register(StubServer s, Store st) {
        // ---- lists (newest first unless said otherwise; authors the viewer blocked are left out)
        s.route(API_HOST, "/bike/moment/listall", r -> list(st, r, m -> true));
        s.route(API_HOST, "/bike/moment/list", r -> {
            String type = r.q("type");
            boolean byType = "moment".equals(type) || "article".equals(type);
            return list(st, r, m -> !byType || type.equals(m.momentType));
        });
        s.route(API_HOST, "/bike/moment/getFollowedMoments", r -> {
            Store.User me = st.need(r);
            return list(st, r, m -> st.follows(me, m.userId, FOLLOW_USER) || m.clubId != null && st.follows(me, m.clubId, FOLLOW_CLUB));
        });
        s.route(API_HOST, "/bike/moment/getUserMoments", r -> {
            Store.User u = st.target(r, "userId");
            String type = r.q("momentType");
            return list(st, r, m -> m.userId == u.id && (type == null || type.equals(m.momentType)));
        });
        s.route(API_HOST, "/bike/moment/search", r -> {
            Long clubId = r.qLong("clubId");
            if (clubId != null) st.club(clubId);
            String k = r.q("keyword") == null ? null : r.q("keyword").toLowerCase(Locale.ROOT);
            return list(st, r, m -> (clubId == null || clubId.equals(m.clubId)) && (k == null
                    || (m.content != null && m.content.toLowerCase(Locale.ROOT).contains(k))
                    || (m.title != null && m.title.toLowerCase(Locale.ROOT).contains(k))));
        });
        s.route(API_HOST, "/bike/moment/getNearMoments", r -> {
            Double lat = r.qDouble("lat"), lng = r.qDouble("lng");
            if (lat == null || lng == null) throw fail("缺少位置");
            Store.User me = st.viewer(r);
            List<Store.Moment> near = visible(st, me, m -> m.lat != 0 || m.lng != 0);
            near.sort(Comparator.comparingDouble((Store.Moment m) -> Store.distance(lat, lng, m.lat, m.lng)).thenComparingLong(m -> -m.id));
            return arr(r.page(near), m -> {
                JsonObject o = st.momentJson(m, me);
                o.addProperty("distance", Math.round(Store.distance(lat, lng, m.lat, m.lng)));
                return o;
            });
        });
        s.route(API_HOST, "/bike/hot/list", r -> {
            // hot = likes*3 + comments*2 + views, fading with age (half-life one day); id is the moment's id
            Store.User me = st.viewer(r);
            long t = now();
            List<Store.Moment> all = visible(st, me, m -> true);
            all.sort(Comparator.comparingDouble((Store.Moment m) -> -heat(st, m, t)).thenComparingLong(m -> -m.id));
            return arr(r.page(all), m -> {
                JsonObject o = st.momentJson(m, me);
                o.addProperty("momentId", m.id);
                o.addProperty("hot", Math.round(heat(st, m, t) * 100) / 100.0);
                return o;
            });
        });
        s.route(API_HOST, "/bike/moment/getMoment", r -> st.momentJson(st.moment(r.qLong("id")), st.viewer(r)));
        s.route(API_HOST, "/bike/moment/viewMoment", r -> {
            Store.Moment m = st.moment(r.qLong("momentId"));
            m.viewed++;
            return obj("viewed", m.viewed);
        });

        // ---- writing
        s.route(API_HOST, "/bike/moment/createMoment", r -> {
            Store.User me = st.need(r);
            Store.Moment m = new Store.Moment();
            m.momentType = r.b("momentType") == null ? "moment" : r.b("momentType");
            if (!m.momentType.equals("moment") && !m.momentType.equals("article")) throw fail("momentType 只能是 moment 或 article");
            m.content = r.b("content");
            m.title = r.b("title");
            m.momentHtml = r.b("momentHtml");
            m.coverImg = r.b("coverImg");
            m.videoUrl = r.b("videoUrl");
            m.address = r.b("address");
            boolean pics = false;
            for (int i = 0; i < 9; i++) pics |= (m.pics[i] = r.b("pic" + (i + 1))) != null;
            if (m.content == null && m.title == null && m.momentHtml == null && m.videoUrl == null && !pics) throw fail("内容不能为空");
            if (m.momentType.equals("article") && m.title == null) throw fail("文章需要标题");
            Double lat = r.bDouble("lat"), lng = r.bDouble("lng");
            m.lat = lat == null ? 0 : lat;
            m.lng = lng == null ? 0 : lng;
            m.clubId = r.bLong("clubId");
            if (m.clubId != null) st.club(m.clubId);
            m.id = st.nextId();
            m.userId = me.id;
            m.nickname = me.nickname;
            m.avatar = me.avatar;
            m.created = m.updated = now();
            st.moments.put(m.id, m);
            mentions(st, m, me);
            return st.momentJson(m, me);
        });
        s.route(API_HOST, "/bike/moment/deleteMoment", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.qLong("momentId"));
            if (m.userId != me.id) throw fail("只能删除自己的动态");
            st.deleteMoment(m);
            return null;
        });
        s.route(API_HOST, "/bike/moment/uploadImage", r -> upload(st, r, "image/"));
        s.route(API_HOST, "/bike/moment/uploadVideo", r -> upload(st, r, "video/"));

        // ---- comments
        s.route(API_HOST, "/bike/comments/getCommentsByMomentId", r -> {
            Store.Moment m = st.moment(r.qLong("momentId"));
            List<Store.Comment> rows = Store.where(st.comments, c -> c.momentId == m.id);
            rows.sort(Comparator.comparingLong((Store.Comment c) -> c.created).thenComparingLong(c -> c.id));
            return arr(r.page(rows), c -> commentJson(st, c));
        });
        s.route(API_HOST, "/bike/comments/getUserComments", r -> {
            // comments others wrote on this user's moments (the "replies" notification)
            Store.User u = st.target(r, "userId");
            List<Store.Comment> rows = Store.where(st.comments, c -> c.userId != u.id && st.moments.get(c.momentId).userId == u.id);
            rows.sort(Store.newest(c -> c.created, c -> c.id));
            return arr(r.page(rows), c -> commentJson(st, c));
        });
        s.route(API_HOST, "/bike/comments/createComments", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.bLong("momentId"));
            String text = r.b("content");
            if (text == null || text.trim().isEmpty()) throw fail("评论不能为空");
            Long parent = r.bLong("parentId");
            if (parent != null && Store.count(st.comments, c -> c.id == parent && c.momentId == m.id) == 0) throw fail("回复的评论不存在");
            Store.Comment c = new Store.Comment();
            c.id = st.nextId();
            c.momentId = m.id;
            c.userId = me.id;
            c.parentId = parent;
            c.content = text;
            c.created = now();
            st.comments.add(c);
            return commentJson(st, c);
        });
        s.route(API_HOST, "/bike/comments/deleteComments", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("id");
            Store.Comment c = st.comments.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("评论不存在"));
            if (c.userId != me.id && st.moments.get(c.momentId).userId != me.id) throw fail("无权删除该评论");
            st.comments.removeIf(x -> x.id == id || Objects.equals(x.parentId, id));
            return null;
        });

        // ---- likes (one per user and moment)
        s.route(API_HOST, "/bike/like/createLike", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.qLong("momentId"));
            if (Store.mark(st.likes, me.id, m.id) == null) st.likes.add(mark(st, me.id, m.id));
            return obj("likeNum", Store.count(st.likes, l -> l.momentId == m.id), "isLike", 1);
        });
        s.route(API_HOST, "/bike/like/deleteLikeByMomentId", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.qLong("momentId"));
            st.likes.removeIf(l -> l.userId == me.id && l.momentId == m.id);
            return obj("likeNum", Store.count(st.likes, l -> l.momentId == m.id), "isLike", 0);
        });
        s.route(API_HOST, "/bike/like/list", r -> {
            Store.User me = st.need(r);
            return markList(st, r, st.likes, l -> l.userId == me.id, true);
        });
        s.route(API_HOST, "/bike/like/getUserLikes", r -> {
            // likes others gave to this user's moments; nickname/avatar are the liker's
            Store.User u = st.target(r, "userId");
            return markList(st, r, st.likes, l -> l.userId != u.id && st.moments.get(l.momentId).userId == u.id, true);
        });

        // ---- mentions
        s.route(API_HOST, "/bike/mention/list", r -> {
            Store.User me = st.need(r);
            return markList(st, r, st.mentions, x -> x.userId == me.id, false);
        });
        s.route(API_HOST, "/bike/mention/getUserMentions", r -> {
            Store.User u = st.target(r, "userId");
            return markList(st, r, st.mentions, x -> x.userId == u.id, false);
        });

        // ---- favourites
        s.route(API_HOST, "/bike/fav/createFav", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.qLong("momentId"));
            Store.Mark f = Store.mark(st.favs, me.id, m.id);
            if (f == null) st.favs.add(f = mark(st, me.id, m.id));
            return obj("favId", f.id, "isFav", 1);
        });
        s.route(API_HOST, "/bike/fav/deleteFavByMomentId", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.qLong("momentId"));
            st.favs.removeIf(f -> f.userId == me.id && f.momentId == m.id);
            return obj("isFav", 0);
        });
        s.route(API_HOST, "/bike/fav/deleteFav", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("id");
            if (!st.favs.removeIf(f -> f.id == id && f.userId == me.id)) throw fail("收藏不存在");
            return null;
        });
        s.route(API_HOST, "/bike/fav/list", r -> {
            Store.User me = st.need(r);
            List<Store.Mark> rows = Store.where(st.favs, f -> f.userId == me.id);
            rows.sort(Store.newest(f -> f.created, f -> f.id));
            return arr(r.page(rows), f -> st.momentJson(st.moments.get(f.momentId), me));
        });

        // ---- history (one row per user and moment, moved to the top when seen again)
        s.route(API_HOST, "/bike/history/createHistory", r -> {
            Store.User me = st.need(r);
            Store.Moment m = st.moment(r.qLong("momentId"));
            Store.Mark h = Store.mark(st.history, me.id, m.id);
            if (h == null) st.history.add(h = mark(st, me.id, m.id));
            h.created = now();
            return null;
        });
        s.route(API_HOST, "/bike/history/list", r -> {
            Store.User me = st.need(r);
            List<Store.Mark> rows = Store.where(st.history, h -> h.userId == me.id);
            rows.sort(Store.newest(h -> h.created, h -> h.id));
            return arr(r.page(rows), h -> {
                Store.Moment m = st.moments.get(h.momentId);
                Store.User a = st.users.get(m.userId);
                return obj("id", h.id, "userId", h.userId, "momentId", m.id, "momentType", m.momentType,
                        "title", m.title, "content", m.content != null ? m.content : m.title, "coverImg", m.coverImg,
                        "momentUserId", m.userId, "momentUserNickname", a == null ? m.nickname : a.nickname,
                        "createTime", iso(h.created));
            });
        });
        s.route(API_HOST, "/bike/history/clearHistory", r -> {
            Store.User me = st.needOrQuery(r);
            st.history.removeIf(h -> h.userId == me.id);
            return StubServer.Raw.text("true");
        });
    }

    /** Moments the viewer may see (not by authors they blocked) that match, newest first. */
    private static List<Store.Moment> visible(Store st, Store.User me, Predicate<Store.Moment> p) {
        List<Store.Moment> out = Store.where(st.moments.values(), m -> p.test(m) && (me == null || !st.blocked(me.id, m.userId)));
        out.sort(Store.newest(m -> m.created, m -> m.id));
        return out;
    }

    private static Object list(Store st, StubServer.Req r, Predicate<Store.Moment> p) {
        Store.User me = st.viewer(r);
        return arr(r.page(visible(st, me, p)), m -> st.momentJson(m, me));
    }

    private static double heat(Store st, Store.Moment m, long now) {
        double score = 3 * Store.count(st.likes, l -> l.momentId == m.id) + 2 * Store.count(st.comments, c -> c.momentId == m.id) + m.viewed + 1;
        double ageDays = Math.max(0, now - m.created) / 86_400_000.0;
        return score * Math.pow(0.5, ageDays);
    }

    private static Store.Mark mark(Store st, long userId, long momentId) {
        Store.Mark x = new Store.Mark();
        x.id = st.nextId();
        x.userId = userId;
        x.momentId = momentId;
        x.created = now();
        return x;
    }

    /** "@nickname" in the text makes a mention row for each named user (not oneself). */
    private static void mentions(Store st, Store.Moment m, Store.User author) {
        Set<Long> seen = new LinkedHashSet<>();
        for (String text : new String[]{m.title, m.content}) {
            if (text == null) continue;
            Matcher mt = MENTION.matcher(text);
            while (mt.find()) {
                Store.User u = st.userByNickname(mt.group(1));
                if (u != null && u.id != author.id && seen.add(u.id)) {
                    Store.Mark x = mark(st, u.id, m.id);
                    x.byUserId = author.id;
                    st.mentions.add(x);
                }
            }
        }
    }

    private static JsonObject commentJson(Store st, Store.Comment c) {
        Store.User u = st.users.get(c.userId);
        Store.Moment m = st.moments.get(c.momentId);
        return obj("id", c.id, "momentId", c.momentId, "userId", c.userId, "parentId", c.parentId,
                "nickname", u == null ? null : u.nickname, "avatar", u == null ? null : u.avatar, "content", c.content,
                "momentType", m.momentType, "title", m.title, "momentContent", m.content, "createTime", iso(c.created));
    }

    /**
     * LikeBean / MentionBean rows. The nickname and avatar are the liker's (likes) or the moment
     * author's (mentions); title, content and momentType are the moment's.
     */
    private static Object markList(Store st, StubServer.Req r, List<Store.Mark> rows, Predicate<Store.Mark> p, boolean like) {
        List<Store.Mark> sel = Store.where(rows, p);
        sel.sort(Store.newest(x -> x.created, x -> x.id));
        return arr(r.page(sel), x -> {
            Store.Moment m = st.moments.get(x.momentId);
            Store.User who = st.users.get(like ? x.userId : x.byUserId != null ? x.byUserId : m.userId);
            return obj("id", x.id, "userId", who == null ? null : who.id, "momentId", m.id, "momentType", m.momentType,
                    "nickname", who == null ? null : who.nickname, "avatar", who == null ? null : who.avatar,
                    "title", m.title, "content", m.content, "createTime", iso(x.created));
        });
    }

    private static Object upload(Store st, StubServer.Req r, String kind) throws Exception {
        if (!r.method.equals("POST")) throw new StubServer.ApiError(405, "需要 POST", 405);
        StubServer.Part file = r.parts().get("file");
        if (file == null || file.fileName == null) throw new StubServer.ApiError(400, "缺少文件 file", 400);
        if (file.data.length == 0) throw new StubServer.ApiError(400, "文件为空", 400);
        if (file.data.length > MAX_UPLOAD) throw new StubServer.ApiError(413, "文件过大", 413);
        String owner = r.form("path");
        String ext = "";
        int dot = file.fileName.lastIndexOf('.');
        if (dot >= 0 && file.fileName.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) ext = file.fileName.substring(dot).toLowerCase(Locale.ROOT);
        Store.Upload u = new Store.Upload();
        u.name = st.nextId() + ext;
        u.originalName = file.fileName;
        u.contentType = contentType(file, ext, kind);
        u.size = file.data.length;
        u.created = now();
        try {
            u.userId = owner == null ? null : Long.parseLong(owner);
        } catch (NumberFormatException e) {
            u.userId = null;
        }
        Files.write(st.uploadDir.resolve(u.name), file.data);
        st.uploads.put(u.name, u);
        String url = "http://" + API_HOST + "/files/" + u.name;
        return obj("imageUrl", url, "url", url, "name", u.name, "size", u.size);
    }

    /** The type the file is served with: from its first bytes, else its name, else what was declared. */
    private static String contentType(StubServer.Part f, String ext, String kind) {
        byte[] d = f.data;
        if (d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8) return "image/jpeg";
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B') return "image/webp";
        if (d.length > 12 && d[4] == 'f' && d[5] == 't' && d[6] == 'y' && d[7] == 'p') return "video/mp4";
        String guess = java.net.URLConnection.guessContentTypeFromName("x" + ext);
        if (guess != null) return guess;
        return f.contentType != null && f.contentType.startsWith(kind) ? f.contentType : "application/octet-stream";
    }
}
