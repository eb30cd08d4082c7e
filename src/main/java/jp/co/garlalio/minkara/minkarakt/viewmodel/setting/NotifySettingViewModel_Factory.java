package jp.co.garlalio.minkara.minkarakt.viewmodel.setting;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.garlalio.minkara.minkarakt.model.repository.NotifySettingRepository;

public final class NotifySettingViewModel_Factory implements Factory<NotifySettingViewModel> {
  private final Provider<NotifySettingRepository> notifySettingReositoryProvider;

  public NotifySettingViewModel_Factory(
      Provider<NotifySettingRepository> notifySettingReositoryProvider) {
    this.notifySettingReositoryProvider = notifySettingReositoryProvider;
  }

  @Override
  public NotifySettingViewModel get() {
    return new NotifySettingViewModel(notifySettingReositoryProvider.get());
  }

  public static Factory<NotifySettingViewModel> create(
      Provider<NotifySettingRepository> notifySettingReositoryProvider) {
    return new NotifySettingViewModel_Factory(notifySettingReositoryProvider);
  }
}
