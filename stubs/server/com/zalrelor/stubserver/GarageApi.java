package com.zalrelor.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zalrelor.stubserver.StubServer.API_HOST;
import static com.zalrelor.stubserver.StubServer.fail;
import static com.zalrelor.stubserver.Store.arr;
import static com.zalrelor.stubserver.Store.now;
import static com.zalrelor.stubserver.Store.obj;

/** The garage (/bike/cycle/*) and the brand and model catalogue (/bike/brand/*, /bike/model/*). */
final class GarageApi {
    private GarageApi() {
    }

    static void register(StubServer s, Store st) {
        s.route(API_HOST, "/bike/cycle/list", r -> {
            Store.User u = st.target(r, "userId");
            List<Store.Cycle> rows = Store.where(st.cycles, c -> c.userId == u.id);
            rows.sort(Comparator.comparingInt((Store.Cycle c) -> -c.isCurrent).thenComparingLong(c -> c.id));
            return arr(r.page(rows), GarageApi::cycleJson);
        });
        s.route(API_HOST, "/bike/cycle/getCycle", r -> cycleJson(cycle(st, r.qLong("id"))));
        s.route(API_HOST, "/bike/cycle/createCycle", r -> {
            Store.User me = st.need(r);
            Store.Cycle c = new Store.Cycle();
            c.brand = r.b("brand");
            c.model = r.b("model");
            if (c.brand == null || c.model == null) throw fail("请选择品牌并填写车型");
            c.licence = r.b("licence");
            c.licencePlate = r.b("licencePlate");
            c.photo = r.b("photo") == null ? "" : r.b("photo");
            c.status = "unchecked"; // a new bike waits for review whatever the client says
            c.id = st.nextId();
            c.userId = me.id;
            c.created = now();
            st.cycles.add(c);
            if (Store.count(st.cycles, x -> x.userId == me.id) == 1) makeCurrent(st, me, c);
            return cycleJson(c);
        });
        s.route(API_HOST, "/bike/cycle/modifycycle", r -> {
            Store.User me = st.need(r);
            Store.Cycle c = cycle(st, r.bLong("id"));
            if (c.userId != me.id) throw fail("只能修改自己的车辆");
            boolean changed = false;
            for (String f : new String[]{"brand", "model", "licence", "licencePlate", "photo"}) {
                String v = r.b(f);
                if (v == null) continue;
                switch (f) {
                    case "brand": changed |= !v.equals(c.brand); c.brand = v; break;
                    case "model": changed |= !v.equals(c.model); c.model = v; break;
                    case "licence": changed |= !v.equals(c.licence); c.licence = v; break;
                    case "licencePlate": changed |= !v.equals(c.licencePlate); c.licencePlate = v; break;
                    default: c.photo = v; break;
                }
            }
            if (changed) c.status = "unchecked"; // new papers need a new review
            Long current = r.bLong("isCurrent");
            if (current != null && current == 1) makeCurrent(st, me, c);
            else if (current != null && current == 0 && c.isCurrent == 1) {
                c.isCurrent = 0;
                me.bikeBrandModel = null;
            } else if (c.isCurrent == 1) {
                me.bikeBrandModel = c.brand + " " + c.model;
            }
            return cycleJson(c);
        });
        s.route(API_HOST, "/bike/cycle/deleteCycle", r -> {
            Store.User me = st.need(r);
            Store.Cycle c = cycle(st, r.qLong("id"));
            if (c.userId != me.id) throw fail("只能删除自己的车辆");
            st.cycles.remove(c);
            if (c.isCurrent == 1) me.bikeBrandModel = null;
            return null;
        });

        s.route(API_HOST, "/bike/brand/list", r -> {
            List<Store.Brand> rows = new ArrayList<>(st.brands);
            rows.sort(Comparator.comparing((Store.Brand b) -> Store.initial(b.name)).thenComparing(b -> b.name));
            return arr(r.page(rows), b -> obj("id", b.id, "name", b.name, "index", Store.initial(b.name), "modelNum", b.models.size()));
        });
        s.route(API_HOST, "/bike/model/list", r -> {
            String brand = r.q("brand");
            if (brand == null) throw fail("缺少参数 brand");
            Store.Brand b = st.brands.stream().filter(x -> x.name.equalsIgnoreCase(brand.trim())).findFirst().orElseThrow(() -> fail("品牌不存在"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < b.models.size(); i++) rows.add(obj("id", b.modelIds.get(i), "brand", b.name, "name", b.models.get(i), "model", b.models.get(i)));
            return arr(r.page(rows), o -> o);
        });
    }

    private static Store.Cycle cycle(Store st, Long id) {
        for (Store.Cycle c : st.cycles) if (id != null && c.id == id) return c;
        throw fail("车辆不存在");
    }

    /** Only one bike is the current one; the user's "bikeBrandModel" follows it. */
    private static void makeCurrent(Store st, Store.User me, Store.Cycle c) {
        for (Store.Cycle x : st.cycles) if (x.userId == me.id) x.isCurrent = 0;
        c.isCurrent = 1;
        me.bikeBrandModel = c.brand + " " + c.model;
    }

    private static JsonObject cycleJson(Store.Cycle c) {
        return obj("id", c.id, "userId", c.userId, "brand", c.brand, "model", c.model, "photo", c.photo == null ? "" : c.photo,
                "licence", c.licence, "licencePlate", c.licencePlate, "status", c.status, "isCurrent", c.isCurrent,
                "createTime", Store.iso(c.created));
    }
}
