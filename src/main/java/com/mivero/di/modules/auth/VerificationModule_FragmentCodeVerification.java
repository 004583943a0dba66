/*
 * Registers a fragment-scoped subcomponent that injects members into FragmentInputCode; a
 * component that includes this module builds it through the nested Builder, seeded with the
 * fragment.
 */
package com.mivero.di.modules.auth;

import com.mivero.di.scopes.FragmentScoped;
import com.mivero.ui.verification.fragments.FragmentInputCode;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = VerificationModule_FragmentCodeVerification.FragmentInputCodeSubcomponent.class
)
public abstract class VerificationModule_FragmentCodeVerification {
  /**
   * Never instantiated; only the annotations are read.
   */
  private VerificationModule_FragmentCodeVerification() {}

  @FragmentScoped
  @Subcomponent
  public interface FragmentInputCodeSubcomponent extends AndroidInjector<FragmentInputCode> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentInputCode> {}
  }
}
