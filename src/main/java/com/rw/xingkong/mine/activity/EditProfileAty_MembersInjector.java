/*
 * Fills the edit-profile activity's presenter field from a Provider, calling get() afresh for each
 * injection, so the provider's own scoping decides whether instances are shared.
 */
package com.rw.xingkong.mine.activity;

import com.rw.xingkong.mine.presenter.EditProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileAty_MembersInjector
    implements MembersInjector<EditProfileAty> {
  public final Provider<EditProfilePresenter> editProfilePresenterProvider;

  public EditProfileAty_MembersInjector(
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    this.editProfilePresenterProvider = editProfilePresenterProvider;
  }

  public static MembersInjector<EditProfileAty> create(
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    return new EditProfileAty_MembersInjector(editProfilePresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileAty instance) {
    // Refuses a null target with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.editProfilePresenter = editProfilePresenterProvider.get();
  }

  /**
   * The same assignment as injectMembers, as a static call and without the null check.
   */
  public static void injectEditProfilePresenter(EditProfileAty instance,
      Provider<EditProfilePresenter> editProfilePresenterProvider) {
    instance.editProfilePresenter = editProfilePresenterProvider.get();
  }
}
