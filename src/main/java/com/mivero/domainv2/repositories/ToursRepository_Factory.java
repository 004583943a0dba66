package com.mivero.domainv2.repositories;

import yt.a_2;

import app.api.TourApi;

/**
 * Builds ToursRepository instances from a provider of TourApi.
 */
public final class ToursRepository_Factory implements a_2 {
   private final a_2<TourApi> toursApiProvider;

   public ToursRepository_Factory(a_2<TourApi> toursApiProvider) {
      this.toursApiProvider = toursApiProvider;
   }

   public static ToursRepository_Factory create(a_2<TourApi> toursApiProvider) {
      return new ToursRepository_Factory(toursApiProvider);
   }

   public static ToursRepository newInstance(TourApi toursApi) {
      return new ToursRepository(toursApi);
   }

   @Override
   public ToursRepository get() {
      // Each call to get asks the provider again and builds a new repository; no instance is
      // cached here.
      return newInstance(this.toursApiProvider.get());
   }
}
