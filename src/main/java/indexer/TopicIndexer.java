/*
 * Reads a prime's stored pages once, in the constructor, and keeps two results: the distinct topic
 * ids in order of first appearance, and a flat list of book resources. indexOf and getResources
 * only read these lists. Pages stored later are not seen until a new indexer is built.
 */
package indexer;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.prime.BookResourceEntity;
import com.mivero.domainv2.entities.common.prime.ContainedEntity;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.common.prime.TopicEntity;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

import java.util.ArrayList;

/**
 * The order of a prime's topics in its stored pages: a topic's position is where its first page
 * stands among the topics of the pages before it.
 */
public class TopicIndexer {
    private final ArrayList<String> topicIds = new ArrayList<>();
    private final ArrayList<BookResourceEntity> resources = new ArrayList<>();

    public TopicIndexer(PrimeRepository repository, String primeId) {
        for (PageEntity page : repository.getPages(primeId)) {
            TopicEntity topic = page.getTopic();
            // Pages without a topic are skipped here but still add their resources. A repeated
            // topic keeps its first position: topics A, B, A, C give A=0, B=1, C=2.
            if (topic != null && !topicIds.contains(topic.getId())) {
                topicIds.add(topic.getId());
            }
            // The resources of a page are its media followed by the entities it names.
            if (page.getMedias() != null) {
                for (MinimalMediaEntity media : page.getMedias()) {
                    // A media resource carries the media and no contained entity.
                    resources.add(new BookResourceEntity(EntityType.MEDIA, media, null));
                }
            }
            if (page.getContainedEntities() != null) {
                for (ContainedEntity contained : page.getContainedEntities()) {
                    // A contained resource is typed by its entity and carries no media.
                    resources.add(new BookResourceEntity(contained.getEntityType(), null, contained));
                }
            }
        }
    }

    /** Zero-based position of the topic, or -1 when no stored page belongs to it. */
    public int indexOf(String topicId) {
        return topicIds.indexOf(topicId);
    }

    /** The media and named entities of the prime's stored pages, in page order. */
    public ArrayList<BookResourceEntity> getResources() {
        // Returns the indexer's own list, not a copy.
        return resources;
    }
}
