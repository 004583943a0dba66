/*
 * Checks the notification table end to end under Robolectric. The same providers the app's wiring
 * uses build the database and its NotificationDao. A push-style data map is turned into an entity
 * and inserted, then read back as unseen with its type, count and entity id parsed. Finally
 * everything is marked seen and the unseen list is empty.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mivero.domainv2.DropinDatabase;
import com.mivero.domainv2.dao.NotificationDao;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.enums.NotificationMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push payload stored in the app's Room database (as the app's providers build it) and marked seen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

    @Test
    public void pushPayloadIsStoredUnseenThenMarkedSeen() {
        AppModule module = new AppModule();
        Context context = RuntimeEnvironment.getApplication();
        // The database provider takes the context through a supplier, and the DAO provider takes
        // the database the same way, so both build on the one application context.
        DatabaseProvider database = new DatabaseProvider(module, () -> context);
        NotificationDao dao = (NotificationDao) new NotificationDaoProvider(module, () -> (DropinDatabase) database.get()).get();

        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "LIKE");
        data.put("count", "3");
        data.put("entityId", "c1");
        // All map values are strings; the entity factory parses them, which is why count "3" comes
        // back as the integer 3 below.
        dao.insert(NotificationEntity.Companion.getFromData(data));

        List<NotificationEntity> unseen = dao.getUnseenNotifications();
        assertEquals(1, unseen.size());
        assertEquals(NotificationMode.LIKE, unseen.get(0).getType());
        assertEquals(Integer.valueOf(3), unseen.get(0).getCount());
        assertEquals("c1", unseen.get(0).getExtra().getEntityId());

        dao.seenNotifications();
        assertTrue(dao.getUnseenNotifications().isEmpty());
    }
}
