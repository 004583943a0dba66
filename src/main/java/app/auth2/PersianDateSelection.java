package app.auth2;

import android.database.Cursor;

import app.auth.internal.AuthCall;
import app.auth.internal.AuthClient;
import app.auth.internal.FirebaseAuthService;
import app.auth.internal.TaskCallback;
import app.auth.requests.FinishMfaEnrollmentRequest;
import app.callback.DateSelectEvent;
import app.util.Preconditions;

import dates.PersianDate;

import errors.RetryableException;

import format.DataFormat;

import guard.SyncGuard;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import lifecycle.DeferredHelper;
import lifecycle.Delegate;
import lifecycle.PendingAction;

import log.Logger;

import remote.RemoteRequest;

import session.RefreshContext;

import store.LocalStore;
import store.StoreClient;

import tasks.FailureListener;
import tasks.TaskSource;

import token.TokenRefresher;

/**
 * Every method casts the single object field to the type that method needs, so each instance
 * supports only the methods that match what it holds.
 */
public class PersianDateSelection  implements DateSelectEvent ,  SyncGuard.Section, LocalStore.Mapper, RemoteRequest, FailureListener {

   public Object object;

    /**
     * Groups cursor rows into the map held in object: column 0 is the key, and columns 1 and 2
     * form one entry.
     */
    @Override
    public Object apply(Object var1) {
        Map map = (Map)object;
        Cursor cursor = (Cursor)var1;
        DataFormat format = LocalStore.DEFAULT_FORMAT;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long key is boxed to Long, so the map must use Long keys for existing sets to be
            // found and reused.
            Set set = (Set)map.get(id);
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new LocalStore.Entry(cursor.getString(1), cursor.getString(2)));
        }
        // The result is the mutated map, not the return value.
        return null;
    }

    /**
     * Only s == 1 creates today's date; any other value leaves object null.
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
     * Queued actions run in queue order against the new delegate, then the queue and pending state
     * are cleared so none runs twice.
     */
    public void setListener(Delegate delegate) {
        DeferredHelper picker = (DeferredHelper)object;

        picker.delegate = delegate;
        Iterator iterator = picker.pendingActions.iterator();

        while(iterator.hasNext()) {
            PendingAction action = (PendingAction)iterator.next();
            action.run(picker.delegate);
        }

        picker.pendingActions.clear();
        picker.pendingState = null;

    }

    /**
     * Year is written and refreshed before month is checked, so an invalid month still leaves the
     * new year applied. Every exception is printed and swallowed.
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

    /**
     * Millis are read in UTC, and the Calendar month is zero-based, hence +1; 0 millis gives
     * 1970-01-01. The colour arguments are not read.
     */
    public void setDateFromMillis(long date, int bgColor, int tvColor, int selectedColor) {
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(date);
            ((PersianDate)object).setGregorianYear(calendar.get(Calendar.YEAR));
            ((PersianDate)object).setGregorianMonth(calendar.get(Calendar.MONTH) + 1);
            ((PersianDate)object).setGregorianDay(calendar.get(Calendar.DAY_OF_MONTH));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
      public    void     startRequest(Object v,   Object  m) {



        AuthClient client = (AuthClient)v;
        TaskSource source = (TaskSource)m;
        AuthCall call=(AuthCall) object;
        // Set before submitting, so the result callback is in place before any response can
        // arrive.
        call.resultCallback = new TaskCallback<>(call, source);
        boolean direct = call.direct;
        FirebaseAuthService service = client.getService();
        // Direct calls pass token and payload straight to the service; others wrap them in a
        // FinishMfaEnrollmentRequest.
        if (direct) {
            service.submit(call.authInfo.getToken(), call.payload, call.callback);
        } else {
            FinishMfaEnrollmentRequest request = new FinishMfaEnrollmentRequest(call.authInfo.getToken(), call.payload);
            service.submitRequest(request, call.callback);
        }

    }
    public  PersianDateSelection(  Object m){
        object=m;

    }
    public  PersianDateSelection(String value){
        // Validated before storing, so object holds only values that passed.
        Preconditions.validate(value);
        object = value;
    }

    public Date toDate() {
       return ( (PersianDate) object).toDate();
    }

    @Override
    public void  onFailure(Exception e) {
        // Only RetryableException reschedules; any other failure is ignored here.
        if (e instanceof RetryableException) {
            TokenRefresher.LOGGER.log("Failure to refresh token; scheduling refresh after failure");

            RefreshContext context=( RefreshContext)object;
            TokenRefresher refresher=(TokenRefresher)context.refresher;
            // Backoff runs 30, 60, 120, 240, 480, 960 and then stays at 960; any other value, such
            // as 45, restarts at 30.
            int delay = (int)refresher.delaySeconds;
            long nextDelay;
            // Doubles the delay up to 960 seconds, otherwise starts over at 30 seconds
            if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay == 960) {
                    nextDelay = 960L;
                } else {
                    nextDelay = 30L;
                }
            } else {
                nextDelay = refresher.delaySeconds * 2L;
            }

            refresher.delaySeconds = nextDelay;
            long now = System.currentTimeMillis();
            // Wall-clock time in milliseconds; 960 seconds adds 960000 ms.
            refresher.nextRefreshTime = now + refresher.delaySeconds * 1000L;
            Logger logger = TokenRefresher.LOGGER;
            long nextRefreshTime = refresher.nextRefreshTime;
            StringBuilder message = new StringBuilder(43);
            logger.log(message.append("Scheduling refresh for ").append(nextRefreshTime).toString());

            // The same delay is used for the handler post, so the logged time and the actual run
            // agree.
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
        }

    }

    @Override
    public Object getValue() {
        return  ((StoreClient)object).load();

    }

}
