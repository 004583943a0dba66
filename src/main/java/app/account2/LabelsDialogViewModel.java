/*
 * Holder for the labels dialog's collaborators. It keeps a view slot filled after construction,
 * the shared-preferences repository for stored labels and one repository for each entity kind that
 * can receive labels.
 */
package app.account2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.domainv2.repositories.prime.PrimeRepository;

/**
 * Holds what the labels dialog needs: its view, the stored default labels, and the repository
 * that takes the chosen labels for each kind of entity.
 */
public class LabelsDialogViewModel {
    /**
     * Not final and not set by the constructor, so it stays null until assigned and must be set
     * before any callback uses it.
     */
    public LabelsView view;
    /**
     * The shared-preferences repository that holds the labels.
     */
    public final SharedPrefsRepository labelRepository;
    /**
     * Takes labels for check-ins.
     */
    public final SocialRepository checkinRepository;
    public final BusinessRepository businessRepository;
    public final JourneyRepository journeyRepository;
    public final PrimeRepository primeRepository;

    /**
     * All repositories are fixed here and never change afterwards.
     */
    public LabelsDialogViewModel(SharedPrefsRepository labelRepository, SocialRepository checkinRepository,
                                 BusinessRepository businessRepository, JourneyRepository journeyRepository,
                                 PrimeRepository primeRepository) {
        this.labelRepository = labelRepository;
        this.checkinRepository = checkinRepository;
        this.businessRepository = businessRepository;
        this.journeyRepository = journeyRepository;
        this.primeRepository = primeRepository;
    }
}
