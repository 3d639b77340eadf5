/*
 * Feeds JSON bodies straight into the onResponse of FilterListResponse and CheckInResponse, with
 * no network involved, and checks the objects they build. Both are created with the Robolectric
 * application as context.
 */
package app.response;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dordefen.ditpquick.model.CheckIn;
import com.dordefen.ditpquick.model.FilterAllEvent;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseParsingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static byte[] json(String text) {
        // Lets the JSON sit in Java strings with single quotes; every ' becomes ", so test values
        // cannot contain an apostrophe.
        return text.replace('\'', '"').getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void filterGroupsStartWithSummedAllGroupThenDatesNewestFirst() {
        FilterListResponse response = new FilterListResponse(context);
        // Hall 1 has three days and Hall 2 only one, so four groups are expected: All plus three
        // dates. All sums each access point over its days: Hall 1 gives 3 + 5 plus an empty value,
        // which the asserted 8 shows counting as 0, and Hall 2 gives 7.
        response.onResponse(json("{'accesspoints':["
                + "{'accessID':'1','name':'Hall 1','filters':[{'date':'09/03/2024','value':'3'},"
                + "{'date':'10/03/2024','value':'5'},{'date':'08/03/2024','value':''}]},"
                + "{'accessID':'2','name':'Hall 2','filters':[{'date':'10/03/2024','value':'7'}]}]}"));

        assertEquals(4, response.filterEvents.size());
        FilterAllEvent all = response.filterEvents.get(0);
        assertEquals("All", all.getFilterName());
        assertEquals("8", all.getChilds().get(0).getAccessValue());
        assertEquals("7", all.getChilds().get(1).getAccessValue());
        // The dates arrive out of order in the body and come out newest first.
        assertEquals("10/03/2024", response.filterEvents.get(1).getFilterName());
        assertEquals("09/03/2024", response.filterEvents.get(2).getFilterName());
        assertEquals("08/03/2024", response.filterEvents.get(3).getFilterName());
        FilterAllEvent newest = response.filterEvents.get(1);
        assertEquals(2, newest.getChilds().size());
        assertEquals("Hall 2", newest.getChilds().get(1).getAccessName());
        assertEquals("7", newest.getChilds().get(1).getAccessValue());
    }

    @Test
    public void checkInDateTakesBadgeWhenGivenElseValueForBoth() {
        CheckInResponse response = new CheckInResponse(context);
        // The first day has total and badge; the second has only value. The asserts show value
        // filling both total and badge when badge is absent, and key being the date with its
        // slashes removed.
        response.onResponse(json("{'today':'4','total':'12','dates':["
                + "{'date':'09/03/2024','total':'8','badge':'6','sticker':'2'},"
                + "{'date':'10/03/2024','value':'4','sticker':'1'}]}"));

        CheckIn.DatesBean withBadge = response.checkIn.getDates().get(0);
        assertEquals("8", withBadge.getTotal());
        assertEquals("6", withBadge.getBadge());
        assertEquals("09032024", withBadge.key);
        CheckIn.DatesBean withValue = response.checkIn.getDates().get(1);
        assertEquals("4", withValue.getTotal());
        assertEquals("4", withValue.getBadge());
        assertEquals("12", response.checkIn.getTotal());
    }
}
