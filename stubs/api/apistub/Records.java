// The raw records of the API stand-in (ApiServer) for the organizer's and the events' API servers,
// which can't be had here. Loaded from apistub/records.json; public and mutable so a test can add
// records (inside synchronized (records)); the next request sees them.
package apistub;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Records {
    /** Start time of the stand-in's clock, "yyyy-MM-dd HH:mm" in GMT+07:00. */
    public String now;
    /** Country ID of local visitors; every other country is oversea. */
    public String local;
    public Map<String, String> countries = new LinkedHashMap<>();
    public List<User> users = new ArrayList<>();
    public List<Event> events = new ArrayList<>();
    public List<AccessPoint> accessPoints = new ArrayList<>();
    public List<TradeMission> tradeMissions = new ArrayList<>();
    public List<Visitor> visitors = new ArrayList<>();
    public List<CheckIn> checkIns = new ArrayList<>();
    public List<Sticker> stickers = new ArrayList<>();
    public List<Exhibitor> exhibitors = new ArrayList<>();
    public List<ExhibitorCheckIn> exhibitorCheckIns = new ArrayList<>();

    /** level: superuser, hosted, exclusive, trademission or user; tm: trade mission ID or null. */
    public static class User { public String username, password, level, id, email, tm; }

    /** Dates dd/MM/yyyy; levels: the account levels that see the event. */
    public static class Event {
        public String id, name, start, end, banner, preRegistration, summaryReport;
        public List<String> levels = new ArrayList<>();
    }

    public static class AccessPoint { public String id, event, name; }

    public static class TradeMission { public String id, name; }

    /** type: trade, mission, ex1, ex2 (trade mission members, tm set), hosted, ditp or km
     * (exclusive buyers); reg: registration date. */
    public static class Visitor { public String id, event, name, company, email, country, type, tm, reg; }

    /** One badge scan of a visitor at an access point; out marks a scan on leaving. */
    public static class CheckIn {
        public String visitor, ap, date, time;
        public boolean out;

        public CheckIn() {
        }

        public CheckIn(String visitor, String ap, String date, String time) {
            this.visitor = visitor;
            this.ap = ap;
            this.date = date;
            this.time = time;
        }
    }

    /** A batch of public-visitor stickers handed out. */
    public static class Sticker { public String event, date; public int count; }

    public static class Exhibitor { public String id, event, company; }

    /** One exhibitor staff badge seen on a day. */
    public static class ExhibitorCheckIn { public String exhibitor, badge, date; }

    static Records load() {
        try (Reader in = new InputStreamReader(Records.class.getResourceAsStream("records.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Records.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
