/*
 * Room generates the concrete subclass of this abstract database and implements each accessor.
 */
package com.mivero.domainv2;

import androidx.room.RoomDatabase;

import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ClipboardDao;
import com.mivero.domainv2.dao.CollectionDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.FirebaseMessageDao;
import com.mivero.domainv2.dao.JourneyDao;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.dao.PageDao;
import com.mivero.domainv2.dao.PrimeDao;
import com.mivero.domainv2.dao.StoryDao;

/**
 * Callers get an instance from Room's builder and reach the tables only through the DAOs these
 * getters return, one DAO per data area.
 */
public abstract class DropinDatabase extends RoomDatabase {

    public abstract StoryDao getStoryDao();


    public abstract CollectionDao getCollectionDao();
    public abstract CategoryDao getCategoryDao();
    public abstract PageDao getPageDao();

    public abstract JourneyDao getJourneyDao();
    public abstract CheckinDao getCheckinDao();

    public abstract ContactDao getContactDao();
    public abstract PrimeDao getPrimeDao();
    public abstract ClipboardDao getClipboardDao();

    public abstract FirebaseMessageDao getFirebaseMessageDao();

    public abstract NotificationDao getNotificationDao();
}
