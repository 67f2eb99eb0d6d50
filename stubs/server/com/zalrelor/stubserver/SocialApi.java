package com.zalrelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static com.zalrelor.stubserver.StubServer.API_HOST;
import static com.zalrelor.stubserver.StubServer.fail;
import static com.zalrelor.stubserver.Store.FOLLOW_CLUB;
import static com.zalrelor.stubserver.Store.FOLLOW_USER;
import static com.zalrelor.stubserver.Store.arr;
import static com.zalrelor.stubserver.Store.iso;
import static com.zalrelor.stubserver.Store.now;
import static com.zalrelor.stubserver.Store.obj;

/** Follows of users and clubs (/bike/friend/*), clubs, club managers, invitations, group chats, recruits. */
final class SocialApi {
    private SocialApi() {
    }

    static void register(StubServer s, Store st) {
        // ---- follows. A row says: userId follows friendId (a user, type 0, or a club, type 2).
        s.route(API_HOST, "/bike/friend/addFriend", r -> {
            Store.User me = st.need(r);
            long target = r.qLongReq("friendId");
            int type = type(r);
            if (type == FOLLOW_USER) {
                if (!st.users.containsKey(target)) throw fail("用户不存在");
                if (target == me.id) throw fail("不能关注自己");
                if (st.blocked(target, me.id)) throw fail("对方已将你拉黑");
                if (st.blocked(me.id, target)) throw fail("请先将对方移出黑名单");
            } else {
                st.club(target);
            }
            Store.Follow f = st.follow(me.id, target, type);
            if (f == null) f = newFollow(st, me.id, target, type);
            return st.friendJson(f, false);
        });
        s.route(API_HOST, "/bike/friend/deleteFriend", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("id");
            Store.Follow f = null;
            for (Store.Follow x : st.follows) {
                if (x.id == id && x.userId == me.id) f = x; // my row
            }
            if (f == null) for (Store.Follow x : st.follows) { // a fan's row (fan list): my follow back
                if (x.id == id && x.type == FOLLOW_USER && x.friendId == me.id) f = st.follow(me.id, x.userId, FOLLOW_USER);
            }
            if (f == null) for (Store.Follow x : st.follows) { // a user or club id
                if (x.userId == me.id && x.friendId == id) f = x;
            }
            if (f == null) throw fail("未关注");
            st.follows.remove(f);
            return null;
        });
        s.route(API_HOST, "/bike/friend/getFollowed", r -> followList(st, r, type(r)));
        s.route(API_HOST, "/bike/friend/getFansByPage", r -> {
            Store.User u = st.target(r, "userId");
            List<Store.Follow> rows = Store.where(st.follows, f -> f.type == FOLLOW_USER && f.friendId == u.id);
            rows.sort(Store.newest(f -> f.created, f -> f.id));
            return arr(r.page(rows), f -> st.friendJson(f, true));
        });
        s.route(API_HOST, "/bike/friend/getFriendsByPage", r -> {
            // users: mutual follows; clubs: the clubs followed
            Store.User u = st.target(r, "userId");
            int type = type(r);
            List<Store.Follow> rows = Store.where(st.follows, f -> f.userId == u.id && f.type == type
                    && (type == FOLLOW_CLUB || st.follow(f.friendId, u.id, FOLLOW_USER) != null));
            return arr(r.page(sortByIndex(st, rows)), f -> st.friendJson(f, false));
        });
        s.route(API_HOST, "/bike/friend/getFollowNums", r -> {
            Store.User u = st.target(r, "userId");
            return obj("userId", u.id,
                    "focusNum", Store.count(st.follows, f -> f.userId == u.id && f.type == FOLLOW_USER),
                    "fansNum", Store.count(st.follows, f -> f.friendId == u.id && f.type == FOLLOW_USER),
                    "clubsNum", Store.count(st.follows, f -> f.userId == u.id && f.type == FOLLOW_CLUB));
        });
        s.route(API_HOST, "/bike/friend/getIsFollow", r -> {
            Store.User me = st.need(r);
            Store.Follow f = st.follow(me.id, r.qLongReq("friendId"), type(r));
            JsonArray out = new JsonArray();
            if (f != null) out.add(st.friendJson(f, false));
            return out;
        });
        s.route(API_HOST, "/bike/friend/getFriendByUserId", r -> {
            Store.User me = st.need(r);
            Store.Follow f = st.follow(me.id, r.qLongReq("friendId"), FOLLOW_USER);
            return f == null ? null : st.friendJson(f, false);
        });
        s.route(API_HOST, "/bike/friend/getFriend", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("id");
            for (Store.Follow f : st.follows) {
                if (f.id == id && (f.userId == me.id || f.friendId == me.id)) return st.friendJson(f, f.userId != me.id);
            }
            throw fail("关注记录不存在");
        });
        s.route(API_HOST, "/bike/friend/search", r -> {
            Store.User me = st.need(r);
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT);
            List<Store.Follow> rows = Store.where(st.follows, f -> {
                if (f.userId != me.id || f.type != FOLLOW_USER) return false;
                Store.User u = st.users.get(f.friendId);
                return (u != null && u.nickname.toLowerCase(Locale.ROOT).contains(k)) || (f.remark != null && f.remark.toLowerCase(Locale.ROOT).contains(k));
            });
            return arr(r.page(sortByIndex(st, rows)), f -> st.friendJson(f, false));
        });
        s.route(API_HOST, "/bike/friend/setFriendRemark", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("friendId");
            Store.Follow f = null;
            for (Store.Follow x : st.follows) if (x.userId == me.id && (x.id == id || x.friendId == id && x.type == FOLLOW_USER)) f = x;
            if (f == null) throw fail("关注记录不存在");
            String remark = r.q("remark");
            f.remark = remark == null || remark.trim().isEmpty() ? null : remark.trim();
            return st.friendJson(f, false);
        });

        // ---- clubs
        s.route(API_HOST, "/bike/club/getClub", r -> st.clubJson(st.club(r.qLong("id")), st.viewer(r)));
        s.route(API_HOST, "/bike/club/list", r -> clubs(st, r, c -> true, Comparator.comparingLong(c -> c.id)));
        s.route(API_HOST, "/bike/club/getHotClubs", r -> clubs(st, r, c -> true,
                Comparator.comparingInt((Store.Club c) -> -(2 * st.memberNum(c) + st.forumNum(c))).thenComparingLong(c -> c.id)));
        s.route(API_HOST, "/bike/club/getBrandClubs", r -> clubs(st, r, c -> "brand".equals(c.type), byMembers(st)));
        s.route(API_HOST, "/bike/club/getFansClubs", r -> clubs(st, r, c -> "fan".equals(c.type), byMembers(st)));
        s.route(API_HOST, "/bike/club/getAreaClubs", r -> clubs(st, r, c -> "area".equals(c.type), byMembers(st)));
        s.route(API_HOST, "/bike/club/getMyClubs", r -> {
            Store.User me = st.need(r);
            return clubs(st, r, c -> (c.userId != null && c.userId == me.id) || st.follows(me, c.id, FOLLOW_CLUB),
                    Comparator.comparingLong(c -> c.id));
        });
        s.route(API_HOST, "/bike/club/search", r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").toLowerCase(Locale.ROOT);
            return clubs(st, r, c -> c.name.toLowerCase(Locale.ROOT).contains(k) || (c.des != null && c.des.toLowerCase(Locale.ROOT).contains(k)),
                    byMembers(st));
        });
        s.route(API_HOST, "/bike/club/createClub", r -> {
            Store.User me = st.need(r);
            String name = r.b("name");
            if (name == null || name.trim().isEmpty()) throw fail("请填写车友会名称");
            for (Store.Club c : st.clubs.values()) if (c.name.equalsIgnoreCase(name.trim())) throw fail("车友会名称已存在");
            String type = r.b("type");
            Store.Club c = st.newClub(name.trim(), r.b("des"), "area".equals(type) || "brand".equals(type) ? type : "fan", me.id);
            c.symbol = r.b("symbol");
            newFollow(st, me.id, c.id, FOLLOW_CLUB); // the founder is the first member
            Store.ClubManager m = new Store.ClubManager();
            m.id = st.nextId();
            m.clubId = c.id;
            m.userId = me.id;
            m.role = "owner";
            m.created = now();
            st.clubManagers.add(m);
            return st.clubJson(c, me);
        });
        s.route(API_HOST, "/bike/club/getClubManagers", r -> {
            Store.Club c = st.club(r.qLong("clubId"));
            return arr(r.page(Store.where(st.clubManagers, m -> m.clubId == c.id)), m -> {
                Store.User u = st.users.get(m.userId);
                return obj("id", m.id, "clubId", m.clubId, "userId", m.userId, "role", m.role,
                        "nickname", u == null ? null : u.nickname, "avatar", u == null ? null : u.avatar, "createTime", iso(m.created));
            });
        });
        s.route(API_HOST, "/bike/clubManager/deleteClubManager", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("id");
            Store.ClubManager m = st.clubManagers.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("管理员不存在"));
            Store.Club c = st.club(m.clubId);
            if (c.userId == null || c.userId != me.id) throw fail("只有创建者可以移除管理员");
            if (m.userId == me.id) throw fail("不能移除创建者");
            st.clubManagers.remove(m);
            return null;
        });
        s.route(API_HOST, "/bike/invitation/createInvitation", r -> {
            Store.User me = st.need(r);
            Store.Invitation inv = new Store.Invitation();
            JsonElement rec = r.json().get("receivers");
            if (rec != null && rec.isJsonArray()) {
                for (JsonElement e : rec.getAsJsonArray()) {
                    if (!e.isJsonObject()) continue;
                    JsonObject o = e.getAsJsonObject();
                    // a FriendBean from my follow list: the other party is friendId (or userId on a fan row)
                    Long id = longOf(o, "friendId");
                    if (id == null || id == me.id) id = longOf(o, "userId");
                    if (id != null && id != me.id && st.users.containsKey(id) && !inv.receivers.contains(id)) inv.receivers.add(id);
                }
            }
            if (inv.receivers.isEmpty()) throw fail("请选择要邀请的好友");
            inv.id = st.nextId();
            inv.userId = me.id;
            inv.title = r.b("title");
            inv.created = now();
            st.invitations.add(inv);
            return obj("id", inv.id, "receivers", inv.receivers.size());
        });

        // ---- group chats (the conversation itself lives in LeanCloud; here: its card)
        s.route(API_HOST, "/bike/groupchat/createGroupChat", r -> {
            Store.User me = st.need(r);
            String conv = r.b("convId");
            if (conv == null) throw fail("缺少 convId");
            for (Store.GroupChat g : st.groupChats) if (g.convId.equals(conv)) throw fail("该群聊已存在");
            Store.GroupChat g = new Store.GroupChat();
            g.id = st.nextId();
            g.userId = me.id;
            g.convId = conv;
            g.title = r.b("title");
            if (g.title == null) throw fail("请填写群名称");
            g.icon = r.b("icon");
            g.announcement = r.b("announcement");
            g.created = g.updated = now();
            st.groupChats.add(g);
            return groupJson(st, g);
        });
        s.route(API_HOST, "/bike/groupchat/modifyGroupChat", r -> {
            Store.User me = st.need(r);
            Long id = r.bLong("id");
            String conv = r.b("convId");
            Store.GroupChat g = st.groupChats.stream().filter(x -> (id != null && x.id == id) || x.convId.equals(conv))
                    .findFirst().orElseThrow(() -> fail("群聊不存在"));
            if (g.userId != me.id) throw fail("只有群主可以修改群资料");
            if (r.b("title") != null) g.title = r.b("title");
            if (r.b("icon") != null) g.icon = r.b("icon");
            if (r.b("announcement") != null) g.announcement = r.b("announcement");
            g.updated = now();
            return groupJson(st, g);
        });
        s.route(API_HOST, "/bike/groupchat/getGroupChatChatByConvId", r -> {
            String conv = r.q("convId");
            return groupJson(st, st.groupChats.stream().filter(g -> g.convId.equals(conv)).findFirst().orElseThrow(() -> fail("群聊不存在")));
        });
        s.route(API_HOST, "/bike/groupchat/list", r -> {
            Store.User me = st.need(r);
            List<Store.GroupChat> rows = Store.where(st.groupChats, g -> g.userId == me.id);
            rows.sort(Store.newest(g -> g.created, g -> g.id));
            return arr(r.page(rows), g -> groupJson(st, g));
        });

        // ---- recruits (riding calls)
        s.route(API_HOST, "/bike/recruit/createRecruit", r -> {
            Store.User me = st.need(r);
            Store.Recruit x = new Store.Recruit();
            x.title = r.b("title");
            if (x.title == null || x.title.trim().isEmpty()) throw fail("请填写标题");
            x.content = r.b("content");
            Long num = r.bLong("recruitNum");
            if (num == null || num < 2 || num > 99999) throw fail("人数无效");
            x.recruitNum = num.intValue();
            x.convId = r.b("convId");
            x.startTime = date(r.b("startTime"));
            x.endTime = date(r.b("endTime"));
            x.id = st.nextId();
            x.userId = me.id;
            x.created = now();
            st.recruits.put(x.id, x);
            join(st, x, me.id);
            return recruitJson(st, x, me);
        });
        s.route(API_HOST, "/bike/recruit/list", r -> recruits(st, r, x -> true));
        s.route(API_HOST, "/bike/recruit/getMyRecruitList", r -> {
            Store.User me = st.need(r);
            return recruits(st, r, x -> x.userId == me.id || member(st, x, me.id));
        });
        s.route(API_HOST, "/bike/recruit/getNearbyRecruit", r -> {
            Double lat = r.qDouble("lat"), lng = r.qDouble("lng");
            if (lat == null || lng == null) throw fail("缺少位置");
            Store.User me = st.viewer(r);
            // a recruit has no place of its own: its creator's last known location stands for it
            List<Store.Recruit> rows = Store.where(st.recruits.values(), x -> {
                Store.User u = st.users.get(x.userId);
                return u != null && u.lat != null;
            });
            rows.sort(Comparator.comparingDouble((Store.Recruit x) -> dist(st, x, lat, lng)).thenComparingLong(x -> -x.id));
            return arr(r.page(rows), x -> {
                JsonObject o = recruitJson(st, x, me);
                o.addProperty("distance", Math.round(dist(st, x, lat, lng)));
                return o;
            });
        });
        s.route(API_HOST, "/bike/recruit/member/createRecruitMember", r -> {
            Store.User me = st.need(r);
            Long id = r.qLong("recruitId");
            Store.Recruit x = id == null ? null : st.recruits.get(id);
            if (x == null) throw fail("招募不存在");
            if (!member(st, x, me.id)) {
                if (x.recruitNum != 99999 && Store.count(st.recruitMembers, m -> m.recruitId == x.id) >= x.recruitNum) throw fail("人数已满");
                join(st, x, me.id);
            }
            return recruitJson(st, x, me);
        });
        s.route(API_HOST, "/bike/recruitMember/searchRecruitMember", r -> {
            Long rid = r.qLong("recruitId");
            List<Store.RecruitMember> rows;
            if (rid != null) {
                rows = Store.where(st.recruitMembers, m -> m.recruitId == rid);
            } else { // the members of the recruits I run or joined
                Store.User me = st.need(r);
                rows = Store.where(st.recruitMembers, m -> {
                    Store.Recruit x = st.recruits.get(m.recruitId);
                    return x != null && (x.userId == me.id || member(st, x, me.id));
                });
            }
            return arr(r.page(rows), m -> {
                Store.User u = st.users.get(m.userId);
                Store.Recruit x = st.recruits.get(m.recruitId);
                return obj("id", m.id, "recruitId", m.recruitId, "title", x == null ? null : x.title, "userId", m.userId,
                        "nickname", u == null ? null : u.nickname, "avatar", u == null ? null : u.avatar, "createTime", iso(m.created));
            });
        });
    }

    /** FriendBean[] of the follows of ?userId (absent: me); empty when that user hides the list from others. */
    static Object followList(Store st, StubServer.Req r, int type) {
        Store.User u = st.target(r, "userId");
        Store.User me = st.viewer(r);
        if (u.isPrivacy == 1 && (me == null || me.id != u.id)) return new JsonArray();
        List<Store.Follow> rows = Store.where(st.follows, f -> f.userId == u.id && f.type == type);
        rows.sort(Store.newest(f -> f.created, f -> f.id));
        return arr(r.page(rows), f -> st.friendJson(f, false));
    }

    private static int type(StubServer.Req r) {
        int t = r.qInt("type", FOLLOW_USER);
        if (t != FOLLOW_USER && t != FOLLOW_CLUB) throw fail("type 只能是 0（用户）或 2（车友会）");
        return t;
    }

    private static Store.Follow newFollow(Store st, long userId, long friendId, int type) {
        Store.Follow f = new Store.Follow();
        f.id = st.nextId();
        f.userId = userId;
        f.friendId = friendId;
        f.type = type;
        f.created = now();
        st.follows.add(f);
        return f;
    }

    private static List<Store.Follow> sortByIndex(Store st, List<Store.Follow> rows) {
        List<Store.Follow> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((Store.Follow f) -> st.friendJson(f, false).get("index").getAsString()).thenComparingLong(f -> f.id));
        return out;
    }

    private static Comparator<Store.Club> byMembers(Store st) {
        return Comparator.comparingInt((Store.Club c) -> -st.memberNum(c)).thenComparingLong(c -> c.id);
    }

    private static Object clubs(Store st, StubServer.Req r, java.util.function.Predicate<Store.Club> p, Comparator<Store.Club> order) {
        Store.User me = st.viewer(r);
        List<Store.Club> rows = Store.where(st.clubs.values(), p);
        rows.sort(order);
        return arr(r.page(rows), c -> st.clubJson(c, me));
    }

    private static JsonObject groupJson(Store st, Store.GroupChat g) {
        Store.User u = st.users.get(g.userId);
        return obj("id", g.id, "userId", g.userId, "nickname", u == null ? null : u.nickname, "title", g.title, "icon", g.icon,
                "convId", g.convId, "announcement", g.announcement, "createTime", iso(g.created), "updateTime", iso(g.updated));
    }

    private static boolean member(Store st, Store.Recruit x, long userId) {
        return Store.count(st.recruitMembers, m -> m.recruitId == x.id && m.userId == userId) > 0;
    }

    private static void join(Store st, Store.Recruit x, long userId) {
        Store.RecruitMember m = new Store.RecruitMember();
        m.id = st.nextId();
        m.recruitId = x.id;
        m.userId = userId;
        m.created = now();
        st.recruitMembers.add(m);
    }

    private static double dist(Store st, Store.Recruit x, double lat, double lng) {
        Store.User u = st.users.get(x.userId);
        return Store.distance(lat, lng, u.lat, u.lng);
    }

    private static Object recruits(Store st, StubServer.Req r, java.util.function.Predicate<Store.Recruit> p) {
        Store.User me = st.viewer(r);
        List<Store.Recruit> rows = Store.where(st.recruits.values(), p);
        rows.sort(Store.newest(x -> x.created, x -> x.id));
        return arr(r.page(rows), x -> recruitJson(st, x, me));
    }

    private static JsonObject recruitJson(Store st, Store.Recruit x, Store.User viewer) {
        Store.User u = st.users.get(x.userId);
        JsonArray members = new JsonArray();
        Set<Long> ids = new LinkedHashSet<>();
        for (Store.RecruitMember m : st.recruitMembers) if (m.recruitId == x.id) ids.add(m.userId);
        for (Long id : ids) if (st.users.containsKey(id)) members.add(st.userJson(st.users.get(id), viewer));
        return obj("id", x.id, "userId", x.userId, "nickname", u == null ? null : u.nickname, "avatar", u == null ? null : u.avatar,
                "title", x.title, "content", x.content, "recruitNum", x.recruitNum, "convId", x.convId,
                "startTime", x.startTime, "endTime", x.endTime, "createTime", iso(x.created), "memberNum", members.size(),
                "isJoined", viewer != null && ids.contains(viewer.id) ? 1 : 0, "recruitMemberBeans", members);
    }

    /** A client-sent date must start with yyyy-MM-dd (the app slices it); anything else is refused. */
    private static String date(String v) {
        if (v == null || v.isEmpty()) return null; // a date not picked comes as ""
        if (!v.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw fail("日期格式应为 yyyy-MM-dd");
        return v;
    }

    private static Long longOf(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
