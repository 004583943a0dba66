/*
 * Wraps a PersianDate that is held as an untyped object and exposes its fields, a readable
 * description and conversion to java.util.Date. Every accessor casts object to PersianDate. The
 * wrapper therefore needs either the int constructor with 1 or a PersianDate passed to the Object
 * constructor; otherwise object stays null and the getters throw.
 */
package app.auth2;

import app.callback.DateSelectEvent;
import dates.PersianDate;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PersianDateSelection  implements DateSelectEvent {

   public Object object;

    /**
     * Only s == 1 creates a date, set to the current time; any other value leaves object null.
     */
    public PersianDateSelection(int s) {
        if (s != 1) {
            return;
        }
        object = new PersianDate(Long.valueOf(System.currentTimeMillis()));
    }

    public int getDay() {
        return ((PersianDate)object).day;
    }

    public  String  describe(){
        PersianDate date = (PersianDate)object;
        // The parts are joined with two spaces in this order: weekday name, day number, month
        // name, year.
        return date.weekdayNames[date.dayOfWeek(date)]+"  "+getDay()+"  "
        +((PersianDate)object).getMonthName()+"  "+getYear();
    }

       public int getMonth() {
           return ((PersianDate)object).month;
       }

    public int getYear() {
        return ((PersianDate)object).year;
    }

    /**
     * The year is applied and refreshed before the month is checked, so a bad month leaves the new
     * year in place. Every exception, including the range errors thrown here, is printed and
     * swallowed instead of reaching the caller.
     */
    public void setDate(int year, int month, int day) {
        try  {
            PersianDate date = (PersianDate)object;
            if (year < 1) {
                throw new IllegalArgumentException("PersianDate Error: ##=> Year must be greater than 0");
            }
            date.year = year;
            date.refresh(true);
            if (month < 1 || month > 12) {
                throw new IllegalArgumentException("PersianDate Error: ##=> Month must be between 1 and 12");
            }
            date.month = month;
            date.refresh(true);
            ((PersianDate)object).setDay(day);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setDateFromMillis(long date, int bgColor, int tvColor, int selectedColor) {
        try {
            // Only the UTC calendar fields of the millisecond value are used. The month is shifted
            // by one because Calendar months start at zero, so January becomes 1 before it is
            // passed to setGregorianMonth.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(date);
            ((PersianDate)object).setGregorianYear(calendar.get(Calendar.YEAR));
            ((PersianDate)object).setGregorianMonth(calendar.get(Calendar.MONTH) + 1);
            ((PersianDate)object).setGregorianDay(calendar.get(Calendar.DAY_OF_MONTH));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores m as it is; every later call casts it to PersianDate.
     */
    public  PersianDateSelection(  Object m){
        object=m;

    }

    public Date toDate() {
       return ( (PersianDate) object).toDate();
    }


}
