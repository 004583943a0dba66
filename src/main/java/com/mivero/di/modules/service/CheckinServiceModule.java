/*
 * Binds SharedPrefsRepository for the check-in service, built from the injected CheckinService
 * instance.
 */
package com.mivero.di.modules.service;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.services.CheckinService;

import dagger.Module;
import dagger.Provides;

@Module
public class CheckinServiceModule {
  @Provides
  static SharedPrefsRepository provideRepository(CheckinService service) {
    return new SharedPrefsRepository(service);
  }
}
