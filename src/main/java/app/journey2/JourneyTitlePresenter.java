/*
 * Holds what the journey title screen works with: a DeviceUtils data store and a journey
 * repository given at construction, plus a media repository, view and activity that stay null
 * until assigned. TitleSaveCallback casts view to the title activity.
 */
package app.journey2;

import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;

import app.media2.DeviceUtils;

public class JourneyTitlePresenter {

  public DeviceUtils dataStore;
  public JourneyRepository repository;
  /** Uploads a new cover before the title is saved. */
  public MediaRepository mediaRepository;
  public JourneyTitleView view;
  public JourneyEditTitleActivity activity;


  public JourneyTitlePresenter(DeviceUtils dataStore, JourneyRepository repository) {
    this.dataStore = dataStore;
    this.repository = repository;
  }
}
