/*
 * Supplies ToursRepository instances for javax.inject, building each one from a TourApi taken from
 * an injected Provider.
 */
package com.mivero.domainv2.repositories;

import javax.inject.Provider;

import app.api.TourApi;

public final class ToursRepository_Factory implements Provider {
   private final Provider<TourApi> toursApiProvider;

   public ToursRepository_Factory(Provider<TourApi> toursApiProvider) {
      this.toursApiProvider = toursApiProvider;
   }

   public static ToursRepository_Factory create(Provider<TourApi> toursApiProvider) {
      return new ToursRepository_Factory(toursApiProvider);
   }

   public static ToursRepository newInstance(TourApi toursApi) {
      return new ToursRepository(toursApi);
   }

   @Override
   public ToursRepository get() {
      // Asks the provider for a TourApi on every call, so each get() returns a new
      // ToursRepository.
      return newInstance(this.toursApiProvider.get());
   }
}
