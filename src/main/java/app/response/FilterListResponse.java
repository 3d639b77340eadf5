package app.response;

import android.content.Context;

import com.dordefen.ditpquick.R;
import com.dordefen.ditpquick.model.AccessPoint;
import com.dordefen.ditpquick.model.FilterAllEvent;
import com.dordefen.ditpquick.utilities.HttpClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the accesspoints array into filter groups for display. The first group is an "all" group
 * with one entry per access point, its values summed over every date. Then comes one group per
 * distinct date, newest first, holding that date's per-access-point values. A HashMap keyed by
 * date string gathers the per-date entries during the loop. The keys are sorted afterwards by
 * parsing them as dd/MM/yyyy, and the inherited context supplies the first group's localized name.
 */
public class FilterListResponse extends HttpClient {

    /**
     * After one successful response, index 0 is the combined group and the date groups follow in
     * descending date order.
     */
    public List<FilterAllEvent> filterEvents = new ArrayList<>();

    public FilterListResponse(Context context) {
        super(context);
    }

    @Override
    public void onResponse(byte[] data) {
        super.onResponse(data);
        try {
            JSONObject jsonObject = new JSONObject(new String(data));
            JSONArray jsonArray = jsonObject.getJSONArray("accesspoints");

            FilterAllEvent allEvent = new FilterAllEvent();
            allEvent.setFilterName(context.getString(R.string.all_filter));
            // Maps each date string to the per-date entries of every access point that lists it,
            // in access-point order.
            Map<String, List<AccessPoint>> eventMap = new HashMap<>();

            for (int i = 0; i < jsonArray.length(); i++) {//for access point
                JSONObject jsonAccessPoint = jsonArray.getJSONObject(i);
                JSONArray jsonFiltersArray = jsonAccessPoint.getJSONArray("filters");

                AccessPoint point = new AccessPoint();
                // Only the response's first access point gets setFirst, on both its total entry
                // and its per-date copies.
                if (i == 0) {
                    point.setFirst(true);
                }
                point.setAccessID(jsonAccessPoint.getString("accessID"));
                point.setAccessName(jsonAccessPoint.getString("name"));
                allEvent.getChildItemList().add(point);

                for (int j = 0; j < jsonFiltersArray.length(); j++) {//for date
                    JSONObject json = jsonFiltersArray.getJSONObject(j);
                    String date = json.getString("date");

                    // The first access point to mention a date creates its list; later ones append
                    // to it.
                    List<AccessPoint> eventDetails = eventMap.get(date);
                    if (eventDetails == null) {
                        eventDetails = new ArrayList<>();
                        eventMap.put(date, eventDetails);
                    }

                    String value = json.getString("value");
                    // Keeps a running total as a string, where an empty stored value counts as 0
                    // and empty incoming values are skipped. For example, "3", "", "4" give "3"
                    // and then "7". A non-numeric value throws NumberFormatException, which the
                    // JSONException handler below does not catch.
                    if (!value.isEmpty()) {
                        point.setAccessValue("" + ((point.getAccessValue().isEmpty() ? 0 : Integer.parseInt(point.getAccessValue())) + Integer.parseInt(value)));
                    }

                    AccessPoint datePoint = new AccessPoint();
                    if (i == 0) {
                        datePoint.setFirst(true);
                    }
                    datePoint.setAccessID(jsonAccessPoint.getString("accessID"));
                    datePoint.setAccessName(jsonAccessPoint.getString("name"));
                    // The per-date copy keeps the raw value, including an empty string.
                    datePoint.setAccessValue(json.getString("value"));
                    eventDetails.add(datePoint);
                }

            }

            // Added only after the loop, so the combined group is in the list only when every
            // access point parsed.
            filterEvents.add(allEvent);

            Set<String> keys = eventMap.keySet();
            ArrayList<String> dates = new ArrayList<>();
            Iterator<String> keyIterator = keys.iterator();

            while (keyIterator.hasNext()) {
                dates.add(keyIterator.next());
            }

            // Newest date first
            Collections.sort(dates, new Comparator<String>() {
                private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

                @Override
                public int compare(String date1, String date2) {
                    try {
                        // Comparing date2 against date1 reverses the natural order. A string that
                        // does not parse as dd/MM/yyyy makes the sort throw
                        // IllegalArgumentException out of onResponse.
                        return dateFormat.parse(date2).compareTo(dateFormat.parse(date1));
                    } catch (ParseException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            });

            for (String date : dates) {
                FilterAllEvent filterAllEvent = new FilterAllEvent();
                filterAllEvent.setFilterName(date);
                filterAllEvent.setChilds(eventMap.get(date));
                filterEvents.add(filterAllEvent);
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

}
