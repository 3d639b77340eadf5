/*
 * Shares one process-wide Calendar, which stays null until some other code assigns it.
 */
package app.endpoints;

import java.util.Calendar;

public class DateHolder {

    public static Calendar currentDate = null;

}
