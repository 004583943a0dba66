/*
 * Supplies BusinessRepository instances to an injection graph by holding three providers. create()
 * and the constructor only store those providers and resolve nothing. Each get() call resolves
 * them and passes a business API, a category DAO and a check-in API to newInstance.
 */
package com.mivero.domainv2.repositories;

import com.mivero.domainv2.dao.CategoryDao;

import javax.inject.Provider;

import app.api.BusinessApi;
import app.api.CheckinApi;

public final class BusinessRepository_Factory implements Provider {
  private final Provider<BusinessApi> businessApiProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<CheckinApi> checkinApiProvider;

  public BusinessRepository_Factory(Provider<BusinessApi> businessApiProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<CheckinApi> checkinApiProvider) {
    this.businessApiProvider = businessApiProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.checkinApiProvider = checkinApiProvider;
  }

  public static BusinessRepository_Factory create(Provider<BusinessApi> businessApiProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<CheckinApi> checkinApiProvider) {
    return new BusinessRepository_Factory(businessApiProvider, categoryDaoProvider, checkinApiProvider);
  }

  public static BusinessRepository newInstance(BusinessApi businessApi, CategoryDao categoryDao,
      CheckinApi checkinApi) {
    return new BusinessRepository(businessApi, categoryDao, checkinApi);
  }

  @Override
  public BusinessRepository get() {
    // The providers are resolved in constructor-argument order. A new repository is built on every
    // call rather than cached, so two get() calls return two distinct instances.
    return newInstance(businessApiProvider.get(), categoryDaoProvider.get(), checkinApiProvider.get());
  }
}
