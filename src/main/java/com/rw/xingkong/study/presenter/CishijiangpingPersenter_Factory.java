/*
 * Builds a CishijiangpingPersenter through Dagger. get calls the no-argument constructor, then
 * lets the members injector set serviceFactory before returning the instance. Each get call
 * returns a new presenter.
 */
package com.rw.xingkong.study.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CishijiangpingPersenter_Factory implements Factory<CishijiangpingPersenter> {
  public final MembersInjector<CishijiangpingPersenter> cishijiangpingPersenterMembersInjector;

  public CishijiangpingPersenter_Factory(
      MembersInjector<CishijiangpingPersenter> cishijiangpingPersenterMembersInjector) {
    this.cishijiangpingPersenterMembersInjector = cishijiangpingPersenterMembersInjector;
  }

  @Override
  public CishijiangpingPersenter get() {
    // Fields are injected only after construction, so the constructor cannot use serviceFactory.
    return MembersInjectors.injectMembers(
        cishijiangpingPersenterMembersInjector, new CishijiangpingPersenter());
  }

  public static Factory<CishijiangpingPersenter> create(
      MembersInjector<CishijiangpingPersenter> cishijiangpingPersenterMembersInjector) {
    return new CishijiangpingPersenter_Factory(cishijiangpingPersenterMembersInjector);
  }
}
