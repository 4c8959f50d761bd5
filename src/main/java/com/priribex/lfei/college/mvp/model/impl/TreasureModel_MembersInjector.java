/*
 * Fills a TreasureModel's gson and application fields from two providers. Each injectMembers call
 * reads both providers once and writes the fields directly, so those fields cannot be private.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TreasureModel's injected fields.
 */
public final class TreasureModel_MembersInjector implements MembersInjector<TreasureModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TreasureModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TreasureModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TreasureModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TreasureModel instance) {
    // A null instance fails with NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is set before Application; if the second provider throws, gson stays set.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }
}
