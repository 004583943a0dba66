/*
 * Collects unrelated small helpers: two lazily created shared executors, a relative-time formatter
 * built from Android string and plural resources, a state check, a clamp, and minimal
 * implementations of several callback interfaces. The instances hold no fields, so each instance
 * behaves the same. The executor getters share state only through static fields, which are filled
 * on first use under a class lock and reused after that. formatTimeAgo keeps no state and reads
 * the clock on every call.
 */
package app.time;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import com.bumptech.glide.load.engine.Resource;

import com.mivero.R;

import compression.CompressionState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import data.ByteArrayCopier;
import data.NumericValues;
import data.ValueHolder;

import dates.DateFormatter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import values.ValueRegistry;
import values.ValueSupplier;

/** Shared executors, relative time formatting and small callback implementations. */
public class DateFormatHelper implements ByteArrayCopier, SuccessContinuation, ResourceTranscoder, ValueSupplier {

  /**
   * Set only by mainScheduler. It is volatile so the double-checked creation hands other threads a
   * fully built executor.
   */
  public static volatile ScheduledExecutorService scheduler;

  public static final DateFormatHelper defaultInstance = new DateFormatHelper();
  public static final DateFormatHelper secondInstance = new DateFormatHelper();
  public static final ValueSupplier noOpInstance = new DateFormatHelper();

  public DateFormatHelper() {}

  /**
   * Ignores the marker and behaves like the no-argument constructor.
   */
  public DateFormatHelper(DefaultConstructorMarker marker) {}

  @Override
  public Object get() {
    List list = ValueRegistry.entries;

    // Reads the holder's current numeric value and narrows it to int with a cast.
    return (int) ((NumericValues) ValueHolder.instance.get()).value();
  }

  @Override
  public Task then(Object rc) {
    com.google.firebase.remoteconfig.internal.a_2.a_3 fetched = (com.google.firebase.remoteconfig.internal.a_2.a_3) rc;
    // Ignores the fetched value and returns an already completed task whose result is null.
    return Tasks.forResult(null);
  }

  @Override
  public Resource transcode(Resource resource, Options options) {
    // Passes the resource through unchanged and does not read the options.
    return resource;
  }

  @Override
  public byte[] copyFrom(byte[] bytes, int offset, int length) {
    // Copies length bytes starting at offset, so copyFrom({1,2,3}, 1, 2) gives {2,3}. A negative
    // offset throws, and a range past the end is padded with zeros.
    return Arrays.copyOfRange(bytes, offset, length + offset);
  }

  public boolean isCompressingOrRemoving(CompressionState firstState, CompressionState secondState)
  {
    boolean result;
    // True when either argument is COMPRESSING or REMOVING, for example (REMOVING, anything). It
    // is false only when neither argument is one of those two.
    if(firstState != CompressionState.COMPRESSING && secondState != CompressionState.COMPRESSING &&
      firstState != CompressionState.REMOVING && secondState != CompressionState.REMOVING) result = false;
    else result = true;

    return result;
  }



  /**
   * Returns the shared DirectExecutor, creating it on first use.
   */
  public static Executor backgroundExecutor() {
    // Double-checked creation: concurrent first calls lock on DirectExecutor.class and re-check,
    // so only one instance is created.
    if (DirectExecutor.instance == null) {
      synchronized (DirectExecutor.class) {
        if (DirectExecutor.instance == null) {
          DirectExecutor.instance = new DirectExecutor();
        }
      }
    }
    return DirectExecutor.instance;
  }

  /** Returns a {@link ScheduledExecutorService} that executes a task on Android's main thread. */
  public static ScheduledExecutorService mainScheduler() {
    if (scheduler == null) {
      synchronized (DateFormatHelper.class) {
        if (scheduler == null) {
          // Wraps a Handler bound to the main Looper, so posted tasks go to the main thread's
          // queue.
          scheduler =
                  new MainThreadExecutor(new Handler(Looper.getMainLooper()));
        }
      }
    }
    return scheduler;
  }

  /**
   * Formats the distance between now and the given [time] as its largest non-zero unit,
   * followed by the "ago" or "remaining" text.
   *
   * Differences under 100 seconds give the "now" text; more than two months give a formatted date.
   */

  public static String formatTimeAgo(Context context, long time) {
    StringBuilder res = new StringBuilder();

    long currentTime = Calendar.getInstance().getTimeInMillis();
    // A positive difference means time is in the past and the text reads "ago". A negative
    // difference means the time is in the future and it reads "remaining".
    long differenceInMills = currentTime - time;
    String s = (differenceInMills < 0) ? context.getString(R.string.remaining) : context.getString(R.string.ago);
    String now = context.getString(R.string.now);
    // Differences under 100 seconds count as now
    if (Math.abs(differenceInMills) < DateUtils.SECOND_IN_MILLIS * 100) {
      // 99,999 ms returns this text, while 100,000 ms goes on to the unit breakdown.
      return now;
    } else {
      // Greedy breakdown: each unit takes as many whole units as fit in what is left, from 30-day
      // months down. Example: 10 days gives 0 months, 1 week and 3 days.
      long total = 0;
      long left = Math.abs(differenceInMills) - total;
      int month = left < 0 ? 0 : (int) (left / (DateUtils.DAY_IN_MILLIS * 30));
      total += month * DateUtils.DAY_IN_MILLIS * 30;
      left = Math.abs(differenceInMills) - total;
      int week = left < 0 ? 0 : (int) (left / DateUtils.WEEK_IN_MILLIS);
      total += week * DateUtils.WEEK_IN_MILLIS;
      left = Math.abs(differenceInMills) - total;
      int day = left < 0 ? 0 : (int) (left / DateUtils.DAY_IN_MILLIS);
      total += day * DateUtils.DAY_IN_MILLIS;
      left = Math.abs(differenceInMills) - total;
      int hour = left < 0 ? 0 : (int) (left / DateUtils.HOUR_IN_MILLIS);
      total += hour * DateUtils.HOUR_IN_MILLIS;
      left = Math.abs(differenceInMills) - total;
      int min = left < 0 ? 0 : (int) (left / DateUtils.MINUTE_IN_MILLIS);
      total += min * DateUtils.MINUTE_IN_MILLIS;
      left = Math.abs(differenceInMills) - total;
      int sec = left < 0 ? 0 : (int) (left / DateUtils.MINUTE_IN_MILLIS);

      // Three or more 30-day months (at least 90 days) switch to a date. A gap of 60 to 89 days
      // still reads as 2 months.
      if (month > 2) {
        return new DateFormatter().formatDate(time);
      }
      // Counts appended units so that only the largest non-zero unit is shown; the 10-day example
      // gives "1 week ago".
      int foundVal = 0;
      if (month > 0) {
        foundVal++;

        // getQuantityString picks the plural form that matches the count in the current locale.
        res.append(String.format(Locale.getDefault(),"%d %s ", month, context.getResources().getQuantityString(R.plurals.month, month)));
      }
      if (week > 0 && foundVal < 1) {
        foundVal++;

        res.append(String.format(Locale.getDefault(),"%s %d %s ", "", week, context.getResources().getQuantityString(R.plurals.week, week)));
      }
      if (day > 0 && foundVal < 1) {
        foundVal++;

        res.append(String.format(Locale.getDefault(),"%s %d %s ","", day, context.getResources().getQuantityString(R.plurals.day, day)));
      }
      if (hour > 0 && foundVal < 1) {
        foundVal++;

        res.append(String.format(Locale.getDefault(),"%s %d %s ","", hour, context.getResources().getQuantityString(R.plurals.hour, hour)));
      }
      if (min > 0 && foundVal < 1) {
        foundVal++;

        res.append(String.format(Locale.getDefault(),"%s %d %s ","", min, context.getResources().getQuantityString(R.plurals.minute, min)));
      }
      if (sec > 0 && foundVal < 1) {
        res.append(String.format(Locale.getDefault(),"%s %d %s ","", sec, context.getResources().getQuantityString(R.plurals.second, sec)));
      }
      // Any gap of at least 100 seconds reaching this branch gives min ≥ 1, so at least one unit
      // always comes before this word.
      res.append(String.format(Locale.getDefault(),"%s", s));
      return res.toString();
    }
  }


  public static int clamp(int value, int min, int max) {
    // The min bound is checked first: clamp(15, 0, 10) gives 10, and with min above max, values
    // below min return min.
    return value < min ? min : (value > max ? max : value);
  }
}
