/*
 * Keeps the app's service addresses as mutable static strings: a base root, two separate hosts,
 * and a set of endpoint URLs each built by appending a fixed path to the base root. Each endpoint
 * string is computed once by concatenation, so it is a snapshot of the root at that moment, and
 * setBaseUrl is the one place that recomputes them all from a new root. The organizer and
 * fixed-event hosts do not depend on the base root and change only through their own setters.
 */
package app.endpoints;

public final class ApiEndpoints {


    /**
     * Declared before every field that reads it, so static initialization in textual order sees
     * its value. Assigning this field directly leaves all the derived URLs on the old root.
     */
    public static String baseUrl = "http://api.portal.example/";

    /**
     * The organizer's host, for the login and the event list, and the fixed host that serves the
     * key_event_11 event: settings, each changed only through its setter.
     */
    public static String organizerUrl = "http://api.organizer.example/";
    public static String fixedEventUrl = "http://203.0.113.10/";
    /**
     * Plain concatenation adds no separator, so the root must end in a slash: root "x/" gives
     * "x/ditpquick/GetCurrentDate", while "x" would give "xditpquick/GetCurrentDate".
     */
    public static String currentDateUrl = baseUrl + "ditpquick/GetCurrentDate";
    public static String accessPointFilterUrl = baseUrl + "ditpquick/GetAccessPointFilter";
    public static String tmDetailUrl = baseUrl + "ditpquick/getTMDetail";
    public static String missionDetailUrl = baseUrl + "ditpquick/GetMissionDetail";


    public static String allVisitorUrl = baseUrl + "ditpquick/GetAllVisitor";
    public static String allTmUrl = baseUrl + "ditpquick/GetAllTM";
    public static String searchAttendedUrl = baseUrl + "ditpquick/GetSearchAttended";


    public static String realtimeCheckInsUrl = baseUrl + "ditpquick/getRealtimeDataCheckIns";
    public static String realtimeOverseaUrl = baseUrl + "ditpquick/getRealtimeDataOversea";
    public static String tradeMissionUrl = baseUrl + "ditpquick/getTradeMission";
    public static String hostedUrl = baseUrl + "ditphosted/getHosted";
    public static String exclusiveMainUrl = baseUrl + "ditpexclusive/getexclusivemain";

    public static String allHbUrl = baseUrl + "ditphosted/getAllHB";
    public static String allExclusiveUrl = baseUrl + "ditpexclusive/getAllexclusive";

    public static String realtimeExhibitorTodayUrl = baseUrl + "ditpquick/getRealtimeDataExhibitorToday";
    public static String realtimeAllEventUrl = baseUrl + "ditpquick/getRealtimeDataAllEvent";

    public static String hbDetailUrl = baseUrl + "ditphosted/getHBDetail";
    public static String exclusiveByCountryUrl = baseUrl + "ditpexclusive/getexclusivebyCountry";
    public static String hostedDetailUrl = baseUrl + "ditphosted/getHostedDetail";
    public static String exclusiveLogUrl = baseUrl + "ditpexclusive/getEexclusiveLog";

    /**
     * Has no initializer. This field and exclusiveUrl get their values in the static block below,
     * which runs after baseUrl is set.
     */
    public static String summaryReportUrl;
    public static String exclusiveUrl;

    static {
        summaryReportUrl = baseUrl + "ditpquick/getSummaryReport";
        exclusiveUrl = baseUrl + "ditpexclusive/getexclusive";
    }

    public static void setOrganizerUrl(String url) {
        organizerUrl = url;
    }

    public static void setFixedEventUrl(String url) {
        fixedEventUrl = url;
    }

    // Points every endpoint at a new server root.
    public static void setBaseUrl(String url) {
        // The root is stored first because every line below reads it. The organizer and
        // fixed-event hosts are not touched here.
        baseUrl = url;
        currentDateUrl = baseUrl + "ditpquick/GetCurrentDate";
        accessPointFilterUrl = baseUrl + "ditpquick/GetAccessPointFilter";
        tmDetailUrl = baseUrl + "ditpquick/getTMDetail";
        missionDetailUrl = baseUrl + "ditpquick/GetMissionDetail";
        allVisitorUrl = baseUrl + "ditpquick/GetAllVisitor";
        allTmUrl = baseUrl + "ditpquick/GetAllTM";
        searchAttendedUrl = baseUrl + "ditpquick/GetSearchAttended";
        realtimeCheckInsUrl = baseUrl + "ditpquick/getRealtimeDataCheckIns";
        realtimeOverseaUrl = baseUrl + "ditpquick/getRealtimeDataOversea";
        tradeMissionUrl = baseUrl + "ditpquick/getTradeMission";
        hostedUrl = baseUrl + "ditphosted/getHosted";
        allHbUrl = baseUrl + "ditphosted/getAllHB";
        realtimeExhibitorTodayUrl = baseUrl + "ditpquick/getRealtimeDataExhibitorToday";
        realtimeAllEventUrl = baseUrl + "ditpquick/getRealtimeDataAllEvent";
        hbDetailUrl = baseUrl + "ditphosted/getHBDetail";
        hostedDetailUrl = baseUrl + "ditphosted/getHostedDetail";

        // The two URLs first set in the static block are rebuilt here too, so they follow the new
        // root like the rest.
        summaryReportUrl = baseUrl + "ditpquick/getSummaryReport";
        exclusiveMainUrl = baseUrl + "ditpexclusive/getexclusivemain";

        allExclusiveUrl = baseUrl + "ditpexclusive/getAllexclusive";
        exclusiveByCountryUrl = baseUrl + "ditpexclusive/getexclusivebyCountry";
        exclusiveLogUrl = baseUrl + "ditpexclusive/getEexclusiveLog";
        exclusiveUrl = baseUrl + "ditpexclusive/getexclusive";
    }

}
