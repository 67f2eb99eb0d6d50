/*
 * Registers the account, profile, badge, rank, ride, area, blacklist, complaint and feedback
 * routes on StubServer. Each route is a lambda that reads the request through Req and reads or
 * changes the shared in-memory Store. Sign-up, password reset and phone change need an SMS code
 * from /ssj/user/vcode; that code is only logged, and it is spent on success or after five wrong
 * tries. Login checks the client's timestamp against a 24-hour window and compares the password
 * with an MD5 of the stored hash plus that timestamp. It then keeps a random token in the store's
 * sessions and sets it as the SESSION cookie.
 */
package com.zalrelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

import static com.zalrelor.stubserver.StubServer.API_HOST;
import static com.zalrelor.stubserver.StubServer.fail;
import static com.zalrelor.stubserver.Store.FOLLOW_USER;
import static com.zalrelor.stubserver.Store.arr;
import static com.zalrelor.stubserver.Store.now;
import static com.zalrelor.stubserver.Store.obj;

/** Accounts and profiles (/ssj/user/*, /bike/user/*), badges, ranks, rides, areas, blacklist, complaints, feedback. */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_TTL = 10 * 60_000L, LOGIN_TS_WINDOW = 24 * 3600L;

    private AccountApi() {
    }

    static void register(StubServer s, Store st) {
        // ---- sign-up and sign-in
        s.route(API_HOST, "/ssj/user/vcode", r -> {
            String phone = phone(r.b("username", "mobile", "phone", "tel"));
            Store.Captcha c = new Store.Captcha();
            c.code = String.format("%06d", RANDOM.nextInt(1_000_000));
            c.expires = now() + CODE_TTL;
            st.captchas.put(phone, c);
            StubServer.log("SMS code for " + phone + ": " + c.code);
            return null;
        });
        s.route(API_HOST, "/ssj/user/register/v2", r -> {
            String phone = phone(r.b("username", "mobile", "phone"));
            String hash = hash(r.b("password", "pwd"));
            checkCode(st, phone, r.b("captcha", "code", "vcode"));
            if (st.userByPhone(phone) != null || st.userByMobile(phone) != null) throw fail("该手机号已注册");
            Store.User u = new Store.User();
            u.id = st.nextId();
            u.phone = phone;
            u.pwdHash = hash;
            u.nickname = "rider" + u.id;
            u.created = now();
            st.users.put(u.id, u);
            return obj("userId", u.id, "nickname", u.nickname);
        });
        s.route(API_HOST, "/ssj/user/login", r -> {
            String phone = r.b("username", "mobile", "phone");
            String pwd = r.b("password", "pwd");
            String ts = r.b("timestamp", "timeStamp");
            Store.User u = st.userByPhone(phone);
            if (phone == null || pwd == null || ts == null) throw fail("请输入手机号和密码");
            long secs;
            try {
                secs = Long.parseLong(ts);
            } catch (NumberFormatException e) {
                throw fail("时间戳无效");
            }
            if (secs > 100_000_000_000L) secs /= 1000; // sent in milliseconds
            if (Math.abs(now() / 1000 - secs) > LOGIN_TS_WINDOW) throw fail("登录请求已过期，请检查手机时间");
            if (u == null || u.pwdHash == null || !(pwd.equalsIgnoreCase(Store.md5(u.pwdHash.toLowerCase(Locale.ROOT) + ts))
                    || pwd.equalsIgnoreCase(Store.md5(u.pwdHash.toUpperCase(Locale.ROOT) + ts)))) {
                throw fail("手机号或密码错误");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            st.sessions.put(token, u.id);
            r.setCookies.add("SESSION=" + token + "; Path=/; HttpOnly");
            JsonObject data = st.userJson(u, u);
            data.add("bikeUserBean", st.userJson(u, u));
            return data;
        });
        s.route(API_HOST, "/ssj/user/bindPushId", r -> {
            Store.User u = st.need(r);
            u.pushId = r.b("pushId", "registrationId", "installationId");
            if (u.pushId == null) throw fail("缺少 pushId");
            return null;
        });
        s.route(API_HOST, "/ssj/user/bindMobile", r -> {
            String newPhone = phone(r.b("newMobile", "newPhone", "newTel", "tel", "mobile2"));
            String oldPhone = r.b("oldMobile", "oldPhone", "mobile", "phone", "username");
            Store.User u = r.sessionUser != null ? st.users.get(r.sessionUser) : st.userByMobile(oldPhone);
            if (u == null) throw new StubServer.ApiError(StubServer.NEED_LOGIN, "请先登录");
            if (oldPhone != null && !oldPhone.equals(Store.mobile(u))) throw fail("原手机号不符");
            checkCode(st, newPhone, r.b("code", "captcha", "vcode"));
            Store.User other = st.userByMobile(newPhone);
            if (other != null && other != u) throw fail("该手机号已被其他账号使用");
            // the login name stays the registration phone: the stored hash is MD5(username + password)
            u.mobile = newPhone;
            return null;
        });
        s.route(API_HOST, "/ssj/user/modifyPassword", r -> {
            Store.User u = st.need(r);
            u.pwdHash = hash(r.b("password", "pwd"));
            return null;
        });
        s.route(API_HOST, "/bike/user/forgetPwd", r -> {
            String phone = phone(r.b("username", "mobile", "phone"));
            String hash = hash(r.b("password", "pwd"));
            checkCode(st, phone, r.b("captcha", "code", "vcode"));
            Store.User u = st.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            u.pwdHash = hash;
            return null;
        });
        s.route(API_HOST, "/ssj/user/modifyUser", r -> {
            Store.User u = r.sessionUser != null ? st.users.get(r.sessionUser) : null;
            if (u == null) u = st.users.get(r.bLong("userId", "id"));
            if (u == null) throw new StubServer.ApiError(StubServer.NEED_LOGIN, "请先登录");
            String nick = r.b("nickname");
            if (nick != null) {
                Store.User owner = st.userByNickname(nick.trim());
                if (owner != null && owner != u) throw fail("昵称已被使用");
                if (nick.trim().isEmpty()) throw fail("昵称不能为空");
                u.nickname = nick.trim();
            }
            // the phone changes only through bindMobile (with a code); counters only through rides
            if (r.b("avatar") != null) u.avatar = r.b("avatar");
            if (r.b("signature") != null) u.signature = r.b("signature");
            if (r.b("sex") != null) u.sex = r.b("sex");
            if (r.b("province") != null) u.province = r.b("province");
            if (r.b("city") != null) u.city = r.b("city");
            if (r.b("areaCode") != null) u.areaCode = r.b("areaCode");
            return st.userJson(u, u);
        });
        s.route(API_HOST, "/ssj/user/resign", r -> {
            st.deleteUser(st.need(r));
            r.setCookies.add("SESSION=; Path=/; Max-Age=0");
            return null;
        });

        // ---- profiles
        s.route(API_HOST, "/bike/user/getBikeUser", r -> st.userJson(st.target(r, "userId"), st.viewer(r)));
        s.route(API_HOST, "/bike/user/getUserByNickname", r -> {
            Store.User u = st.userByNickname(r.q("nickname"));
            if (u == null) throw fail("用户不存在");
            return st.userJson(u, st.viewer(r));
        });
        s.route(API_HOST, "/bike/user/searchBikeUserByNickname", r -> {
            String k = r.q("nickname") == null ? "" : r.q("nickname").toLowerCase(Locale.ROOT);
            Store.User me = st.viewer(r);
            List<Store.User> found = Store.where(st.users.values(), u -> u.nickname.toLowerCase(Locale.ROOT).contains(k));
            return arr(r.page(found), u -> st.userJson(u, me));
        });
        s.route(API_HOST, "/bike/user/getNearbyUsers", r -> {
            Store.User me = st.viewer(r);
            double lat = req(r.qDouble("lat"), "lat"), lng = req(r.qDouble("lng"), "lng");
            List<Store.User> near = Store.where(st.users.values(), u -> u.lat != null && (me == null || u.id != me.id)
                    && (me == null || !st.blocked(me.id, u.id)));
            near.sort(Comparator.comparingDouble(u -> Store.distance(lat, lng, u.lat, u.lng)));
            return arr(r.page(near), u -> {
                JsonObject o = st.userJson(u, me);
                o.addProperty("distance", (double) Math.round(Store.distance(lat, lng, u.lat, u.lng)));
                return o;
            });
        });
        s.route(API_HOST, "/bike/user/getFollowed", r -> SocialApi.followList(st, r, FOLLOW_USER));
        s.route(API_HOST, "/bike/user/updateUserPrivacy", r -> {
            st.need(r).isPrivacy = flag(r, "isPrivacy");
            return null;
        });
        s.route(API_HOST, "/bike/user/updateUserCanChat", r -> {
            st.need(r).canChat = flag(r, "canChat");
            return null;
        });
        s.route(API_HOST, "/bike/user/updateLocation", r -> {
            Store.User u = st.need(r);
            locate(u, r);
            return null;
        });
        s.route(API_HOST, "/bike/user/updateRideLocation", r -> {
            Store.User u = st.need(r);
            locate(u, r);
            // a ride reports its running figures; the totals never go down
            u.mileage = Math.max(u.mileage, bodyInt(r, "mileage"));
            u.maxSpeed = Math.max(u.maxSpeed, bodyInt(r, "maxSpeed"));
            u.mileageDay = Math.max(bodyInt(r, "mileageDay"), 0);
            u.mileageMonth = Math.max(u.mileageMonth, bodyInt(r, "mileageMonth"));
            u.rideTime = Math.max(u.rideTime, bodyInt(r, "rideTime"));
            u.rideAt = now();
            return st.userJson(u, u);
        });

        // ---- badges, ranks, rides, areas
        s.route(API_HOST, "/bike/badge/list", r -> {
            Store.User u = st.target(r, "userId");
            JsonArray out = new JsonArray();
            badge(out, "distance_100", "初出茅庐", "总里程达到100km", u.mileage >= 100);
            badge(out, "distance_500", "略有小成", "总里程达到500km", u.mileage >= 500);
            badge(out, "distance_1000", "驾轻就熟", "总里程达到1000km", u.mileage >= 1000);
            badge(out, "distance_5000", "出类拔萃", "总里程达到5000km", u.mileage >= 5000);
            // 里 = half a kilometre: 十里 5 km, 百里 50 km, 千里 500 km in one day
            badge(out, "day_10", "日行十里", "当天骑行里数超十里", u.mileageDay * 2 >= 10);
            badge(out, "day_100", "日行百里", "当天骑行里数超百里", u.mileageDay * 2 >= 100);
            badge(out, "day_1000", "日行千里", "当天骑行里数超千里", u.mileageDay * 2 >= 1000);
            badge(out, "fast", "急如闪电", "最高时速达到180km/h", u.maxSpeed >= 180);
            badge(out, "elite", "一绝骑尘", "最高时速达到220km/h", u.maxSpeed >= 220);
            return out;
        });
        // every badge's picture is the plain placeholder creatives/badge.png
        s.route(API_HOST, "/bike/badge/img/*", AdApi::creative);
        s.route(API_HOST, "/bike/rank/list", r -> rank(st, r, u -> true));
        s.route(API_HOST, "/bike/rank/getCountryRank", r -> rank(st, r, u -> true));
        s.route(API_HOST, "/bike/rank/getProvinceRank", r -> {
            Store.User me = st.need(r);
            return rank(st, r, u -> me.province != null && me.province.equals(u.province) || u == me);
        });
        s.route(API_HOST, "/bike/rank/getCityRank", r -> {
            Store.User me = st.need(r);
            return rank(st, r, u -> me.city != null && me.city.equals(u.city) || u == me);
        });
        s.route(API_HOST, "/bike/rank/getFriendRank", r -> {
            Store.User me = st.need(r);
            return rank(st, r, u -> u == me || st.follows(me, u.id, FOLLOW_USER));
        });
        s.route(API_HOST, "/bike/ride/getRideResult", r -> {
            Store.User u = st.target(r, "userId");
            double hours = u.rideTime / 60.0; // rideTime in minutes
            return obj("userId", u.id, "mileage", u.mileage, "mileageDay", u.mileageDay, "mileageMonth", u.mileageMonth,
                    "rideTime", u.rideTime, "maxSpeed", u.maxSpeed,
                    "avgSpeed", hours > 0 ? Math.round(u.mileage / hours * 10) / 10.0 : 0,
                    "endTime", u.rideAt == 0 ? null : Store.iso(u.rideAt));
        });
        s.route(API_HOST, "/bike/area/search", r -> {
            String parent = r.q("parentCode");
            String p = parent == null || parent.equals("0") ? null : parent;
            return arr(r.page(Store.where(st.areas, a -> Objects.equals(a.parentCode, p))),
                    a -> obj("code", a.code, "name", a.name, "parentCode", a.parentCode));
        });

        // ---- blacklist, complaints, feedback
        s.route(API_HOST, "/bike/blacklist/createBlacklist", r -> {
            Store.User me = st.need(r);
            Store.User other = st.users.get(r.qLongReq("blockUserId"));
            if (other == null) throw fail("用户不存在");
            if (other == me) throw fail("不能拉黑自己");
            if (!st.blocked(me.id, other.id)) {
                Store.Block b = new Store.Block();
                b.id = st.nextId();
                b.userId = me.id;
                b.blockedId = other.id;
                b.created = now();
                st.blocks.add(b);
                // blocking ends the follows between the two
                st.follows.removeIf(f -> f.type == FOLLOW_USER && (f.userId == me.id && f.friendId == other.id
                        || f.userId == other.id && f.friendId == me.id));
            }
            return null;
        });
        s.route(API_HOST, "/bike/blacklist/list", r -> {
            Store.User me = st.needOrQuery(r);
            List<Store.Block> rows = Store.where(st.blocks, b -> b.userId == me.id);
            rows.sort(Store.newest(b -> b.created, b -> b.id));
            return arr(r.page(rows), b -> {
                Store.User u = st.users.get(b.blockedId);
                return obj("id", b.id, "userId", b.blockedId, "nickname", u == null ? null : u.nickname,
                        "avatar", u == null ? null : u.avatar, "createTime", Store.iso(b.created));
            });
        });
        s.route(API_HOST, "/bike/blacklist/deleteBlacklist", r -> {
            Store.User me = st.need(r);
            long id = r.qLongReq("id");
            // the row id; a blocked user's id is taken too
            if (!st.blocks.removeIf(b -> b.userId == me.id && (b.id == id || b.blockedId == id))) throw fail("黑名单记录不存在");
            return null;
        });
        s.route(API_HOST, "/bike/complaint/createComplaint", r -> {
            Store.User me = r.sessionUser == null ? null : st.users.get(r.sessionUser);
            if (me == null) throw new StubServer.ApiError(StubServer.NEED_LOGIN, "请先登录");
            Store.Complaint c = new Store.Complaint();
            c.userId = r.bLong("userId");
            if (c.userId != null && !st.users.containsKey(c.userId)) throw fail("被举报的用户不存在");
            c.content = r.b("content");
            c.type = r.b("type");
            if (c.content == null && c.type == null) throw fail("请填写举报内容");
            for (int i = 0; i < 4; i++) c.pics[i] = r.b("pic" + (i + 1));
            c.id = st.nextId();
            c.reporterId = me.id;
            c.created = now();
            st.complaints.add(c);
            return obj("id", c.id);
        });
        s.route(StubServer.FEEDBACK_HOST, "/game/feedback/saveFeedback.json", r -> {
            Store.Feedback f = new Store.Feedback();
            f.content = r.b("content");
            if (f.content == null || f.content.trim().isEmpty()) throw fail("请填写反馈内容");
            f.id = st.nextId();
            f.mediaId = r.b("mediaId");
            f.positionId = r.b("positionId");
            f.feedbackType = r.b("feedbackType");
            f.contact = r.b("contact");
            f.created = now();
            st.feedback.add(f);
            return obj("id", f.id);
        });
    }

    private static void badge(JsonArray out, String name, String remark, String method, boolean earned) {
        if (earned) out.add(obj("id", (long) (name.hashCode() & 0x7fffffff), "name", name, "remark", remark, "method", method, "com", true,
                "imgUrl", "http://" + API_HOST + "/bike/badge/img/badge.png"));
    }

    private static JsonArray rank(Store st, StubServer.Req r, Predicate<Store.User> who) {
        List<Store.User> list = Store.where(st.users.values(), who);
        list.sort(Comparator.comparingInt((Store.User u) -> -u.mileage).thenComparingLong(u -> u.id));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Store.User u = list.get(i);
            rows.add(obj("id", u.id, "userId", u.id, "nickName", u.nickname, "nickname", u.nickname, "rank", i + 1,
                    "img", u.avatar, "bikeBrandModel", u.bikeBrandModel, "mileage", u.mileage, "mileageMonth", u.mileageMonth, "maxSpeed", u.maxSpeed,
                    "province", u.province, "city", u.city));
        }
        return arr(r.page(rows), o -> o);
    }

    private static void locate(Store.User u, StubServer.Req r) {
        Double lat = r.bDouble("lat"), lng = r.bDouble("lng");
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw fail("位置无效");
        if (lat == 0 && lng == 0) throw fail("位置无效");
        u.lat = lat;
        u.lng = lng;
    }

    private static int bodyInt(StubServer.Req r, String name) {
        Double d = r.bDouble(name);
        return d == null ? 0 : (int) Math.round(d);
    }

    private static int flag(StubServer.Req r, String name) {
        Long v = r.qLong(name);
        if (v == null || (v != 0 && v != 1)) throw fail(name + " 只能是 0 或 1");
        return v.intValue();
    }

    private static double req(Double v, String name) {
        if (v == null) throw fail("缺少参数 " + name);
        return v;
    }

    private static String phone(String p) {
        if (p == null || !p.trim().matches("\\+?[0-9]{5,20}")) throw fail("手机号无效");
        return p.trim();
    }

    private static String hash(String h) {
        if (h == null || h.length() < 6) throw fail("密码无效");
        return h;
    }

    private static void checkCode(Store st, String phone, String code) {
        Store.Captcha c = st.captchas.get(phone);
        if (code == null) throw fail("请输入验证码");
        if (c == null || c.expires < now()) throw fail("验证码已过期，请重新获取");
        if (!c.code.equals(code.trim())) {
            if (++c.wrongTries >= 5) st.captchas.remove(phone); // no guessing: five misses spend the code
            throw fail("验证码错误");
        }
        st.captchas.remove(phone);
    }
}
