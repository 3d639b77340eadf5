// Stand-in for the organizer's API server (login, event list) and the events' API servers
// (statistics), which can't be had here. A small HTTP server on 127.0.0.1; every answer is
// computed from the raw records in Records (apistub/records.json) for the request's parameters.
package apistub;

import apistub.Records.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static final ZoneId ZONE = ZoneId.of("GMT+07:00");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Records records;
    private final HttpServer http;
    private final long startNanos = System.nanoTime();

    private ApiServer(int port) {
        records = Records.load();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on an ephemeral port. */
    public static ApiServer start() {
        return new ApiServer(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("API stand-in at " + new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** The stand-in's clock in ms: records.now plus the real time elapsed since the start. */
    public long now() {
        LocalDateTime start = LocalDateTime.parse(records.now, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return start.atZone(ZONE).toInstant().toEpochMilli() + (System.nanoTime() - startNanos) / 1_000_000;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> answer;
        try {
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath().substring(1);
            synchronized (records) {
                answer = answer(path, params);
            }
            if (answer == null) {
                status = 404;
                answer = fail("Unknown path /" + path);
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(e.toString());
        }
        byte[] body = GSON.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The form-urlencoded body's and the query string's parameters. */
    static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                params.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        return params;
    }

    /** Null for a path the app doesn't call. The 203.0.113.10 paths always answer for event 11. */
    Map<String, Object> answer(String path, Map<String, String> params) {
        switch (path) {
            case "mobile/sendLogin": return login(params.get("username"), params.get("password"));
            case "mobile/eventList": return events(params.getOrDefault("accountLevel", ""));
            case "ditpquick/GetCurrentDate": return ok("currentDateTime", now());
        }
        Function<Q, Map<String, Object>> op = switch (path) {
            case "ditpquick/GetAccessPointFilter", "app/api/accesspointapi.asmx/GetAccessPointFilter" -> Q::filter;
            case "ditpquick/GetAllVisitor", "app/api/visitorapi.asmx/GetAllVisitor" -> Q::allVisitor;
            case "ditpquick/GetSearchAttended", "portal/api/attendedapi.asmx/GetSearchAttended" -> Q::search;
            case "ditpquick/GetMissionDetail", "portal/api/tmapi.asmx/GetMissionDetail",
                 "ditphosted/getHostedDetail", "ditpexclusive/getEexclusiveLog" -> Q::log;
            case "ditpquick/getTMDetail", "api/tmapi.asmx/GetTMDetail" -> q -> q.detail("hosted", "ditp", "km");
            case "ditphosted/getHBDetail" -> q -> q.detail("hosted");
            case "ditpexclusive/getexclusivebyCountry" -> q -> q.detail("ditp", "km");
            case "ditpquick/GetAllTM", "app/api/tmapi.asmx/GetAllTM" -> Q::allTradeMissions;
            case "ditpquick/getRealtimeDataCheckIns", "app/api/realtimedbapi.asmx/getRealtimeDataCheckIns" -> Q::checkIns;
            case "ditpquick/getRealtimeDataOversea", "app/api/realtimedbapi.asmx/getRealtimeDataOversea" -> Q::oversea;
            case "ditpquick/getRealtimeDataAllEvent", "app/api/realtimedbapi.asmx/getRealtimeDataAllEvent" -> Q::allEvent;
            case "ditpquick/getRealtimeDataExhibitorToday", "app/api/realtimedbapi.asmx/getRealtimeDataExhibitorToday" -> Q::exhibitorToday;
            case "ditpquick/getTradeMission", "app/api/realtimedbapi.asmx/getTradeMission" -> q -> q.dashboard(q.where(v -> v.tm != null), "mission", "ex1", "ex2");
            case "ditphosted/getHosted" -> q -> q.dashboard(q.type("hosted"));
            case "ditphosted/getAllHB" -> q -> q.byCountry(q.type("hosted"), "name", "hosteds");
            case "ditpexclusive/getexclusivemain" -> q -> q.exclusive(false);
            case "ditpexclusive/getAllexclusive" -> q -> q.byCountry(q.type("ditp", "km"), "countryName", "exclusives");
            case "ditpexclusive/getexclusive" -> q -> q.exclusive(true);
            case "ditpquick/getSummaryReport" -> Q::summary;
            default -> null;
        };
        if (op == null) {
            return null;
        }
        String eventID = path.startsWith("ditp") ? params.get("eventID") : "11";
        Event event = records.events.stream().filter(e -> e.id.equals(eventID)).findFirst().orElse(null);
        return event == null ? fail("Unknown event") : op.apply(new Q(event, params));
    }

    Map<String, Object> login(String username, String password) {
        for (User u : records.users) {
            if (u.username.equals(username) && u.password.equals(password)) {
                return ok("accountID", u.id, "email", u.email, "accountLevel", u.level, "tmcenterID", u.tm == null ? "" : u.tm,
                        "tmcenterName", tradeMissionName(u.tm), "username", u.username);
            }
        }
        return fail("Invalid username or password");
    }

    Map<String, Object> events(String level) {
        return ok("events", records.events.stream().filter(e -> e.levels.contains(level.toLowerCase(Locale.ROOT)))
                .map(e -> map("eventID", e.id, "eventName", e.name, "apidomain", url(), "banner", e.banner,
                        "pre_registration_report", e.preRegistration, "summary_report_url", e.summaryReport)).toList());
    }

    String tradeMissionName(String id) {
        return records.tradeMissions.stream().filter(t -> t.id.equals(id)).map(t -> t.name).findFirst().orElse("");
    }

    /** Keys and values in turn. Integer values become strings, as the app's models read counts as
     * strings; long and boolean values stay JSON numbers and booleans. */
    static Map<String, Object> put(Map<String, Object> map, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            map.put((String) keysAndValues[i], value instanceof Integer ? value.toString() : value);
        }
        return map;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        return put(new LinkedHashMap<>(), keysAndValues);
    }

    static Map<String, Object> ok(Object... keysAndValues) {
        return put(map("result", "success"), keysAndValues);
    }

    static Map<String, Object> fail(String desc) {
        return map("result", "fail", "desc", desc);
    }

    static LocalDate date(String day) {
        return LocalDate.parse(day, DAY);
    }

    /** Rounded up, as the app computes its own percentages. */
    static int percent(int part, int whole) {
        return whole == 0 ? 0 : (int) Math.ceil(part * 100.0 / whole);
    }

    /** One request's view of one event. Visitor figures per day count distinct visitors with an
     * entry scan that day; totals over the event are sums of the days' figures, and "attended"
     * counts visitors with any entry scan. */
    class Q {
        final Event e;
        final Map<String, String> params;
        final String today;
        final List<String> days = new ArrayList<>(); // event days up to today, newest first
        final List<Visitor> visitors;
        final List<AccessPoint> points;
        final Map<String, List<CheckIn>> ins = new HashMap<>(), outs = new HashMap<>();

        Q(Event e, Map<String, String> params) {
            this.e = e;
            this.params = params;
            LocalDate now = Instant.ofEpochMilli(now()).atZone(ZONE).toLocalDate(), end = date(e.end);
            today = DAY.format(now);
            for (LocalDate d = now.isBefore(end) ? now : end; !d.isBefore(date(e.start)); d = d.minusDays(1)) {
                days.add(DAY.format(d));
            }
            visitors = records.visitors.stream().filter(v -> e.id.equals(v.event)).toList();
            points = records.accessPoints.stream().filter(a -> e.id.equals(a.event)).toList();
            for (CheckIn c : records.checkIns) {
                (c.out ? outs : ins).computeIfAbsent(c.visitor, k -> new ArrayList<>()).add(c);
            }
        }

        List<Visitor> where(Predicate<Visitor> test) {
            return visitors.stream().filter(test).toList();
        }

        List<Visitor> type(String... types) {
            return where(v -> List.of(types).contains(v.type));
        }

        List<CheckIn> in(Visitor v) {
            return ins.getOrDefault(v.id, List.of());
        }

        /** Visitors of the group with an entry scan that passes the test. */
        int count(List<Visitor> group, Predicate<CheckIn> test) {
            return (int) group.stream().filter(v -> in(v).stream().anyMatch(test)).count();
        }

        int onDay(List<Visitor> group, String day) {
            return count(group, c -> c.date.equals(day));
        }

        int attended(List<Visitor> group) {
            return count(group, c -> true);
        }

        int sumOverDays(ToIntFunction<String> perDay) {
            return days.stream().mapToInt(perDay).sum();
        }

        int visits(List<Visitor> group) {
            return sumOverDays(d -> onDay(group, d));
        }

        int accesses(List<Visitor> group) {
            return group.stream().mapToInt(v -> in(v).size()).sum();
        }

        int stickers(String day) {
            return records.stickers.stream().filter(s -> e.id.equals(s.event) && s.date.equals(day)).mapToInt(s -> s.count).sum();
        }

        String country(String id) {
            return records.countries.getOrDefault(id, id);
        }

        String stamp() {
            return STAMP.format(Instant.ofEpochMilli(now()).atZone(ZONE));
        }

        long millis(CheckIn c) {
            return LocalDateTime.parse(c.date + " " + c.time, STAMP).atZone(ZONE).toInstant().toEpochMilli();
        }

        Map<String, List<Visitor>> by(List<Visitor> group, Function<Visitor, String> key) {
            return group.stream().collect(Collectors.groupingBy(key, LinkedHashMap::new, Collectors.toList()));
        }

        /** One row per group, by figure descending, at most limit rows. */
        List<Object> ranked(Map<String, List<Visitor>> groups, ToIntFunction<List<Visitor>> figure, int limit,
                            BiFunction<String, List<Visitor>, Map<String, Object>> row) {
            return groups.entrySet().stream().sorted(Comparator.comparingInt(g -> -figure.applyAsInt(g.getValue())))
                    .limit(limit).map(g -> (Object) row.apply(g.getKey(), g.getValue())).toList();
        }

        Map<String, Object> row(List<Visitor> group) {
            return map("registered", group.size(), "attended", attended(group), "check_in", onDay(group, today), "access", accesses(group));
        }

        Map<String, Object> checkIns() {
            List<Object> dates = new ArrayList<>();
            for (String d : days) {
                int badge = onDay(visitors, d), sticker = stickers(d);
                dates.add(map("date", d, "total", badge + sticker, "badge", badge, "sticker", sticker));
            }
            return ok("today", onDay(visitors, today) + stickers(today), "total", visits(visitors) + sumOverDays(this::stickers), "dates", dates);
        }

        Map<String, Object> oversea() {
            List<Visitor> oversea = where(v -> !records.local.equals(v.country));
            return ok("today", onDay(oversea, today), "total", visits(oversea),
                    "dates", days.stream().map(d -> map("date", d, "value", onDay(oversea, d))).toList(),
                    "trades", ranked(by(oversea, v -> v.country), this::visits, 5,
                            (id, g) -> map("tradeID", id, "country", country(id), "value", visits(g))));
        }

        Map<String, Object> allEvent() {
            return ok("allEvent", points.stream().map(a -> map("accessPointID", a.id, "accessPointName", a.name,
                    "value", (long) sumOverDays(d -> count(visitors, c -> c.ap.equals(a.id) && c.date.equals(d))))).toList());
        }

        Map<String, Object> filter() {
            return ok("accesspoints", points.stream().map(a -> map("accessID", a.id, "name", a.name, "filters", days.stream()
                    .map(d -> map("date", d, "value", count(visitors, c -> c.ap.equals(a.id) && c.date.equals(d)))).toList())).toList());
        }

        Map<String, Object> allVisitor() {
            return ok("accesspoints", points.stream()
                    .map(a -> map("accessID", a.id, "name", a.name, "value", count(visitors, c -> c.ap.equals(a.id)))).toList());
        }

        Map<String, Object> exhibitorToday() {
            List<String> ids = records.exhibitors.stream().filter(x -> e.id.equals(x.event)).map(x -> x.id).toList();
            List<ExhibitorCheckIn> seen = records.exhibitorCheckIns.stream()
                    .filter(c -> c.date.equals(today) && ids.contains(c.exhibitor)).toList();
            return ok("attend", (int) seen.stream().map(c -> c.badge).distinct().count(),
                    "company", (int) seen.stream().map(c -> c.exhibitor).distinct().count());
        }

        /** Registered against attended, with per day the attended and the registered by then. */
        Map<String, Object> dashboard(List<Visitor> group, String... typesPerDay) {
            List<Object> dates = new ArrayList<>();
            for (String d : days) {
                Map<String, Object> row = map("date", d, "att", onDay(group, d),
                        "reg", (int) group.stream().filter(v -> v.reg == null || !date(v.reg).isAfter(date(d))).count());
                for (String t : typesPerDay) {
                    put(row, t, onDay(group.stream().filter(v -> t.equals(v.type)).toList(), d));
                }
                dates.add(row);
            }
            int attended = attended(group);
            return ok("attend", attended, "attendPercent", percent(attended, group.size()), "registered", group.size(), "dates", dates);
        }

        /** Exclusive buyers, DITP's and KM's: registered against attended, and more. */
        Map<String, Object> exclusive(boolean perDay) {
            List<Visitor> all = type("ditp", "km"), ditp = type("ditp"), km = type("km");
            return put(ok("attend", attended(all), "attendPercent", percent(attended(all), all.size()), "registered", all.size()),
                    perDay ? new Object[] {"dates", days.stream().map(d -> map("date", d, "ditp", onDay(ditp, d), "km", onDay(km, d))).toList()}
                            : new Object[] {"ditp", map("attend", attended(ditp), "registered", ditp.size()),
                                    "km", map("attend", attended(km), "registered", km.size())});
        }

        int attendedOfType(List<Visitor> group, String type) {
            return attended(group.stream().filter(v -> type.equals(v.type)).toList());
        }

        /** Attended trade mission members per type. */
        Object[] types(List<Visitor> group) {
            return new Object[] {"mission", attendedOfType(group, "mission"), "ex1", attendedOfType(group, "ex1"), "ex2", attendedOfType(group, "ex2")};
        }

        Map<String, Object> allTradeMissions() {
            List<Visitor> members = where(v -> v.tm != null);
            return ok("currentDateTime", stamp(), "registered", members.size(), "attend", attended(members), "missionTotal",
                    attendedOfType(members, "mission"), "ex1Total", attendedOfType(members, "ex1"), "ex2Total", attendedOfType(members, "ex2"),
                    "access_total", accesses(members),
                    "trades", ranked(by(members, v -> v.tm), this::attended, Integer.MAX_VALUE, (id, g) -> put(put(row(g),
                            "name", tradeMissionName(id), "tradeID", id, "value", (long) attended(g)), types(g))));
        }

        Map<String, Object> byCountry(List<Visitor> group, String nameKey, String listKey) {
            return ok("currentDateTime", stamp(), "registered", group.size(), "attend", attended(group),
                    "access_total", accesses(group), "percent", percent(attended(group), group.size()),
                    listKey, ranked(by(group, v -> v.country), this::attended, Integer.MAX_VALUE,
                            (id, g) -> put(row(g), nameKey, country(id), "countryID", id)));
        }

        /** The members of trade mission tradeID, else the visitors of the types from countryID. */
        Map<String, Object> detail(String... types) {
            String tradeID = params.get("tradeID"), countryID = params.get("countryID");
            return accounts(tradeID != null ? where(v -> tradeID.equals(v.tm))
                    : type(types).stream().filter(v -> Objects.equals(countryID, v.country)).toList());
        }

        Map<String, Object> search() {
            String keyword = params.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            return accounts(where(v -> !in(v).isEmpty() && (v.name + "\n" + v.company).toLowerCase(Locale.ROOT).contains(keyword)));
        }

        Map<String, Object> accounts(List<Visitor> group) {
            return put(ok(types(group)), "attended", attended(group), "registered", group.size(),
                    "missionAccounts", group.stream().map(this::account).toList());
        }

        /** Times are ms strings of today's scans; status 0 never came, 1 came before today, 2 left
         * today, 3 in today. */
        Map<String, Object> account(Visitor v) {
            List<Long> in = in(v).stream().filter(c -> c.date.equals(today)).map(this::millis).sorted().toList();
            List<Long> out = outs.getOrDefault(v.id, List.of()).stream().filter(c -> c.date.equals(today)).map(this::millis).sorted().toList();
            int dayCount = (int) in(v).stream().map(c -> c.date).distinct().count();
            long lastIn = in.isEmpty() ? 0 : in.get(in.size() - 1), lastOut = out.isEmpty() ? 0 : out.get(out.size() - 1);
            int status = in.isEmpty() ? (dayCount > 0 ? 1 : 0) : lastOut > lastIn ? 2 : 3;
            return map("accountID", v.id, "accountName", v.name, "accountEmail", v.email, "accountTypeLevel2", v.type,
                    "dayCount", dayCount,
                    "accountIn", in.isEmpty() ? "" : in.get(0).toString(), "accountLastIn", in.isEmpty() ? "" : Long.toString(lastIn),
                    "accountOut", out.isEmpty() ? "" : Long.toString(lastOut), "status", (long) status,
                    "isNew", !in.isEmpty() && dayCount == 1, "isCheckIn", !in.isEmpty());
        }

        /** A visitor's entry scans, newest first; the visitor by accountID, registerID or accountEmail. */
        Map<String, Object> log() {
            String key = params.getOrDefault("accountID", params.getOrDefault("registerID", params.getOrDefault("accountEmail", "")));
            Visitor v = visitors.stream().filter(x -> x.id.equals(key) || key.equalsIgnoreCase(x.email)).findFirst().orElse(null);
            if (v == null) {
                return fail("Unknown visitor");
            }
            List<CheckIn> scans = in(v).stream().sorted(Comparator.comparingLong(this::millis).reversed()).toList();
            return ok("accountName", v.name, "firstCheckIn", scans.isEmpty() ? "" : Long.toString(millis(scans.get(scans.size() - 1))),
                    "log", scans.stream().map(c -> map("dateTime", Long.toString(millis(c)), "accesspoint",
                            points.stream().filter(a -> a.id.equals(c.ap)).map(a -> a.name).findFirst().orElse(c.ap))).toList());
        }

        /** topic1 today, topic2 yesterday, topic3 the event's total. */
        Map<String, Object> figures(ToIntFunction<String> perDay, Object... keysAndValues) {
            return put(map(keysAndValues), "topic1", perDay.applyAsInt(today),
                    "topic2", perDay.applyAsInt(DAY.format(date(today).minusDays(1))), "topic3", sumOverDays(perDay));
        }

        Map<String, Object> section(Object... keysAndValues) {
            return put(map("topic", map("topic1", "Today", "topic2", "Yesterday", "topic3", "Total")), keysAndValues);
        }

        Map<String, Object> summary() {
            List<Visitor> local = where(v -> records.local.equals(v.country)), oversea = where(v -> !local.contains(v));
            ToIntFunction<String> all = d -> onDay(visitors, d) + stickers(d);
            return ok("currentDateTime", stamp(), "today", all.applyAsInt(today), "total", sumOverDays(all),
                    "totalVisitor", section("total", figures(all), "local", figures(d -> onDay(local, d) + stickers(d)),
                            "overseas", figures(d -> onDay(oversea, d))),
                    "totalTradeVisitor", section("total", figures(d -> onDay(visitors, d)), "local", figures(d -> onDay(local, d)),
                            "overseas", figures(d -> onDay(oversea, d))),
                    "totalPublicSticker", section("total", figures(this::stickers)),
                    "top10Overseas", section("countrys", ranked(by(oversea, v -> v.country), this::visits, 10,
                            (id, g) -> figures(d -> onDay(g, d), "country", country(id)))),
                    "visitorType", section("types", ranked(by(visitors, v -> v.type), this::visits, Integer.MAX_VALUE,
                            (type, g) -> figures(d -> onDay(g, d), "type", type))));
        }
    }
}
