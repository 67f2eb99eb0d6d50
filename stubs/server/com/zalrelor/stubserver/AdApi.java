package com.zalrelor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad service the app's ad SDK (com.zenvora.adsdk) calls, on its own host {@link #HOST}: GET
 * /ad/apply?adId=...&adType=... answers {"ads":[...]} (and "sdkParameters" for a slot that names a
 * reward-video channel) from the slots in stubs/server/ads.json; the creatives (images, the APK of a
 * download ad) under stubs/server/creatives are served at /creative/NAME, each ad's landing page at /landing/ID, and
 * every tracking call (/track/KIND?ad=ID: imp, clk, dstart, dfinish, istart) is counted.
 */
public final class AdApi {
    /** The host of com.zenvora.adsdk.common.Constants.MIWANG_HOST (reached through the proxy). */
    public static final String HOST = "app.mwadx.com";

    private JsonObject slots;
    private final Map<String, Integer> tracked = new LinkedHashMap<>();
    private Map<String, String> lastRequest;

    private AdApi() {
        reset();
    }

    static AdApi register(StubServer s) {
        AdApi api = new AdApi();
        s.route(HOST, "/ad/apply", api::apply);
        s.route(HOST, "/track/*", api::track);
        s.route(HOST, "/landing/*", api::landing);
        s.route(HOST, "/creative/*", AdApi::creative);
        return api;
    }

    /** Reloads the slots from ads.json and clears the tracking counts. */
    public synchronized void reset() {
        Path p = find("ads.json");
        if (p == null) {
            StubServer.log("WARNING: no stubs/server/ads.json in the working directory or above; no ads");
            slots = new JsonObject();
        } else {
            try {
                slots = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("slots");
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("bad ad data in " + p.toAbsolutePath(), e);
            }
        }
        tracked.clear();
        lastRequest = null;
    }

    /** Takes every ad out of a slot (the service then has none to give). */
    public synchronized void clearAds(String adId) {
        JsonObject slot = slots.getAsJsonObject(adId);
        if (slot != null) slot.add("ads", new JsonArray());
    }

    /** Takes one ad out of a slot. */
    public synchronized void removeAd(String adId, String id) {
        JsonObject slot = slots.getAsJsonObject(adId);
        JsonArray ads = slot == null ? null : slot.getAsJsonArray("ads");
        if (ads == null) return;
        for (int i = ads.size() - 1; i >= 0; i--) {
            if (id.equals(ads.get(i).getAsJsonObject().get("id").getAsString())) ads.remove(i);
        }
    }

    /** How often a tracking call of this kind (imp, clk, dstart, dfinish, istart) came for this ad. */
    public synchronized int tracked(String kind, String adId) {
        return tracked.getOrDefault(kind + ":" + adId, 0);
    }

    /** The query of the last /ad/apply request, or null. */
    public synchronized Map<String, String> lastRequest() {
        return lastRequest;
    }

    private synchronized Object apply(StubServer.Req r) {
        lastRequest = new LinkedHashMap<>(r.query);
        String adId = r.q("adId");
        if (adId == null) {
            return new StubServer.Raw(400, "application/json; charset=utf-8", "{\"error\":\"adId missing\"}".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject slot = slots.getAsJsonObject(adId);
        JsonObject out = new JsonObject();
        JsonArray ads = new JsonArray();
        if (slot != null && slot.has("ads")) {
            for (JsonElement e : slot.getAsJsonArray("ads")) ads.add(absolute(e.deepCopy()));
        }
        out.add("ads", ads);
        if (slot != null && slot.has("sdkParameters")) {
            JsonObject in = slot.getAsJsonObject("sdkParameters");
            JsonObject extend = new JsonObject();
            extend.add("appid", in.get("appid"));
            JsonObject sp = new JsonObject();
            sp.add("channelId", in.get("channelId"));
            sp.add("upAdId", in.get("upAdId"));
            sp.addProperty("extend", extend.toString());
            sp.add("extendMap", extend);
            out.add("sdkParameters", sp);
        }
        return StubServer.Raw.text(StubServer.GSON.toJson(out));
    }

    private synchronized Object track(StubServer.Req r) {
        String kind = r.path.substring("/track/".length());
        String ad = r.q("ad");
        tracked.merge(kind + ":" + ad, 1, Integer::sum);
        StubServer.log("ad tracking " + kind + " for " + ad);
        return new StubServer.Raw(204, "text/plain", new byte[0]);
    }

    private synchronized Object landing(StubServer.Req r) {
        String id = r.path.substring("/landing/".length());
        for (Map.Entry<String, JsonElement> slot : slots.entrySet()) {
            JsonArray ads = slot.getValue().getAsJsonObject().getAsJsonArray("ads");
            if (ads == null) continue;
            for (JsonElement e : ads) {
                JsonObject ad = e.getAsJsonObject();
                if (!id.equals(ad.get("id").getAsString())) continue;
                String title = ad.get("displaytitle").getAsString();
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                        + "<body><h1>" + title + "</h1></body></html>";
                return new StubServer.Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new StubServer.Raw(404, "text/plain; charset=utf-8", ("no such ad: " + id + "\n").getBytes(StandardCharsets.UTF_8));
    }

    static Object creative(StubServer.Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        Path p = find("creatives/" + name);
        if (name.isEmpty() || p == null) {
            return new StubServer.Raw(404, "text/plain; charset=utf-8", ("no such creative: " + name + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new StubServer.Raw(200, type, Files.readAllBytes(p));
    }

    /** Paths starting with "/" in an ad (string or list of strings) become URLs on the ad host. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, absolute(o.get(k)));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/")) {
            return new com.google.gson.JsonPrimitive("http://" + HOST + e.getAsString());
        }
        return e;
    }

    /** stubs/server/REL from the working directory, or from the class folder upwards. */
    private static Path find(String rel) {
        List<Path> tries = new ArrayList<>();
        tries.add(Paths.get("stubs", "server").resolve(rel));
        try {
            Path code = Paths.get(AdApi.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path d = code.toAbsolutePath(); d != null; d = d.getParent()) tries.add(d.resolve("stubs/server").resolve(rel));
        } catch (Exception ignored) {
            // no code source: the working directory remains
        }
        for (Path p : tries) {
            if (Files.isRegularFile(p)) return p;
        }
        return null;
    }
}
