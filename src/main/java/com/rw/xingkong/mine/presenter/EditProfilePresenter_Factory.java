/*
 * Supplies EditProfilePresenter instances: every get call constructs a new presenter and runs the
 * stored MembersInjector on it, so serviceFactory is set before the presenter is returned; no
 * instance is kept here.
 */
package com.rw.xingkong.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  public final MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector;

  public EditProfilePresenter_Factory(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector) {
    this.editProfilePresenterMembersInjector = editProfilePresenterMembersInjector;
  }

  @Override
  public EditProfilePresenter get() {
    return MembersInjectors.injectMembers(editProfilePresenterMembersInjector, new EditProfilePresenter());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<EditProfilePresenter> create(MembersInjector<EditProfilePresenter> editProfilePresenterMembersInjector) {
    return new EditProfilePresenter_Factory(editProfilePresenterMembersInjector);
  }
}
