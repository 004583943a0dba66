/*
 * Binds a Room database and four of its DAOs for injection. provideDatabase builds the database
 * from a Context; each DAO method takes that database and returns the matching accessor from it.
 * With @Singleton on every method, the graph is expected to share one database and one instance of
 * each DAO.
 */
package com.mivero.di.modules;

import android.content.Context;

import androidx.room.Room;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.CategoryDao;
import com.mivero.domainv2.dao.CheckinDao;
import com.mivero.domainv2.dao.ContactDao;
import com.mivero.domainv2.dao.NotificationDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

  @Provides
  @Singleton
  public DropinDatabase provideDatabase(Context context) {
    // The name "sqlite_dropin" is the on-disk file name, so changing it opens a different, empty
    // database. allowMainThreadQueries stops Room from throwing when DAO calls run on the UI
    // thread.
    return Room.databaseBuilder(context, DropinDatabase.class, "sqlite_dropin")
        .allowMainThreadQueries()
        .build();
  }

  @Provides
  @Singleton
  public CategoryDao provideCategoryDao(DropinDatabase db) {
    return db.getCategoryDao();
  }

  @Provides
  @Singleton
  public CheckinDao provideCheckinDao(DropinDatabase db) {
    return db.getCheckinDao();
  }

  @Provides
  @Singleton
  public ContactDao provideContactDao(DropinDatabase db) {
    return db.getContactDao();
  }

  @Provides
  @Singleton
  public NotificationDao provideNotificationDao(DropinDatabase db) {
    return db.getNotificationDao();
  }
}
