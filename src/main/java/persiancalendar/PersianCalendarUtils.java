/*
 * persianToJulian sums whole 2820-year cycles, the days of earlier years within the cycle, the
 * days of earlier months and the day itself. It uses mod so that years before 474 fall into the
 * right cycle.
 */
package persiancalendar;

/**
 * Day arithmetic of the Persian (Solar Hijri) calendar: Julian day numbers of Persian dates
 * (2820-year cycle) and a floor-based modulo.
 */
public final class PersianCalendarUtils {

    public static final long PERSIAN_EPOCH = 1948321L;

    private PersianCalendarUtils() {
    }

    /** Julian day number of the given Persian date; month is zero-based. */
    public static long persianToJulian(long year, int month, int day) {
        long cycleYear = mod(year - 474L, 2820.0) + 474L;
        // E.g. (1, 0, 1): cycleYear 2821 gives 1029300 + 683 + 1948320 − 1029983 + 0 + 1 =
        // 1948321, the epoch; month 7 adds 216.
        return 365L * (cycleYear - 1L)
                + (long) Math.floor((682L * cycleYear - 110L) / 2816.0)
                + (PERSIAN_EPOCH - 1L)
                + 1029983L * (long) Math.floor((year - 474L) / 2820.0)
                + (month < 7 ? 31L * month : 30L * month + 6L)
                + day;
    }

    /** a modulo b, rounded towards minus infinity (never negative for positive b). */
    public static long mod(double a, double b) {
        // E.g. mod(-473, 2820) is 2347.
        return (long) (a - b * Math.floor(a / b));
    }
}
