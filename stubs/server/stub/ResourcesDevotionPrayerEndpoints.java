/*
 * Registers authenticated GET and POST handlers on a StubServer for audio types, audios, albums,
 * artists, church playlists, resource search history, devotions, bookmarks and prayers, plus two
 * unauthenticated routes that serve each audio as a one-segment HLS playlist and an MP3 of silence
 * as long as its duration. register calls seed first, which fills the audio, devotion and prayer
 * tables only where they are still empty. Handlers read and change the rows of the server's named
 * tables in place, so a toggled favourite, a new or edited prayer, or a cleared search history
 * shows up in later responses. The audios helper gives each audio a url on the server's own
 * address before it is handed out, and most lists are paged by page, which takes the page number
 * and size from the request.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints: audio resources (ContentService), devotions and prayer/praise (ApiService).
 * Data lives in the tables resources.audiotypes, resources.audios (an album is the audios sharing a catalog), resources.informations and resources.prayers; favourites
 * toggled are listed again, deleted prayers disappear from the lists, lists page.
 */
public final class ResourcesDevotionPrayerEndpoints {
    private ResourcesDevotionPrayerEndpoints() {
    }

    public static void register(StubServer s) {
        seed(s);

        // ---- audio ----
        s.get("audiotype/get", s.authed(r -> s.ok(map("audiotypes", types(s, false)))));
        s.get("audiotype/get-favourites", s.authed(r -> s.ok(map("audiotypes", types(s, true)))));
        s.get("audio/get", s.authed(r -> {
            Integer typeId = r.intField("audiotype_id");
            Integer genreId = r.intField("genre_id");
            Integer artistId = r.intField("artist_id");
            boolean favouritesOnly = Integer.valueOf(1).equals(r.intField("favourites_only"));
            String name = r.field("name");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> audio : audios(s)) {
                if (typeId != null && !typeId.equals(typeIdOf(audio))) continue;
                if (genreId != null && !genreId.equals(((Map<?, ?>) audio.get("genre")).get("id"))) continue;
                if (artistId != null && !artistId.equals(artistOf(audio).get("id"))) continue;
                if (favouritesOnly && !Boolean.TRUE.equals(audio.get("is_favourite"))) continue;
                if (name != null && !name.isEmpty()
                        && !String.valueOf(audio.get("name")).toLowerCase().contains(name.toLowerCase())) continue;
                rows.add(audio);
            }
            return s.ok(map("audios", s.page(rows, r)));
        }));
        s.get("audio/detail", s.authed(r -> {
            Map<String, Object> audio = find(audios(s), r.intField("id"));
            if (audio == null) return s.fail("Audio not found", null);
            searched(s, r, "audio", audio);
            return s.ok(map("audio", audio));
        }));
        // An audio's stream, where its url points: a one-segment HLS playlist as long as the audio, whose
        // segment is that long an MP3 of silence. Unauthed, as players fetch.
        s.get("audio/{id}/stream.m3u8", r -> {
            Map<String, Object> audio = find(audios(s), r.intParam("id"));
            if (audio == null) return s.error(404, "Audio not found");
            return new StubServer.Reply(200, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + audio.get("duration")
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:" + audio.get("duration") + ".0,\nsegment.mp3\n#EXT-X-ENDLIST\n");
        });
        s.get("audio/{id}/segment.mp3", r -> {
            Map<String, Object> audio = find(audios(s), r.intParam("id"));
            if (audio == null) return s.error(404, "Audio not found");
            return new StubServer.Reply(200, silence(((Number) audio.get("duration")).intValue()), "audio/mpeg");
        });
        s.get("catalog/detail", s.authed(r -> {
            Integer id = r.intField("id");
            List<Map<String, Object>> tracks = new ArrayList<>();
            Map<String, Object> catalog = null;
            for (Map<String, Object> audio : audios(s)) {
                Map<String, Object> c = (Map<String, Object>) audio.get("catalog");
                if (c != null && id != null && id.equals(c.get("id"))) {
                    catalog = c;
                    tracks.add(audio);
                }
            }
            if (catalog == null) return s.fail("Album not found", null);
            searched(s, r, "catalog", catalog);
            Map<String, Object> album = new LinkedHashMap<>(catalog);
            album.put("audios", tracks);
            album.put("audios_count", tracks.size());
            return s.ok(map("catalog", album));
        }));
        s.get("artist/get", s.authed(r -> {
            String name = r.field("name");
            Integer excluded = r.intField("excluded_artist_id");
            Map<Object, Map<String, Object>> artists = new LinkedHashMap<>();
            for (Map<String, Object> audio : audios(s)) {
                Map<String, Object> artist = artistOf(audio);
                if (excluded != null && excluded.equals(artist.get("id"))) continue;
                if (name != null && !String.valueOf(artist.get("name")).toLowerCase().contains(name.toLowerCase())) continue;
                artists.putIfAbsent(artist.get("id"), artist);
            }
            return s.ok(map("artists", s.page(new ArrayList<>(artists.values()), r)));
        }));
        s.get("artist/detail", s.authed(r -> {
            Integer id = r.intField("id");
            Map<String, Object> artist = null;
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : types(s, false)) {
                List<Map<String, Object>> audios = new ArrayList<>();
                for (Map<String, Object> audio : (List<Map<String, Object>>) type.get("audios")) {
                    Map<String, Object> a = artistOf(audio);
                    if (id != null && id.equals(a.get("id"))) { artist = a; audios.add(audio); }
                }
                if (!audios.isEmpty()) { type.put("audios", audios); type.put("audios_count", audios.size()); types.add(type); }
            }
            if (artist == null) return s.fail("Artist not found", null);
            searched(s, r, "artist", artist);
            Map<String, Object> out = new LinkedHashMap<>(artist);
            out.put("audiotypes", types);
            // The albums of the artist's audios, and the other artists as similar ones.
            Map<Object, Map<String, Object>> catalogs = new LinkedHashMap<>();
            Map<Object, Map<String, Object>> others = new LinkedHashMap<>();
            for (Map<String, Object> audio : audios(s)) {
                Map<String, Object> a = artistOf(audio), c = (Map<String, Object>) audio.get("catalog");
                if (id.equals(a.get("id"))) catalogs.putIfAbsent(c.get("id"), map("id", c.get("id"), "catalog", c));
                else others.putIfAbsent(a.get("id"), a);
            }
            out.putIfAbsent("description", artist.get("name") + " speaks and sings at our services.");
            out.put("artistcatalogs", new ArrayList<>(catalogs.values()));
            out.put("artistcatalogs_count", catalogs.size());
            out.put("similar_artists", new ArrayList<>(others.values()));
            out.put("similar_artists_count", others.size());
            return s.ok(map("artist", out));
        }));
        s.get("catalog/get", s.authed(r -> {
            Integer artistId = r.intField("artist_id");
            Map<Object, Map<String, Object>> catalogs = new LinkedHashMap<>();
            for (Map<String, Object> audio : audios(s)) {
                if (artistId != null && !artistId.equals(artistOf(audio).get("id"))) continue;
                Map<String, Object> c = (Map<String, Object>) audio.get("catalog");
                catalogs.putIfAbsent(c.get("id"), c);
            }
            return s.ok(map("catalogs", new ArrayList<>(catalogs.values())));
        }));
        s.post("audio/toggle-favourite", s.authed(r -> {
            Map<String, Object> audio = find(audios(s), r.intField("audio_id"));
            if (audio == null) return s.fail("Audio not found", null);
            boolean favourite = !Boolean.TRUE.equals(audio.get("is_favourite"));
            audio.put("is_favourite", favourite);
            return s.ok(null, favourite ? "Added to favourites" : "Removed from favourites");
        }));

        s.get("churchplaylist/get", s.authed(r -> {
            Integer typeId = r.intField("audiotype_id");
            audios(s);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> playlist : s.<Map<String, Object>>table("resources.playlists")) {
                if (typeId == null || typeId.equals(playlist.get("audiotype_id"))) rows.add(playlist);
            }
            return s.ok(map("churchplaylists", s.page(rows, r)));
        }));
        s.get("churchplaylistcontent/get", s.authed(r -> {
            Integer playlistId = r.intField("churchplaylist_id");
            Map<String, Object> playlist = find(s.table("resources.playlists"), playlistId);
            if (playlist == null) return s.fail("Playlist not found", null);
            List<Map<String, Object>> contents = new ArrayList<>();
            for (Map<String, Object> audio : audios(s)) {
                if (playlist.get("audiotype_id").equals(typeIdOf(audio))) {
                    contents.add(map("id", audio.get("id"), "sequence", contents.size() + 1, "audio", audio));
                }
            }
            return s.ok(map("churchplaylistcontents", s.page(contents, r)));
        }));

        s.get("genre/get", s.authed(r -> s.ok(map("genres", s.table("resources.genres")))));
        s.get("revivo/search", s.authed(r -> {
            String keyword = String.valueOf(r.field("keyword")).toLowerCase();
            Map<Object, Object> artists = new LinkedHashMap<>();
            Map<Object, Object> catalogs = new LinkedHashMap<>();
            for (Map<String, Object> audio : audios(s)) {
                for (Object credit : (List<?>) audio.get("audioartists")) {
                    Map<?, ?> artist = (Map<?, ?>) ((Map<?, ?>) credit).get("artist");
                    if (String.valueOf(artist.get("name")).toLowerCase().contains(keyword)) artists.put(artist.get("id"), artist);
                }
                Map<?, ?> catalog = (Map<?, ?>) audio.get("catalog");
                if (String.valueOf(catalog.get("name")).toLowerCase().contains(keyword)) catalogs.put(catalog.get("id"), catalog);
            }
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : types(s, false)) {
                List<Object> found = new ArrayList<>();
                for (Object audio : (List<?>) type.get("audios")) {
                    if (String.valueOf(((Map<?, ?>) audio).get("name")).toLowerCase().contains(keyword)) found.add(audio);
                }
                type.put("audios", found);
                type.put("audios_count", found.size());
                if (!found.isEmpty()) types.add(type);
            }
            return s.ok(map("artists", new ArrayList<>(artists.values()), "artists_count", artists.size(),
                    "audiotypes", types, "catalogs", new ArrayList<>(catalogs.values()), "catalogs_count", catalogs.size()));
        }));
        s.get("userresourcesearchhistory/get", s.authed(r ->
                s.ok(map("userresourcesearchhistories", s.table("resources.searches")))));
        s.post("userresourcesearchhistory/delete", s.authed(r -> {
            s.<Map<String, Object>>table("resources.searches").removeIf(h -> h.get("id").equals(r.intField("id")));
            return s.ok(null, "Removed");
        }));
        s.post("userresourcesearchhistory/clear", s.authed(r -> {
            s.table("resources.searches").clear();
            return s.ok(null, "Cleared");
        }));

        // ---- devotions ----
        s.get("information-categories-by-type/get", s.authed(r ->
                s.ok(map("informationcategories", s.table("resources.informationcategories")))));
        s.get("published-information/get", s.authed(r -> {
            Integer month = r.intField("month");
            Integer year = r.intField("year");
            String query = r.field("query");
            String categories = r.field("category_ids");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> information : s.<Map<String, Object>>table("resources.informations")) {
                String created = String.valueOf(information.get("created_at"));
                if (year != null && !created.startsWith(year + "-")) continue;
                if (month != null && !created.startsWith(String.format("-%02d-", month), 4)) continue;
                if (query != null && !query.isEmpty()
                        && !String.valueOf(information.get("name")).toLowerCase().contains(query.toLowerCase())) continue;
                Object categoryId = ((Map<?, ?>) information.get("informationcategory")).get("id");
                if (categories != null && !categories.isEmpty()
                        && !List.of(categories.split(",")).contains(String.valueOf(categoryId))) continue;
                rows.add(information);
            }
            return s.ok(map("informations", page(rows, r)));
        }));
        // The content filter's feed: the items of the category the app sends (as p3), or all when it sends none.
        s.get("published-information-by-category/get", s.authed(r -> {
            String category = r.field("p3");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> information : s.<Map<String, Object>>table("resources.informations")) {
                Object id = ((Map<?, ?>) information.get("informationcategory")).get("id");
                if (category == null || category.isEmpty() || category.equals(String.valueOf(id))) rows.add(information);
            }
            return s.ok(map("informations", page(rows, r)));
        }));
        s.get("information-detail/get", s.authed(r -> {
            Integer id = r.intField("id") != null ? r.intField("id") : r.intField("page_number");
            Map<String, Object> information = find(s.table("resources.informations"), id);
            return information == null ? s.fail("Devotion not found", null) : s.ok(map("information", information));
        }));

        s.post("bookmark/store", s.authed(r -> {
            s.<Map<String, Object>>table("resources.bookmarks").add(map("id", s.nextId(), "type", r.field("p1"), "reference", r.field("text")));
            return s.ok(null, "Marked as read");
        }));
        s.post("bookmark/delete", s.authed(r -> {
            s.<Map<String, Object>>table("resources.bookmarks").removeIf(b -> String.valueOf(b.get("type")).equals(r.field("p1"))
                    && String.valueOf(b.get("reference")).equals(r.field("devotion_id")));
            return s.ok(null, "Unmarked");
        }));

        // ---- prayer and praise ----
        s.get("prayers/get", s.authed(r -> s.ok(map("prayers", prayerPage(s, r)))));
        s.get("prayers-by-user/get", s.authed(r -> s.ok(map("prayers", prayerPage(s, r)))));
        s.get("prayer-categories/get", s.authed(r -> s.ok(s.table("resources.prayercategories"))));
        s.post("prayer/store", s.authed(r -> {
            Map<String, Object> prayer = map("id", s.nextId());
            fillPrayer(s, prayer, r);
            s.<Map<String, Object>>table("resources.prayers").add(0, prayer);
            return s.ok(null, "Prayer submitted");
        }));
        s.post("prayer/update", s.authed(r -> {
            Map<String, Object> prayer = find(s.table("resources.prayers"), r.intField("prayer_id"));
            if (prayer == null) return s.fail("Prayer not found", null);
            fillPrayer(s, prayer, r);
            return s.ok(null, "Prayer updated");
        }));
        s.post("prayer/delete", s.authed(r -> {
            List<Map<String, Object>> prayers = s.table("resources.prayers");
            Map<String, Object> prayer = find(prayers, r.intField("prayer_id"));
            if (prayer == null) return s.fail("Prayer not found", null);
            prayers.remove(prayer);
            return s.ok(null, "Prayer deleted");
        }));
    }

    /** Sets a prayer's type, category, campus and text from the form's fields. */
    private static void fillPrayer(StubServer s, Map<String, Object> prayer, StubServer.Request r) {
        Integer type = r.intField("prayertype_id");
        prayer.put("prayertype", map("id", type, "name", Integer.valueOf(2).equals(type) ? "Praise Report" : "Prayer Request"));
        prayer.put("prayercategory", find(s.table("resources.prayercategories"), r.intField("prayercategory_id")));
        prayer.put("campus", find(s.table("resources.campuses"), r.intField("churchcampus_id")));
        prayer.put("description", r.field("description"));
        prayer.put("status", "published");
        prayer.put("updated_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
    }

    /** A page of the prayers with the page count (last_page) that the prayer list pages by. */
    private static Map<String, Object> prayerPage(StubServer s, StubServer.Request r) {
        Map<String, Object> out = page(s.table("resources.prayers"), r);
        int n = pageSize(r);
        out.put("last_page", Math.max(1, ((Integer) out.get("total") + n - 1) / n));
        return out;
    }

    /** A page of rows by "page" (or "page_number") and "paginate" (or "page_size"), all rows without a page. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StubServer.Request r) {
        Integer page = r.intField("page") != null ? r.intField("page") : r.intField("page_number");
        List<Map<String, Object>> slice = rows;
        if (page != null) {
            int n = pageSize(r);
            int from = Math.min(rows.size(), Math.max(0, (page - 1) * n));
            slice = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + n)));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", slice);
        out.put("total", rows.size());
        out.put("current_page", page == null ? 1 : page);
        return out;
    }

    /** The page size that "paginate" (or "page_size") asks for, 10 without one. */
    private static int pageSize(StubServer.Request r) {
        Integer size = r.intField("paginate") != null ? r.intField("paginate") : r.intField("page_size");
        return size == null || size <= 0 ? 10 : size;
    }

    /** The audio types with their audios (only the favourite ones when favourites is true). */
    private static List<Map<String, Object>> types(StubServer s, boolean favourites) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> type : s.<Map<String, Object>>table("resources.audiotypes")) {
            List<Map<String, Object>> audios = new ArrayList<>();
            for (Map<String, Object> audio : audios(s)) {
                if (type.get("id").equals(typeIdOf(audio))
                        && (!favourites || Boolean.TRUE.equals(audio.get("is_favourite")))) {
                    audios.add(audio);
                }
            }
            Map<String, Object> copy = new LinkedHashMap<>(type);
            copy.put("audios", audios);
            copy.put("audios_count", audios.size());
            out.add(copy);
        }
        return out;
    }

    /** An item opened from the search results (isfromsearch=1) goes to the top of the search history, once. */
    private static void searched(StubServer s, StubServer.Request r, String kind, Map<String, Object> item) {
        if (!Integer.valueOf(1).equals(r.intField("isfromsearch"))) return;
        List<Map<String, Object>> history = s.table("resources.searches");
        history.removeIf(h -> item.equals(h.get(kind)));
        history.add(0, map("id", s.nextId(), "sequence", history.size() + 1, kind, item));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> artistOf(Map<String, Object> audio) {
        return (Map<String, Object>) ((List<Map<String, Object>>) audio.get("audioartists")).get(0).get("artist");
    }

    @SuppressWarnings("unchecked")
    private static Object typeIdOf(Map<String, Object> audio) {
        return ((Map<String, Object>) audio.get("audiotype")).get("id");
    }

    /** The audios, each with its url: its stream at this stand-in's own address (known once it listens). */
    private static List<Map<String, Object>> audios(StubServer s) {
        List<Map<String, Object>> audios = s.table("resources.audios");
        for (Map<String, Object> audio : audios) {
            audio.putIfAbsent("url", s.baseUrl() + "audio/" + audio.get("id") + "/stream.m3u8");
        }
        return audios;
    }

    /**
     * An MP3 of [seconds] of silence: MPEG-2.5 Layer III frames at 8 kHz, mono, 8 kbit/s (72 bytes, 576
     * samples each), the header then empty side info and no main data.
     */
    private static byte[] silence(int seconds) {
        int frames = (seconds * 8000 + 575) / 576;
        byte[] mp3 = new byte[frames * 72];
        for (int i = 0; i < mp3.length; i += 72) {
            mp3[i] = (byte) 0xFF;
            mp3[i + 1] = (byte) 0xE3;
            mp3[i + 2] = (byte) 0x18;
            mp3[i + 3] = (byte) 0xC0;
        }
        return mp3;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, Integer id) {
        if (id == null) return null;
        for (Map<String, Object> row : rows) {
            if (id.equals(row.get("id"))) return row;
        }
        return null;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static void seed(StubServer s) {
        List<Map<String, Object>> types = s.table("resources.audiotypes");
        List<Map<String, Object>> audios = s.table("resources.audios");
        if (types.isEmpty()) {
            List<Map<String, Object>> genres = s.table("resources.genres");
            genres.add(map("id", 41, "name", "worship", "showname", "Worship", "imageurl", ""));
            genres.add(map("id", 42, "name", "teaching", "showname", "Teaching", "imageurl", ""));
            String[][] seeds = {{"sermon", "Sermon"}, {"podcast", "Podcast"}, {"song", "Song"}};
            for (String[] t : seeds) {
                int typeId = s.nextId();
                types.add(map("id", typeId, "name", t[0], "showname", t[1]));
                Map<String, Object> playlist = map("id", s.nextId(), "name", "Latest " + t[1], "audiotype_id", typeId);
                s.<Map<String, Object>>table("resources.playlists").add(playlist);
                for (int i = 1; i <= 3; i++) {
                    int id = s.nextId();
                    Map<String, Object> artist = map("id", 50 + i, "name", "Speaker " + i);
                    audios.add(map("id", id, "name", t[1] + " " + i, "duration", 600 * i,
                            "duration_string", (10 * i) + ":00",
                            "is_active", true, "is_favourite", false,
                            "audiotype", map("id", typeId, "name", t[0], "showname", t[1]),
                            "audioartists", List.of(map("id", s.nextId(), "artist", artist)),
                            "catalog", map("id", 70 + i, "name", "Album " + i, "album_image", ""),
                            "genre", genres.get(t[0].equals("song") ? 0 : 1)));
                }
                // The playlist shows its type's audios on the resources tab.
                List<Map<String, Object>> contents = new ArrayList<>();
                for (Map<String, Object> audio : audios.subList(audios.size() - 3, audios.size())) {
                    contents.add(map("id", audio.get("id"), "sequence", contents.size() + 1, "audio", audio));
                }
                playlist.put("churchplaylistcontents", contents);
                playlist.put("churchplaylistcontents_count", contents.size());
            }
        }
        List<Map<String, Object>> categories = s.table("resources.informationcategories");
        List<Map<String, Object>> informations = s.table("resources.informations");
        if (informations.isEmpty()) {
            categories.add(map("id", 81, "name", "Morning"));
            categories.add(map("id", 82, "name", "Evening"));
            for (int i = 1; i <= 12; i++) {
                informations.add(map("id", s.nextId(), "name", "Devotion " + i,
                        "description", "Read and pray, day " + i + ".", "status", "published",
                        "created_at", (i <= 9 ? "2026-12-0" + i : "2026-11-" + i) + "T06:00:00Z", "category", "Daily",
                        "informationcategory", categories.get(i % 2)));
            }
        }
        List<Map<String, Object>> prayers = s.table("resources.prayers");
        if (prayers.isEmpty()) {
            s.<Map<String, Object>>table("resources.prayercategories").addAll(List.of(map("id", 91, "name", "Health"), map("id", 92, "name", "Family")));
            s.<Map<String, Object>>table("resources.campuses").addAll(List.of(map("id", 61, "name", "North Campus"), map("id", 62, "name", "South Campus")));
            for (int i = 1; i <= 4; i++) {
                prayers.add(map("id", s.nextId(), "name", "Prayer request " + i,
                        "description", "Please pray for request " + i + ".", "status", i % 2 == 0 ? "draft" : "published",
                        "praycount", i, "created_at", "2026-12-0" + i + "T08:00:00Z",
                        "prayertype", map("id", 1, "name", "Prayer Request")));
            }
        }
    }
}
