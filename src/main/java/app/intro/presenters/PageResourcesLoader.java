/*
 * Does two unrelated jobs through three untyped slots, and each constructor decides what those
 * slots hold. With a prime and a journey repository, it builds a group of resources for each page
 * of one book, filtered by entity type, and loads them into the resource screen's adapter. With a
 * task registry, key and scheduled future, it completes a task by unregistering the key and
 * cancelling the future. The one-argument constructor puts the preference repository in both a and
 * repository.
 */
package app.intro.presenters;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.common.prime.BookResourcesEntity;
import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.prime.reader.ResourcePrimeActivity;
import com.mivero.ui.prime.reader.adapter.ImageResourcesAdapter;

import app.dispatch2.ClickRouter;
import app.messaging.TaskRegistry;
import prime.journey.JourneyListView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

public class PageResourcesLoader implements OnCompleteListener {
    public Object a;
    public Object b;
    public Object c;
    /** Competition-info use: the stored preferences and the screen reported to. */
    public Object repository;
    public Object view;

    public PageResourcesLoader(SharedPrefsRepository sharedPrefsRepository) {
        this.a = sharedPrefsRepository;
        this.repository = sharedPrefsRepository;
    }

    public PageResourcesLoader(PrimeRepository primeRepository, JourneyRepository journeyRepository) {
        this.b = primeRepository;
        this.c = journeyRepository;
    }

    public PageResourcesLoader(TaskRegistry taskRegistry, String taskKey, ScheduledFuture<?> scheduledFuture) {
        this.a = taskRegistry;
        this.b = taskKey;
        this.c = scheduledFuture;
    }

    public void loadPageResources(String bookId, EntityType type) {
        // Reads b as the PrimeRepository, so this needs the two-repository constructor.
        ArrayList<PageEntity> pages = ((PrimeRepository) b).getPages(bookId);

        ArrayList<BookResourcesEntity> topicEntityArrayList = new ArrayList<>();

        for (PageEntity pageEntity : pages) {
            ArrayList<BookResourceEntity> list = new ArrayList<>();
            // Contained entities are kept only when their own type matches. Media and maps are
            // added below only when the requested type is MEDIA or MAP.
            for (ContainedEntity containedEntity : pageEntity.getContainedEntities()) {
                if (type == containedEntity.getEntityType())
                    list.add(new BookResourceEntity(type, null, containedEntity));
            }
            if (type == EntityType.MEDIA) {
                for (MinimalMediaEntity mediaEntity : pageEntity.getMedias())
                    list.add(new BookResourceEntity(EntityType.MEDIA, mediaEntity, null));
            }
            if (type == EntityType.MAP) {
                for (MinimalMediaEntity mediaEntity : pageEntity.getMaps())
                    list.add(new BookResourceEntity(EntityType.MEDIA, mediaEntity, null));
            }
            // Every page yields a group under its topic, even when its list is empty.
            topicEntityArrayList.add(new BookResourcesEntity(pageEntity.getTopic(), list));
        }


        // The two-repository constructor does not fill a, so a must already hold the
        // ResourcePrimeActivity. Otherwise reading resourceAdapter throws NullPointerException, or
        // the cast fails.
        ResourcePrimeActivity activity = (ResourcePrimeActivity) ((JourneyListView) a);
        ImageResourcesAdapter adapter = activity.resourceAdapter;

        // Clearing and notifying first drops the earlier rows before addExisting appends the new
        // groups.
        adapter.entities.clear();
        adapter.notifyDataSetChanged();

        ImageResourcesAdapter adapter1 = activity.resourceAdapter;
        adapter1.addExisting(topicEntityArrayList);

        activity.resourceAdapter.listener = new ClickRouter(activity, 20);


    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) this.a;
        String taskKey = (String) this.b;
        ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) this.c;
        // Removal holds the lock on the registry's tasks collection, so other code that locks it
        // cannot change it at the same moment.
        synchronized (taskRegistry.tasks) {
            taskRegistry.tasks.remove(taskKey);
        }
        // cancel(false) stops the future if it has not run yet, but does not interrupt it if it is
        // already running.
        scheduledFuture.cancel(false);
    }
}
